// Stand-in for the hosted database client's named node: a child key and its node.
package v6;

public final class m_2 {
    /** The key; its c is the name. */
    public final n6.k_2 a;
    public final i6.c_2 b;

    public m_2(n6.k_2 key, i6.c_2 node) {
        a = key;
        b = node;
    }
}
