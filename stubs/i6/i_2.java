// Stand-in for the hosted database client's entry point: one database over a local JSON file.
package i6;

public final class i_2 {
    private static final i_2 INSTANCE = new i_2();
    /** Name of the system property that names the data file. */
    public final String a = "database.file";
    /** Data file used when the property is unset (relative to the working directory). */
    public final String b = "stubs/database.json";
    /** The repo, made on first use. */
    public n6.u_2 c;

    public static i_2 a() {
        return INSTANCE;
    }

    public f_2 b(String path) {
        synchronized (this) {
            // This stub reads a local JSON file where the database client would reach a server.
            if (c == null) c = n6.w_2.a(b, a);
        }
        return new f_2(c, n6.k_2.f.b(new n6.k_2(path)));
    }
}
