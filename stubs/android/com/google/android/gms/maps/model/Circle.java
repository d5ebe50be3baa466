// Stand-in for the Google Maps SDK's drawn circle (Google Play services, not here).
package com.google.android.gms.maps.model;

public final class Circle {
    public final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
