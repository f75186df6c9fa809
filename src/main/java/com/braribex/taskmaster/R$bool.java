package com.braribex.taskmaster;

/**
 * Android resource ID holder for bool; it declares no fields.
 */
public final class R$bool {
}
