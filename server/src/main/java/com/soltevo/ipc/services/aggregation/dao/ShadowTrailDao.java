/*
 * Reads and clears rows of the opm.shadow_table_trail table through the inherited Spring
 * JdbcTemplate. The two fetch methods share one SELECT prefix, each appends its own WHERE clause,
 * and both map rows with ShadowTrailRowMapper; one binds the caller's time, the other matches a
 * fixed expiryTime. Deletion removes the rows that name given shadow tables, and truncation
 * empties the table. Every method catches DataAccessException, logs it and reports the failure as
 * an empty list or false instead of throwing.
 */
package com.soltevo.ipc.services.aggregation.dao;

import com.soltevo.ipc.services.aggregation.dao.rowmapper.ShadowTrailRowMapper;
import com.soltevo.ipc.services.aggregation.domain.ShadowTrail;
import com.soltevo.ipc.services.aggregation.interfaces.IShadowTrailDao;
import com.soltevo.ipc.services.aggregation.utils.AggregationCommonUtils;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.DataAccessException;
import org.springframework.stereotype.Repository;

/**
 * @see com.soltevo.ipc.services.aggregation.domain.ShadowTrail
 * @see IShadowTrailDao
 * @see ShadowTrailRowMapper
 *
 */
@Repository
public class ShadowTrailDao extends OPMSpringDao implements IShadowTrailDao {

    private static final Logger logger = LoggerFactory.getLogger(ShadowTrailDao.class);
    
    /**
     * MessageFormat fills the {0} placeholder with the trail table name, and the WHERE fragments
     * below are appended before that formatting.
     */
    public static final String FETCH_RECORDS_FROM_SHADOW_TRAIL_TABLE = "SELECT * from opm.{0}";
    public static final String FETCH_EXPIRY_DUE_RECORDS = " where expiryTime< ?";
    /**
     * 9223372036854775807 is Long.MAX_VALUE, so these rows can never satisfy the strict expiryTime
     * < ? test of the expiry query, and the two fetches never return the same row.
     */
    public static final String FETCH_PERIODIC_REFRESH_ROWS = " where expiryTime=9223372036854775807";

    /**
     * MessageFormat slots: {0} is the table, {1} the column, and {2} the value list, already
     * joined before formatting.
     */
    private static final String SQL_DELETE_BY_SHADOW_TABLE_COLUMN = "DELETE FROM opm.{0} WHERE {1} IN ({2})";
    private static final String SQL_TRUNCATE_TRAIL_TABLE = "TRUNCATE TABLE opm.shadow_table_trail";
    
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ShadowTrail> fetchExpiryDueShadowTrails(final long currentTime) {
        // Builds "SELECT * from opm.{0} where expiryTime< ?" and only then formats it, so
        // currentTime stays a bound parameter and is never written into the text.
        final StringBuilder sqlSb = new StringBuilder(128)
                .append(FETCH_RECORDS_FROM_SHADOW_TRAIL_TABLE).append(FETCH_EXPIRY_DUE_RECORDS);
        final String formattedSql = MessageFormat.format(sqlSb.toString(),
                "shadow_table_trail");
        
        try {
            // Returns rows whose expiryTime is strictly below currentTime; a row whose expiryTime
            // equals currentTime is not returned yet.
            return (ArrayList<ShadowTrail>) getJdbcTemplate().query(formattedSql,
                    new ShadowTrailRowMapper(), new Object[] { currentTime });
        } catch (final DataAccessException e) {
            logger.error("fetchExpiryDueShadowTrails query {} failed", formattedSql, e);
            // To callers, a query failure looks the same as having no due rows.
            return Collections.<ShadowTrail>emptyList();
        }
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<ShadowTrail> fetchPerpetualPeriodicRefreshShadowTrails() {
        final StringBuilder sqlSb = new StringBuilder(128)
                .append(FETCH_RECORDS_FROM_SHADOW_TRAIL_TABLE).append(FETCH_PERIODIC_REFRESH_ROWS);
        final String formattedSql = MessageFormat.format(sqlSb.toString(),
                "shadow_table_trail");
        try {
            return (ArrayList<ShadowTrail>) getJdbcTemplate().query(formattedSql,
                    new ShadowTrailRowMapper());
        } catch (final DataAccessException e) {
            logger.error("fetchPerpetualPeriodicRefreshShadowTrails query {} failed.",
                    formattedSql, e);
            return Collections.<ShadowTrail>emptyList();
        }
    }


    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public boolean deleteTrailsForPurgedShadowTables(List<String> shadowTablesToBePurged) {
        // A null or empty list issues no statement and still reports success, because an empty IN
        // () clause would not be valid SQL.
        if (shadowTablesToBePurged != null && !shadowTablesToBePurged.isEmpty()) {
            // The result is DELETE FROM opm.shadow_table_trail WHERE shadowTableName IN (...),
            // where the names are joined by AggregationCommonUtils.getCommaSeparatedString with a
            // single quote as its second argument.
            final String formattedSql = MessageFormat.format(SQL_DELETE_BY_SHADOW_TABLE_COLUMN,
                    "shadow_table_trail", "shadowTableName",
                    AggregationCommonUtils.getCommaSeparatedString(shadowTablesToBePurged, "'"));
            try {
                int rowsDeleted = getJdbcTemplate().update(formattedSql);
                logger.debug("No. of rows deleted for deleteTrailsForPurgedShadowTables =  {} ", rowsDeleted);
                // Success means the statement ran: zero matching rows still returns true, and the
                // row count is only logged at debug level.
                return true;
            } catch (final DataAccessException e) {
                logger.error("While deleting trails for purged shadow tables, DeleteTrailsForPurgedShadowTables failed with exception ",
                        e);
                return false;
            }
        }
        return true;
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public boolean truncateShadowTrailTable() {

        try {
            // Removes every trail row, whatever its expiry.
            getJdbcTemplate().update(SQL_TRUNCATE_TRAIL_TABLE);
            logger.info("truncated shadow trail table");
            return true;
        } catch (final DataAccessException e) {
            logger.error("truncateShadowTrailTable failed with exception", e);
            return false;
        }
    }
}
