// Stand-in for the hosted database client's reference: a path in the repo.
package i6;

public final class f_2 {
    public final n6.u_2 a;
    public final n6.k_2 b;
    /** Query parameters; plain references have none. */
    public final Object c = null;

    public f_2(n6.u_2 repo, n6.k_2 path) {
        a = repo;
        b = path;
    }

    public f_2 d(String child) {
        return new f_2(a, b.b(new n6.k_2(child)));
    }

    /** Delivers the current value to listener, once per call. */
    public void b(p_2 listener) {
        a.a(this, listener);
    }

    /** Delivers the current value once through the registration's listener. */
    public void a(n6.p0_2 registration) {
        registration.a.a(registration.b.a, registration.b.b);
    }
}
