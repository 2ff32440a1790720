// Stand-in (no source in the tree): joins a label and a value into one message line.
package app.messages;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String concat(String label, Object value) {
        return label + value;
    }
}
