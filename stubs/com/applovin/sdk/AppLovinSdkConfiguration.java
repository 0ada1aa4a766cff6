// Stand-in for the AppLovin SDK configuration handed to init listeners (empty).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
