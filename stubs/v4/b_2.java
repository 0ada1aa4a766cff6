// Stand-in for the secure-storage library's crypto parameters.
package v4;

public final class b_2 {
    public final char[] a;
    /** AES key length in bits (256). */
    public final int b;
    /** PBKDF2 iteration count (240). */
    public final int c;
    /** Salt length in bits (64). */
    public final int d;
    /** Format version, written as the first byte of each stored value (2). */
    public final int e;
    public final a_2 f;

    public b_2(char[] password, int keyBits, int iterations, int saltBits, int version, a_2 algorithm) {
        a = password;
        b = keyBits;
        c = iterations;
        d = saltBits;
        e = version;
        f = algorithm;
    }
}
