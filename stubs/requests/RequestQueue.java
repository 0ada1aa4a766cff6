// Stand-in for the ad SDK's request queue: an empty type.
package requests;

public class RequestQueue {
}
