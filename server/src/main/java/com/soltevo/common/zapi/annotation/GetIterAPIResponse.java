package com.soltevo.common.zapi.annotation;

import java.util.List;

/**
 * ZAPI GetIter response API interface.
 * <p>
 * All GetIter response classes must implement this interface.  A response carries one page of records in its
 * attributes-list; a non-null next-tag asks for the next page with a {@link GetIterAPIRequest} holding that tag.
 * 
 * @param <T>
 * 			GetIterAPIRequest type for the response.
 * @param <S>
 * 			The desired-attributes/result-element type.
 */
public interface GetIterAPIResponse<T extends GetIterAPIRequest<?, S>, S> extends APIResponse<T>
{
	/**
	 * Return the attributes-list property.
	 * 
	 * @return
	 * 			The records of this page, or null when the response carried none.
	 */
	List<S> getAttributesList();

	/**
	 * Return the next-tag property.
	 * 
	 * @return
	 * 			The next-tag property; null when this is the last page.
	 */
	String getNextTag();
}
