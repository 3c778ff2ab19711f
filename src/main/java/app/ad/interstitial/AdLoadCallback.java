package app.ad.interstitial;

/**
 * A caller's handle for an interstitial loaded through tosdk.ad.AdManager; it declares no events.
 */
public interface AdLoadCallback {
}
