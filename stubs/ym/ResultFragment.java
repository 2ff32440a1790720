// Stand-in for the SDK's result screen (shrunk package ym, no source in the tree): shows how a
// flow ended; its button (ClickDispatcher kind 17) pushes the state through the view model.
package ym;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class ResultFragment extends Fragment {
    private ResultViewModel viewModel;

    /** The screen's view model, scoped to this fragment. */
    public ResultViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ResultViewModel.class);
        }
        return viewModel;
    }
}
