// Stand-in for the payment SDK's input bottom sheet (obfuscated name; the SDK is not served): f is
// its property table, n() the binding with the input e, j(int) sets the sheet state (3 = expanded).
package qp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.fragment.app.Fragment;

public class ak_2 extends Fragment {
    public static final Object[] f = new Object[0];
    private Binding binding;
    public int state;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        EditText input = new EditText(inflater.getContext());
        binding = new Binding(input);
        return input;
    }

    public Binding n() {
        return binding;
    }

    public void j(int state) {
        this.state = state;
    }

    public static final class Binding {
        public final EditText e;

        public Binding(EditText e) {
            this.e = e;
        }
    }
}
