package app.verification3;

import androidx.fragment.app.Fragment;

/**
 * A screen of the verification SDK's flow hosted in SNSAppActivity; its close button
 * (SwitchClickListener kind 25) hands the finished step back to the host activity.
 */
public class SnsFragment extends Fragment {
}
