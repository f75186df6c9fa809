package com.braribex.taskmaster;

/**
 * Android resource ID holder for animator; it declares no fields.
 */
public final class R$animator {
}
