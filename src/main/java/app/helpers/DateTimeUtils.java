/*
 * Static helpers that format dates and day or month names in English, and convert between
 * LocalDateTime and epoch milliseconds in the device's default time zone. getRelativeDateLabel
 * turns a date into a label taken from string resources, or a plain numeric date. The remaining
 * helpers set a TextView colour from a resource and check a list of runtime permissions. The
 * methods keep no shared state and can be called in any order.
 */
package app.helpers;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import com.braribex.taskmaster.R;

import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateTimeUtils {
    /**
     * Bit 0 of mask forces isActuallyToday to false, whatever was passed, and the other bits are
     * ignored. Output is e.g. "Mon", or "MON" only when the flag is true and bit 0 is clear.
     */
    public static String getDayOfWeekName(DayOfWeek dayOfWeek, boolean isActuallyToday, int mask) {
        if ((mask & 1) != 0) {
            isActuallyToday = false;
        }
        Intrinsics.checkNotNullParameter(dayOfWeek, "<this>");
        String value = dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH);
        if (isActuallyToday) {
            Intrinsics.checkNotNullExpressionValue(value, "value");
            Locale ENGLISH = Locale.ENGLISH;
            Intrinsics.checkNotNullExpressionValue(ENGLISH, "ENGLISH");
            value = value.toUpperCase(ENGLISH);
            Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).toUpperCase(locale)");
        }
        Intrinsics.checkNotNullExpressionValue(value, "getDisplayName(TextStyle…ENGLISH) else value\n    }");
        return value;
    }

    public static final void setTextColorRes(TextView textView, @ColorRes int colorRes) {
        Context context = textView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // colorRes is a colour resource id, resolved to an ARGB value through the view's own context and
        // theme.
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * The local time is read in the system default zone. A time that falls in a daylight-saving
     * gap is moved forward, and in an overlap the earlier offset is used, so such inputs do not
     * map one to one. Sub-millisecond nanos are dropped.
     */
    public static final long toEpochMillis(LocalDateTime localDateTime) {
        Intrinsics.checkNotNullParameter(localDateTime, "dateTime");
        ZonedDateTime zonedDateTime = ZonedDateTime.of(localDateTime, ZoneId.systemDefault());
        return zonedDateTime.toInstant().toEpochMilli();
    }

    /**
     * The inverse of toEpochMillis, using the same default zone. A round trip returns the original
     * value except for gap or overlap times and dropped nanos. For example, 0 in a UTC zone gives
     * midnight at the start of the epoch.
     */
    public static final LocalDateTime fromEpochMillis(long millis) {
        LocalDateTime localDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault());
        Intrinsics.checkNotNullExpressionValue(localDateTime, "ofInstant(\n        Insta…eId.systemDefault()\n    )");
        return localDateTime;
    }

    public static final String getMonthName(Month month, boolean isShort) {
        // A true isShort gives e.g. "Jan" and a false one gives "January", always in English.
        TextStyle style = isShort ? TextStyle.SHORT : TextStyle.FULL;
        String name = month.getDisplayName(style, Locale.ENGLISH);
        Intrinsics.checkNotNullExpressionValue(name, "getDisplayName(style, Locale.ENGLISH)");
        return name;
    }


    /**
     * Only exact offsets of 0, 1, 3 or 7 days from today get a word label. For example, if today
     * is the 10th, the 13th gets mgs_3_day_later with "3" as its format argument, while the 11th
     * gets mgs_tomorow. Past dates and any other gap fall through to the numeric format.
     */
    public static final String getRelativeDateLabel(Context context, LocalDate localDate) {
        String string;
        String name;
        Intrinsics.checkNotNullParameter(context, "context");

        if(Intrinsics.areEqual(LocalDate.now(),localDate)){
            string = context.getString(R.string.mgs_today);
            name = "context.getString(R.string.mgs_today)";
        } else if(Intrinsics.areEqual(LocalDate.now().plusDays(1),localDate)){
            string = context.getString(R.string.mgs_tomorow);
            name = "context.getString(R.string.mgs_tomorow)";
        } else if(Intrinsics.areEqual(LocalDate.now().plusDays(3),localDate)){
            string = context.getString(R.string.mgs_3_day_later,"3");
            name = "context.getString(R.string.mgs_3_day_later,\"3\")";
        } else if(Intrinsics.areEqual(LocalDate.now().plusDays(7),localDate)){
            string = context.getString(R.string.mgs_next_week);
            name = "context.getString(R.string.mgs_next_week)";
        } else {
            // Day and month are zero-padded, so day 5 of month 3 gives "05/03/" followed by the
            // four-digit year.
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("dd/MM/yyyy");
            string = localDate.format(formatter);
            name = "dateTime.format(formatter)";
        }
        // name is only the message text used if the chosen string is null; it never affects the
        // returned label.
        Intrinsics.checkNotNullExpressionValue(string, name);

        return string;
    }

    /**
     * Returns false at the first permission whose check is not PERMISSION_GRANTED (0).
     * MODIFY_AUDIO_SETTINGS is treated as granted whatever its state. An empty array returns true.
     */
    public static final boolean hasPermissions(Context context, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != 0 && !Intrinsics.areEqual(permission, "android.permission.MODIFY_AUDIO_SETTINGS")) {
                return false;
            }
        }
        return true;
    }
}
