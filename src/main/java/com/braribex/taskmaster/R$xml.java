package com.braribex.taskmaster;

/**
 * Android resource ID holder for xml; it declares no fields.
 */
public final class R$xml {
}
