package com.soltevo.common.zapi.annotation;

/**
 * ZAPI Iter request API interface.
 * <p>
 * Requests of the tag/next-tag style of iteration implement this interface: the first request is sent without a
 * tag, and every following one carries the next-tag of the previous {@link IterAPIResponse} until no next-tag is
 * returned.
 * 
 * @param <T>
 * 			IterAPIResponse for the request.
 * @param <S>
 * 			The record type.
 */
public interface IterAPIRequest<T extends IterAPIResponse<?, S>, S> extends APIRequest<T>
{
	/**
	 * Return the tag property.
	 * 
	 * @return
	 * 			The tag property.
	 */
	String getTag();

	/**
	 * Fluent interface for setting the tag property.
	 * 
	 * @param tag
	 * 			The tag for the property.
	 * @return
	 * 			The current request object after setting the property.
	 */
	IterAPIRequest<T, S> withTag(String tag);

	/**
	 * Return the max-records property, the most records one response may carry.
	 * 
	 * @return
	 * 			The max-records property.
	 */
	Integer getMaxRecords();

	/**
	 * Fluent interface for setting the max-records property.
	 * 
	 * @param maxRecords
	 * 			The most records one response may carry.
	 * @return
	 * 			The current request object after setting the property.
	 */
	IterAPIRequest<T, S> withMaxRecords(Integer maxRecords);
}
