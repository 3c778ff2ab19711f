/*
 * Mutable per-ad marker that lets onAdShowStart in KsAdLoader do its work only once.
 */
package com.to.adsdk.loader;

class SplashShowFlag{
    boolean shown ;
}
