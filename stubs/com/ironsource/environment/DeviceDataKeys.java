// Stand-in for an ironSource key list holder: keys is the list of device-data keys to collect.
package com.ironsource.environment;

import java.util.ArrayList;
import java.util.List;

public final class DeviceDataKeys {
    public final List<String> keys = new ArrayList<>();
}
