package com.braribex.taskmaster;

/**
 * Android resource ID holder for plurals; it declares no fields.
 */
public final class R$plurals {
}
