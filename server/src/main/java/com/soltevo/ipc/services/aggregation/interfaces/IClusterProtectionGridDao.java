package com.soltevo.ipc.services.aggregation.interfaces;

import com.soltevo.ipc.inventory.dao.interfaces.IFetchDao;
import com.soltevo.ipc.services.aggregation.domain.EventDetailsDto;

import java.util.List;

/**
 * This class has methods to support Cluster protection grid APIs. 
 */
public interface IClusterProtectionGridDao extends IFetchDao {
	
	/**
	 * Looks up event details whose unique name is in uniqueNames and whose state id is in
	 * eventStateIds, so both lists must be matched together.
	 */
	public List<EventDetailsDto> getEventDetailsByUniqueNamesAndState(List<String> uniqueNames, List<Long> eventStateIds);
}
