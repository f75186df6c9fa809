// Stand-in for the GMS safe-parcelable that ConfigParcelCreator builds: its seven fields in field id order.
package app.model;

public final class ConfigData {
    public final int field1;
    public final int field2;
    public final int field3;
    public final int field4;
    public final String field5;
    public final int field6;
    public final int field7;

    public ConfigData(int field1, int field2, int field3, int field4, String field5, int field6, int field7) {
        this.field1 = field1;
        this.field2 = field2;
        this.field3 = field3;
        this.field4 = field4;
        this.field5 = field5;
        this.field6 = field6;
        this.field7 = field7;
    }
}
