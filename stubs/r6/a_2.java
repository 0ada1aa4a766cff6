// Stand-in for the hosted database client's value mapper: plain values to the callers' classes.
package r6;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

public final class a_2 {
    /** A Map becomes a new type, its public fields (or setters) set by key; a plain value its own type. */
    @SuppressWarnings("unchecked")
    public static <T> T b(Object value, Class<T> type) {
        if (!(value instanceof Map) || type.isInstance(value)) return (T) to(value, type);
        try {
            T o = type.getConstructor().newInstance();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                String k = (String) e.getKey();
                try {
                    Field f = type.getField(k);
                    f.set(o, to(e.getValue(), f.getType()));
                } catch (NoSuchFieldException x) {
                    String s = "set" + Character.toUpperCase(k.charAt(0)) + k.substring(1);
                    for (Method m : type.getMethods()) {
                        if (m.getName().equals(s) && m.getParameterCount() == 1) {
                            m.invoke(o, to(e.getValue(), m.getParameterTypes()[0]));
                            break;
                        }
                    }
                }
            }
            return o;
        } catch (ReflectiveOperationException e) {
            throw new i6.d("Cannot map to " + type.getName() + ": " + e);
        }
    }

    static Object to(Object v, Class<?> t) {
        if (v == null || t.isInstance(v)) return v;
        // Any value becomes text here; Firebase's mapper throws for a non-string.
        if (t == String.class) return String.valueOf(v);
        // Text other than "true" gives false; Firebase's mapper throws for a non-Boolean.
        if (t == boolean.class || t == Boolean.class) return Boolean.valueOf(String.valueOf(v));
        Number n = v instanceof Number ? (Number) v : Double.valueOf(String.valueOf(v));
        if (t == int.class || t == Integer.class) return n.intValue();
        if (t == long.class || t == Long.class) return n.longValue();
        if (t == float.class || t == Float.class) return n.floatValue();
        if (t == double.class || t == Double.class) return n.doubleValue();
        throw new i6.d("Cannot convert " + v + " to " + t.getName());
    }
}
