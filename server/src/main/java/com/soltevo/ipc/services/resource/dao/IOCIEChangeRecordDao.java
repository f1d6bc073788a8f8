package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.ChangeRecord;
import com.soltevo.ipc.domain.resource.ElementType;

import java.util.List;

/**
 * Change records, either unbounded or limited by a start and end timestamp.
 */
public interface IOCIEChangeRecordDao {
	
	/**
     * Returns change records for all objects
     */
	List<ChangeRecord> getChangeRecords();

	/**
	 * Returns change records for all objects for the specified time range
	 *
	 * @param bindStartTime - start timestamp to fetch change records after
	 * @param bindEndTime   - end timestamp to fetch change records upto
	 */
	List<ChangeRecord> getChangeRecords(long bindStartTime, long bindEndTime);

	/**
	 * Returns change records for a specified object and element Type for the specified time range
	 *
	 * @param objectId    - Identifier of an object
	 * @param elementType - Type of the element from which to extract data
	 * @param bindStartTime - start timestamp to fetch change records after
	 * @param bindEndTime   - end timestamp to fetch change records upto
	 */
	List<ChangeRecord> getChangeRecord(Long objectId, ElementType elementType, long bindStartTime, long bindEndTime);

	/**
     * Returns change records for a specified object and element Type
     *
     * @param objectId    - Identifier of an object
     * @param elementType - Type of the element from which to extract data
     */
	List<ChangeRecord> getChangeRecord(Long objectId, ElementType elementType);
	
}
