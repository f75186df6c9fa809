// Stand-in for Remote Config's ConfigStorageClient: the context and file name of the stored configs.
package storage;

import android.content.Context;

public final class ConfigStorage {
    public final Context context;
    public final String fileName;

    public ConfigStorage(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
