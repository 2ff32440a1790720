package app.payment;

import androidx.fragment.app.Fragment;

/**
 * A checkout screen whose close action pops its parent's back stack down to the first entry
 * (the click hub does the popping).
 */
public class PopToRootFragment extends Fragment {
}
