package com.soltevo.common.zapi.annotation;

/**
 * ZAPI iter-start API request interface.
 * <p>
 * See Iterator for more details on using iter-start request.
 * 
 * @param <T>
 * 			The APIResponse type for the request. Normally, {@link IterStartAPIResponse} is used.
 * @param <S>
 * 			The desired-attributes type for iter-start request. 
 *
 * @see IterStartAPIResponse
 */
public interface IterStartAPIRequest<T extends APIResponse, S> extends APIRequest<T>
{
}
