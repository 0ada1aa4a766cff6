// Stand-in for the hosted database client's indexed node.
package v6;

public final class i_2 {
    public final i6.c_2 c;

    i_2(i6.c_2 node) {
        c = node;
    }

    public static i_2 b(i6.c_2 node) {
        return new i_2(node);
    }
}
