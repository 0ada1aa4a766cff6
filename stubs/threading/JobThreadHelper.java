// Stand-in for the ad SDK's JobThreadHelper: an empty type.
package threading;

public class JobThreadHelper {
}
