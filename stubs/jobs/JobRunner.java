// Stand-in for the ad SDK's job runner interface: empty.
package jobs;

public interface JobRunner {
}
