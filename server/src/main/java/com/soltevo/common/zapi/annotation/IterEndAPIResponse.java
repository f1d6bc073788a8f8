package com.soltevo.common.zapi.annotation;

/**
 * ZAPI iter-end API response interface.
 * <p>
 * See Iterator for more details on using iter-end response.
 * 
 * @param <T>
 * 			The APIRequest type for the response.
 */
public interface IterEndAPIResponse<T extends APIRequest> extends APIResponse<T>
{
}
