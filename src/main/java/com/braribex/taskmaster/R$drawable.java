package com.braribex.taskmaster;

/**
 * Android resource ID holder for drawable; it declares no fields.
 */
public final class R$drawable {
}
