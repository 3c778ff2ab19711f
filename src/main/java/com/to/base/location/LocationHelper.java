package com.to.base.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.to.base.AppHolder;

/**
 * Keeps the device's last known location, when the app holds a location permission.
 */
public class LocationHelper {

    private static final LocationHelper INSTANCE = new LocationHelper();

    private Location location;

    public static LocationHelper getInstance() {
        return INSTANCE;
    }

    public void requestLocation() {
        Context context = AppHolder.getContext();
        if (context == null
                || (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return;
        }
        for (String provider : lm.getProviders(true)) {
            Location last = lm.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
    }
}
