package com.soltevo.common.zapi.annotation;

/**
 * ZAPI error code interface.
 * <p>
 * Each error code is associated with a corresponding error reason.
 */
public interface ErrorCode {
    
    /**
     * Get the {@code int} value representing this error code.
     *
     * @return
     * 			The {@code int} value representing this error code.
     */
    public int getCode();
    
    /**
     * Check whether the specified {@code int} value is the error code represented by the error instance is returning.
     *
     * @param code
     * 			The specified {@code int} value.
     * @return
     * 			{@code true} If the specified {@code int} value is the error code represented by the error instance is returning. Otherwise, returns {@code false}.
     */
    public boolean isCode(final int code);
    
    /**
     * Get the reason associated with the returned error code.
     *
     * @return
     * 			The reason associated with the returned error code.
     */
    public String getName();
}
