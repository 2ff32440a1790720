// Stand-in for a checkout-SDK internal (no source in the tree): the screen that shows how a checkout session ended; its arguments hold the message.
package app.payment;

import androidx.fragment.app.Fragment;

public class ResultFragment extends Fragment {
}
