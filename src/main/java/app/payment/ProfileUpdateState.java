/*
 * BaseEvent that passes 12 to its superclass and carries a first name, a last name and a document
 * string, taken by the constructor in that order.
 */
package app.payment;

public final class ProfileUpdateState extends BaseEvent {
    public final String document;
    public final String firstName;
    public final String lastName;

    public ProfileUpdateState(String firstName, String lastName, String document) {
        super(12);
        this.firstName = firstName;
        this.lastName = lastName;
        this.document = document;
    }
}
