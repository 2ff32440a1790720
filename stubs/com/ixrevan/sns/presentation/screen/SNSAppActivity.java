// Stand-in for the KYC SDK's host activity (the SDK is not served). It keeps the SDK session state
// and answers the members the app's dispatchers call by the SDK's shrunk names: x() the session
// state, E() the progress label, y(res) a text from the session's server texts, m() the hand-off
// when a screen is done. Add the members other callers need here. As the SDK's host it shows the
// documents status (app.verification.VerificationFragment) from the verification server, shows an
// identity document's step and a selfie with the document (app.docselect.CybeLorFragment), runs the
// session (SdkSession, in AppServices.component) and reads NFC tags for the chip-reading step
// (NfcCaptureController) in the NFC adapter's reader mode.
package com.ixrevan.sns.presentation.screen;

import android.nfc.NfcAdapter;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.xgo.wallet.R;

import java.util.Map;

import app.sns.common.LoadingHost;
import app.sns.styles.AppServices;
import app.verification2.Overlay;
import app.verification2.PreviewListener;
import app.verification2.Termination;
import app.vision.NfcCaptureController;
import com.ixrevan.sns.core.data.model.Document;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SNSAppActivity extends AppCompatActivity implements LoadingHost, NfcCaptureController {
    private final Session session = new Session();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null || AppServices.getComponent() == null) {
            AppServices.setComponent(new SdkSession(getApplicationContext(), getIntent().getStringExtra(AppServices.EXTRA_ACCESS_TOKEN)));
            AppServices.getApplicant().setValue(null);
            AppServices.getDocuments().setValue(java.util.Collections.emptyList());
        }
        if (savedInstanceState == null) {
            // The documents status: what the verification asks for and where it stands.
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new app.verification.VerificationFragment(), "VerificationFragment")
                    .commit();
        }
    }

    /** Each time the SDK screen shows, the applicant and the documents are loaded afresh from the verification server. */
    @Override
    protected void onStart() {
        super.onStart();
        ((SdkSession) AppServices.getComponent()).refresh(this);
    }

    @Override
    protected void onDestroy() {
        stop();
        super.onDestroy();
        if (isFinishing()) AppServices.setComponent(null);
    }

    /** What a read tag is handed to; null while no step reads one. */
    private Function1<? super IsoDep, Unit> tagCallback;
    /** Whether the step asked for NFC to be on. */
    public boolean nfcEnabled = true;
    public PreviewListener previewListener;
    public Overlay overlay;
    public Termination status;
    public Document document;
    public boolean torch;

    @Override
    public void readNfcTag(Function1<? super IsoDep, Unit> callback) {
        tagCallback = callback;
        start();
    }

    /** Listens for a tag in reader mode; each tag found goes to the reading step as an IsoDep. */
    @Override
    public void start() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        Function1<? super IsoDep, Unit> callback = tagCallback;
        if (adapter == null || callback == null) return;
        adapter.enableReaderMode(this, tag -> callback.invoke(IsoDep.get(tag)),
                NfcAdapter.FLAG_READER_NFC_A | NfcAdapter.FLAG_READER_NFC_B | NfcAdapter.FLAG_READER_SKIP_NDEF_CHECK, null);
    }

    @Override
    public void stop() {
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        if (adapter != null) adapter.disableReaderMode(this);
    }

    @Override
    public void resetReading() {
        stop();
    }

    @Override
    public void startReading() {
        start();
    }

    /** The applicant left the flow: the SDK screen closes. */
    @Override
    public void cancel() {
        stop();
        finish();
    }

    /** The screen is done (with the reader too): it stops and the flow goes on (m()). */
    @Override
    public void release() {
        stop();
        tagCallback = null;
        m();
    }

    @Override
    public void setNfcEnabled(boolean enabled) {
        nfcEnabled = enabled;
    }

    @Override
    public void setPreviewListener(PreviewListener value) {
        previewListener = value;
    }

    @Override
    public void setOverlay(Overlay value) {
        overlay = value;
    }

    @Override
    public void setStatus(Termination value) {
        status = value;
    }

    @Override
    public void setDocument(Document value) {
        document = value;
    }

    @Override
    public void setTorch(boolean enabled) {
        torch = enabled;
    }

    /** No camera capture runs in this host; the request is kept unanswered. */
    @Override
    public void startCapture(String type, String country, String subType, boolean mirrored, Function0<Unit> onResult) {
    }

    /** Keys (see G) of the step intros already shown in this session. */
    public final java.util.Set<String> g = new java.util.HashSet<>();

    /** What runs when a step needs no intro: the step itself; null until the step is set. */
    public kotlin.jvm.functions.Function0<kotlin.Unit> e;

    /** The key of a step intro: step, scene and document type. */
    public String G(String step, String scene, String idDocType) {
        return step + "|" + scene + "|" + idDocType;
    }

    /** Shows a screen of the SDK flow over the current one, under tag. */
    public void I(androidx.fragment.app.Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** The applicant of the running verification; null until loaded. */
    private app.verification2.Applicant applicant() {
        app.verification2.ApplicantStatus status = AppServices.getApplicant().getValue();
        return status != null ? status.getProfile() : null;
    }

    /** Opens the step screen of a document the verification asks for, by the document's type. */
    public void showStep(Document document) {
        setDocument(document);
        switch (document.getType().getValue()) {
            case "IDENTITY":
                // The identity document step: its document picker (country, document type), then the photo of each side.
                showPhotoStep(document);
                break;
            case "LIVENESS": {
                // The liveness check; its capture is sent as this document.
                androidx.fragment.app.Fragment liveness = new com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment();
                Bundle args = new Bundle();
                args.putString(com.ixrevan.sns.prooface.presentation.SNSLiveness3dFaceFragment.EXTRA_ID_DOC_SET_TYPE, document.getType().getValue());
                liveness.setArguments(args);
                I(liveness, "SNSLiveness3dFaceFragment");
                break;
            }
            case "SELFIE": {
                // The selfie's preview, which records the video selfie when the step asks for one; a selfie whose
                // document set asks for no video is the selfie with the document, taken as a photo.
                app.verification2.Config flow = ((SdkSession) AppServices.getComponent()).getFlow();
                base.DocumentStepViewModel.DocSet docSet = new base.DocumentStepViewModel.DocSetsConfig(
                        flow != null ? flow.getSettings().get("docSets") : null).findDocSet(document.getType());
                if (docSet == null || !"enabled".equals(docSet.getVideoRequired())) showPhotoStep(document);
                else I(selfie.preview.SelfiePreviewFragment.Companion.newInstance(document.getType().getValue()), "SelfiePreviewFragment");
                break;
            }
            case "QUESTIONNAIRE":
                I(new com.ixrevan.sns.presentation.screen.questionnary.SNSQuestionnaireFragment(), "SNSQuestionnaireFragment");
                break;
            default:
                break;
        }
    }

    /** The photo step of a document (app.docselect.CybeLorFragment) for the running applicant. */
    private void showPhotoStep(Document document) {
        android.os.Bundle args = new android.os.Bundle();
        args.putString("extra_document_type", document.getType().getValue());
        args.putParcelable("extra_applicant", applicant());
        androidx.fragment.app.Fragment step = new app.docselect.CybeLorFragment();
        step.setArguments(args);
        I(step, "CybeLorFragment");
    }

    /** The SDK session: server texts, the accepted agreement and the JSON encoder. */
    public Session x() {
        return session;
    }

    /** The SDK session settings (same object as x()). */
    public Session getSettings() {
        return session;
    }

    /** The progress label of the host layout, null when the layout has none. */
    public TextView E() {
        return findViewById(R.id.sns_progress_text);
    }

    /** The server's text for a string resource (keyed by its resource name), else the app's own. */
    public CharSequence y(int resId) {
        Map<String, String> strings = session.strings;
        if (strings != null) {
            String text = strings.get(getResources().getResourceEntryName(resId));
            if (text != null) return text;
        }
        return getText(resId);
    }

    /**
     * The current screen is done: an open step closes and the documents status shows again, refreshed
     * from the verification server; from the documents status the flow goes on to the first document
     * not yet sent; with none left the SDK screen closes.
     */
    public void m() {
        androidx.fragment.app.FragmentManager fragments = getSupportFragmentManager();
        if (fragments.getBackStackEntryCount() > 0) {
            fragments.popBackStack();
            ((SdkSession) AppServices.getComponent()).refresh(this);
            return;
        }
        for (Document next : AppServices.getDocuments().getValue()) {
            if (!next.isSubmitted()) {
                showStep(next);
                return;
            }
        }
        finish();
    }

    @Override
    public void showProgress(Boolean show) {
        TextView label = E();
        if (label != null) {
            label.setVisibility(Boolean.TRUE.equals(show) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    public static class Session {
        /** Texts from the server by key; null until they are loaded. */
        public Map<String, String> strings;
        /** The agreement the applicant accepted; null until one is given. */
        public Object u;
        /** The SDK's dictionaries (lists of values by name) as loaded from the server. */
        public Map dictionaries;
        private final Json json = new Json();

        public Json e() {
            return json;
        }
    }

    public static final class Json {
        private final Gson gson = new Gson();

        public String i(Object value) {
            return gson.toJson(value);
        }
    }
}
