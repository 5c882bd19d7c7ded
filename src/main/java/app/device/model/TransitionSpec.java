package app.device.model;

import org.json.JSONObject;

/**
 * The data of one transition, sent to the WebView as it is.
 */
public final class TransitionSpec {
    private final JSONObject json;

    public TransitionSpec(final JSONObject json) {
        this.json = json;
    }

    public JSONObject toJson() {
        return json;
    }
}
