/*
 * Room migration from schema version 2 to 3 that adds an isTaskTemplate integer column to
 * task_entity.
 */
package com.braribex.taskmaster.di;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationFrom2To3 extends Migration {
    
    public MigrationFrom2To3() {
        super(2, 3);
    }
    
    @Override
    public void migrate(SupportSQLiteDatabase database) {
        try {
            // With NOT NULL, SQLite needs the DEFAULT so that existing rows get 0.
            database.execSQL("ALTER TABLE `task_entity` ADD COLUMN `isTaskTemplate` INTEGER NOT NULL DEFAULT 0");
        } catch (Exception e) {
            // A failing ALTER is ignored so the migration goes on
        }
    }
}
