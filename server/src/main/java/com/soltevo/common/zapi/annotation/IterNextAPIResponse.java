package com.soltevo.common.zapi.annotation;

import java.util.List;

/**
 * ZAPI iter-next API response interface.
 * <p>
 * See Iterator for more details on using iter-next response.
 * 
 * @param <T>
 * 			The APIRequest type for the response.
 * @param <S>
 * 			The element tag type.
 */
public interface IterNextAPIResponse<T extends APIRequest, S> extends APIResponse<T>
{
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
	 * Get the record list property.
	 * 
	 * @return
	 * 			The record list property.
	 */
	List<S> getRecordList();

	/**
	 * Set the record-list property.
	 * 
	 * @param recordList
	 * 			The record list for the property.
	 */
	void setRecordList(List<S> recordList);
}
