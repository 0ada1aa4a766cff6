// Stand-in for the hosted database client's event registration: repo, listener and query spec.
package n6;

public final class p0_2 {
    public final u_2 a;
    public final i6.m_2 b;
    public final s6.k_2 c;

    public p0_2(u_2 repo, i6.m_2 listener, s6.k_2 spec) {
        a = repo;
        b = listener;
        c = spec;
    }
}
