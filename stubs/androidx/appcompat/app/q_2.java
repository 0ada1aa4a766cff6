// Stand-in for the list adapter library's snapshot parser (named here by the obfuscated code).
package androidx.appcompat.app;

public final class q_2<T> {
    final Class<T> type;

    public q_2(Class<T> type) {
        this.type = type;
    }

    public T a(i6.c_2 snapshot) {
        return snapshot.c(type);
    }
}
