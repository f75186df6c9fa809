package app.api;

/**
 * Retrofit service of the app's API (base URL set in SingletonCImpl). No call is declared: nothing
 * in the app calls the API. Must stay a plain interface without type parameters.
 */
public interface ApiClient {
}
