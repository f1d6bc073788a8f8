package com.soltevo.dfm.webui.client.common;

import com.soltevo.nwf.client.callback.ActionCallback;

/**
 * This interface abstracts out the GWT timer class so that code using it can
 * be unit tested.
 * 
 */
public interface TestableTimer
{
    /**
     * Sets the callback to be called when the timer expires.
     * 
     * @param callback
     *            ActionCallback to call when timer expires.
     */
    void setCallback(ActionCallback callback);
    
    /**
     * Cancels the timer to prevent the callback from being called.
     */
    void cancel();
    
    /**
     * Schedules timer to expire after specified ms and calling the
     * scheduled callback.
     * 
     * @param delayMs
     *            Number of ms to wait for timer to expire.
     */
    void schedule(int delayMs);
}
