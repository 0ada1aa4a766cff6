// Stand-in for the ad SDK's repository: keeps saved values in memory by id.
package persistence;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import model.StoredValue;

public class Repository {
    public final Map<String, StoredValue> values = new HashMap<>();
    public final ExecutorService dbExecutor, ioExecutor;

    public Repository(Context context, DatabaseHelper helper, ExecutorService dbExecutor, ExecutorService ioExecutor) {
        this.dbExecutor = dbExecutor;
        this.ioExecutor = ioExecutor;
    }

    /**
     * Values are kept in memory only; the SDK's repository writes them through its database
     * helper.
     */
    public void save(StoredValue value) {
        values.put(value.id, value);
    }
}
