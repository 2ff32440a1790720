// Stand-in for the KYC SDK's questionnaire screen (the SDK is not served): a fragment that pages
// through the questionnaire's sections. Members keep the SDK's shrunk names the app's dispatchers
// call: u() the current page, A(page) go to a page, B() whether the current page is the last.
// n() the view model, s(itemId) the form controller of an item, q(fragment, itemId) / r(itemId) an
// item's value changed, C() re-check the page, b the file picker.
// Add the members other callers need here.
package com.ixrevan.sns.presentation.screen.questionnary;

import androidx.fragment.app.Fragment;
import app.data.SNSQuestionnaireViewModel;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SNSQuestionnaireFragment extends Fragment {
    public static final Companion Companion = new Companion();
    /** The companion under its shrunk field name. */
    public static final Companion d = Companion;

    /** The rows of the current page, in order; set by the dispatcher that builds the form. */
    public java.util.List<? extends app.view.ViewProvider> c = new java.util.ArrayList<>();

    /** The page title view; null before the view exists. */
    public android.widget.TextView y() {
        return getView() == null ? null : getView().findViewById(com.xgo.wallet.R.id.sns_title);
    }

    /** The page description view; null before the view exists. */
    public android.widget.TextView x() {
        return getView() == null ? null : getView().findViewById(com.xgo.wallet.R.id.sns_description);
    }

    public static final class Companion {
    }

    /** One page of the questionnaire: the sections it shows (b). */
    public static final class a_2 {
        public final java.util.List<questionnaire.QuestionnaireSection> b;

        public a_2(java.util.List<questionnaire.QuestionnaireSection> b) {
            this.b = b;
        }
    }

    /** The form row (ScreenStateHandler's case) of each question type, by the type's ordinal. */
    public static final class b_2 {
        public static final int[] a = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
    }

    private java.util.List<a_2> pages = java.util.Collections.emptyList();

    /** Sets the questionnaire's pages. */
    public void setPages(java.util.List<a_2> pages) {
        this.pages = pages;
        setPageCount(pages.size());
    }

    /** The current page, or null when there is none. */
    public a_2 t() {
        return page < pages.size() ? pages.get(page) : null;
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

    private SNSQuestionnaireViewModel viewModel;
    private final Map<String, Object> controllers = new HashMap<>();
    private final Set<String> changedItems = new LinkedHashSet<>();
    private boolean pageComplete;

    /** The file picker of the attachment items; null until the screen sets it up. */
    public QuestionnaireFilePicker b;

    public void setViewModel(SNSQuestionnaireViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /** The questionnaire's view model. */
    public SNSQuestionnaireViewModel n() {
        if (viewModel == null) throw new IllegalStateException("questionnaire view model not set");
        return viewModel;
    }

    /** Adds the form controller (row view) of the item [itemId]. */
    public void putController(String itemId, Object controller) {
        controllers.put(itemId, controller);
    }

    /** The form controller of the item [itemId], or null. */
    public Object s(String itemId) {
        return controllers.get(itemId);
    }

    /** Re-checks the page: complete once every item with a controller has been answered. */
    public void C() {
        pageComplete = changedItems.containsAll(controllers.keySet());
    }

    /**
     * Records that the item [itemId] has a new value (null: no item) and tells whether the page is
     * complete.
     */
    public boolean r(String itemId) {
        if (itemId != null) changedItems.add(itemId);
        C();
        return pageComplete;
    }

    /** Whether every item of the page has a value. */
    public boolean isPageComplete() {
        return pageComplete;
    }

    /** The item [itemId] of [fragment] changed its value. */
    public static void q(SNSQuestionnaireFragment fragment, String itemId) {
        fragment.r(itemId);
        fragment.C();
    }
}
