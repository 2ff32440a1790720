// Stand-in for the KYC SDK's questionnaire screen (the SDK is not served): a fragment that pages
// through the questionnaire's sections. Members keep the SDK's shrunk names the app's dispatchers
// call: u() the current page, A(page) go to a page, B() whether the current page is the last.
// Add the members other callers need here.
package com.ixrevan.sns.presentation.screen.questionnary;

import androidx.fragment.app.Fragment;

public class SNSQuestionnaireFragment extends Fragment {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    private int page;
    private int pageCount = 1;

    public int u() {
        return page;
    }

    public void A(int page) {
        this.page = Math.max(0, Math.min(page, pageCount - 1));
    }

    public boolean B() {
        return page >= pageCount - 1;
    }

    /** Sets how many pages the questionnaire has (at least one). */
    public void setPageCount(int count) {
        pageCount = Math.max(1, count);
        A(page);
    }
}
