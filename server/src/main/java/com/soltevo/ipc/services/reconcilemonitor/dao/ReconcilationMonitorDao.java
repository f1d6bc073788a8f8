/*
 * Writes reconcile monitoring rows to the ReconcilationMonitor table in the "ocum" schema, and
 * deletes rows older than 30 days. The bean is request scoped, so each request gets its own
 * instance. Both methods catch every exception and log only its message, so callers never see a
 * failure.
 */
package com.soltevo.ipc.services.reconcilemonitor.dao;

import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.reconcilemonitor.domain.ReconcileMonitorData;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.text.MessageFormat;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Named
@RequestScoped
public class ReconcilationMonitorDao extends OPMSpringDao {

	private static final Logger LOGGER = LoggerFactory.getLogger(ReconcilationMonitorDao.class);

	private static final String RECONCILE_MONITOR_TABLE_NAME = "ReconcilationMonitor";
	/**
	 * {0} is replaced by the schema and {1} by the table name through MessageFormat. Only the
	 * values are bound as JDBC parameters.
	 */
	private static final String INSERT_SQL = "INSERT INTO {0}.{1} (createTime, datasourceId, category, data) values (?,?,?,?)";
	/**
	 * createTime is compared as epoch milliseconds. The cutoff is computed on the database clock
	 * as NOW minus 30 days, converted to seconds and then multiplied by 1000.
	 */
	private static final String DELETE_OLD_DATA_SQL = "DELETE FROM {0}.{1} WHERE createTime <  UNIX_TIMESTAMP(DATE_SUB(NOW(), INTERVAL 30 DAY))*1000";

	public ReconcilationMonitorDao() {
		super();
		// Both the table name and the schema set here feed the MessageFormat placeholders in each
		// statement.
		this.setTableName(RECONCILE_MONITOR_TABLE_NAME);
		setSchema("ocum");
	}

	/**
	 * Add the reconcile info object to DB
	 */
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Long addReconcileInfo(ReconcileMonitorData reconcileInfo) {
		try {
            // The category is stored as its enum name string. A null reconcileInfo or category
            // throws here and ends up in the catch below.
            getJdbcTemplate().update(
                    MessageFormat.format(INSERT_SQL, schema, this.getTableName()),
                    new Object[] { reconcileInfo.getCreateTime(), reconcileInfo.getDatasourceId(), reconcileInfo.getCategory().name(), reconcileInfo.getData() });
			// The returned id comes from the inherited getLastInsertedId after the insert
			// succeeds.
			return this.getLastInsertedId();
		} catch (Exception ex) {
			LOGGER.error("Exception while adding a reconcile info : {} ", ex.getMessage());
		}
		// Null signals any failure, whether from the insert or from reading the id.
		return null;
	}

    public void deleteOldReconcileInfo() {
        try {
            getJdbcTemplate().update(
                    MessageFormat.format(DELETE_OLD_DATA_SQL, schema, this.getTableName()));
        } catch (Exception ex) {
            LOGGER.error("Exception while deleting reconcile info of last 30 days : {} ", ex.getMessage());
        }
    }
}
