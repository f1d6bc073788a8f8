/*
 * Declares listing, lookup by UUID or name, creation, update and deletion of schedules, plus
 * retrieval of snapshot policies attached to a schedule.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.Schedule;
import com.soltevo.ipc.domain.provision.SnapshotPolicy;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;

import java.util.List;

public interface IScheduleDao {
	List<Schedule> getAllSchedules();
	
	Schedule getScheduleByUuid(String uuid);
	
	Schedule getScheduleByName(String name);
	
	/**
	 * Takes a schedule UUID and returns the snapshot policies linked to it.
	 */
	List<SnapshotPolicy> getAttachedSnapshotPolicies(String uuid);
	
	Schedule createSchedule(Schedule schedule) throws ServiceDataAccessException;
	
	String updateSchedule(Schedule schedule) throws ServiceDataAccessException;
	
	void deleteScheduleByUuid(String uuid) throws ServiceDataAccessException;

	/**
	 * Addresses the schedule by numeric ID, unlike the other writes, which take a Schedule or its
	 * UUID.
	 */
	void updateSchedulePrefix(Long scheduleId, String prefix) throws ServiceDataAccessException;
}
