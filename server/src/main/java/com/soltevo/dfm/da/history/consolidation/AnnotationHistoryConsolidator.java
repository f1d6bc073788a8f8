package com.soltevo.dfm.da.history.consolidation;

import com.google.common.collect.ImmutableMap;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.history.HasHistoryUtils;
import com.soltevo.dfm.da.history.HistoryMetadata;
import com.soltevo.dfm.da.history.HistoryScope;
import com.soltevo.dfm.entity.platform.history.HasHistory;

import java.sql.SQLIntegrityConstraintViolationException;

import org.joda.time.DateTime;
import org.joda.time.Interval;
import org.springframework.dao.DataIntegrityViolationException;
import org.springframework.dao.DeadlockLoserDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * <p>
 * This is a class that is used to consolidate history data into rollups.
 * Each instance of this class is responsible for
 * consolidating instances of a single type of entity.
 * </p>
 *
 */
class AnnotationHistoryConsolidator {
    /**
     * One instance handles a single entity class across all history scopes.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(AnnotationHistoryConsolidator.class);
    private NamedParameterJdbcTemplate jdbcTemplate;
    private Class<? extends HasHistory> typeClass;
    private HistoryMetadata metadata;

    AnnotationHistoryConsolidator(HistoryMetadata metadata, NamedParameterJdbcTemplate jdbcTemplate) {
        this.metadata = metadata;
        this.typeClass = metadata.getEntityClass();
        this.jdbcTemplate = jdbcTemplate;
    }

    /**
     * Top level command to consolidate history for the given class
     */
    @Transactional
    public void consolidateHistory() {
        logger.debug("Starting %s history consolidation.", typeClass.getSimpleName());

        // Scopes are visited in declaration order; dead-object rows are removed from every scope,
        // including the last, before it is consolidated or the loop stops.
        for (HistoryScope scope : HistoryScope.values()) {
            deleteDeadObjectHistory(scope);
            if (scope.getDestinationScope() == null) {
                // Last tier of the scope, don't need to consolidate history
                break;
            }
            // Consolidation runs before purging so source rows are rolled up before the cutoff
            // deletes them.
            consolidateHistory(scope);
            purgeHistory(scope);
        }

        logger.debug("Finished %s history consolidation.", typeClass.getSimpleName());
    }

    /**
     * @return The lower case simple name of the class to consolidate
     */
    public String getType() {
        return typeClass.getSimpleName().toLowerCase();
    }

    /**
     * Consolidates history from the given scope into its destination scope
     *
     * @param scope scope to consolidate from.
     */
    private void consolidateHistory(HistoryScope scope) {
        HistoryScope destinationScope = scope.getDestinationScope();
        String destinationTableName = HasHistoryUtils.getTableName(typeClass, destinationScope);
        logger.trace("Consolidating history to %s", destinationTableName);

        Interval slotToConsolidate = getLastConsolidationSlot(scope);
        // Walks slot by slot, each the same length as the first and starting at the previous end,
        // up to and including the current destination slot. The current slot is rolled up while
        // still incomplete and redone on later runs.
        while (!slotToConsolidate.isAfter(destinationScope.getCurrentSlot())) {
            consolidateSlot(scope, scope.getDestinationScope(), slotToConsolidate);
            slotToConsolidate = new Interval(slotToConsolidate.getEnd(), slotToConsolidate.toDuration());
        }
    }

    /**
     * Determine the slot that we should try to re-consolidate for a given scope.
     * @param scope scope for which to determine the slot
     * @return Interval representing the slot from which we should start
     * consolidating history. If we don't find any history in the database then it
     * will return the interval representing the entire current slot.
     */
    private Interval getLastConsolidationSlot(HistoryScope scope) {
        HistoryScope destinationScope = scope.getDestinationScope();

        // Check to see if there is any existing history and return the next history slot to consolidate
        // If no existing history in the destination scope if found, use any existing history in the source scope
        // if no history found in the source scope either, return the interval representing the entire current slot.
        java.util.Date startTime = jdbcTemplate.getJdbcOperations().queryForObject(
                String.format("SELECT MAX(periodEndTime) FROM %s", HasHistoryUtils.getTableName(typeClass,
                        destinationScope)), java.util.Date.class);
        if (startTime == null) {
            startTime = jdbcTemplate.getJdbcOperations().queryForObject(
                    String.format("SELECT MIN(periodEndTime) FROM %s", HasHistoryUtils.getTableName(typeClass,
                            scope)), java.util.Date.class);
            if (startTime == null) {
                return destinationScope.getCurrentSlot();
            } else {
                return destinationScope.getRollupSlotForTime(new DateTime(startTime));
            }
        }
        return destinationScope.getSlotWithEndTime(new DateTime(startTime));
    }

    /**
     * Consolidates history for a given period.
     *
     * @param sourceScope scope from which the metadata is used to consolidate
     * @param destinationScope scope to which history is consolidated
     * @param slot period of time for which history should be consolidated
     */
    private void consolidateSlot(HistoryScope sourceScope, HistoryScope destinationScope, Interval slot) {
        logger.trace("Consolidating %s history for period %s to scope %s",
                new Object[] {typeClass.getSimpleName(), slot, destinationScope});

        // get history sql for the source and destination entity pair
        ImmutableMap<String, java.util.Date> paramMap = ImmutableMap.<String, java.util.Date> builder()
              .put("startTime", slot.getStart().toDate())
              .put("endTime", slot.getEnd().toDate()).build();
        MapSqlParameterSource queryParam = new MapSqlParameterSource(paramMap);

        // Statements share the same start and end parameters and run in order; a failing statement
        // is logged and the rest still run.
        for (String sql : metadata.getConsolidationSql(sourceScope, destinationScope, slot.getEnd().toDate())) {
            logger.trace("SQL statement: %s", sql);
            try {
                jdbcTemplate.update(sql, queryParam);
            } catch (DataIntegrityViolationException e) {
                // Constraint violations from re-consolidating a slot that already has rollup rows
                // are expected and only logged at debug level.
                if (e.getCause() != null
                        && e.getCause() instanceof SQLIntegrityConstraintViolationException) {
                    logger.debug(
                            "Caught SQLIntegrityConstraintViolationException when executing sql, "
                                    + "this can be ignored: %s", e.getCause().getMessage());
        		// Can safely ignore duplicate key errors
                } else {
                    logger.error("Caught Exception when executing sql", e);
                }
            } catch (DeadlockLoserDataAccessException e) {
                // TODO: retry with a timeout
                logger.debug("Caught DeadlockLoserDataAccessException when executing sql, "
                        + "this can be ignored: %s", e.getCause().getMessage());
            }
        }
    }

    /**
     * Purges history that is older than the purge cutoff for a given scope
     *
     * @param scope of history that should be purged
     */
    private void purgeHistory(HistoryScope scope) {
        String tableName = HasHistoryUtils.getTableName(typeClass, scope);
        java.util.Date purgeCutoff = scope.getPurgeCutoff().toDate();
        // Strictly older than the cutoff; a row ending exactly at the cutoff is kept.
        int rows = jdbcTemplate.getJdbcOperations().update(
                String.format("DELETE FROM %s WHERE periodEndTime < ?", tableName), purgeCutoff);
        logger.debug("Purged %d rows from %s", rows, tableName);
    }

    /**
     * Delete all the history entries related to the objects that have already been deleted
     *
     * @param scope scope of history to clean up
     */
    private void deleteDeadObjectHistory(HistoryScope scope) {
        String deleteQuery = HasHistoryUtils.getDeleteQuery(typeClass, scope);
        String tableName = HasHistoryUtils.getTableName(typeClass, scope);
        // An empty delete query means the class has no dead-object cleanup for this scope.
        if (!deleteQuery.isEmpty()) {
            int deletedRows = jdbcTemplate.getJdbcOperations().update(deleteQuery);
            logger.debug("Deleted %d rows from %s", deletedRows, tableName);
        }
    }
}
