package com.braribex.taskmaster;

/**
 * Android resource ID holder for menu; it declares no fields.
 */
public final class R$menu {
}
