package app.payment;

import java.util.List;

/** Shows a list of items, replaced on each update. */
public interface ListTarget {
    void update(List items);
}
