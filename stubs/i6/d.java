// Stand-in for the hosted database client's error; also thrown for bad keys and failed mapping.
package i6;

public class d extends RuntimeException {
    public d(String message) {
        super(message);
    }
}
