// Stand-in for the list adapter library's options.
package s4;

public final class c_2<T> {
    public final b_2<T> a;

    public c_2(b_2<T> builder) {
        a = builder;
    }
}
