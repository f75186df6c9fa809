/*
 * Rebuilds a ConfigData from a safe-parcel stream. It reads the object header, then walks
 * id-tagged entries up to the recorded end, keeping ids 1–4, 6 and 7 as ints and id 5 as a string,
 * and passes them to ConfigData.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigParcelCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // validateObjectHeader yields the end position of this object's data; the loop reads up to it.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Fields missing from the parcel keep these defaults: null for the string and 0 for each
      // int.
      String field5 = null;
      int field1 = 0;
      int field3 = 0;
      int field2 = 0;
      int field4 = 0;
      int field6 = 0;
      int field7 = 0;

      // Each entry starts with a header holding the field id; unknown ids are skipped.
      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The char cast keeps the low 16 bits, which hold the field id; the full header still
         // goes to each reader, which needs it for the entry size.
         switch((char)header) {
         case 1:
            field1 = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            field2 = SafeParcelReader.readInt(parcel, header);
            break;
         case 3:
            field3 = SafeParcelReader.readInt(parcel, header);
            break;
         case 4:
            field4 = SafeParcelReader.readInt(parcel, header);
            break;
         case 5:
            field5 = SafeParcelReader.createString(parcel, header);
            break;
         case 6:
            field6 = SafeParcelReader.readInt(parcel, header);
            break;
         case 7:
            field7 = SafeParcelReader.readInt(parcel, header);
            break;
         default:
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      // Fails if reading did not stop exactly at end, so a bad entry length surfaces as an error.
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ConfigData(field1, field2, field3, field4, field5, field6, field7);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ConfigData[size];
   }
}
