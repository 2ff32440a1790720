// Stand-in for the payment SDK's field validator (the SDK is not served). Field 2 is the card
// expiry (MM/YY, a real month, not in the past); other fields need some text.
package payment;

import java.util.Calendar;

public class FieldValidator {
    public final CardDetailsForm.ViewModel viewModel;
    public final int field;

    public FieldValidator(CardDetailsForm.ViewModel viewModel, int field) {
        this.viewModel = viewModel;
        this.field = field;
    }

    public boolean isValid(CharSequence text) {
        if (field != 2) return text != null && text.length() > 0;
        if (!CardDetailsForm.expiryMask.matches(text)) return false;
        int month = Integer.parseInt(text.subSequence(0, 2).toString());
        int year = 2000 + Integer.parseInt(text.subSequence(3, 5).toString());
        if (month < 1 || month > 12) return false;
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR), thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && month >= thisMonth);
    }
}
