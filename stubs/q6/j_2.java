// Stand-in for the hosted database client's path validation.
package q6;

public final class j_2 {
    /** Throws i6.d when a key of path contains . # $ [ or ]. */
    public static void a(String path) {
        if (path.matches(".*[.#$\\[\\]].*")) throw new i6.d("Invalid path: " + path);
    }

    /** The same check for a path given from the root. */
    public static void b(String path) {
        a(path);
    }
}
