// Stand-in for the AppLovin error handed to listeners (empty).
package com.applovin.mediation;

/**
 * Empty here, while AppLovin's MaxError has getCode and getMessage.
 */
public interface MaxError {
}
