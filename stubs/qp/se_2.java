// Stand-in for the payment SDK's card form screen (obfuscated name; the SDK is not served): three
// text fields (d card number, c expiry, e holder name), a validator n() that keeps the valid values
// in b, and a model i() whose payment method K receives them.
package qp;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.fragment.app.Fragment;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.xgo.wallet.R;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class se_2 extends Fragment {
    private Binding binding;
    private final Validator validator = new Validator();
    private final Model model = new Model();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        binding = new Binding(root, field(root), field(root), field(root));
        return root;
    }

    private static TextInputLayout field(LinearLayout root) {
        TextInputLayout layout = new TextInputLayout(root.getContext());
        layout.addView(new TextInputEditText(layout.getContext()));
        root.addView(layout);
        return layout;
    }

    /** Checks [text] with [check]; the layout shows the error (formatted with [label]) or none. */
    public void l(Editable text, t8_2 check, TextInputLayout layout, int label) {
        Integer error = check.invoke(text == null ? "" : text.toString());
        layout.setError(error != null ? getString(error, getString(label)) : null);
        layout.setErrorEnabled(error != null);
    }

    public Binding m() {
        return binding;
    }

    public Validator n() {
        return validator;
    }

    /** True when number, expiry and holder name all passed their checks. */
    public boolean o() {
        return validator.b.size() == 3;
    }

    public Model i() {
        return model;
    }

    public static final class Binding {
        public final View root;
        public final TextInputLayout c;
        public final TextInputLayout d;
        public final TextInputLayout e;

        public Binding(View root, TextInputLayout d, TextInputLayout c, TextInputLayout e) {
            this.root = root;
            this.c = c;
            this.d = d;
            this.e = e;
        }
    }

    /** Card field checks; valid values are kept in b under "number", "expiry" and "cardholderName". */
    public static final class Validator {
        private static final Pattern EXPIRY = Pattern.compile("(0[1-9]|1[0-2])/\\d{2}");
        public final Map<String, String> b = new LinkedHashMap<>();

        Integer number(String text) {
            String digits = text.replace(" ", "");
            b.remove("number");
            if (digits.isEmpty()) return R.string.card_field_required;
            if (!digits.matches("\\d{12,19}") || !luhn(digits)) return R.string.card_field_invalid;
            b.put("number", digits);
            return null;
        }

        Integer holder(String text) {
            b.remove("cardholderName");
            if (text.trim().isEmpty()) return R.string.card_field_required;
            b.put("cardholderName", text.trim());
            return null;
        }

        /** The expiry check, "MM/YY". */
        public Integer e(String text) {
            b.remove("expiry");
            if (text.isEmpty()) return R.string.card_field_required;
            if (!EXPIRY.matcher(text).matches()) return R.string.card_field_invalid;
            b.put("expiry", text);
            return null;
        }

        private static boolean luhn(String digits) {
            int sum = 0;
            boolean twice = false;
            for (int i = digits.length() - 1; i >= 0; i--) {
                int n = digits.charAt(i) - '0';
                if (twice) {
                    n *= 2;
                    if (n > 9) n -= 9;
                }
                sum += n;
                twice = !twice;
            }
            return sum % 10 == 0;
        }
    }

    /** The form's payment method (K) and the fields handed on (h). */
    public static final class Model {
        public final Method K = new Method();
        public final List<kf_2> fields = new ArrayList<>();

        public void h(kf_2 field) {
            fields.add(field);
        }
    }

    /** The payment method being filled; d() gives it. */
    public static final class Method {
        private final rw method = new rw();

        public rw d() {
            return method;
        }
    }
}
