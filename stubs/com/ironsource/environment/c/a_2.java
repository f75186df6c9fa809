// Stand-in for an ironSource key list holder (R8-renamed c.a_2): a is the list of device-data keys to collect.
package com.ironsource.environment.c;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public final List<String> a = new ArrayList<>();
}
