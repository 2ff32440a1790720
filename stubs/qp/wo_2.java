// Stand-in for a payment SDK screen (obfuscated name; the SDK is not served) that the click router
// closes by popping its fragment manager.
package qp;

import androidx.fragment.app.Fragment;

public class wo_2 extends Fragment {
}
