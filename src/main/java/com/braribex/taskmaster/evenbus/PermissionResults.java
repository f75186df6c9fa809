/*
 * Mutable holder for a single success flag, set in the constructor and changeable through
 * setSuccess.
 */
package com.braribex.taskmaster.evenbus;

public final class PermissionResults {
    private boolean isSuccess;
    
    public PermissionResults(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
    
    public final boolean isSuccess() {
        return isSuccess;
    }
    
    public final void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
