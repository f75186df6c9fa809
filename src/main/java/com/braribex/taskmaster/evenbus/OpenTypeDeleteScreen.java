/*
 * Mutable holder that pairs a category id with a delete-mode flag. Both values are set in the
 * constructor, and either can be changed later through its setter.
 */
package com.braribex.taskmaster.evenbus;

public final class OpenTypeDeleteScreen {
    private long categoryId;
    private boolean isModeDelete;
    
    public OpenTypeDeleteScreen(long categoryId, boolean isModeDelete) {
        this.categoryId = categoryId;
        this.isModeDelete = isModeDelete;
    }
    
    public final long getCategoryId() {
        return categoryId;
    }
    
    public final void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }
    
    public final boolean isModeDelete() {
        return isModeDelete;
    }
    
    public final void setModeDelete(boolean isModeDelete) {
        this.isModeDelete = isModeDelete;
    }
}
