/*
 * Maps a radio-group selection to a DocumentType in the fragment's DocumentViewModel, then sets
 * the identity file list again to its own current value. The type is set first because
 * LiveData.setValue notifies observers at once, so they already see the new type.
 */
package app.kyc.hilt;

import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.mivetix.wallet.data.kyc.DocumentType;
import com.mivetix.wallet.data.kyc.KycFile;
import com.mivetix.wallet.screens.kyc.docs.DocumentViewModel;
import com.mivetix.wallet.screens.kyc.docs.IdentityDocumentFragment;

import java.util.EnumSet;
import java.util.List;

public final class DocumentTypeRadioListener implements RadioGroup.OnCheckedChangeListener {


    public final IdentityDocumentFragment fragment;


    public DocumentTypeRadioListener(@NonNull IdentityDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        DocumentViewModel kycViewModel = fragment.getViewModel();
        MutableLiveData<DocumentType> documentType = kycViewModel.getDocumentType();
        DocumentType type = null;
        // EnumSet iterates in declaration order, so if two constants share an id, the one declared
        // first wins.
        for (DocumentType candidate : EnumSet.allOf(DocumentType.class)) {
            if (candidate.getId() == checkedId) {
                type = candidate;
                break;
            }
        }
        // An unmatched id, such as -1 when the group is cleared, falls back to ID_CARD, so the
        // stored type is never null.
        documentType.setValue(type != null ? type : DocumentType.ID_CARD);
        // Re-emit the current identity files so observers refresh for the selected type
        MutableLiveData<List<KycFile>> identityFiles = kycViewModel.getFilesByType().get(KycFile.Type.IDENTITY);
        if (identityFiles != null) {
            identityFiles.setValue(kycViewModel.getFilesByType().get(KycFile.Type.IDENTITY) != null ? kycViewModel.getFilesByType().get(KycFile.Type.IDENTITY).getValue() : null);
        }

    }
}
