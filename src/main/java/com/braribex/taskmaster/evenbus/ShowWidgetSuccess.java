package com.braribex.taskmaster.evenbus;

/**
 * Marker event with no fields. Only its type carries meaning.
 */
public final class ShowWidgetSuccess {
}
