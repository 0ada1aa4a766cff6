// Stand-in for the hosted database client's children of a snapshot.
package i6;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class b_2 {
    public final Iterator<v6.m_2> c;
    /** The parent snapshot. */
    public final c_2 d;

    b_2(c_2 parent) {
        d = parent;
        List<v6.m_2> l = new ArrayList<>();
        if (parent.getValue() instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) parent.getValue()).entrySet()) {
                String k = (String) e.getKey();
                l.add(new v6.m_2(new n6.k_2(k), new c_2(parent.b.d(k), e.getValue())));
            }
        }
        c = l.iterator();
    }
}
