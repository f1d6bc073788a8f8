/*
 * Reads, inserts and deletes rows of opm.budget_summary through the inherited JdbcTemplate,
 * turning result rows into BudgetSummary objects with BudgetSummaryRowMapper. Each method puts the
 * schema and table name set in the constructor into a MessageFormat template and then binds its
 * values as JDBC parameters. Lookups that raise EmptyResultDataAccessException return null, while
 * failed writes are logged and rethrown as ServiceDataAccessException.
 */
package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.BudgetSummary;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;
import com.soltevo.ipc.services.provision.dao.rowmappers.BudgetSummaryRowMapper;

import java.sql.Date;
import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class BudgetSummaryDao extends OPMSpringDao implements IBudgetSummaryDao {
    private static final Logger LOG = LoggerFactory.getLogger(BudgetSummaryDao.class);

    /**
     * MessageFormat puts the schema in {0} and the table in {1}, and it treats a single quote as
     * an escape, so any SQL string literal added to these templates needs doubled quotes.
     */
    private static final String SQL_GET_BUDGET_SUMMARY = "SELECT * FROM {0}.{1}";
    private static final String SQL_GET_BUDGET_SUMMARY_BY_ID = "SELECT * FROM {0}.{1} WHERE id=?";
    private static final String SQL_INSERT_BUDGET_SUMMARY = "INSERT INTO {0}.{1} (reportDate, sslId, changed_iops, operationType, workloadCount) VALUES (?,?,?,?,?)";
    private static final String SQL_DELETE_BUDGET_SUMMARY_BY_ID = "DELETE FROM {0}.{1} WHERE id=?";

    public BudgetSummaryDao() {
        this.setSchema("opm");
        this.setTableName("budget_summary");
    }

    @Override
    public List<BudgetSummary> getAllBudgetSummary() {
        List<BudgetSummary> budgetSummaryList = null;
        String formattedSql = MessageFormat.format(SQL_GET_BUDGET_SUMMARY, schema, tableName);
        try {
        	budgetSummaryList = getJdbcTemplate().query(formattedSql, new BudgetSummaryRowMapper());
        } catch (EmptyResultDataAccessException e) {
            // If this exception is raised, the method returns null instead of a list, so callers
            // must allow for null.
            LOG.debug("No Budget summary data found.");
		}
        return budgetSummaryList;
    }

    @Override
    public BudgetSummary getBudgetSummaryById(long id) {
        BudgetSummary budgetSummary = null;
        String formattedSql = MessageFormat.format(SQL_GET_BUDGET_SUMMARY_BY_ID, schema, tableName);
        try {
            // queryForObject expects exactly one row, and a missing id raises
            // EmptyResultDataAccessException, which is caught so that the result is null.
            budgetSummary = getJdbcTemplate().queryForObject(formattedSql, new BudgetSummaryRowMapper(), new Object[] { id });
        } catch(EmptyResultDataAccessException e) {
            LOG.debug("No Budget summary data found with ID=" + id);
		}
        return budgetSummary;
    }

    @Override
    public void createBudgetSummary(BudgetSummary budgetSummary) throws ServiceDataAccessException {
    	if (null == budgetSummary) {
            return;
    	}
    	
		String formattedSql = MessageFormat.format(SQL_INSERT_BUDGET_SUMMARY, schema, tableName);
		// The report date is rebuilt from its millisecond value as a java.sql.Date so the driver
		// binds an SQL DATE. A null report date throws NullPointerException here, outside the try.
		Date reportDate = new Date(budgetSummary.getReportDate().getTime());
        try {
            // The values follow the column order of SQL_INSERT_BUDGET_SUMMARY. The operation type
            // is stored as its enum constant name, and a null type throws NullPointerException,
            // which the DataAccessException handler does not catch.
            getJdbcTemplate().update(formattedSql, new Object[]{reportDate,
                budgetSummary.getSslId(), budgetSummary.getChangedIops(), budgetSummary.getOperationType().name(), budgetSummary.getWorkloadCount()});
		} catch (DataAccessException e) {
            LOG.error("Exception while inserting budget summary data", e);
            throw new ServiceDataAccessException("Failed to create budget summary data.", e);
		}
    }

    @Override
    public void deleteBudgetSummary(long id) throws ServiceDataAccessException {
        try {
            String formattedSql = MessageFormat.format(SQL_DELETE_BUDGET_SUMMARY_BY_ID, schema, tableName);
            // An id with no row deletes nothing and raises nothing, because the affected-row count
            // from update is discarded.
            getJdbcTemplate().update(formattedSql, new Object[] { id });
        } catch(DataAccessException e) {
            LOG.error("Exception while deleting Budget summary data.", e);
            throw new ServiceDataAccessException("Failed to delete Budget sumamry data.", e);
		}
    }
}
