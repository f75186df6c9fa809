package com.braribex.taskmaster;

/**
 * Android resource ID holder for layout; it declares no fields.
 */
public final class R$layout {
}
