package com.braribex.taskmaster.local;

import com.google.gson.reflect.TypeToken;

/**
 * Supplies the Gson target type for getData(String): the String that getIdWidgetFull reads.
 */
public final class StringTypeToken extends TypeToken<String> {
}
