package app.payment;

/**
 * Publishes an index into the shared state holder and keeps no state of its own.
 */
public final class PaymentStateUpdater {
   public final PaymentStateHolder stateHolder;

   /**
    * Updates the shared state holder with the new index based on the
    * provided action
    * @param action the action to derive the index from
    */
   public final void updateState(SdkUtils action) {
      try {
         // IndexedModel actions publish their own index, and any other action publishes 5.
         if(action instanceof IndexedModel) {
            this.stateHolder.state.setValue(new IndexState(((IndexedModel)action).index));
         } else {
            this.stateHolder.state.setValue(new IndexState(5));
         }
      } catch (Exception e) {
      }

   }

   public PaymentStateUpdater(PaymentStateHolder stateHolder) {
      super();
      this.stateHolder = stateHolder;
   }
}
