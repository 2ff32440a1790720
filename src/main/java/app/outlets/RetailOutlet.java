package app.outlets;

/** A retail outlet where a payment can be made: its id, name, icon and whether it is disabled. */
public final class RetailOutlet {
    public final String id;
    public final String name;
    public final boolean disabled;
    public final String iconUrl;

    public RetailOutlet(String id, String name, boolean disabled, String iconUrl) {
        this.id = id;
        this.name = name;
        this.disabled = disabled;
        this.iconUrl = iconUrl;
    }
}
