/*
 * Routes one LiveData value to one of three behaviours chosen by kind, with first and second cast
 * to the objects that behaviour needs. Kind 0 replaces a review row's files and redraws the list,
 * kind 1 offers a recipient string to the transfers form, and any other kind shows or hides a pair
 * of image buttons. Each branch uses only the emitted value and the two stored objects.
 */
package app.fragments.review;

import android.view.View;
import android.widget.ImageButton;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import app.jalnedor.preview.PhotoDocumentPreviewFragment;

import com.mivetix.wallet.screens.kyc.review.ReviewFragment;
import com.mivetix.wallet.screens.transfers.TransfersViewModel;

import java.util.List;

// Observer shared by several screens; kind selects which behaviour runs.
public final class SwitchObserver implements Observer {
    /**
     * Every value other than 0 and 1 takes the button-visibility branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchObserver(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ReviewFragment.ReviewFileItem item = (ReviewFragment.ReviewFileItem) this.first;
                ReviewFragment.ReviewAdapter adapter = (ReviewFragment.ReviewAdapter) this.second;
                List list = (List) obj;
                int reviewValue = ReviewFragment.DEFAULT_VALUE;
                // The row's files are replaced first so the full redraw shows the new list.
                item.setFiles(list);
                adapter.notifyDataSetChanged();
                return;
            case 1:
                TransfersViewModel viewModel = (TransfersViewModel) this.first;
                MediatorLiveData ldRecipient = (MediatorLiveData) this.second;
                String recipient = (String) obj;
                // The string is written only if prefill is enabled, ldRecipient.getValue() is null and
                // the string is non-null. All other updates are dropped.
                if (viewModel.isPrefillEnabled() && ldRecipient.getValue() == null && recipient != null) {
                    ldRecipient.postValue(recipient);
                    return;
                }
                return;
            default:
                ImageButton imageButton = (ImageButton) this.first;
                ImageButton imageButton2 = (ImageButton) this.second;
                Boolean it = (Boolean) obj;
                int previewFlags = PhotoDocumentPreviewFragment.DEFAULT_FLAGS;
                // Both buttons follow the same flag: true shows both, and false makes both
                // INVISIBLE, which keeps their layout space; a null button is skipped.
                if (imageButton != null) {
                    imageButton.setVisibility(it.booleanValue() ? View.VISIBLE : View.INVISIBLE);
                }
                if (imageButton2 != null) {
                    imageButton2.setVisibility(!it.booleanValue() ? View.INVISIBLE : View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
