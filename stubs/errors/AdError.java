// Stand-in for the ad SDK's error type: only passed along by the callbacks.
package errors;

public class AdError {
}
