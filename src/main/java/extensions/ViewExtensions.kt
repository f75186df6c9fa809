@file:JvmName("ViewExtensions")

package extensions

import android.view.View

/**
 * Visibility and enabled-state helpers for views (Java calls them as ViewExtensions.hide(v) ...).
 * show and visible make a view VISIBLE; hide and gone make it GONE; invisible keeps its space.
 */
fun View.show() {
    visibility = View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/** VISIBLE when isVisible, else GONE. */
fun View.setVisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** Same as setVisible: VISIBLE when condition holds, else GONE. */
fun View.visibleIf(condition: Boolean) {
    setVisible(condition)
}

/** VISIBLE when isVisible, else INVISIBLE, so the view keeps its place in the layout. */
fun View.setVisibleState(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

/** GONE when isGone, else VISIBLE. */
fun View.setGone(isGone: Boolean) {
    visibility = if (isGone) View.GONE else View.VISIBLE
}

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}
