/*
 * Tracks which workloads were handed to which bulk-assign parent job in
 * opm.workload_bulk_assign_mapping, along with each child job's status, and answers questions
 * about those jobs. insertMappings writes rows in batches, updateJobStatus changes the row for one
 * workload and parent job, and the read methods count, list or look up statuses by parent job,
 * workload or status. Two queries read the ocum.job table with schema names written out in full,
 * so they ignore the schema and table set in the constructor. The other queries fill {0} and {1}
 * with those inherited fields. clearMappings empties the whole table.
 */
package com.soltevo.ipc.services.provision.dao;

import com.google.common.collect.Lists;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.platform.job.JobReportState;
import com.soltevo.ipc.domain.provision.BulkAssignMappings;
import com.soltevo.ipc.domain.provision.WorkloadView;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.BatchPreparedStatementSetter;
import org.springframework.jdbc.core.PreparedStatementSetter;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Repository;
import org.springframework.transaction.annotation.Transactional;

@Repository
public class WorkloadBulkAssignParentJobMappingDao extends OPMSpringDao implements IWorkloadBulkAssignParentJobMappingDao {
    private static final Logger LOG = LoggerFactory.getLogger(WorkloadBulkAssignParentJobMappingDao.class);

    private static final String GET_COUNT_SQL = "SELECT COUNT(*) from {0}.{1} WHERE parentJobId=?";
    private static final String SQL_INSERT_MAPPING = "INSERT INTO {0}.{1} (workloadKey, parentJobId, parentJobType, createTime) values(?,?,?,?)";
    private static final int BATCH_SIZE = 1000;
    private static final String SQL_DELETE_MAPPINGS = "DELETE FROM {0}.{1}";
    // This returns the status of the PSL bulk assign parent job mapped to a workloadKey
    private static final String SQL_SELECT_PARENT_JOB_STATUS_USING_WORKLOAD = "SELECT job.status from ocum.job "
            + "INNER JOIN opm.workload_bulk_assign_mapping "
            + " ON  ocum.job.id=opm.workload_bulk_assign_mapping.parentJobId "
            + "AND jobType=\"provision_bulk_assign_psl\" "
            + "AND opm.workload_bulk_assign_mapping.workloadKey=?";

    /**
     * Counts jobs of either bulk-assign type that are RUNNING or ABORTING across all of ocum.job,
     * including jobs that have no mapping rows.
     */
    private static final String GET_COUNT_OF_RUNNING_OR_ABORTING_BULK_JOB = "SELECT COUNT(*) from ocum.job "
            + "where status IN (\"RUNNING\" , \"ABORTING\") "
            + "AND jobType IN (\"provision_bulk_assign_psl\" , \"provision_bulk_assign_sep\")";

    private static final String GET_JOB_STATUS_FOR_WORKLOAD =
            "SELECT jobStatus from {0}.{1} WHERE workloadKey = ?";

    private static final String GET_JOB_STATUS_BY_PARENT_JOB_KEY =
            "SELECT DISTINCT jobStatus FROM {0}.{1} WHERE parentJobId = ?";

    /**
     * The named-parameter template binds :workloadKeys by expanding the list into one placeholder
     * per key.
     */
    private static final String GET_WORKLOADS_NOT_COMPLETED = "SELECT workloadKey FROM {0}.{1} WHERE jobStatus!=\"completed\" AND workloadKey in(:workloadKeys)";

    private static final String GET_NUMBER_OF_JOBS_BY_STATUS =
            "SELECT count(*) FROM {0}.{1} WHERE jobStatus = ?";

    private static final String UPDATE_JOB_STATUS_SQL =
            "UPDATE {0}.{1} SET jobStatus=? WHERE workloadKey=? AND parentJobId=?";

    public WorkloadBulkAssignParentJobMappingDao() {
        setSchema("opm");
        setTableName("workload_bulk_assign_mapping");
    }

    @Override
    public boolean isAnyBulkAssignJobRunning() {
        int count = Unboxer.unbox(getJdbcTemplate().queryForObject(GET_COUNT_OF_RUNNING_OR_ABORTING_BULK_JOB,
                Integer.class), 0);
        return count > 0;
    }

    @Override
    public int getTotalSpawnedJobsCountByParentJobKey(String bulkAssignParentJobKey) {
        String formattedSql = MessageFormat.format(GET_COUNT_SQL, schema, tableName);
        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql,
                Integer.class, bulkAssignParentJobKey), 0);
    }

    @Override
    public boolean isWorkloadUnderPSLBulkAssign(String workloadKey) {
        try {
            // Only PSL bulk-assign parents match this join, so a workload mapped only to a SEP job
            // returns no row and therefore false. More than one matching row throws an
            // incorrect-result-size exception that is not caught here.
            String jobStatus = getJdbcTemplate().queryForObject(SQL_SELECT_PARENT_JOB_STATUS_USING_WORKLOAD,
                    String.class, workloadKey);
            // equalsIgnoreCase is null-safe, so a null status yields false; only the RUNNING and
            // ABORTING values count as the workload still being under assignment.
            return StringUtils.equalsIgnoreCase(jobStatus, JobReportState.RUNNING.toZapiValue())
                    || StringUtils.equalsIgnoreCase(jobStatus, JobReportState.ABORTING.toZapiValue());
        } catch (EmptyResultDataAccessException e) {
            return false;
        }
    }

    @Override
    public void clearMappings() {
        String formattedSql = MessageFormat.format(SQL_DELETE_MAPPINGS, schema, tableName);
        // With no WHERE clause this removes every mapping for every parent job.
        getJdbcTemplate().update(formattedSql);
    }

    @Override
    public void insertMappings(final List<WorkloadView> workloads, final String parentJobKey,
            final String parentJobType) {
        // Null or empty input writes nothing and makes no database call.
        if (workloads == null || workloads.isEmpty()) {
            return;
        }

        String formattedSql = MessageFormat.format(SQL_INSERT_MAPPING, schema, tableName);

        // Splits the list into chunks of at most BATCH_SIZE rows, and each chunk is sent as its
        // own batchUpdate; for example, 2,500 workloads give batches of 1,000, 1,000 and 500.
        // Guava partitions are views of the input list, so the list must not change during the
        // loop.
        List<List<WorkloadView>> batchList = Lists.partition(workloads, BATCH_SIZE);
        for (final List<WorkloadView> batch : batchList) {
            try {
                getJdbcTemplate().batchUpdate(formattedSql, new BatchPreparedStatementSetter() {
                    @Override
                    public void setValues(PreparedStatement ps, int i) throws SQLException {
                        WorkloadView workload = batch.get(i);
                        int paramIndex = 1;
                        ps.setString(paramIndex++, workload.getWorkloadKey());
                        ps.setString(paramIndex++, parentJobKey);
                        ps.setString(paramIndex++, parentJobType);
                        // A new time is taken for each row, so rows in one batch can carry
                        // different seconds.
                        ps.setTimestamp(paramIndex++, timestampFromDateTime(new DateTime()));
                    }

                    @Override
                    public int getBatchSize() {
                        return batch.size();
                    }
                });
            } catch (DataAccessException e) {
                LOG.error("Exception while batch inserting workload bulk assign parent job key mappings", e);
                // Rethrowing after logging means later batches are not attempted. This method
                // declares no transaction of its own, so it does not undo earlier batches itself.
                throw e;
            }
        }
    }

    /**
     * For example, 10:15:30.789 minus its 789 milliseconds gives 10:15:30.000; a null input
     * returns null.
     */
    private static Timestamp timestampFromDateTime(DateTime dateTime) {
        // Strip off the millisOfSecond so the timestamp is truncated to whole seconds
        return dateTime == null ? null
                : new Timestamp(dateTime.minusMillis(dateTime.getMillisOfSecond()).getMillis());
    }

    @Override
    public BulkAssignMappings.BulkAssignChildJobStatus getBulkAssignChildJobStatus(String workloadKey) {
        String formattedSql = MessageFormat.format(GET_JOB_STATUS_FOR_WORKLOAD, schema,
                tableName);
        // Unlike isWorkloadUnderPSLBulkAssign, a workload with no mapping row throws
        // EmptyResultDataAccessException here, and a workload with several rows also throws.
        String jobStatus = getJdbcTemplate().queryForObject(formattedSql,
                String.class, workloadKey);
        return BulkAssignMappings.BulkAssignChildJobStatus.getByName(jobStatus);
    }

    @Override
    @Transactional(readOnly = true)
    public List<String> findDistinctChildJobStatusByParentJobKey(String parentJobKey) {
        String sqlString = MessageFormat.format(GET_JOB_STATUS_BY_PARENT_JOB_KEY, schema, tableName);
        // Each status appears once, in no set order; an unknown parent key gives an empty list.
        List<String> statusList = getJdbcTemplate().query(sqlString, new PreparedStatementSetter() {

            @Override
            public void setValues(PreparedStatement ps) throws SQLException {
                ps.setString(1, parentJobKey);
            }
        }, new RowMapper<String>() {

            @Override
            public String mapRow(ResultSet rs, int rowNum) throws SQLException {
                return rs.getString("jobStatus");
            }
        });

        return statusList;
    }

    @Override
    @Transactional(readOnly = true)
    public List<String> findWorkloadsHavingJobsNotCompleted(List<String> workloadKeys) {
        String sqlString = MessageFormat.format(GET_WORKLOADS_NOT_COMPLETED, schema, tableName);
        Map<String, List<String>> workloadKeysMap = Collections.singletonMap("workloadKeys", workloadKeys);
        // Rows whose jobStatus is NULL fail the != test in SQL and are left out. A key with
        // several unfinished rows is returned once per row.
        return getNamedParameterJdbcTemplate().queryForList(sqlString, workloadKeysMap, String.class);
    }

    @Override
    public void updateJobStatus(String jobStatus, String workloadKey, String parentJobKey) {
        String formattedSql = MessageFormat.format(UPDATE_JOB_STATUS_SQL, schema, tableName);
        // Only the row that matches both the workload and the parent job changes; the arguments
        // follow the placeholder order.
        getJdbcTemplate().update(formattedSql, jobStatus, workloadKey, parentJobKey);
    }

    @Override
    public int getNumberOfWorkloadMappingsByJobStatus(String jobStatus) {
        String formattedSql = MessageFormat.format(GET_NUMBER_OF_JOBS_BY_STATUS, schema, tableName);
        // COUNT(*) always yields one row, so a status with no matches returns 0.
        Integer numberOfMappings = getJdbcTemplate().queryForObject(formattedSql, Integer.class, jobStatus);
        return numberOfMappings;
    }
}
