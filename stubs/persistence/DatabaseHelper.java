// Stand-in for the ad SDK's database helper: an empty type.
package persistence;

public class DatabaseHelper {
}
