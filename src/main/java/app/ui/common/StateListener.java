/*
 * Single-method callback that passes a changed int value to its implementer.
 */
package app.ui.common;

public interface StateListener {
    void onValueChanged(int value);
}
