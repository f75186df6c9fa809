package app.helpers;

import android.util.Log;

public final class DebugLog {

    /**
     * Logs a debug message with one or more objects. Objects are converted to String and separated by " ; ".
     *
     * @param objects Variable number of objects to be logged.
     */
    public static final void logDebug(Object... objects) {
        // Convert objects to a single String
        String result = formatObjects(objects);

        // Log the result
        Log.d("[File_Reader]", result);
    }

    /**
     * Helper function to format an array of objects into a single String.
     * Adds " ; " between the objects.
     *
     * @param objects The objects to format.
     * @return A formatted String.
     */
    public static final String formatObjects(Object... objects) {
        String formattedString = "";

        // Empty input yields an empty string, and null elements print as "null". For example,
        // ("a", 1, null) gives "a ; 1 ; null".
        for (int i = 0; i < objects.length; i++) {
            if (i > 0) {
                formattedString += " ; " + objects[i];
            } else {
                formattedString += objects[i];
            }
        }

        return formattedString;
    }
}
