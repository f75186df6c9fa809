// Stand-in for kotlin-reflect's AbstractClassTypeConstructor: the class descriptor and computeSupertypes.
package kotlin.reflect.jvm.internal.impl.types;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/**
 * Only stores the storage manager and descriptor; unlike kotlin-reflect, nothing here caches
 * computeSupertypes results through the storage manager.
 */
public abstract class AbstractClassTypeConstructor {
    public final StorageManager storageManager;
    public final Object classDescriptor;

    public AbstractClassTypeConstructor(StorageManager storageManager, Object classDescriptor) {
        this.storageManager = storageManager;
        this.classDescriptor = classDescriptor;
    }

    public abstract List<KotlinType> computeSupertypes();
}
