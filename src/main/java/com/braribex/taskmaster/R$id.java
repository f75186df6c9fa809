package com.braribex.taskmaster;

/**
 * Android resource ID holder for id; it declares no fields.
 */
public final class R$id {
}
