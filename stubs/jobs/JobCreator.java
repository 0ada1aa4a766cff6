// Stand-in for the ad SDK's JobCreator: an empty type.
package jobs;

public class JobCreator {
}
