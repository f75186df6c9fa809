package com.braribex.taskmaster;

/**
 * Android resource ID holder for font; it declares no fields.
 */
public final class R$font {
}
