package com.soltevo.dfm.webui.client.common;

/**
 * A suspendible object.
 */
public interface Suspendable
{
    /**
     * Is this object suspended.
     * 
     * @return true if this object is suspended.
     */
    boolean isSuspended();
    
    /**
     * Causes this object to do nothing.
     */
    void suspend();
    
    /**
     * Causes this object to stop doing nothing.
     */
    void resume();
}
