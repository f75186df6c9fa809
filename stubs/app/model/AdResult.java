// Stand-in for a GMA internal ad result.
package app.model;

public final class AdResult {
}
