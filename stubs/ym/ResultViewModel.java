// Stand-in for the SDK's result screen view model (shrunk package ym, no source in the tree): the
// outcome the screen shows and the events its button pushes to the host.
package ym;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.support.Resource;

public class ResultViewModel extends ViewModel {
    /** The states handed to the host; the screen's button pushes the current one. */
    public final MutableLiveData<Resource<State>> events = new MutableLiveData<>();

    private boolean error;

    /** Whether the screen shows a failed outcome. */
    public void setError(boolean error) {
        this.error = error;
    }

    /** The screen's state as it stands now. */
    public State buildState() {
        return new State(error);
    }

    /** The outcome the screen shows. */
    public static final class State {
        public final boolean isError;

        public State(boolean isError) {
            this.isError = isError;
        }
    }
}
