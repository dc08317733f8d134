// Stand-in for natasa progressviews' ProgressStartPoint (not served by any registry): where a circular bar starts.
package com.natasa.progressviews.utils;

public enum ProgressStartPoint {
    /** Six o'clock. */
    BOTTOM(90f);

    private final float degrees;

    ProgressStartPoint(float degrees) {
        this.degrees = degrees;
    }

    /** Angle in canvas degrees: 0 is three o'clock, growing clockwise. */
    public float getDegrees() {
        return degrees;
    }
}
