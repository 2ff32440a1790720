// Stand-in for a KYC SDK list screen (the SDK is not served and the class's real name is unknown,
// so it keeps the shrunk name the app's code uses): a fragment whose list is shown through q()'s
// adapter.
package sm;

import androidx.fragment.app.Fragment;

public class a_2 extends Fragment {
    private final cm.a_2 adapter = new cm.a_2();

    /** The list's adapter. */
    public cm.a_2 q() {
        return adapter;
    }
}
