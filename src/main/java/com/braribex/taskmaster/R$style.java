package com.braribex.taskmaster;

/**
 * Android resource ID holder for style; it declares no fields.
 */
public final class R$style {
}
