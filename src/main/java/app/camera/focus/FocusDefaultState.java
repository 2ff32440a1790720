/*
 * Builds one fixed sequence of the exposure, focus and white-balance region actions at
 * construction and returns it from n().
 */
package app.camera.focus;

public final class FocusDefaultState extends yj.d_2 {

    public final yj.j_2 sequence;

    public FocusDefaultState() {
        sequence = (yj.j_2) d.j_2.d(new AutoExposureAction(), new AutoFocusAction(), new AutoWhiteBalanceAction());
    }

    @Override public final yj.e_2 n() {
        return sequence;
    }

}
