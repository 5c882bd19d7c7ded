/*
 * Three modes; ChecksTest shows checkValidMode accepting NATIVE and WEB_VIEW and refusing NONE.
 */
package app.device.model;

public enum Mode {
    NATIVE,
    WEB_VIEW,
    NONE
}
