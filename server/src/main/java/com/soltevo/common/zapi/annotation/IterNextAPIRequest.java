package com.soltevo.common.zapi.annotation;

/**
 * ZAPI iter-next API request interface.
 * <p>
 * See Iterator for more details on using iter-next request.
 * 
 * @param <T>
 * 			The APIResponse type for the request.
 */
public interface IterNextAPIRequest<T extends APIResponse> extends APIRequest<T>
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
	
	/**
	 * Get the maximum property.
	 *
	 * @return
	 * 			The maximum property.
	 */
	Integer getMaximum();
	
	/**
	 * Set the maximum property.
	 * 
	 * @param maximum
	 * 			The maximum property.
	 */
	void setMaximum(Integer maximum);
}
