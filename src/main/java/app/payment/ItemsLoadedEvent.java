/*
 * Event carrying a loaded item list, created with code 29.
 */
package app.payment;

import java.util.List;

public final class ItemsLoadedEvent extends BaseEvent {

    public final List items;

    public ItemsLoadedEvent(List items) {
        super(29);
        this.items = items;
    }
}
