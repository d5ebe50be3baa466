// Stand-in for the Google Maps SDK's map (Google Play services, not here): it records the camera,
// the zoom limit, the location settings and the circles that the app sets.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {
    public final List<CircleOptions> circles = new ArrayList<>();
    public CameraUpdate camera;
    public float minZoom;
    public boolean myLocationEnabled;
    private final UiSettings uiSettings = new UiSettings();

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMinZoomPreference(float zoom) {
        minZoom = zoom;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }

    public Circle addCircle(CircleOptions options) {
        circles.add(options);
        return new Circle(options);
    }
}
