// Stand-in for the hosted database client's repo: reads the JSON data file at each query, delivers on the main looper.
package n6;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class u_2 {
    /** Key order: integer keys first, by value, then the others as strings. */
    static final Comparator<String> ORDER = (x, y) -> {
        boolean i = x.matches("-?\\d{1,9}"), j = y.matches("-?\\d{1,9}");
        return i && j ? Integer.compare(Integer.parseInt(x), Integer.parseInt(y)) : i != j ? (i ? -1 : 1) : x.compareTo(y);
    };
    final String file, prop;

    u_2(String file, String prop) {
        this.file = file;
        this.prop = prop;
    }

    /** Posts the value now at ref's path to listener once; an unreadable file goes to its a(). */
    public void a(i6.f_2 ref, i6.p_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Object v;
            try {
                v = plain(new JSONTokener(new String(Files.readAllBytes(Paths.get(System.getProperty(prop, file))), StandardCharsets.UTF_8)).nextValue());
                for (String s : ref.b.c.split("/")) {
                    if (!s.isEmpty()) v = v instanceof Map ? ((Map<?, ?>) v).get(s) : null;
                }
            } catch (Exception e) {
                listener.a(new i6.d(e.toString()));
                return;
            }
            listener.e(new i6.c_2(ref, v));
        });
    }

    /** JSON to plain values: objects and arrays become key-ordered Maps (empty ones null), integers Long. */
    static Object plain(Object j) throws JSONException {
        // Arrays always become Maps keyed "0", "1" and on; Firebase's getValue gives a List for
        // array-like data.
        if (j instanceof JSONArray) {
            JSONObject o = new JSONObject();
            for (int i = 0; i < ((JSONArray) j).length(); i++) o.put("" + i, ((JSONArray) j).get(i));
            j = o;
        }
        if (j instanceof JSONObject) {
            Map<String, Object> m = new TreeMap<>(ORDER);
            for (Iterator<String> it = ((JSONObject) j).keys(); it.hasNext(); ) {
                String k = it.next();
                Object v = plain(((JSONObject) j).get(k));
                if (v != null) m.put(k, v);
            }
            return m.isEmpty() ? null : m;
        }
        return j instanceof Integer ? Long.valueOf((Integer) j) : j == JSONObject.NULL ? null : j;
    }
}
