// Stand-in for MPAndroidChart (not served by any Maven registry here): the easing choices that
// Chart.animateXY takes; the code uses Linear only.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption {
        Linear
    }
}
