package com.soltevo.common.zapi.annotation;

/**
 * ZAPI GetIter Request API interface.
 * <p>
 * All GetIter request classes must implement this interface.
 * <p>
 * ZAPI GetIter API is also referred to as "Get one or iterate thru" API, which is an ONTAP iterator API based on ZAPI.  An ONTAP iterator maintains iteration result in a retrieval context.  Retrieval context is similar to tape or file.
 * <p>
 * Internally, the GetIter request class is converted into iter-start, iter-next and iter-end requests.
 * <p>
 * Attributes specified in GetIter request are converted into corresponding arguments/results for the converted requests/responses.  For an attribute of the request class to be part of the converted request(response), the corresponding annotations should be applied to the attribute declaration.
 * <p>
 * In particular:
 * <ol>
 * 	<li>@{@link Input} is used to denote the corresponding input argument for iter-start request/response.
 *  <li>@{@link Output} is used to denote the corresponding output result for iter-next response.
 * </ol>
 * 
 * @param <T>
 * 			GetIter APIResponse for the request.
 * @param <S>
 * 			The desired-attributes/result-element type.
 */
public interface GetIterAPIRequest<T extends GetIterAPIResponse<?, S>, S> extends APIRequest<T>
{
	/**
	 * Return the tag property.
	 * <p>
	 * ONTAP iterator uses tag to uniquely identify a retrieval context.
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
	 * Fluent interface for setting the tag property.
	 * 
	 * @param tag
	 * 			The tag for the property.
	 * @return
	 * 			The current request object after setting the property.
	 */
	GetIterAPIRequest<T, S> withTag(String tag);
	
	/**
	 * Return the desired attributes property.
	 * <p>
	 * Fields specified in desired attributes are converted into desired-attributes for the converted iter-start request.
	 * 
	 * @return
	 * 			The desired attributes property.
	 */
	S getDesiredAttributes();
	
    /**
     * Set the desired attributes property.
     *
     * @param desiredAttributes
     * 			The desired attributes for the property.
     */
	void setDesiredAttributes(S desiredAttributes);
	
	/**
	 * Fluent interface for setting the desired attributes property.
	 * 
	 * @param desiredAttributes
	 * 			The desired attributes for the property.
	 * @return
	 * 			The current request object after setting the property.
	 */
	GetIterAPIRequest<T, S> withDesiredAttributes(S desiredAttributes);
	
	/**
	 * Return the query property.
	 * <p>
	 * Fields specified in query are converted into query for the converted iter-start request.
	 * 
	 * @return
	 * 			The query property.
	 */
	S getQuery();
	
    /**
     * Set the query property.
     *
     * @param query
     * 			The query for the property.
     */
	void setQuery(S query);
	
	/**
	 * Fluent interface for setting the query property.
	 * 
	 * @param query
	 * 			The query for the property.
	 * @return
	 * 			The current request object after setting the property.
	 */
	GetIterAPIRequest<T, S> withQuery(S query);
	
	/**
	 * Return the max-records property.
	 * <p>
	 * max-records is converted into max-records for the converted iter-next request.
	 * 
	 * @return
	 * 			The max-records property.
	 */
	Integer getMaxRecords();
	
	/**
	 * Set the max-record property.
	 * 
	 * @param maxRecords
	 * 			The max-records for the property.
	 */
	void setMaxRecords(Integer maxRecords);
	
	/**
	 * Fluent interface for setting the max-records property.
	 * 
	 * @param maxRecords
	 * 			The max-records for the property.
	 * @return
	 * 			The current request object after setting the property.
	 */
	GetIterAPIRequest<T, S> withMaxRecords(Integer maxRecords);
}
