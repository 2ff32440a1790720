package app.payment;

/** The default instance a module definition makes. */
public class DefaultInstance {
    public DefaultInstance() {
    }
}
