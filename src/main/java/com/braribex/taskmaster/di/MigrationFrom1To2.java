package com.braribex.taskmaster.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Adds a nullable subTask column. Rows that already exist get NULL.
 */
public final class MigrationFrom1To2 extends Migration {
    
    public MigrationFrom1To2() {
        super(1, 2);
    }
    
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        try {
            database.execSQL("ALTER TABLE `task_entity` ADD COLUMN `subTask` TEXT");
        } catch (Exception e) {
            // A failing ALTER is ignored so the migration goes on
        }
    }
}
