// Stand-in for the card-checkout SDK's class (the SDK is not served): the card form screen, here with
// its card number field and the validator that checks it.
package app.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xgo.wallet.R;

public class CardFormFragment extends Fragment {
    public static final CardFormConstants CONSTANTS = new CardFormConstants();

    private final CardValidator validator = new CardValidator();
    private CardFormBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextInputLayout cardNumberLayout = new TextInputLayout(inflater.getContext());
        cardNumberLayout.setHint(getString(R.string.card_number));
        cardNumberLayout.addView(new TextInputEditText(cardNumberLayout.getContext()));
        root.addView(cardNumberLayout);
        binding = new CardFormBinding(root, cardNumberLayout);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /** The views; only between onCreateView and onDestroyView. */
    public CardFormBinding getBinding() {
        if (binding == null) {
            throw new IllegalStateException("CardFormFragment has no view");
        }
        return binding;
    }

    public CardValidator getValidator() {
        return validator;
    }
}
