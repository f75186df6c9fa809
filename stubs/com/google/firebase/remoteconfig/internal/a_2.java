// Stand-in for Remote Config's ConfigCacheClient (R8-renamed internal.a_2): only the fields app/listeners/ConfigActivator and androidx/core/view/inputmethod/a_2 use.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    // clientInstances, by file name
    public static final Map<String, a_2> d = new HashMap<>();
    // storageClient
    public final ConfigStorageClient b;
    // cachedContainerTask
    public Task c;

    public a_2(ConfigStorageClient storageClient) {
        this.b = storageClient;
    }
}
