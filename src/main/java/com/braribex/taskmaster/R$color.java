package com.braribex.taskmaster;

/**
 * Android resource ID holder for color; it declares no fields.
 */
public final class R$color {
}
