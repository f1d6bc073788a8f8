package com.soltevo.common.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds listeners of one interface type and gives a proxy of that interface that passes every call on to each
 * listener in the order they were added. Listeners may be added while calls are in progress.
 */
public class ListenerProxy<T>
    {
    private final List<T> listeners = new CopyOnWriteArrayList<T>();
    private final T proxy;

    public ListenerProxy( Class<T> listenerInterface )
        {
        proxy = listenerInterface.cast( Proxy.newProxyInstance( listenerInterface.getClassLoader(),
                new Class<?>[] { listenerInterface }, new InvocationHandler()
                    {
                    @Override
                    public Object invoke( Object target, Method method, Object[] args ) throws Throwable
                        {
                        if (method.getDeclaringClass() == Object.class)
                            {
                            return method.invoke( ListenerProxy.this, args );
                            }
                        for (T listener : listeners)
                            {
                            try
                                {
                                method.invoke( listener, args );
                                }
                            catch ( InvocationTargetException e )
                                {
                                throw e.getCause();
                                }
                            }
                        return null;
                        }
                    } ) );
        }

    public void addListener( T listener )
        {
        listeners.add( listener );
        }

    /**
     * Returns the proxy that calls every listener.
     */
    public T proxy()
        {
        return proxy;
        }
    }
