package app.device.model;

/**
 * What an ad session measures: an ad shown in the caller's WebView, or a native ad described by a
 * script and its obstructions.
 */
public enum CreativeType {
    WEB_VIEW,
    NATIVE
}
