// Stand-in for the ad SDK's DefaultJobThreadHelper: an empty type.
package integration;

public class DefaultJobThreadHelper {
}
