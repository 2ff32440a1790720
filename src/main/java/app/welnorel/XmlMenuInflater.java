package app.welnorel;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

import org.jetbrains.annotations.NotNull;

/**
 * A delegating menu inflater that, after inflating, sets item titles and condensed titles
 * from the context's resources.
 */
public final class XmlMenuInflater extends MenuInflater {

    @NotNull
    public final MenuInflater inflater;

    @NotNull
    public final MenuTitleResolver titleInflater;

    public XmlMenuInflater(@NotNull Context context, @NotNull MenuInflater inflater) {
        super(context);
        this.inflater = inflater;
        this.titleInflater = new MenuTitleResolver(context);
    }

    @Override
    public final void inflate(int menuRes, @NotNull Menu menu) {
        // Order matters: titles are applied by looking up items by id, so inflation must come
        // first.
        inflater.inflate(menuRes, menu);
        titleInflater.applyMenuTitles(menuRes, menu);
    }
}
