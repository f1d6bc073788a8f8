/*
 * Stores and queries budgeted IOPS records in opm.resource_budgets, where each row holds
 * aggregate-level and node-level expected and peak IOPS for one workload assignment. Besides
 * lookup, insert and delete by id, it answers questions about time: which recommended assignments
 * were created during the previous calendar day, which recommended record for a node is the latest
 * before a given time, and how many distinct workloads one sslId had in that day. These rely on
 * createTime, which the insert sets to the current epoch milliseconds, and on the
 * isRecommendedAssignment flag.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.BudgetedIopsRecord;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;
import com.soltevo.ipc.services.provision.dao.rowmappers.BudgetedIopsRecordRowMapper;

import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class BudgetedIopsRecordDao extends OPMSpringDao implements IBudgetedIopsRecordDao {
    private static final Logger LOG = LoggerFactory.getLogger(BudgetedIopsRecordDao.class);

    private static final String SQL_GET_ALL_BUDGETED_IOPS_RECORDS = "SELECT * FROM {0}.{1}";
    private static final String SQL_GET_BUDGETED_IOPS_RECORD_BY_ID = "SELECT * FROM {0}.{1} WHERE id=?";
    /**
     * The statement has seventeen placeholders in the same order as the values bound in
     * createBudgetedIopsRecord, so adding a column means changing both.
     */
    private static final String SQL_INSERT_BUDGETED_IOPS_RECORD = "INSERT INTO {0}.{1} (apiRequestType, clusterId, workloadId, sslId, "
    		+ " attributeChanged, aggregateId, aggregateExpectedBudgetedIOPS, aggregatePeakBudgetedIOPS, "
    		+ "aggregateExpectedNonBudgetedIOPS, aggregatePeakNonBudgetedIOPS, nodeId, nodeExpectedBudgetedIOPS, "
    		+ " nodePeakBudgetedIOPS, nodeExpectedNonBudgetedIOPS, nodePeakNonBudgetedIOPS, "
    		+ "isRecommendedAssignment, createTime) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    private static final String SQL_DELETE_BUDGETED_IOPS_RECORD_BY_ID = "DELETE FROM {0}.{1} WHERE id=?";
    
    /**
     * createTime is in milliseconds, so it is divided by 1000 before from_unixtime. The window
     * runs from midnight at the start of the previous day, inclusive, to midnight today,
     * exclusive, by the database's clock and session time zone. A row written at 23:59:59
     * yesterday is included, and one written at 00:00:00 today is not.
     */
    private static final String SQL_GET_BUDGETED_IOPS_RECORDS_FOR_YESTERDAY = "SELECT * FROM {0}.{1} "
    		+ "where from_unixtime(createTime/1000) >= timestamp(date_sub(curdate(),interval 1 day)) "
    		+ "and from_unixtime(createTime/1000) < timestamp(curdate()) and isRecommendedAssignment = TRUE";
    
	/**
	 * Only records strictly earlier than the given time are read, newest first and at most one
	 * row, so queryForObject gets either one row or none.
	 */
	private static final String SQL_GET_PREVIOUS_BUDGET_RECORD_FOR_NODE = "SELECT * FROM {0}.{1} where createTime < ? and nodeId=? and isRecommendedAssignment = TRUE ORDER BY createTime DESC LIMIT 1";
    
    /**
     * This uses the same yesterday window and recommended-only filter as the query above and
     * counts each workloadId once, however many records it has.
     */
    private static final String SQL_GET_WORKLOAD_COUNT_PER_SSL = "SELECT COUNT(DISTINCT(workloadId)) FROM {0}.{1} "
    		+ "where from_unixtime(createTime/1000) >= timestamp(date_sub(curdate(),interval 1 day)) "
    		+ "and from_unixtime(createTime/1000) < timestamp(curdate())  and isRecommendedAssignment = TRUE and sslId=?";

    public BudgetedIopsRecordDao() {
        this.setSchema("opm");
        this.setTableName("resource_budgets");
    }

    @Override
    public List<BudgetedIopsRecord> getAllBudgetedIopsRecords() {
        List<BudgetedIopsRecord> budgetedIopsRecords = null;
        String formattedSql = MessageFormat.format(SQL_GET_ALL_BUDGETED_IOPS_RECORDS, schema, tableName);
        try {
        	budgetedIopsRecords = getJdbcTemplate().query(formattedSql, new BudgetedIopsRecordRowMapper());
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No BudgetedIops records found.");
		}
        return budgetedIopsRecords;
    }

    @Override
    public BudgetedIopsRecord getBudgetedIopsRecordById(long recordId) {
        BudgetedIopsRecord budgetedIopsRecord = null;
        String formattedSql = MessageFormat.format(SQL_GET_BUDGETED_IOPS_RECORD_BY_ID, schema, tableName);
        try {
            // A missing id raises EmptyResultDataAccessException, which is caught so the method
            // returns null.
            budgetedIopsRecord = getJdbcTemplate().queryForObject(formattedSql, new BudgetedIopsRecordRowMapper(), new Object[] { recordId });
        } catch(EmptyResultDataAccessException e) {
            LOG.debug("No BudgetedIops record found with ID=" + recordId);
		}
        return budgetedIopsRecord;
    }

    @Override
    public void createBudgetedIopsRecord(BudgetedIopsRecord budgetedIopsRecord) throws ServiceDataAccessException {
    	if (null == budgetedIopsRecord) {
    		return;
    	}
    	
		String formattedSql = MessageFormat.format(SQL_INSERT_BUDGETED_IOPS_RECORD, schema, tableName);
        try {
            // The request type is stored as its enum name. createTime comes from the clock at
            // insert time, not from the record, and it is the value the time-window queries filter
            // on.
            getJdbcTemplate().update(formattedSql, new Object[]{budgetedIopsRecord.getApirequestType().name(),
                budgetedIopsRecord.getClusterId(), budgetedIopsRecord.getWorkloadId(), budgetedIopsRecord.getSslId(),
                budgetedIopsRecord.getAttributeChanged(), budgetedIopsRecord.getAggregateId(), 
                budgetedIopsRecord.getAggregateExpectedBudgetedIOPS(), budgetedIopsRecord.getAggregatePeakBudgetedIOPS(),
                budgetedIopsRecord.getAggregateExpectedNonBudgetedIOPS(), budgetedIopsRecord.getAggregatePeakNonBudgetedIOPS(),
                budgetedIopsRecord.getNodeId(), budgetedIopsRecord.getNodeExpectedBudgetedIOPS(), budgetedIopsRecord.getNodePeakBudgetedIOPS(),
                budgetedIopsRecord.getNodeExpectedNonBudgetedIOPS(), budgetedIopsRecord.getNodePeakNonBudgetedIOPS(),
                budgetedIopsRecord.isRecommendedAssignment(), System.currentTimeMillis()});
		} catch (DataAccessException e) {
            LOG.error("Exception while inserting budgeted iops record", e);
            throw new ServiceDataAccessException("Failed to create budgeted iops record.", e);
		}
    }

    @Override
    public void deleteBudgetedIopsRecord(long recordId) throws ServiceDataAccessException {
        try {
            String formattedSql = MessageFormat.format(SQL_DELETE_BUDGETED_IOPS_RECORD_BY_ID, schema, tableName);
            // Zero matching rows is not an error.
            getJdbcTemplate().update(formattedSql, new Object[] { recordId });
        } catch(DataAccessException e) {
            LOG.error("Exception while deleting BudgetedIops record.", e);
            throw new ServiceDataAccessException("Failed to delete BudgetedIops record.", e);
		}
	}

    @Override
    public List<BudgetedIopsRecord> getBudgetedIopsRecordsForYesterday() {
		List<BudgetedIopsRecord> budgetedIopsRecords = null;
        String formattedSql = MessageFormat.format(SQL_GET_BUDGETED_IOPS_RECORDS_FOR_YESTERDAY, schema, tableName);
        try {
        	// If EmptyResultDataAccessException is raised, the result is null rather than a list,
        	// so callers should check for both null and an empty list.
        	budgetedIopsRecords = getJdbcTemplate().query(formattedSql, new BudgetedIopsRecordRowMapper());
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No BudgetedIops records found in the last 24 hours.");
		}
        
        return budgetedIopsRecords;
	}

	@Override
    public BudgetedIopsRecord getPreviousBudgetedIopsRecordForNode(long createTime, long nodeId) {
		BudgetedIopsRecord perviousBudgetedRecord = null;
		String formattedSql = MessageFormat.format(SQL_GET_PREVIOUS_BUDGET_RECORD_FOR_NODE, schema, tableName);
        try {
            // The bound values follow the placeholder order, createTime first and then nodeId. If
            // the node has no earlier recommended record, the result is null.
            perviousBudgetedRecord = getJdbcTemplate().queryForObject(formattedSql, new BudgetedIopsRecordRowMapper(),
            		new Object[] { createTime, nodeId });
        } catch(EmptyResultDataAccessException e) {
            LOG.debug("no previous budgeted iops record found for the given node.");
		}
		return perviousBudgetedRecord;
	}
	
	@Override
	public long getWorkloadCountPerSSL(long sslId) {			
        String formattedSql = MessageFormat.format(SQL_GET_WORKLOAD_COUNT_PER_SSL, schema, tableName);
        // COUNT always returns exactly one row, so this call never takes the empty-result path,
        // and an sslId with no records from yesterday yields 0.
        Long workloadCount = getJdbcTemplate().queryForObject(formattedSql,
        		Long.class, new Object[] { sslId });
		return workloadCount;
	}
}
