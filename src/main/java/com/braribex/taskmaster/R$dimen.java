package com.braribex.taskmaster;

/**
 * Android resource ID holder for dimen; it declares no fields.
 */
public final class R$dimen {
}
