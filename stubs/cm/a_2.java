// Stand-in for a KYC SDK list adapter (the SDK is not served and the class's real name is unknown,
// so it keeps the shrunk name the app's code uses): shows each item of d as a line of text.
package cm;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class a_2 extends RecyclerView.Adapter<a_2.Holder> {
    /** The items shown, in order. */
    public final List<Object> d = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new TextView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(d.get(position)));
    }

    @Override
    public int getItemCount() {
        return d.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
