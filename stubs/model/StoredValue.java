// Stand-in for the ad SDK's stored value: an id and its key/value pairs.
package model;

import java.util.HashMap;
import java.util.Map;

public class StoredValue {
    public final String id;
    public final Map<String, Object> values = new HashMap<>();

    public StoredValue(String id) {
        this.id = id;
    }

    public void put(Object value, String key) {
        values.put(key, value);
    }
}
