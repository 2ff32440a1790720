/*
 * Bundles many unrelated deferred actions into one Runnable: taskType picks a case in run, which
 * casts payload to the type that case expects and acts on it. The cases cover closing camera-side
 * helpers, completing a future, restarting an activity, showing the keyboard, persisting a
 * preference-backed queue, reporting trace records and releasing NFC capture. Any taskType not
 * listed runs the last branch. A payload of the wrong type for its taskType fails with
 * ClassCastException.
 */
package app.camera2;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.journeyapps.barcodescanner.a_2$c;
import com.mivetix.wallet.screens.referral.ReferralFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.databinding.ReferralViewBinding;
import app.allavo.MrtdReadFragment;
import app.vision.NfcCaptureController;
import applicant.datadoc.MapHolder;
import compat.ActivityRestarter;
import compat.PermissionRequester;
import compat.TokenCheckTask;
import compat.UnregisterCallbacksTask;
import futures.FutureAdapter.CaptureResult2;
import perfdata.ProcessState;
import perfdata.SessionRecord;
import perfdata.TraceRecord;
import pushqueue.PreferencesQueue;
import state.StateStore;

/**
 * A {@link Runnable} that runs one of several tasks on its payload. The {@code taskType}
 * selects which task is run.
 */
public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object payload;

    public TaskRunnable(Object payload, int taskType) {
        this.taskType = taskType;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                final DelegationRunnable delegationRunnable = (DelegationRunnable) payload;
                synchronized (delegationRunnable.lock) {
                    // Marks the runnable closed and detaches its listener. It is closed here only
                    // when pending is 0; otherwise it stays open with closed set.
                    delegationRunnable.closed = true;
                    delegationRunnable.callback.clearListener();
                    if (delegationRunnable.pending == 0) {
                        delegationRunnable.close();
                    }
                    return;
                }
            }
            case 1: {
                final CaptureResult2 completer = (CaptureResult2) payload;
                // Completes the future with null; FailableAdapter uses this type once the torch
                // request has finished.
                completer.complete(null);
                return;
            }
            case 2: {
                final StreamHelper helper = (StreamHelper) payload;
                synchronized (helper.lock) {
                    // The released flag turns repeat runs into no-ops, so the stream, resource and
                    // listener are each shut down at most once, in that order.
                    if (helper.released) {
                        return;
                    }
                    helper.stream.close();
                    helper.resource.release();
                    helper.listener.close();
                    helper.released = true;
                    return;
                }
            }
            case 3: {
                final Activity activity = (Activity) payload;
                final int i = PermissionRequester.requestCode;
                // Nothing is done for an activity that is already finishing.
                if (!activity.isFinishing()) {
                    final Class<?> cls = ActivityRestarter.activityThreadClass;
                    boolean handled = false;
                    // From API 28 a plain recreate() is used. Below it, the reflective relaunch is
                    // tried only when the restarter either does not use a relaunch method or has
                    // one, and at least one stop method was found.
                    if (Build.VERSION.SDK_INT >= 28) {
                        activity.recreate();
                        handled = true;
                    } else if ((!ActivityRestarter.usesRelaunchMethod() || ActivityRestarter.relaunchMethod != null)
                            && (ActivityRestarter.performStopLegacyMethod != null || ActivityRestarter.performStopMethod != null)) {
                        // Relaunch through the restarter; any failure falls back to recreate() below.
                        try {
                            // A null token or main thread leaves handled false, so recreate() runs
                            // below.
                            Object token = ActivityRestarter.tokenField.get(activity);
                            if (token != null) {
                                Object mainThread = ActivityRestarter.mainThreadField.get(activity);
                                if (mainThread != null) {
                                    Application application = activity.getApplication();
                                    final ActivityRestarter.LifecycleCheckCallbacks callbacks = new ActivityRestarter.LifecycleCheckCallbacks(activity);
                                    // The lifecycle callbacks are registered and a token check is
                                    // posted before the relaunch. Their unregistration is posted
                                    // to the main handler both after success and before a failure
                                    // is rethrown.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    ActivityRestarter.mainHandler.post(new TokenCheckTask(callbacks, token));
                                    try {
                                        if (ActivityRestarter.usesRelaunchMethod()) {
                                            // The relaunch goes through the stored method on the
                                            // main-thread object when the restarter uses one, and
                                            // otherwise through recreate().
                                            ActivityRestarter.relaunchMethod.invoke(mainThread, new Object[]{token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE});
                                        } else {
                                            activity.recreate();
                                        }
                                    } catch (Throwable th) {
                                        ActivityRestarter.mainHandler.post(new UnregisterCallbacksTask(application, callbacks));
                                        // The rethrow reaches the outer catch and leaves handled
                                        // false, so recreate() is still called.
                                        throw th;
                                    }
                                    ActivityRestarter.mainHandler.post(new UnregisterCallbacksTask(application, callbacks));
                                    handled = true;
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    if (!handled) {
                        activity.recreate();
                    }
                    return;
                }
                return;
            }
            case 4: {
                final View v = (View) payload;
                ((InputMethodManager) v.getContext().getSystemService("input_method")).showSoftInput(v, 0);
                return;
            }
            case 5: {
                final androidx.emoji2.text.j_2.b_2 loadRunnable = (androidx.emoji2.text.j_2.b_2) payload;
                loadRunnable.c();
                return;
            }
            case 6: {
                final StateStore stateStore = (StateStore) payload;
                Map<String, String> map = StateStore.ENTRIES;
                stateStore.sync();
                return;
            }
            case 7: {
                final FirebaseMessaging messaging = (FirebaseMessaging) payload;
                // A token is requested only when auto-init is enabled, and the returned task is
                // not awaited.
                if (messaging.isAutoInitEnabled()) {
                    messaging.getToken();
                    return;
                }
                return;
            }
            case 8: {
                final PreferencesQueue queue = (PreferencesQueue) payload;
                // The list is serialised while holding its own monitor. Each item is followed by
                // the separator, so items [a, b] with separator "," are written as "a,b,", and an
                // empty list is written as an empty string; commit writes synchronously.
                synchronized (queue.items) {
                    SharedPreferences.Editor remove = queue.preferences.edit();
                    String str = queue.queueKey;
                    StringBuilder sb = new StringBuilder();
                    Iterator<String> iterator = queue.items.iterator();
                    while (iterator.hasNext()) {
                        sb.append(iterator.next());
                        sb.append(queue.separator);
                    }
                    remove.putString(str, sb.toString()).commit();
                }
                return;
            }
            case 9: {
                final AppStartTrace trace = (AppStartTrace) payload;
                final AppStartTrace appStartTrace = AppStartTrace.n;
                // Builds an outer trace record, adds the three subtraces and then the session,
                // calling ensureMutable before each direct change to builder.instance, and passes
                // the result with FOREGROUND_BACKGROUND to trace.b.d.
                TraceRecord.Builder builder = TraceRecord.newBuilder();
                builder.setName("_as");
                builder.setStartTime(trace.f.a);
                builder.setDuration(trace.f.b(trace.j));
                ArrayList<TraceRecord> arrayList = new ArrayList<>(3);
                TraceRecord.Builder builder2 = TraceRecord.newBuilder();
                builder2.setName("_astui");
                builder2.setStartTime(trace.f.a);
                builder2.setDuration(trace.f.b(trace.g));
                arrayList.add((TraceRecord) builder2.build());
                TraceRecord.Builder builder3 = TraceRecord.newBuilder();
                builder3.setName("_astfd");
                builder3.setStartTime(trace.g.a);
                builder3.setDuration(trace.g.b(trace.h));
                arrayList.add((TraceRecord) builder3.build());
                TraceRecord.Builder builder4 = TraceRecord.newBuilder();
                builder4.setName("_asti");
                builder4.setStartTime(trace.h.a);
                builder4.setDuration(trace.h.b(trace.j));
                arrayList.add((TraceRecord) builder4.build());
                builder.ensureMutable();
                TraceRecord.addSubtraces(builder.instance, arrayList);
                SessionRecord session = trace.k.a();
                builder.ensureMutable();
                TraceRecord.addSession(builder.instance, session);
                trace.b.d(builder.build(), ProcessState.FOREGROUND_BACKGROUND);
                return;
            }
            case 10: {
                com.journeyapps.barcodescanner.a_2.a(((a_2$c) payload).this$0);
                return;
            }
            case 11: {
                final ReferralViewBinding binding = (ReferralViewBinding) payload;
                int awardedRef = ReferralFragment.INITIAL_COUNT;
                // Both content views are hidden and only the placeholder is shown.
                binding.contentView.setVisibility(View.GONE);
                binding.actionView.setVisibility(View.GONE);
                binding.placeholderView.setVisibility(View.VISIBLE);
                return;
            }
            case 12: {
                final MapHolder holder = (MapHolder) payload;
                MapHolder.Companion companion = MapHolder.companion;
                holder.reload();
                return;
            }
            default: {
                final MrtdReadFragment mrtdReadFragment = (MrtdReadFragment) payload;
                MrtdReadFragment.Companion companion2 = MrtdReadFragment.companion;
                // getActivity returns null once the fragment is detached. The instanceof check
                // then fails and nothing is released, which also happens when the host is not an
                // NfcCaptureController.
                FragmentActivity activity = mrtdReadFragment.getActivity();
                NfcCaptureController nfcCaptureController = null;
                if (activity instanceof NfcCaptureController) {
                    nfcCaptureController = (NfcCaptureController) activity;
                }
                if (nfcCaptureController != null) {
                    nfcCaptureController.release();
                }
            }
        }
    }
}
