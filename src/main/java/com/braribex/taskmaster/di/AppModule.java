package com.braribex.taskmaster.di;

/**
 * Holds both schema migrations, which together take the database from version 1 to 3.
 */
public final class AppModule {

    public final AppModule$migrationFrom1To2$1 migrationFrom1To2 = new AppModule$migrationFrom1To2$1();

    public final AppModule$migrationFrom2To3$1 migrationFrom2To3 = new AppModule$migrationFrom2To3$1();

    public AppModule() {
        super();
    }
}
