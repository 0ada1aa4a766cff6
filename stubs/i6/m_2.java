// Stand-in for the hosted database client's value-event registration: a reference and its listener.
package i6;

public final class m_2 {
    public final f_2 a;
    public final p_2 b;

    public m_2(f_2 ref, p_2 listener) {
        a = ref;
        b = listener;
    }
}
