// Stand-in for the ad SDK's downloader cache: an empty type.
package com.vungle.warren.downloader;

public class i_2 {
}
