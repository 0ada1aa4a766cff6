// Stand-in for the ad SDK's storage config: an empty type.
package persistence;

public class StorageConfig {
}
