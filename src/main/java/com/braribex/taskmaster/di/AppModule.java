/*
 * Holds one instance each of the Room migrations from version 1 to 2 and from 2 to 3.
 */
package com.braribex.taskmaster.di;

public final class AppModule {

    public final MigrationFrom1To2 migrationFrom1To2 = new MigrationFrom1To2();

    public final MigrationFrom2To3 migrationFrom2To3 = new MigrationFrom2To3();

    public AppModule() {
        super();
    }
}
