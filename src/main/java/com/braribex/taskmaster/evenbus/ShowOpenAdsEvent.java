/*
 * Mutable holder for one boolean, isShow, set in the constructor and changeable through setShow.
 */
package com.braribex.taskmaster.evenbus;

public final class ShowOpenAdsEvent {
    private boolean isShow;
    
    public ShowOpenAdsEvent(boolean isShow) {
        this.isShow = isShow;
    }
    
    public final boolean isShow() {
        return isShow;
    }
    
    public final void setShow(boolean isShow) {
        this.isShow = isShow;
    }
}
