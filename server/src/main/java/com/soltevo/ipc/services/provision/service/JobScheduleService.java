/*
 * Serves schedule operations by passing every call straight to the injected IScheduleDao and
 * returning its result unchanged. No validation, conversion or caching happens here. Behaviour on
 * null, missing or invalid input, and which exceptions are thrown, is whatever the DAO does.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.common.exception.InternalErrorException;
import com.soltevo.common.exception.InvalidInputException;
import com.soltevo.ipc.domain.provision.Schedule;
import com.soltevo.ipc.domain.provision.SnapshotPolicy;
import com.soltevo.ipc.services.provision.dao.IScheduleDao;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class JobScheduleService implements IJobScheduleService {

    /**
     * Filled by Spring field injection; an instance built with new instead of taken from the
     * container has a null DAO, and every method would fail.
     */
    @Autowired
    private IScheduleDao scheduleDao;

    @Override
    public List<Schedule> getAllSchedules(){
        return scheduleDao.getAllSchedules();
    }


    @Override
    public Schedule getScheduleByUuid(String uuid) {
        return scheduleDao.getScheduleByUuid(uuid);
    }

    @Override
    public Schedule getScheduleByName(String name) {
        return scheduleDao.getScheduleByName(name);
    }

    @Override
    public Schedule createSchedule(Schedule schedule) throws InvalidInputException, InternalErrorException, Exception {
        return scheduleDao.createSchedule(schedule);
    }

    @Override
    public String updateSchedule(Schedule schedule) throws InvalidInputException, InternalErrorException, Exception {
        return scheduleDao.updateSchedule(schedule);
    }

    @Override
    public void deleteScheduleByUuid(String uuid) throws InvalidInputException, InternalErrorException, Exception {
        scheduleDao.deleteScheduleByUuid(uuid);
    }

    @Override
    public void updateSchedulePrefix(Long scheduleObjId, String prefix) throws InvalidInputException, InternalErrorException, Exception {
        scheduleDao.updateSchedulePrefix(scheduleObjId, prefix);
    }

    @Override
    public List<SnapshotPolicy> getAttachedSnapshotPolicies(String scheduleUuid) {
        return scheduleDao.getAttachedSnapshotPolicies(scheduleUuid);
    }

}
