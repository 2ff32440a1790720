package app.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.FragmentCopyValueBinding;

/**
 * A checkout screen showing a value (e.g. a payment reference) that a tap copies to the
 * clipboard; the click hub (app.selfie3.ViewClickHandler, default case) does the copying.
 */
public class CopyValueFragment extends Fragment {
    private FragmentCopyValueBinding binding;

    public final FragmentCopyValueBinding getBinding() {
        if (binding == null) {
            throw new IllegalStateException("binding is read before onCreateView or after onDestroyView");
        }
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCopyValueBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
