package com.braribex.taskmaster;

/**
 * Android resource ID holder for raw; it declares no fields.
 */
public final class R$raw {
}
