// Stand-in for Remote Config's ConfigCacheClient: only the fields app/listeners/ConfigActivator and app/listeners/CallbackDelegate use.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class ConfigCacheClient {
    // by file name
    public static final Map<String, ConfigCacheClient> clientInstances = new HashMap<>();
    public final ConfigStorageClient storageClient;
    public Task cachedContainerTask;

    public ConfigCacheClient(ConfigStorageClient storageClient) {
        this.storageClient = storageClient;
    }
}
