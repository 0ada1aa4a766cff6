// Stand-in for the hosted database client's value listener.
package i6;

public interface p_2 {
    /** The value at the path. */
    void e(c_2 snapshot);

    /** The read failed. */
    void a(d error);
}
