/*
 * Strips one capacity column from custom cluster capacity inventory views, all inside one
 * transaction. It selects views whose columns, filters or sort mention the column and rewrites
 * each one through InventoryViewColumnRemovalUtil. A view left with no columns is deleted instead
 * of rewritten. The Quartz cron trigger, trigger and job rows of that view's schedules are deleted
 * with it. An error on one view is logged and the loop moves on, but a view with a null id ends
 * the step early.
 */
package com.soltevo.dfm.migrations.versions.version16.minor074;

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

public class RemoveClusterLicensedCloudTierTotalColumnFromViews implements MigrationStep {

    private static final Logger logger = LoggerFactory.getLogger(RemoveClusterLicensedCloudTierTotalColumnFromViews.class);

    private static final String SQL_UPDATE_CUSTOM_VIEW = "UPDATE ocum.inventoryView SET columns=?, filters=?, sort=? WHERE id=?";
    /**
     * The %1$s slot is filled with String.format, so the numeric view id is written straight into
     * the SQL text.
     */
    private static final String SQL_DELETE_EMPTY_VIEW = "DELETE FROM ocum.inventoryView WHERE id=%1$s";

    private static final String TOTAL_EXTERNAL_CAPACITY_TIER_LICENSED_SPACE = "total_external_capacity_tier_licensed_space";

    /**
     * Quartz trigger and job names are this prefix plus the schedule id; schedule 12 becomes
     * "Schedule_12".
     */
    private static final String SCHEDULE_WITH_UNDERSCORE = "Schedule_";

    /**
     * The sort clause has no trailing wildcard, so a sort value matches only when it ends with the
     * column name followed by "~".
     */
    private static final String SQL_FETCH_CUSTOM_VIEWS = "SELECT id, filters, sort, columns FROM ocum.inventoryView WHERE style='CUSTOM' AND category='CAPACITY' AND object='cluster' AND (columns LIKE \"%total_external_capacity_tier_licensed_space%\" OR filters LIKE  \"%total_external_capacity_tier_licensed_space%\" OR sort LIKE \"%total_external_capacity_tier_licensed_space~\")";

    private static final String SQL_FETCH_SCHEDULES_FOR_VIEWS = "SELECT id from ocum.inventoryScheduleView WHERE viewId='%1$s'";

    private static final String SQL_DELETE_QRTZ_CRON_TRIGGER = "DELETE FROM ocum.qrtz_cron_triggers WHERE TRIGGER_NAME='%1$s'";

    private static final String SQL_DELETE_QRTZ_TRIGGER = "DELETE FROM ocum.qrtz_triggers WHERE TRIGGER_NAME='%1$s'";

    private static final String SQL_DELETE_QRTZ_JOB_DETAILS = "DELETE FROM ocum.qrtz_job_details WHERE JOB_NAME='%1$s'";

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Transactional
    @Override
    public void migrate() {
        logger.info("Migration step for removing {} from custom Cluster Capacity views begins",
                TOTAL_EXTERNAL_CAPACITY_TIER_LICENSED_SPACE);
        List<Map<String, Object>> customViews = null;
        customViews = jdbcTemplate.queryForList(SQL_FETCH_CUSTOM_VIEWS);
        // When nothing matches, the step logs and returns without touching any table.
        if (customViews == null || customViews.isEmpty()) {
            logger.info("No views are impacted. Ending migration step for removing {} from custom Cluster Capacity views",
                    TOTAL_EXTERNAL_CAPACITY_TIER_LICENSED_SPACE);
            return;
        }
        // These ids feed only the log line below; processing iterates customViews again.
        List<Long> impactedViewIds = new ArrayList<>();
        customViews.stream().forEach(map -> {
            if (map.get("id") != null) {
                impactedViewIds.add((Long) map.get("id"));
            }
        });
        logger.info("The custom views with the following IDs may be impacted - {}", impactedViewIds.toString());
        for (Map<String, Object> customView : customViews) {
            // This return is a normal exit, so views already rewritten earlier in the loop keep
            // their updates and later views are skipped.
            if (customView.get("id") == null) {
                logger.error("View with null ID found. Cannot proceed forward");
                return;
            }
            Long id = (Long) customView.get("id");
            logger.info("Processing custom view with id {}", id);
            // A field that is null in the row keeps its "" default, and the update below writes
            // that empty string back.
            String newColumns = "", newFilters = "", newSort = "";
            try {
                if (customView.get("columns") != null) {
                    newColumns = InventoryViewColumnRemovalUtil
                            .removeColumnFromListOfColumns((String) customView.get("columns"),
                                    TOTAL_EXTERNAL_CAPACITY_TIER_LICENSED_SPACE);
                    // "[]" means the removal left no columns, so the view is deleted rather than
                    // updated.
                    if (newColumns.equals("[]")) {
                        String deleteEmptyViewQuery = String.format(SQL_DELETE_EMPTY_VIEW, id);
                        // Schedule ids are read before the view row is deleted.
                        List<String> scheduleIds = jdbcTemplate.queryForList(
                                String.format(SQL_FETCH_SCHEDULES_FOR_VIEWS, id), String.class);
                        jdbcTemplate.execute(deleteEmptyViewQuery);
                        logger.info(
                                "Custom cluster capacity view with ID {} has been deleted as it has no columns. Checking if any related schedules are to be deleted",
                                id);
                        if (!scheduleIds.isEmpty()) {
                            logger.info("Custom Cluster Capacity view with ID {} has schedules. Deleting them.", id);
                            scheduleIds.stream().forEach(scheduleId -> {
                                String scheduleQuartzName = SCHEDULE_WITH_UNDERSCORE + scheduleId;
                                logger.info("Schedule {} of view with ID {} deleted.", scheduleId, id);
                                logger.info("Deleting quartz cron triggers for schedule {}", scheduleId);
                                // Rows are deleted in the order cron trigger, trigger, job
                                // details, which puts the dependent rows first in the standard
                                // Quartz schema.
                                jdbcTemplate
                                        .update(String.format(SQL_DELETE_QRTZ_CRON_TRIGGER, scheduleQuartzName));
                                logger.info("Deleting quartz triggers for schedule {}", scheduleId);
                                jdbcTemplate
                                        .update(String.format(SQL_DELETE_QRTZ_TRIGGER, scheduleQuartzName));
                                logger.info("Deleting quartz job details of schedule {}", scheduleId);
                                jdbcTemplate
                                        .update(String.format(SQL_DELETE_QRTZ_JOB_DETAILS, scheduleQuartzName));
                            });
                        }
                        else {
                            logger.info("No schedules found for custom Cluster Capacity view with ID {}", id);
                        }
                        // The view row no longer exists, so the filter and sort rewrite and the
                        // update are skipped.
                        continue;
                    }
                }

                if (customView.get("filters") != null) {
                    newFilters = InventoryViewColumnRemovalUtil.removeColumnFromFilter(
                            (String) customView.get("filters"), TOTAL_EXTERNAL_CAPACITY_TIER_LICENSED_SPACE);
                }
                if (customView.get("sort") != null) {
                    newSort = InventoryViewColumnRemovalUtil.removeSortContainingColumn(
                            (String) customView.get("sort"), TOTAL_EXTERNAL_CAPACITY_TIER_LICENSED_SPACE);
                }
                // All three fields are written even when only one of them contained the column.
                jdbcTemplate.update(SQL_UPDATE_CUSTOM_VIEW, newColumns, newFilters, newSort, id);
                logger.info("Custom Cluster Capacity view with ID {} has been processed and updated", id);
            }
            catch (Exception e) {
                logger.error("Error while removing {} column from view with ID {}",
                        TOTAL_EXTERNAL_CAPACITY_TIER_LICENSED_SPACE, id);
            }
        }

        logger.info("Migration step for removing {} from custom Cluster Capacity views ends",
                TOTAL_EXTERNAL_CAPACITY_TIER_LICENSED_SPACE);
    }

}
