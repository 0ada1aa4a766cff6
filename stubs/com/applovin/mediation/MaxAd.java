// Stand-in for the AppLovin ad handed to listeners (empty).
package com.applovin.mediation;

/**
 * Declares no methods here, unlike AppLovin's MaxAd, which has getters such as getAdUnitId.
 */
public interface MaxAd {
}
