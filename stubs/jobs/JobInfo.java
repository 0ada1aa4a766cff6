// Stand-in for the ad SDK's JobInfo: an empty type.
package jobs;

public class JobInfo {
}
