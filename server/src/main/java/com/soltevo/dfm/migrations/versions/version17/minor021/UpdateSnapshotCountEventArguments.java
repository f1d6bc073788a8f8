/*
 * Rewrites the stored arguments of every 'too-many-snapshot-copies' event that decodes to exactly
 * two arguments, so that each holds a single volSnapshotCount argument carrying the old
 * snapshotCount value. migrate runs the whole pass in one transaction. Events are fetched by
 * unique name, and each qualifying event's arguments are decoded, rebuilt and re-encoded. One
 * UPDATE per event is collected, and all of them go to jdbcTemplate as a single batch.
 */
package com.soltevo.dfm.migrations.versions.version17.minor021;

import com.google.common.collect.Lists;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.EventMigrationEntityManager;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version3.EventArgument;
import com.soltevo.dfm.migrations.versions.version3.EventArgumentManagerVersion3;
import com.soltevo.dfm.migrations.versions.version3.EventParameter;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.core.convert.ConversionService;
import org.springframework.transaction.annotation.Transactional;

/**
 * 
 * Migrates the events with unique name 'too-many-snapshot-copies' 
 * having argument parameter "snapshotCount" to "volSnapshotCount"
 * 
 */
public class UpdateSnapshotCountEventArguments implements MigrationStep {
    @Inject
    private JDBCTemplate jdbcTemplate;
    @Inject
    private EventArgumentManagerVersion3 eventArgumentsManager;
    @Inject
    private ConversionService conversionService;
    @Inject
    private EventMigrationEntityManager eventMigrationEntityManager;
    
    /**
     * The value carries its own single quotes and is passed to findEventsByUniqueName with them.
     */
    private static final String TOO_MANY_SNAPSHOT_COPIES_EVENT_UNIQUE_NAME = "'too-many-snapshot-copies'";
    private static final String PARAM_VOL_SNAPSHOT_COUNT = "volSnapshotCount";
    private static final String THRESHOLD_SNAPSHOT_COUNT = "snapshotCount";
    

    @Transactional
    @Override
    public void migrate() {
        updateSnapshotCountEventArguments();
    }

    /**
     * Migration of events argument which has parameter "snapshotCount"    
     */
    private void updateSnapshotCountEventArguments() {
        List<EventMigrationEntityManager.Event> events = eventMigrationEntityManager
                .findEventsByUniqueName(Lists.newArrayList(TOO_MANY_SNAPSHOT_COPIES_EVENT_UNIQUE_NAME));

        if (CollectionUtils.isEmpty(events)) {
            return;
        }

        List<String> updateStatement = Lists.newArrayList();

        for (EventMigrationEntityManager.Event event : events) {
            List<EventArgument<?>> decodedArguments = eventArgumentsManager
                    .decodeEventArguments(event.getEncodedArguments());
            // Events with any other argument count are left untouched, and no statement is built
            // for them.
            if(decodedArguments.size() == 2) {
                // The re-encoded argument string is placed between single quotes and the event id
                // is appended unquoted, giving one statement per qualifying event.
                updateStatement.add("UPDATE Event SET encodedArguments = '" + getUpdatedArgumentsForSnapshotCountEvents(
                        decodedArguments) + "' WHERE id = " + event.getEventId());
            }
            
        }
        // If there were no updated statements, there's nothing left to do, so
        // we exit early to prevent an empty statement being executed.
        if (updateStatement.isEmpty()) {
            return;
        }
        
        String [] sqlArray = new String[updateStatement.size()];
        jdbcTemplate.batchUpdate(updateStatement.toArray(sqlArray));
    }

    /**
     * 
     * @param decodedArguments
     * @return event arguments having snapshotCount as parameter changes to volSnapshotCount
     */
    private String getUpdatedArgumentsForSnapshotCountEvents(List<EventArgument<?>> decodedArguments){

        // Stays 0 if no argument is named snapshotCount, so the rebuilt list then holds
        // volSnapshotCount = 0.
        int volumeSnapshotCount = 0; 
        
        for (EventArgument<?> eventArgument : decodedArguments) {
            if(eventArgument.getParameterName().toString().equals(THRESHOLD_SNAPSHOT_COUNT)){
                // The value must be an Integer for this cast to succeed; if several arguments
                // share the name, the last one wins.
                volumeSnapshotCount = (Integer) eventArgument.getValue();
            }
        }
        // Clearing the caller's decoded list discards both old arguments, so for example [other,
        // snapshotCount = 5] becomes [volSnapshotCount = 5] before encoding.
        decodedArguments.clear();
        decodedArguments.add(EventParameter.create(PARAM_VOL_SNAPSHOT_COUNT, Integer.class).createArgument(
                conversionService, volumeSnapshotCount));
        
        return eventArgumentsManager.encodeEventArguments(decodedArguments);
    }
}
