package app.send.ui;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of a radio list: a checked change of its button reports the row's option id to
 * [onChecked] (SendCheckedListener, any kind but 0).
 */
public final class RadioViewHolder extends RecyclerView.ViewHolder {
    public final Function1<String, Unit> onChecked;
    /** The row shown; null until [bind]. */
    public Item item;

    public RadioViewHolder(CompoundButton button, Function1<String, Unit> onChecked) {
        super(button);
        this.onChecked = onChecked;
        button.setOnCheckedChangeListener(new SendCheckedListener(this, 1));
    }

    /** Shows [item] in this row. */
    public void bind(Item item) {
        this.item = item;
    }

    /** What a row shows: one option. */
    public static final class Item {
        public final Option option;

        public Item(Option option) {
            this.option = option;
        }
    }

    /** An option of the list, told apart by its id. */
    public static final class Option {
        private final String id;

        public Option(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
