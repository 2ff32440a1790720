// Stand-in for a payment SDK screen (obfuscated name; the SDK is not served) that shares the
// activity's checkout view model (b).
package qp;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.LazyKt;

public class g_2 extends Fragment {
    public final Lazy<gk_2> b = LazyKt.lazy(() -> new ViewModelProvider(requireActivity()).get(gk_2.class));
}
