package app.payment;

/** An item listed by its name. */
public class NamedItem {
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
