/*
 * LiveData observer whose behaviour is fixed at construction by kind; on every emission, first and
 * second are cast back to the types that branch expects. Kinds 0, 1, 2 and 5 refresh screen views
 * or list adapters from the emitted or re-read data, while 3, 4 and the default branch relay
 * values into a MediatorLiveData under a guard. Any kind outside 0 to 5 runs the default branch,
 * and objects that do not match a kind's casts throw ClassCastException on the first emission.
 */
package app.observers3;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MediatorLiveData;

import adapters.BaseListAdapter;
import app.databinding.ChartBinding;
import app.databinding.PrimerBuyFormBinding;
import app.kyc.hilt.BaseDocumentFragment;
import app.support.BaseWalletFragment;
import billing.BillingInfo;
import com.mivetix.wallet.screens.buy.PrimerBuyFormFragment;
import com.mivetix.wallet.screens.news.NewsCoinFragment;
import com.mivetix.wallet.screens.transfers.TransfersViewModel;
import com.mivetix.wallet.utils.views.SpanningLinearLayoutManager;
import com.xgo.wallet.R;

import java.util.List;

import kotlin.jvm.internal.Ref;
import news.NewsListAdapter;
import com.mivetix.wallet.ui.BaseChartFragment;

public final class ObserverDispatcher2 implements Observer {
    public final int kind;
    public final Object first;
    public final Object second;

    public ObserverDispatcher2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onChanged(Object obj) {
        // each kind is a separate observer body; first and second hold the values it captured
        switch (this.kind) {
            // Ignores the emitted billing info and instead re-reads four values through the
            // fragment's view model into four binding views.
            case 0:
                PrimerBuyFormBinding binding = (PrimerBuyFormBinding) this.first;
                PrimerBuyFormFragment fenleVia = (PrimerBuyFormFragment) this.second;
                BillingInfo billingInfo = (BillingInfo) obj;
                int defaultFlag = PrimerBuyFormFragment.defaultFlag;
                binding.g.setText(fenleVia.getViewModel().B.d());
                binding.b.setText(fenleVia.getViewModel().C.d());
                binding.e.setText(fenleVia.getViewModel().z.d());
                binding.f.setText(fenleVia.getViewModel().A.d());
                return;
            case 1:
                BaseDocumentFragment baseDocumentFragment = (BaseDocumentFragment) this.first;
                SpanningLinearLayoutManager spanningLinearLayoutManager = (SpanningLinearLayoutManager) this.second;
                List list = (List) obj;
                int requestCode = BaseDocumentFragment.baseRequestCode;
                List buildItems = baseDocumentFragment.buildItems(list);
                // The old spacing is saved before it is recomputed, so a change can be detected
                // after the items are submitted.
                int oldSpacing = spanningLinearLayoutManager.spacing;
                // Layout follows the item count: 1 item gives span 1 and spacing 0, 2 items give
                // span 2 and spacing 0, and 3 or more give span 2 with spacing_5x converted to
                // whole pixels.
                spanningLinearLayoutManager.spanCount = buildItems.size() >= 2 ? 2 : 1;
                spanningLinearLayoutManager.spacing = buildItems.size() > 2 ? (int) baseDocumentFragment.getResources().getDimension(R.dimen.spacing_5x) : 0;
                baseDocumentFragment.getAdapter().v(buildItems);
                // The extra adapter call runs only when spacing changed; for example, going from 2
                // items to 3 moves spacing off 0 and triggers it.
                if (spanningLinearLayoutManager.spacing != oldSpacing) {
                    baseDocumentFragment.getAdapter().i();
                    return;
                }
                return;
            case 2:
                NewsListAdapter businessAdapter = (NewsListAdapter) this.first;
                BaseWalletFragment baseWalletFragment = (NewsCoinFragment) this.second;
                List newsItems = (List) obj;
                int defaultValue = NewsCoinFragment.DEFAULT_VALUE;
                // stopPreloader runs only after the adapter already holds the new list.
                businessAdapter.setItems(newsItems);
                baseWalletFragment.stopPreloader();
                return;
            case 3:
                Ref.ObjectRef objectRef = (Ref.ObjectRef) this.first;
                MediatorLiveData liveData = (MediatorLiveData) this.second;
                String it = (String) obj;
                // The string is forwarded only while objectRef.element is still null. Once it is set,
                // further values are dropped.
                if (objectRef.element == null) {
                    liveData.setValue(it);
                    return;
                }
                return;
            case 4:
                MediatorLiveData liveData2 = (MediatorLiveData) this.first;
                TransfersViewModel this_apply = (TransfersViewModel) this.second;
                String emitted = (String) obj;
                // The view model's current w0 value wins when it is non-null, and the emitted
                // string is used only as a fallback; for example, w0 holding "x" forwards "x"
                // whatever string arrives.
                String current = this_apply.w0.d();
                if (current == null) {
                    current = emitted;
                }
                liveData2.setValue(current);
                return;
            case 5:
                BaseChartFragment baseFragment = (BaseChartFragment) this.first;
                ChartBinding binding2 = (ChartBinding) this.second;
                List items = (List) obj;
                BaseListAdapter baseListAdapter = baseFragment.adapter;
                if (baseListAdapter == null) {
                    baseListAdapter = null;
                }
                baseListAdapter.setItems(items);
                // The bound view is gone for an empty list and visible otherwise, and this is
                // recomputed on every emission.
                binding2.y.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
                return;
            default:
                Ref.BooleanRef booleanRef = (Ref.BooleanRef) this.first;
                MediatorLiveData liveData3 = (MediatorLiveData) this.second;
                // The first emission after booleanRef.element is set is swallowed and the flag cleared.
                // Later emissions pass through to liveData3.
                if (booleanRef.element) {
                    booleanRef.element = false;
                    return;
                }
                // setValue is a main-thread call, which holds here because LiveData calls
                // onChanged on the main thread.
                liveData3.setValue(obj);
                return;
        }
    }
}
