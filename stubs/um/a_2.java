// Stand-in for a KYC SDK status screen (the SDK is not served and the class's real name is unknown,
// so it keeps the shrunk name the app's code uses): l(status) is the title shown for a status code.
package um;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;

public class a_2 extends Fragment {
    /** Title of each status code, set by the screen that shows the status. */
    public final SparseArray<CharSequence> titles = new SparseArray<>();

    public CharSequence l(int status) {
        return titles.get(status);
    }
}
