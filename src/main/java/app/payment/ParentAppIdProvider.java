package app.payment;

import android.content.Context;
import android.os.Bundle;
import zp.o_2;

public final class ParentAppIdProvider {
    public final Context context;
    public final o_2 bundleLazy;

    public ParentAppIdProvider(Context Context) {
        this.context = Context;
        this.bundleLazy = new o_2<>(new ProviderLookup(this, 1));
    }

    public final String getParentApplicationId() {
        // Bundle.getString with a default returns an empty string, not null, when the key is
        // missing.
        String string = ((Bundle)this.bundleLazy.getValue()).getString("parentApplicationId", "");
        return string;
    }
}
