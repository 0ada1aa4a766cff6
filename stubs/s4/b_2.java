// Stand-in for the list adapter library's options builder: a reference and its parser.
package s4;

public final class b_2<T> {
    public final i6.f_2 a;
    public final androidx.appcompat.app.q_2<T> b;

    public b_2(i6.f_2 ref, androidx.appcompat.app.q_2<T> parser) {
        a = ref;
        b = parser;
    }
}
