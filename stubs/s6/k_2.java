// Stand-in for the hosted database client's query spec: a path and its parameters.
package s6;

public final class k_2 {
    public final n6.k_2 a;
    public final Object b;

    public k_2(n6.k_2 path, Object params) {
        a = path;
        b = params;
    }
}
