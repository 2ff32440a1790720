package app.dialogs;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog listing options to pick one from; the pick goes to {@link #listener}, through the
 * dialog's own {@link #callbacks}.
 */
public class OptionList extends DialogFragment {

    /** One choice: its key and the text shown. */
    public static class Option {
        public final String key;
        public final String title;

        public Option(String key, String title) {
            this.key = key;
            this.title = title;
        }
    }

    /** Receives the picked option; {@code this$0} is the dialog it belongs to. */
    public static class Listener {
        public final OptionList this$0;

        public Listener(OptionList owner) {
            this.this$0 = owner;
        }

        /** Called with the picked option; the host overrides it. */
        public void onSelected(Option option) {
        }
    }

    /** The host's receiver of the pick; null: the pick is only closing the dialog. */
    @Nullable
    public Listener listener;

    /** The dialog's own callbacks, which the option rows report to. */
    public final Listener callbacks = new Listener(this);
}
