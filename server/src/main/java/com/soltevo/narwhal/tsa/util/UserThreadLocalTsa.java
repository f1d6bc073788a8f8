/*
 * Keeps one user context per thread; LoadBundleTsa reads it to choose a locale, falling back to
 * the default locale when the context is null.
 */
package com.soltevo.narwhal.tsa.util;

/**
 * UserContext is thread local 
 * 
 *
 */
public class UserThreadLocalTsa {

    private static ThreadLocal<UserContextTsa> userThreadLocal = new ThreadLocal<UserContextTsa>();
    
    private UserThreadLocalTsa() {
        
    }

    public static void setUserContext(UserContextTsa userContext) {
        userThreadLocal.set(userContext);
    }
    
    public static UserContextTsa getUserContext() {
        return userThreadLocal.get();
    }
    
    /**
     * Clears this thread's context so a reused thread does not keep the earlier one.
     */
    public static void remove() {
        userThreadLocal.remove();
    }
}
