// Stand-in for the hosted database client's path: segments joined by '/'.
package n6;

public final class k_2 {
    /** The root path. */
    public static final k_2 f = new k_2("");
    /** The path text, segments joined by '/'; for a child key, its name. */
    public final String c;

    public k_2(String path) {
        c = path;
    }

    public boolean isEmpty() {
        return c.isEmpty();
    }

    /** This path followed by child. */
    public k_2 b(k_2 child) {
        return new k_2(isEmpty() ? child.c : c + "/" + child.c);
    }
}
