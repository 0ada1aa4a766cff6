// Stand-in for the ad SDK's tracking callback type (only named, never called).
package com.vungle.warren;

public interface t_2 {
}
