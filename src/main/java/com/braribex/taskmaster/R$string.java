package com.braribex.taskmaster;

/**
 * Android resource ID holder for string; it declares no fields.
 */
public final class R$string {
}
