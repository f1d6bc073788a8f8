package com.soltevo.common.zapi.annotation;

/**
 * ZAPI iter-end API request interface.
 * <p>
 * See Iterator for more details on using iter-end request.
 * 
 * @param <T>
 * 			The APIResponse type for the request.
 */
public interface IterEndAPIRequest<T extends APIResponse> extends APIRequest<T>
{
	/**
	 * Get the tag property.
	 * 
	 * @return
	 * 			The tag property.
	 */
	String getTag();

	/**
	 * Set the tag property.
	 * 
	 * @param tag
	 * 			The tag for the property.
	 */
	void setTag(String tag);
}
