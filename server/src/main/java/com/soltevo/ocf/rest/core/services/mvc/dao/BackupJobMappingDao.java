package com.soltevo.ocf.rest.core.services.mvc.dao;

import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import org.springframework.stereotype.Repository;

@Repository
public class BackupJobMappingDao extends OPMSpringDao {

    /**
     * Counts backup jobs that are RUNNING or ABORTING, so a job still aborting also blocks a new one.
     */
    private static final String GET_COUNT_OF_RUNNING_OR_ABORTING_BACKUP_JOB =
            "SELECT COUNT(*) from ocum.job where status IN (\"RUNNING\" , \"ABORTING\") AND jobType IN (\"" + JobType.BACKUP_CREATE.toZapiValue() + "\")";

    public boolean isAnyBackupJobRunning() {

        // A null count is treated as 0, meaning no job is running.
        int count = Unboxer.unbox(getJdbcTemplate().queryForObject(GET_COUNT_OF_RUNNING_OR_ABORTING_BACKUP_JOB, Integer.class), 0);
        return count > 0;
    }
}
