/*
 * Event holding a list of items and passing the constant 23 to BaseEvent's constructor.
 */
package app.payment;

import java.util.List;

public final class ItemListEvent extends BaseEvent {
   public final List items;

   public ItemListEvent(List items) {
      super(23);
      this.items = items;
   }
}
