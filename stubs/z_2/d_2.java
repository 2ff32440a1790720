// Stand-in for a camera2 library internal (the camera implementation and its scheduled reopen task,
// shrunk names; camera-camera2 is not served). d_4 is the camera state ordinal (6 = reopening),
// s(boolean) starts opening the camera device again; a_2 is the state callback, b_2 the scheduled
// reopen whose b flag cancels it.
package z_2;

public class d_2 {
    public static final int STATE_OPENING = 4;
    public int d_4;

    public void s(boolean fromScheduledReopen) {
        d_4 = STATE_OPENING;
    }

    public static class a_2 {
        public final d_2 this$0;

        public a_2(d_2 camera) {
            this.this$0 = camera;
        }
    }

    public static class b_2 {
        public boolean b;
        public final a_2 this$1;

        public b_2(a_2 callback) {
            this.this$1 = callback;
        }
    }
}
