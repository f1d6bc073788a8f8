package com.soltevo.dfm.common.reflect;

import org.springframework.aop.framework.Advised;
import org.springframework.aop.scope.ScopedObject;

/**
 * Common utility methods for dealing with Spring proxies.
 * 
 */
public class ProxyUtils {

    /**
     * Constructs {@link ProxyUtils}.
     */
    private ProxyUtils() {
        // hidden constructor
    }

    /**
     * @param proxy object to retrieve target for
     * @return the backing target for the given proxy, or {@code null} if the target could not be retrieved
     * @throws IllegalStateException if an exception occurred while attempting to retrieve the target
     */
    @SuppressWarnings("unchecked")
    public static <T> T getProxyTarget(final T proxy) {

        try {
            // The proxy must implement Advised or a ClassCastException is thrown, which is wrapped
            // like any other failure.
            return (T) ((Advised) proxy).getTargetSource().getTarget();
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @param scopedObject object to retrieve target for
     * @return the backing scoped proxy target, or {@code null} if the target could not be retrieved
     * @throws IllegalStateException if an exception occurred while attempting to retrieve the target
     */
    @SuppressWarnings("unchecked")
    public static <T> T getScopedTarget(final T scopedObject) {

        try {
            // The object must be a scoped proxy implementing ScopedObject; any failure, including
            // a wrong type, becomes IllegalStateException.
            return (T) ((ScopedObject) scopedObject).getTargetObject();
        } catch (final Exception e) {
            throw new IllegalStateException(e);
        }
    }

}
