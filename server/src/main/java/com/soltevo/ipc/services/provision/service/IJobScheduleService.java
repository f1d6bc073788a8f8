/*
 * Contract for job schedules: listing, lookup by uuid or name, create, update and delete by uuid,
 * the snapshot policies that reference a schedule, and updating a schedule's prefix against a
 * snapshot policy.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.ipc.domain.provision.Schedule;
import com.soltevo.ipc.domain.provision.SnapshotPolicy;

import java.util.List;

public interface IJobScheduleService {

	List<Schedule> getAllSchedules();

	Schedule getScheduleByUuid(String uuid);

	Schedule getScheduleByName(String name);

	List<SnapshotPolicy> getAttachedSnapshotPolicies(String shceduleUuid);

	Schedule createSchedule(Schedule schedule)
			throws InvalidInputException, InternalErrorException, Exception;

	String updateSchedule(Schedule schedule) throws InvalidInputException, InternalErrorException, Exception;

	void deleteScheduleByUuid(String scheduleUuid)
			throws InvalidInputException, InternalErrorException, Exception;

	/**
	 * Identifiers are mixed here: the schedule by numeric id, the snapshot policy by uuid.
	 */
	void updateSchedulePrefix(Long scheduleId, String snapshotPolicyUuid)
			throws InvalidInputException, InternalErrorException, Exception;

}
