// Stand-in for the KYC SDK's questionnaire screen (the SDK is not served): the questionnaire step
// of the SDK's host. Its view model (QuestionnaireViewModelFactory) loads the questionnaire; the
// form of the current page (one section a page) is built by ScreenStateHandler 1, the answers are
// checked and sent on continue (SwitchClickListener's default branch), the page's result goes on
// (LiveDataDispatcher 24), deleted files leave their items (ScreenEventObserver 0). Members keep
// the SDK's shrunk names the app's dispatchers call: u() the current page, A(page) go to a page,
// B() whether the current page is the last, n() the view model, s(itemId) the form row of an item,
// q(fragment, itemId) / r(itemId) an item's value changed, C() re-read the page's answers, b the
// file picker.
package com.ixrevan.sns.presentation.screen.questionnary;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import analytics.LiveDataDispatcher;
import app.allavo.ScreenStateHandler;
import app.data.QuestionnaireViewModelFactory;
import app.data.SNSQuestionnaireViewModel;
import app.data.ScreenEventObserver;
import app.kyc.form.ValueBinder;
import app.kyc.form.ValueField;
import app.observers3.SwitchClickListener;
import app.sns.styles.AppServices;
import app.view.ViewProvider;
import com.xgo.wallet.R;
import questionnaire.QuestionnaireSection;

public class SNSQuestionnaireFragment extends Fragment {
    public static final Companion Companion = new Companion();
    /** The companion under its shrunk field name. */
    public static final Companion d = Companion;

    /** The rows of the current page, in order; set by the dispatcher that builds the form. */
    public java.util.List<? extends app.view.ViewProvider> c = new java.util.ArrayList<>();

    public SNSQuestionnaireFragment() {
        super(R.layout.sns_fragment_questionnaire);
    }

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

    /** Goes to [page]; a page shown goes with it. */
    public void A(int page) {
        this.page = Math.max(0, Math.min(page, pageCount - 1));
        if (viewModel != null && getView() != null) {
            viewModel.getQuestionnaire().setValue(viewModel.getQuestionnaire().getValue());
        }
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

    /** The file picker of the attachment items; null until the screen sets it up. */
    public QuestionnaireFilePicker b;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this, new QuestionnaireViewModelFactory(this, AppServices.getComponent(), getArguments()))
                .get(SNSQuestionnaireViewModel.class);
        viewModel.getQuestionnaire().observe(getViewLifecycleOwner(), new ScreenStateHandler(this, 1));
        // The pages: one a section; the form is built again for them.
        viewModel.getSections().observe(getViewLifecycleOwner(), response -> {
            java.util.List<a_2> sectionPages = new java.util.ArrayList<>();
            if (response.getSections() != null) {
                for (QuestionnaireSection section : response.getSections()) {
                    sectionPages.add(new a_2(java.util.Collections.singletonList(section)));
                }
            }
            setPages(sectionPages);
        });
        viewModel.getPageResult().observe(getViewLifecycleOwner(), new LiveDataDispatcher(this, 24));
        viewModel.getDeletedFiles().observe(getViewLifecycleOwner(), new ScreenEventObserver(this, 0));
        view.findViewById(R.id.sns_continue).setOnClickListener(new SwitchClickListener(this, -1));
    }

    /** The questionnaire's view model. */
    public SNSQuestionnaireViewModel n() {
        if (viewModel == null) throw new IllegalStateException("questionnaire view model not set");
        return viewModel;
    }

    /** The form row of the item [itemId], or null. */
    public Object s(String itemId) {
        for (ViewProvider row : c) {
            if (row instanceof ValueField && itemId != null && itemId.equals(((ValueField) row).getValue())) return row;
        }
        return null;
    }

    /** Reads the page's answers from its rows into the view model. */
    public void C() {
        if (viewModel == null) return;
        for (ViewProvider row : c) {
            if (row instanceof ValueBinder) viewModel.setValue(((ValueBinder) row).fillRequest(viewModel.currentState()));
        }
    }

    /**
     * Checks the answer of the item [itemId] (of every item of the page when null), showing what
     * is wrong on its row; tells whether the answers checked are valid.
     */
    public boolean r(String itemId) {
        boolean valid = true;
        for (ViewProvider row : c) {
            if (row instanceof ValueField && (itemId == null || itemId.equals(((ValueField) row).getValue()))) {
                valid &= !Boolean.FALSE.equals(((ValueField) row).isValid());
            }
        }
        return valid;
    }

    /** The item [itemId] of [fragment] changed its value. */
    public static void q(SNSQuestionnaireFragment fragment, String itemId) {
        fragment.r(itemId);
        fragment.C();
    }
}
