package com.soltevo.common.zapi.annotation;

import java.util.List;

/**
 * ZAPI Iter API response interface.
 * <p>
 * ZAPI iterator converts a GetIter API request into a series iter-start, iter-next and iter-end requests (and their corresponding responses). 
 * <p>
 * In particular:
 * <ol>
 *  <li>Attributes in GetIter responses are converted into output properties for iter-next API responses.  For an attribute of a GetIter response class to the corresponding property of the iter-next response, the output attribute should be declared with '@Output' annotation.
 * </ol>
 * 
 * @param <T>
 * 			IterAPIRequest type for the response.
 * @param <S>
 * 			The desired-attributes/result-element type.
 */
public interface IterAPIResponse<T extends IterAPIRequest<?, S>, S> extends APIResponse<T>
{
	/**
	 * Return the next-tag property.
	 * <p>
	 * The value of the next-tag is used to construct requests for the iter-next requests or terminate the iteration with iter-end request.
	 * 
	 * @return
	 * 			The next-tag property.
	 */
	String getNextTag();
	
	/**
	 * Set the next-tag property.
	 * 
	 * @param nextTag
	 * 			The next-tag for the property.
	 */
	void setNextTag(String nextTag);
	
	/**
	 * Fluent interface for setting the next-tag property.
	 * 
	 * @param nextTag
	 * 			The next-tag for the property.
	 * @return
	 * 			The current response object after setting the property.
	 */
	IterAPIResponse<T, S> withNextTag(String nextTag);
	
	/**
	 * Return the records property.
	 * <p>
	 * records is converted into records for the converted iter-start response.
	 * 
	 * @return
	 *         The records property.
	 */
	Integer getNumRecords();
    
    /**
     * Set the records property.
     * 
     * @param numRecords
     *            The records for the property.
     */
	void setNumRecords(Integer numRecords);
	
	/**
	 * Fluent interface for setting the records property.
	 * 
	 * @param numRecords
	 * 			The records for the property.
	 * @return
	 * 			The current response object after setting the property.
	 */
	IterAPIResponse<T, S> withNumRecords(Integer numRecords);
   
	/**
	 * Return the records list property.
	 * <p>
     * Records tag list is converted into "attributes" tag list for the iter-next call.
	 * 
	 * @return
	 * 			The records tag list property.
	 */
	List<S> getRecords();
	
	/**
	 * Set the records list property.
	 * 
	 * @param records
	 * 			The records for the property.
	 */
	void setRecords(List<S> records);
	
	/**
	 * Fluent interface for setting the records list property.
	 * 
	 * @param records
	 * 			The records for the property.
	 * @return
	 * 			The current response object after setting the property.
	 */
	IterAPIResponse<T, S> withRecords(List<S> records);
	
}
