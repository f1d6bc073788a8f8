/*
 * Removes the deduplication and compression space-savings columns from custom volume capacity
 * inventory views. It runs one pass per column, and each pass fetches the matching views with a
 * text search. It then rewrites each view's columns, filters and sort with
 * InventoryViewColumnRemovalUtil and writes them back. A view left with no columns is deleted
 * instead. Its schedules' quartz cron triggers, triggers and job details are deleted as well,
 * keyed by "Schedule_" plus the schedule id.
 */
package com.soltevo.dfm.migrations.versions.version17.minor001;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.util.InventoryViewColumnRemovalUtil;
import com.soltevo.dfm.migrations.MigrationStep;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;

/**
 * Migration step that removes the deduplication space savings and
 * compression space savings columns from custom volume
 * capacity views.
 */
public class RemoveEfficiencySpaceSavingColumnsFromViews implements MigrationStep {

    private static final Logger logger = LoggerFactory.getLogger(RemoveEfficiencySpaceSavingColumnsFromViews.class);

    private static final String DEDUPLICAION_SPACE_SAVINGS = "deduplication_space_savings";
    private static final String COMPRESSION_SPACE_SAVINGS = "compression_space_savings";

    /**
     * Selects custom volume capacity views whose columns, filters or sort text mentions the
     * column, returning the id and the three text fields that the loop rewrites.
     */
    private static final String SQL_FETCH_CUSTOM_VIEWS_DEDUPLICAION_SPACE_SAVINGS = "SELECT id, filters, sort, "
            + "columns FROM ocum.inventoryView WHERE style='CUSTOM' AND category='CAPACITY' AND object='volume' "
            + "AND (columns LIKE \"%deduplication_space_savings%\" OR filters LIKE "
            + " \"%deduplication_space_savings%\" OR sort LIKE \"%deduplication_space_savings~\")";

    private static final String SQL_FETCH_CUSTOM_VIEWS_COMPRESSION_SPACE_SAVINGS = "SELECT id, filters, sort, "
            + "columns FROM ocum.inventoryView WHERE style='CUSTOM' AND category='CAPACITY' AND object='volume' "
            + "AND (columns LIKE \"%compression_space_savings%\" OR filters LIKE "
            + " \"%compression_space_savings%\" OR sort LIKE \"%compression_space_savings~\")";

    /**
     * The values reach these quoted placeholders only after escapeSqlLiteral, while the id is the
     * Long read from the fetched row.
     */
    private static final String SQL_UPDATE_CUSTOM_VIEW = "UPDATE ocum.inventoryView SET "
            + "columns='%1$s', filters='%2$s', sort='%3$s' WHERE id=%4$s";

    private static final String SQL_DELETE_EMPTY_VIEW = "DELETE FROM ocum.inventoryView WHERE id=%1$s";

    /**
     * Quartz trigger and job names for a schedule are this prefix followed by the schedule id, so
     * schedule 42 gives "Schedule_42".
     */
    private static final String SCHEDULE_WITH_UNDERSCORE = "Schedule_";

     private static final String SQL_FETCH_SCHEDULES_FOR_VIEWS = "SELECT id FROM ocum.inventoryScheduleView "
            + "WHERE viewId='%1$s'";

    private static final String SQL_DELETE_QRTZ_CRON_TRIGGER = "DELETE FROM ocum.qrtz_cron_triggers "
            + "WHERE TRIGGER_NAME='%1$s'";

    private static final String SQL_DELETE_QRTZ_TRIGGER = "DELETE FROM ocum.qrtz_triggers "
            + "WHERE TRIGGER_NAME='%1$s'";

    private static final String SQL_DELETE_QRTZ_JOB_DETAILS = "DELETE FROM ocum.qrtz_job_details "
            + "WHERE JOB_NAME='%1$s'";

    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * The deduplication pass runs before the compression pass. Each pass catches and logs its own
     * per-view failures, so one bad view does not stop the rest.
     */
    @Override
    @Transactional
    public void migrate() {

        removeColumnsFromCustomVolumeCapacityView(SQL_FETCH_CUSTOM_VIEWS_DEDUPLICAION_SPACE_SAVINGS, DEDUPLICAION_SPACE_SAVINGS);
        removeColumnsFromCustomVolumeCapacityView(SQL_FETCH_CUSTOM_VIEWS_COMPRESSION_SPACE_SAVINGS, COMPRESSION_SPACE_SAVINGS);
    }

    /**
     * Does nothing beyond logging when the query returns no rows. Otherwise each view either gets
     * an update or is deleted, depending on whether any columns remain.
     */
    private void removeColumnsFromCustomVolumeCapacityView(String sqlFetchQuery, String columnName) {
        logger.info("Migration step for removing {} from custom volume capacity views begins", columnName);
        List<Map<String, Object>> customViews = jdbcTemplate
                .queryForList(sqlFetchQuery);
        if (customViews == null || customViews.isEmpty()) {
            logger.info(
                    "No views are impacted. Ending migration step for removing {} from custom volume capacity views",
                    columnName);
            return;
        }
        // The ids are collected only for the log line below. Null ids are skipped here, but a null
        // id stops the main loop.
        List<Long> impactedViewIds = new ArrayList<Long>();
        customViews.stream().forEach(map -> {
            if (map.get("id") != null) {
                impactedViewIds.add((Long) map.get("id"));
            }
        });

        logger.info("The custom views with the following IDs may be impacted - {}",
                impactedViewIds.toString());

        for (Map<String, Object> customView : customViews) {
            // A null id ends the whole pass at that row, and views after it, including ones
            // already listed in the log, are left unchanged.
            if (customView.get("id") == null) {
                logger.error("View with null ID found. Cannot proceed forward");
                return;
            }

            Long id = (Long) customView.get("id");
            logger.info("Processing custom view with id {}", id);

            // Empty strings are the defaults, so a null field in the row is written back as '' by
            // the update.
            String newColumns = "";
            String newFilters = "";
            String newSort = "";
            try {
                if (customView.get("columns") != null) {
                    newColumns = InventoryViewColumnRemovalUtil
                            .removeColumnFromListOfColumns((String) customView.get("columns"), columnName);
                    // "[]" is the empty column list left after removal. In that case the view is
                    // deleted and never saved, and its filters and sort are not processed.
                    if (newColumns.equals("[]")) {
                        String deleteEmptyViewQuery = String
                                .format(SQL_DELETE_EMPTY_VIEW, id);
                        // Reads the schedule ids for the view before the view row is deleted,
                        // getting one string per schedule row.
                        List<String> scheduleIdsToDelete = jdbcTemplate
                                .queryForList(String.format(SQL_FETCH_SCHEDULES_FOR_VIEWS, id), String.class);
                        jdbcTemplate.execute(deleteEmptyViewQuery);
                        logger.info(
                                "The custom view with the ID {} is empty after removal of column {} and hence will be deleted",
                                id, columnName);

                        if (!scheduleIdsToDelete.isEmpty()) {
                            logger.info("Custom volume capacity view with ID {} has schedules. Deleting them.",
                                    id);

                            // Deletes each schedule's quartz rows in an order: cron trigger first,
                            // then trigger, then job details. This follows the Quartz schema,
                            // where the cron trigger refers to the trigger and the trigger refers
                            // to the job.
                            scheduleIdsToDelete.stream().forEach(scheduleId -> {
                                String scheduleQuartzName = SCHEDULE_WITH_UNDERSCORE + scheduleId;

                                logger.info("Schedule {} of view with ID {} deleted.", scheduleId, id);

                                logger.info("Deleting quartz cron triggers for schedule {}", scheduleId);
                                jdbcTemplate.update(String.format(SQL_DELETE_QRTZ_CRON_TRIGGER, scheduleQuartzName));
                                
                                logger.info("Deleting quartz triggers for schedule {}", scheduleId);
                                jdbcTemplate.update(String.format(SQL_DELETE_QRTZ_TRIGGER, scheduleQuartzName));

                                logger.info("Deleting quartz job details of schedule {}", scheduleId);
                                jdbcTemplate.update(String.format(SQL_DELETE_QRTZ_JOB_DETAILS, scheduleQuartzName));                
                            });
                        } else {
                            logger.info("No schedules found for custom volume capacity view with ID {}",
                                    id);
                        }
                        // Skips the filter, sort and update steps for a view that was just
                        // deleted.
                        continue;
                    }
                }

                if (customView.get("filters") != null) {
                    newFilters = InventoryViewColumnRemovalUtil.removeColumnFromFilter((String) customView.get("filters"),
                            columnName);
                }

                if (customView.get("sort") != null) {
                    newSort = InventoryViewColumnRemovalUtil.removeSortContainingColumn((String) customView.get("sort"),
                            columnName);
                }

                // Each text value is escaped before it is placed in the quotes, so a filter value
                // like it's is written as it''s.
                String updateView = String.format(SQL_UPDATE_CUSTOM_VIEW, escapeSqlLiteral(newColumns),
                        escapeSqlLiteral(newFilters), escapeSqlLiteral(newSort), id);
                jdbcTemplate.update(updateView);
                logger.info("Custom volume capacity view with ID {} has been processed and updated",
                        id);
            } catch (Exception e) {
                logger.error("Error while removing {} column " +
                        "from view with ID {}", columnName, id);
            }
        }
        logger.info("Migration step for removing {} from custom volume capacity views ends", columnName);
    }

    /**
     * Doubles backslashes and single quotes so the value can sit inside a single-quoted SQL
     * literal; for example a\b'c becomes a\\b''c.
     */
    private static String escapeSqlLiteral(String value) {
        return value.replace("\\", "\\\\").replace("'", "''");
    }
}
