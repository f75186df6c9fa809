// Stand-in for kotlin-reflect's KotlinType (R8-renamed tb.v_2): a classifier and a flag.
package tb;

public final class v_2 {
    public final Object classifier;
    public final boolean flag;

    public v_2(Object classifier, boolean flag) {
        this.classifier = classifier;
        this.flag = flag;
    }
}
