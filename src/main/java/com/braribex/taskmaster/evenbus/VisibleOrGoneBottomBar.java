/*
 * Mutable holder for one boolean, isGone, set in the constructor and changeable through setGone.
 */
package com.braribex.taskmaster.evenbus;

public final class VisibleOrGoneBottomBar {
    private boolean isGone;
    
    public VisibleOrGoneBottomBar(boolean isGone) {
        this.isGone = isGone;
    }
    
    public final boolean isGone() {
        return isGone;
    }
    
    public final void setGone(boolean isGone) {
        this.isGone = isGone;
    }
}
