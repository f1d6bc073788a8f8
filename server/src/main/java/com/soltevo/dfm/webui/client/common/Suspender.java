package com.soltevo.dfm.webui.client.common;

import java.util.List;

/**
 * Suspends and resumes a group of suspendable objects.
 */
public interface Suspender
{
    /**
     * Adds this suspendable object to this suspender.
     * 
     * @param suspendable
     *            the suspendable object.
     */
    void add(Suspendable suspendable);
    
    /**
     * Adds the suspendable objects to this suspender.
     * 
     * @param suspendables
     *            the suspendable objects.
     */
    void add(List<Suspendable> suspendables);
    
    /**
     * Removes this suspendable object from this suspender.
     * 
     * @param suspendable
     *            the suspendable object.
     */
    void remove(Suspendable suspendable);
    
    /**
     * Removes the suspendable objects from this suspender.
     * 
     * @param suspendables
     *            the suspendable objects.
     */
    void remove(List<Suspendable> suspendables);
    
    /** Suspends all suspendables. */
    void suspend();
    
    /** resumes all suspendables. */
    void resume();
    
}
