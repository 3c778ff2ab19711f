/*
 * Constant integer IDs for the package's XML resources, one per resource.
 */
package com.to.tosdk;

public final class R$xml {
  public static final int to_withdraw_widget_info = 2131951634;

  public static final int network_security_config = 2131951625;

  public static final int safe_wallpaper = 2131951627;

  /**
   * Private, so no instances; the IDs are read statically.
   */
  private R$xml() {}
}
