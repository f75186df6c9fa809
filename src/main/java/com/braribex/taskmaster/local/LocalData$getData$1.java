package com.braribex.taskmaster.local;

import w7.TypeToken;

/**
 * Supplies the Gson target type for getData(String).
 */
public final class LocalData$getData$1 extends TypeToken {
}
