// Stand-in for the hosted database client's repo factory.
package n6;

public final class w_2 {
    /** A repo reading the file named by system property prop, or file when it is unset. */
    public static u_2 a(String file, String prop) {
        return new u_2(file, prop);
    }
}
