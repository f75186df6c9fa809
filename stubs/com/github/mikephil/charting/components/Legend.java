// Stand-in for MPAndroidChart (not served here): Legend. The stand-in chart draws no legend;
// the app turns it off anyway.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
