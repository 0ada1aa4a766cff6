// Stand-in for the ad SDK's JobRunnable: an empty type.
package execution;

public class JobRunnable {
}
