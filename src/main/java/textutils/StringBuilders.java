package textutils;

/** String concatenation as the compiled code calls it. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static String concat(String text, Object value) {
        return text + value;
    }
}
