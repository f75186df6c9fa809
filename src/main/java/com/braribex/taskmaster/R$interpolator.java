package com.braribex.taskmaster;

/**
 * Android resource ID holder for interpolator; it declares no fields.
 */
public final class R$interpolator {
}
