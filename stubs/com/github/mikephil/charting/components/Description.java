// Stand-in for MPAndroidChart (not served here): Description. The stand-in chart draws no
// description text; the app turns it off anyway.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
