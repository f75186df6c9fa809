package com.braribex.taskmaster;

/**
 * Android resource ID holder for anim; it declares no fields.
 */
public final class R$anim {
}
