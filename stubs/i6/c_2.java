// Stand-in for the hosted database client's snapshot: a reference and the plain value there.
package i6;

public final class c_2 {
    public final f_2 b;
    private final Object d;

    public c_2(f_2 ref, Object value) {
        b = ref;
        d = value;
    }

    /** The children, in key order. */
    public b_2 a() {
        return new b_2(this);
    }

    public <T> T c(Class<T> type) {
        return r6.a_2.b(d, type);
    }

    /** Map (in key order), String, Boolean, Long, Double, or null when there is no data. */
    public Object getValue() {
        return d;
    }
}
