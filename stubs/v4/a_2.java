// Stand-in for the secure-storage library's algorithm choice: AES and its key sizes.
package v4;

public enum a_2 {
    AES(new int[]{128, 192, 256});

    /** Key sizes in bits this algorithm accepts. */
    public final int[] c;

    a_2(int[] c) {
        this.c = c;
    }
}
