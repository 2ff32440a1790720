/*
 * Creates the instance on the first getInstance call; synchronization stops concurrent first calls
 * from creating two.
 */
package app.model;

public final class LazySingleton {

  public static LazySingleton instance;

  public static synchronized LazySingleton getInstance() {
    if (instance == null) {
      instance = new LazySingleton();
    }
    return instance;
  }
}
