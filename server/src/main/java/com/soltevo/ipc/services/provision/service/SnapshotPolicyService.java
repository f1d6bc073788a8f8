/*
 * Provides snapshot policy lookup and upkeep: reads go through the view DAO, and writes go through
 * the policy, mapping and schedule DAOs. Create and update first persist the policy row. They then
 * link each requested schedule, found by its uuid, with a mapping row, and give the schedule a
 * prefix when it has none. Both return the policy re-read from the view, so the caller sees the
 * stored mappings. Deletion removes the policy's mappings before the policy itself.
 */
package com.soltevo.ipc.services.provision.service;

import com.soltevo.ipc.domain.provision.Schedule;
import com.soltevo.ipc.domain.provision.SnapshotPolicy;
import com.soltevo.ipc.domain.provision.SnapshotPolicyScheduleMapping;
import com.soltevo.ipc.services.provision.dao.ISnapshotPolicyDao;
import com.soltevo.ipc.services.provision.dao.ISnapshotPolicyScheduleMappingDao;
import com.soltevo.ipc.services.provision.dao.ISnapshotPolicyViewDao;
import com.soltevo.ipc.services.provision.dao.ScheduleDao;

import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SnapshotPolicyService implements ISnapshotPolicyService {

    @Autowired
    private ISnapshotPolicyDao snapshotPolicyDao;

    @Autowired
    private ISnapshotPolicyViewDao snapshotPolicyViewDao;

    @Autowired
    private ISnapshotPolicyScheduleMappingDao snapshotPolicyScheduleMappingDao;

    @Autowired
    private ScheduleDao scheduleDao;

    @Override
    public List<SnapshotPolicy> getAllSnapshotPolicies() {
        return snapshotPolicyViewDao.getAllSnapshotPolicies();
    }

    @Override
    public SnapshotPolicy getSnapshotPolicyById(Long id) {
        return snapshotPolicyViewDao.getSnapshotPolicyById(id);
    }

    @Override
    public SnapshotPolicy getSnapshotPolicyByUuid(String uuid) {
        return snapshotPolicyViewDao.getSnapshotPolicyByUuid(uuid);
    }

    @Override
    public SnapshotPolicy getSnapshotPolicyByName(String name) {
        return snapshotPolicyViewDao.getSnapshotPolicyByName(name);
    }

    @Override
    public SnapshotPolicy createSnapshotPolicy(SnapshotPolicy snapshotPolicy) {

        // The stored policy supplies the generated id that each mapping row below is keyed to.
        SnapshotPolicy newSnapshotPolicy = snapshotPolicyDao.createSnapshotPolicy(snapshotPolicy);

        for (SnapshotPolicyScheduleMapping snapshotScheduleMapping : snapshotPolicy.getSnapshotScheduleMapping()) {

            Schedule schedule = scheduleDao.getScheduleByUuid(snapshotScheduleMapping.getScheduleUuid());

            snapshotPolicyScheduleMappingDao.createSnapshotPolicyScheduleMapping(snapshotScheduleMapping,
                                                                                    newSnapshotPolicy.getId(),
                                                                                    schedule.getId());

            // Only a schedule whose prefix is null or empty is changed, and it takes the mapping's
            // prefix, or the policy name when the mapping gives none. For example, a mapping with
            // a null prefix on policy "daily" sets the schedule prefix to "daily".
            if(StringUtils.isEmpty(schedule.getPrefix())) {
                scheduleDao.updateSchedulePrefix(schedule.getId(),
                        snapshotScheduleMapping.getPrefix() == null? snapshotPolicy.getName(): snapshotScheduleMapping.getPrefix());
            }
        }

        return snapshotPolicyViewDao.getSnapshotPolicyById(newSnapshotPolicy.getId());
    }

    @Override
    public SnapshotPolicy updateSnapshotPolicy(SnapshotPolicy newSnapsotPolicy) {

        snapshotPolicyDao.updateSnapshotPolicy(newSnapsotPolicy);

        // The incoming object may not carry the database id, so the policy is read back by uuid to
        // get the id that the mappings reference.
        SnapshotPolicy storedPolicy = snapshotPolicyDao.getSnapshotPolicyByUuid(newSnapsotPolicy.getUuid());

        // A null mapping list leaves the existing mappings untouched, while a non-null list, even
        // an empty one, replaces them all.
        if(newSnapsotPolicy.getSnapshotScheduleMapping() != null) {

            snapshotPolicyScheduleMappingDao.deleteSnapshotPolicyScheduleMappingBySnapshotPolicyId(storedPolicy.getId());

            for (SnapshotPolicyScheduleMapping snapshotScheduleMapping : newSnapsotPolicy.getSnapshotScheduleMapping()) {

                Schedule schedule = scheduleDao.getScheduleByUuid(snapshotScheduleMapping.getScheduleUuid());

                snapshotPolicyScheduleMappingDao.createSnapshotPolicyScheduleMapping(snapshotScheduleMapping, storedPolicy.getId(), schedule.getId());

                //If prefix is not set for the schedule, set it to passed in prefix
                if(StringUtils.isEmpty(schedule.getPrefix())) {
                    // Unlike creation, this path has no fallback to the policy name: the mapping's
                    // prefix is passed as given.
                    scheduleDao.updateSchedulePrefix(schedule.getId(), snapshotScheduleMapping.getPrefix());
                }
            }
        }
        return snapshotPolicyViewDao.getSnapshotPolicyByUuid(newSnapsotPolicy.getUuid());
    }

    @Override
    public void deleteSnapshotPolicy(String uuid) {

        // The numeric id is looked up first because mappings are deleted by policy id. Removing
        // them before the policy row leaves no mapping pointing at a deleted policy.
        Long snapshotPolicyId = snapshotPolicyDao.getSnapshotPolicyByUuid(uuid).getId();

        snapshotPolicyScheduleMappingDao.deleteSnapshotPolicyScheduleMappingBySnapshotPolicyId(snapshotPolicyId);

        snapshotPolicyDao.deleteSnapshotPolicyByUuid(uuid);
    }
}
