/*
 * Retires open volume and aggregate days-until-full events whose threshold argument is below 15,
 * and raises every stored threshold for those checks that is below 15 up to 15. migrate first
 * fills the two threshold-name sets in initialize, which updateThresholds depends on. It then
 * marks qualifying events OBSOLETE and rewrites thresholds at object level (OptionChainValue),
 * group level (groupactionargument) and global level (the option value store). Event ids are
 * matched in memory and threshold ids by SQL, then split into chunks of at most 1000 quoted ids,
 * each becoming one UPDATE in a JDBC batch, all inside one transaction.
 */
package com.soltevo.dfm.migrations.versions.version18.minor002;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.option.MutableOptionValueStore;
import com.soltevo.dfm.migrations.EventMigrationEntityManager;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version3.EventArgument;
import com.soltevo.dfm.migrations.versions.version3.EventArgumentManagerVersion3;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.transaction.annotation.Transactional;

/**
 * Migration for all the open events with unique names 'volume-days-until-full' and 'aggregate-days-until-full' having days to full less than 15.
 * 
 * 1. Mark the events with days to full less than 15 as OBSOLETE.
 * 2. Update OptionChainValue entries, groupactionargument records and global options having threshold less than 15 to 15.
 */
public class UpdateVolAggrDaysUntilFullEventsAndThresholds implements MigrationStep {
    
    @Inject
    private EventMigrationEntityManager eventMigrationEntityManager;

    @Inject
    private EventArgumentManagerVersion3 eventArgumentsManager;
    
    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private DatabasePlatform databasePlatform;
    

    @Inject
    private MutableOptionValueStore optionValueStore;

    /**
     * Both unique names include their own single quotes and are passed to findEventsByUniqueName
     * with them.
     */
    private static final String AGGR_DAYS_UNTIL_FULL_UNQIUE_EVENT_NAME = "'aggregate-days-until-full'";
    private static final String VOL_DAYS_UNTIL_FULL_UNQIUE_EVENT_NAME  = "'volume-days-until-full'";
    
    private static final String THRESHOLD_VOLUME_UNTIL_FULL            = "volDaysUntilFull";
    private static final String THRESHOLD_AGGR_UNTIL_FULL              = "aggrDaysUntilFull";  
    /**
     * Kept as text so it can be inserted directly into SQL and option values; comparisons parse it
     * to the integer 15.
     */
    private static final String MIN_DAYS_TO_FULL                       = "15";
    
    private static final String OPTION_THRESHOLD_VOL_DAYS_UNTIL_FULL        = "threshold.volDaysUntilFull";
    private static final String OPTION_THRESHOLD_AGGR_DAYS_UNTIL_FULL       = "threshold.aggrDaysUntilFull";
    private static final String GROUP_THRESHOLD_VOL_DAYS_UNTIL_FULL         = "VOLUME_DAYS_UNTIL_FULL";
    
    /**
     * The stored value is cast, so the < compares optionValue as a number, not as text.
     */
    private static final String SELECT_EXISTING_OBJECT_LEVEL_THRESHOLDS_SQL = "SELECT id FROM %s.OptionChainValue WHERE optionName IN (%s) AND CAST(optionValue AS DECIMAL) < %s";
    /**
     * Placeholders are filled in order with the schema name, the quoted names from the threshold
     * set and the minimum; this group-level form casts groupActionArgumentRawValue the same way as
     * the object-level query.
     */
    private static final String SELECT_EXISTING_GROUP_LEVEL_THRESHOLDS_SQL = "SELECT id FROM %s.groupactionargument WHERE groupActionTypeParameter IN (%s) AND CAST(groupActionArgumentRawValue AS DECIMAL) < %s";
    /**
     * Both update templates take the schema, the new value 15 written as a quoted string, and a
     * chunk of quoted ids.
     */
    private static final String UPDATE_OBJECT_LEVEL_THRESHOLDS             = "UPDATE %s.OptionChainValue SET optionValue = '%s' WHERE id IN (%s)";
    private static final String UPDATE_GROUP_LEVEL_THRESHOLDS               = "UPDATE %s.groupactionargument SET groupActionArgumentRawValue = '%s' WHERE id IN (%s)";

    /**
     * Only events still NEW or ACKNOWLEDGED are changed, and events in any other state keep their
     * state even if their id is listed; NOW(3) stamps the time with millisecond precision. The
     * single placeholder is the id chunk.
     */
    private static final String UPDATE_EVENTS                               = "UPDATE event SET state = 'OBSOLETE', obsoleteCause = 'EVENT_OVERWRITTEN', obsoleteTimestamp = NOW(3) WHERE state IN ('NEW', 'ACKNOWLEDGED') AND id IN (%s)";

    /**
     * Upper bound on ids per IN list; 2500 ids, for example, yield chunks of 1000, 1000 and 500
     * and so three statements.
     */
    private static final int BATCH_SIZE = 1000;
    
    /**
     * Option names checked in OptionChainValue, filled by initialize.
     */
    private Set<String> objectLevelThresholdSet;
    
    /**
     * Group action parameters checked in groupactionargument; initialize adds only the volume
     * days-until-full parameter, so no aggregate parameter is migrated at group level.
     */
    private Set<String> groupLevelThresholdSet;

    @Transactional
    @Override
    public void migrate() {
        // Must run before updateThresholds, which reads both sets; it creates fresh sets, so
        // repeated runs do not accumulate entries.
        initialize();

        migrateEvents();
        
        // Threshold rewriting runs after event retirement and does not depend on whether any
        // events were found.
        updateThresholds();
    }

    private void initialize() {
        objectLevelThresholdSet = Sets.newHashSet();
        groupLevelThresholdSet = Sets.newHashSet();
        objectLevelThresholdSet.add(OPTION_THRESHOLD_AGGR_DAYS_UNTIL_FULL);
        objectLevelThresholdSet.add(OPTION_THRESHOLD_VOL_DAYS_UNTIL_FULL);
        groupLevelThresholdSet.add(GROUP_THRESHOLD_VOL_DAYS_UNTIL_FULL);
    }

    /**
     * Migrates the days to full events.
     */
    private void migrateEvents() {
        final List<EventMigrationEntityManager.Event> events = eventMigrationEntityManager
                .findEventsByUniqueName(Lists.newArrayList(VOL_DAYS_UNTIL_FULL_UNQIUE_EVENT_NAME,
                        AGGR_DAYS_UNTIL_FULL_UNQIUE_EVENT_NAME));

        if (CollectionUtils.isEmpty(events)) {
            return;
        }
        
        // Filtering the eventIds having days to full less than 15
        final List<Long> eventIdsToObsolete = filterEvents(events);

        if (eventIdsToObsolete.isEmpty()) {
            return;
        }

        List<String> updateSqlStatements = obsoleteEvents(eventIdsToObsolete);
        String [] sqlArray = new String[updateSqlStatements.size()];
        jdbcTemplate.batchUpdate(updateSqlStatements.toArray(sqlArray));
    }

    private List<Long> filterEvents(final List<EventMigrationEntityManager.Event> events) {
        final List<Long> filteredIds = Lists.newArrayList();
        for (EventMigrationEntityManager.Event event : events) {
            final List<EventArgument<?>> decodedArguments = eventArgumentsManager
                    .decodeEventArguments(event.getEncodedArguments());
            for (EventArgument<?> argument : decodedArguments) {
                if (argument.getParameterName().equals(THRESHOLD_VOLUME_UNTIL_FULL)
                        || argument.getParameterName().equals(THRESHOLD_AGGR_UNTIL_FULL)) {
                    // The argument value must be an Integer for the cast; for example 10 is below
                    // 15 and retires the event, while 15 does not. An event with both arguments
                    // below 15 is added twice, and the repeated id in the IN list still matches
                    // the row only once.
                    if ((Integer) argument.getValue() < Integer.parseInt(MIN_DAYS_TO_FULL)) {
                        filteredIds.add(event.getEventId());
                    }
                }
            }
        }
        return filteredIds;
    }

    private List<String> obsoleteEvents(final List<Long> eventIdsToObsolete) {
        List<String> updateSqlStatements = Lists.newArrayList();
        // Ids are quoted and grouped by getInClauseParam, giving one UPDATE per chunk of up to
        // 1000.
        List<String> inClauseParams = getInClauseParam(eventIdsToObsolete);
        for (String inClause: inClauseParams) {
            updateSqlStatements.add(String.format(UPDATE_EVENTS, inClause));
        }
        return updateSqlStatements;
    }
    
    /**
     * Migrates the thresholds of days to full.
     */
    private void updateThresholds() {
        migrateObjectLevelThreshold();
        migrateGroupLevelThresholds(); 
        migrateGlobalTresholds();
    }
    
    /**
     * Migrates the object level threshold for days to full
     */
    private void migrateObjectLevelThreshold() {
        migrateThresholds(SELECT_EXISTING_OBJECT_LEVEL_THRESHOLDS_SQL, UPDATE_OBJECT_LEVEL_THRESHOLDS,
                objectLevelThresholdSet);
    }

    /**
     * Migrates the group level threshold for days to full
     */
    private void migrateGroupLevelThresholds() {
        migrateThresholds(SELECT_EXISTING_GROUP_LEVEL_THRESHOLDS_SQL, UPDATE_GROUP_LEVEL_THRESHOLDS,
                groupLevelThresholdSet);
    }
    
    /**
     * Migrates the different level of thresholds for days to full using query formatted string
     * @param selectIdsQuery
     * @param updateQuery
     * @param thresholds
     */
    private void migrateThresholds(final String selectIdsQuery, final String updateQuery, Set<String> thresholds) {
        // Get existing thresholds
        final List<Long> ids = jdbcTemplate.queryForList(getIdsofObjectsQuery(selectIdsQuery, thresholds),
                Long.class);
        // No matching rows means no statements, so an empty batch is never sent.
        if (ids.isEmpty()) {
            return;
        }

        List<String> updateSqlStatements = Lists.newArrayList();

        // As No. of iD's to update are large , the iDs are batched together into smaller chunks
        List<String> inClauseList = getInClauseParam(ids);
        for (String chunk: inClauseList) {
            updateSqlStatements.add(getUpdateSqlStatements(updateQuery, chunk));
        }

        String [] sqlArray = new String[updateSqlStatements.size()];
        jdbcTemplate.batchUpdate(updateSqlStatements.toArray(sqlArray));
    }

    /**
     * Builds the query selecting the ids of the given thresholds below the minimum days to full.
     * @param sql
     * @param thresholds
     * @return
     */
    private String getIdsofObjectsQuery(final String sql, final Set<String> thresholds) {
        // Set names are each wrapped in single quotes and joined with commas in the set's
        // iteration order, e.g. 'VOLUME_DAYS_UNTIL_FULL' for the group-level set.
        String inClauseParam = Joiner.on(",").join(Iterables.transform(thresholds, new Function<String, String>() {

            @Override
            public String apply(String input) {
                return String.format("'%s'", input);
            }
        }));

        // The schema name from databasePlatform comes first, then the quoted names, then 15, e.g.
        // ... groupActionTypeParameter IN ('VOLUME_DAYS_UNTIL_FULL') AND
        // CAST(groupActionArgumentRawValue AS DECIMAL) < 15.
        return String.format(sql, databasePlatform.getSchemaName(), inClauseParam, MIN_DAYS_TO_FULL);
    }
    
    /**
     * Builds the update statement setting the minimum days to full for the given ids.
     * @param updateQuery
     * @param inClause
     * @return
     */
    private String getUpdateSqlStatements(final String updateQuery, final String inClause) {
        // Argument order matches both update templates: schema, then 15 as the new value, then the
        // id chunk.
        return String.format(updateQuery, databasePlatform.getSchemaName(), MIN_DAYS_TO_FULL, inClause);
    }

    /**
     * Raises the global days to full thresholds below the minimum to the minimum.
     */
    private void migrateGlobalTresholds() {
        String thresholdval = optionValueStore.getOptionRawValue(OPTION_THRESHOLD_VOL_DAYS_UNTIL_FULL);
        // A missing or empty raw value leaves the option alone; a value that is not a whole
        // number, such as 10.5, makes parseInt throw NumberFormatException.
        if (thresholdval != null && !thresholdval.isEmpty()) {
            Integer thresholdValInt = Integer.parseInt(thresholdval);
            if (thresholdValInt != null && thresholdValInt < Integer.parseInt(MIN_DAYS_TO_FULL)) {
                // For example a stored 7 becomes 15, while 20 is kept.
                optionValueStore.setOptionRawValue(OPTION_THRESHOLD_VOL_DAYS_UNTIL_FULL, MIN_DAYS_TO_FULL);
            }
        }
        // The aggregate option goes through the same check independently of the volume one.
        thresholdval = optionValueStore.getOptionRawValue(OPTION_THRESHOLD_AGGR_DAYS_UNTIL_FULL);
        if (thresholdval != null && !thresholdval.isEmpty()) {
            Integer thresholdValInt = Integer.parseInt(thresholdval);
            if (thresholdValInt != null && thresholdValInt < Integer.parseInt(MIN_DAYS_TO_FULL)) {
                optionValueStore.setOptionRawValue(OPTION_THRESHOLD_AGGR_DAYS_UNTIL_FULL, MIN_DAYS_TO_FULL);
            }
        }
    }
    
    private List<String> getInClauseParam(final List<Long> listOfIds) {
        // The stream collects a new list before Lists.partition splits it into consecutive
        // sublists of at most BATCH_SIZE ids, the last possibly shorter.
        List<List<Long>> batchList = Lists.partition(listOfIds.stream().collect(Collectors.toList()), BATCH_SIZE);
        List<String> inClauseList = Lists.newArrayList();
        for (List<Long> batch: batchList) {
            inClauseList.add(Joiner.on(",").join(Iterables.transform(batch, new Function<Long, String>() {

                @Override
                public String apply(Long input) {
                    // Each id is quoted, so a chunk reads like '3','8','12'.
                    return String.format("'%s'", input);
                }
            })));
        }
        return inClauseList;
    }
}
