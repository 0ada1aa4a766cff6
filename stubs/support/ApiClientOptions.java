// Stand-in for the ad SDK's API client options: an empty type.
package support;

public class ApiClientOptions {
}
