package com.soltevo.common.zapi.annotation;

/**
 * ZAPI iter-start API response interface.
 * <p>
 * See Iterator for more details on using iter-start response.
 * 
 * @param <T>
 * 			The APIRequest type for the response.
 */
public interface IterStartAPIResponse<T extends APIRequest> extends APIResponse<T>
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
     * Get the records property.
     * 
     * @return
     * 			The records property.
     */
    Integer getRecords();
    
    /**
     * Set the records property.
     * 
     * @param records
     * 			The records for the property.
     */
    void setRecords(Integer records);
    
	/**
	 * Create a {@link IterNextAPIRequest} based on the tag property.
	 * 
	 * @return
	 * 			The {@link IterNextAPIRequest} based on the tag property.
	 */
	IterNextAPIRequest<?> createIterNextRequest();
	
	/**
	 * Create a {@link IterEndAPIRequest} based on the tag property.
	 * 
	 * @return
	 * 			The {@link IterEndAPIRequest} based on the tag property.
	 */
	IterEndAPIRequest<?> createIterEndRequest();
}
