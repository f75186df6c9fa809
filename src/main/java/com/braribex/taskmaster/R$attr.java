package com.braribex.taskmaster;

/**
 * Android resource ID holder for attr; it declares no fields.
 */
public final class R$attr {
}
