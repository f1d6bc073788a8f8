package com.soltevo.dfm.apihandler.util;

import org.eclipse.jetty.continuation.Continuation;

/**
 * Static factory methods for creating type safe continuation attributes that can be stored and retrieved
 * from the Jetty continuation associated with the request
 */
public class ContinuationAttribute<T>
{

    private String name;

    private ContinuationAttribute(String name)
    {
        this.name = name;
    }

    public static <T> ContinuationAttribute<T> create(String name)
    {
        return new ContinuationAttribute<T>(name);
    }

    @SuppressWarnings("unchecked")
    public T get(Continuation continuation)
    {
        // The cast is unchecked; a value stored under the same name with another type fails only
        // where the caller uses it.
        return (T) continuation.getAttribute(name);
    }

    public void set(Continuation continuation, T value)
    {
        // Attributes live on the continuation, so a value set before suspend can be read after
        // resume.
        continuation.setAttribute(name, value);
    }
}
