// Stand-in for a GMA internal ad response: only its result.
package app.model;

public final class AdResponse {
    public final AdResult result;

    public AdResponse(AdResult result) {
        this.result = result;
    }
}
