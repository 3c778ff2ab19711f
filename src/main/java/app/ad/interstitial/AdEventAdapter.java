package app.ad.interstitial;

/**
 * A caller's handle for an interstitial shown through tosdk.ad.AdManager; it declares no events.
 */
public interface AdEventAdapter {
}
