package app.payment;

import java.util.ArrayList;
import java.util.List;

/** Keeps a list of items. */
public final class ItemStore {
    public final List items = new ArrayList();
}
