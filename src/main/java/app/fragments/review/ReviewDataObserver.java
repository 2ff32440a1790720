/*
 * Rebuilds the review screen's rows from each ReviewInfo that the observed data emits. The items
 * list is cleared, and the personal row and the second fixed row get fresh text and are always
 * added. The document, address and bank file rows are added only while still unverified. The same
 * section objects are added again on every emission, and a null ReviewInfo changes nothing.
 */
package app.fragments.review;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetix.wallet.screens.kyc.review.ReviewFragment;
import com.xgo.wallet.R;

import java.util.List;

import kycreview.ReviewInfo;
import unnamed.PhoneNumberWatcher;

public final class ReviewDataObserver implements Observer {
    public final List items;
    public final ReviewFragment.ReviewItem personalSection;
    public final ReviewFragment fragment;
    public final ReviewFragment.ReviewItem ssnSection;
    public final ReviewFragment.ReviewFileItem docSection;
    public final ReviewFragment.ReviewFileItem addressSection;
    public final ReviewFragment.ReviewFileItem bankSection;
    public final ReviewFragment.ReviewAdapter adapter;

    public ReviewDataObserver(List items, ReviewFragment.ReviewItem personalSection, ReviewFragment fragment, ReviewFragment.ReviewItem ssnSection, ReviewFragment.ReviewFileItem docSection, ReviewFragment.ReviewFileItem addressSection, ReviewFragment.ReviewFileItem bankSection, ReviewFragment.ReviewAdapter adapter) {
        this.items = items;
        this.personalSection = personalSection;
        this.fragment = fragment;
        this.ssnSection = ssnSection;
        this.docSection = docSection;
        this.addressSection = addressSection;
        this.bankSection = bankSection;
        this.adapter = adapter;
    }

    @Override
    public final void onChanged(Object obj) {
        List items = this.items;
        ReviewFragment.ReviewItem personalSection = this.personalSection;
        Fragment fragment = this.fragment;
        ReviewFragment.ReviewItem ssnSection = this.ssnSection;
        ReviewFragment.ReviewFileItem docSection = this.docSection;
        ReviewFragment.ReviewFileItem addressSection = this.addressSection;
        ReviewFragment.ReviewFileItem bankSection = this.bankSection;
        RecyclerView.Adapter adapter = this.adapter;
        ReviewInfo it = (ReviewInfo) obj;
        int reviewValue = ReviewFragment.DEFAULT_VALUE;
        if (it != null) {
            items.clear();
            // The personal text is formatted from the name, date of birth and address; an SSN
            // line, formatted by PhoneFormatter, is appended only when ssn is non-null.
            StringBuilder sb = new StringBuilder(fragment.getString(R.string.kyc_review_personal_info, it.firstName, it.lastName, it.dateOfBirth, it.address));
            String ssnNumber = it.ssn;
            if (ssnNumber != null) {
                sb.append(fragment.getString(R.string.kyc_review_ssn, PhoneNumberWatcher.PhoneFormatter.format(ssnNumber)));
            }
            String personalText = sb.toString();
            personalSection.setKey(personalText);
            // The second fixed row takes residenceInfo as its key, not the SSN.
            ssnSection.setKey(it.residenceInfo);
            items.add(personalSection);
            items.add(ssnSection);
            // For example, with documents unverified, address required but verified, and bank
            // verified, the rows are personal, second and document, three in all; with nothing
            // verified and address required, there are five.
            if (!it.documentsVerified) {
                items.add(docSection);
            }
            if (it.addressRequired && !it.addressVerified) {
                items.add(addressSection);
            }
            if (!it.bankVerified) {
                items.add(bankSection);
            }
            // One full refresh after all changes, since rows may have been dropped as well as
            // added.
            adapter.notifyDataSetChanged();
        }
    }
}
