/*
 * Action holding one key and one value string, passing null and 3 to BaseAction's constructor.
 */
package app.payment;

public final class KeyValueAction extends BaseAction {
   public final String key;
   public final String value;

   public KeyValueAction(String key, String value) {
      super(null, 3);
      this.key = key;
      this.value = value;
   }
}
