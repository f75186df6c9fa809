package com.braribex.taskmaster;

/**
 * Android resource ID holder for navigation; it declares no fields.
 */
public final class R$navigation {
}
