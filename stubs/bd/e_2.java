// Stand-in for kotlin-reflect's AbstractClassTypeConstructor (R8-renamed bd.e_2): the class descriptor (b) and computeSupertypes (h).
package bd;

import java.util.List;

public abstract class e_2 {
    public final hd.l_2 storageManager;
    public final Object b;

    public e_2(hd.l_2 storageManager, Object classDescriptor) {
        this.storageManager = storageManager;
        this.b = classDescriptor;
    }

    public abstract List<tb.v_2> h();
}
