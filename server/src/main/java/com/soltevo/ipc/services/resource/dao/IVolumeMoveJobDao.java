package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.VolMoveJob;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Volume move jobs by time window, cluster or object.
 */
public interface IVolumeMoveJobDao {
	
	List<VolMoveJob> getVolumeMoveJob(Date startTime , Date endTime);
	
	/**
	 * Finds all volume move jobs for a given cluster between the supplied start and end dates
	 * 
	 * @param clusterId
	 * @param startTime
	 * @param endTime 
	 * @return List<VolMoveJob> all vol moves that match the requested cluster and fit within the supplied startTime and endTime 
	 */
	List<VolMoveJob> getVolumeMoveJob(Long clusterId, Date startTime , Date endTime);
	
	/**
	 * Every job for the cluster, with no time bounds.
	 */
	List<VolMoveJob> getVolumeMoveJob(Long clusterId);
	
	/**
	 * A single job by object id, returned as an untyped map.
	 */
	Map<String, Object> getVolumeMoveJobbyObjId(long objId);
	
	List<VolMoveJob> getVolumeMoveJobForObject(long objId, ElementType elementType, Date startTime , Date endTime);
}
