package app.ad.view;

/**
 * A caller's handle for an ad shown through tosdk.ad.AdManager; it declares no events.
 */
public interface AdViewHolder {
}
