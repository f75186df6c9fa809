package app.modules;

/**
 * Module holder of the singleton component. Its two bindings (the "config" preferences name and
 * the "my_database.db" database name) are served inline by SingletonCImpl's providers.
 */
public final class ConfigModule {
}
