package com.soltevo.nwf.client.callback;

/**
 * Callback invoked when a value has changed.
 *
 * @param <T> the type of the changed value
 */
public interface ChangedCallback<T> {

    /**
     * Called with the new value.
     *
     * @param value the new value
     */
    void onChanged(T value);
}
