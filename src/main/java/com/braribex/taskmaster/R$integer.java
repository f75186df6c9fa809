package com.braribex.taskmaster;

/**
 * Android resource ID holder for integer; it declares no fields.
 */
public final class R$integer {
}
