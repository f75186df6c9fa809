// Stand-in for kotlin-reflect's KotlinType: a classifier and a flag.
package kotlin.reflect.jvm.internal.impl.types;

public final class KotlinType {
    public final Object classifier;
    public final boolean flag;

    public KotlinType(Object classifier, boolean flag) {
        this.classifier = classifier;
        this.flag = flag;
    }
}
