/*
 * Three load states, declared in the order IDLE, LOADING, LOADED.
 */
package app.device.result;

public enum LoadState {
    IDLE,
    LOADING,
    LOADED
}
