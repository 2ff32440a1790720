// Stand-in for the payment SDK's saved payment methods screen (obfuscated name; the SDK is not
// served): e is the editing flag, i() the list adapter (h = editing, i() redraws), j() the binding
// with the toggle texts b and d.
package qp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public class el_2 extends Fragment {
    public boolean e;
    private final Adapter adapter = new Adapter();
    private Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView b = new TextView(root.getContext());
        TextView d = new TextView(root.getContext());
        root.addView(d);
        root.addView(b);
        binding = new Binding(root, b, d);
        return root;
    }

    public Adapter i() {
        return adapter;
    }

    public Binding j() {
        return binding;
    }

    public static final class Binding {
        public final View root;
        public final TextView b;
        public final TextView d;

        Binding(View root, TextView b, TextView d) {
            this.root = root;
            this.b = b;
            this.d = d;
        }
    }

    /** The saved methods list; h switches the rows to editing, i() redraws them. */
    public static final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        public boolean h;

        public void i() {
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 0;
        }
    }
}
