/*
 * Rewrites the trailing composite-aggregate argument of every stored event of the eight aggregate
 * event types. migrate loads the events through EventMigrationEntityManager. For each one,
 * EventArgumentManagerVersion3 decodes the arguments, the last argument is swapped when its value
 * carries the EVENT_COMPOSITE_AGGREGATE_INFO marker, and the re-encoded string is written back by
 * event id in the same transaction. Events whose last argument lacks the marker are still
 * rewritten, with their decoded arguments unchanged.
 */
package com.soltevo.dfm.migrations.versions.version10.minor8;

import com.google.common.collect.Lists;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.EventMigrationEntityManager;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version3.EventArgument;
import com.soltevo.dfm.migrations.versions.version3.EventArgumentManagerVersion3;
import com.soltevo.dfm.migrations.versions.version3.EventParameter;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.core.convert.ConversionService;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * <b>Purpose</b>: This class contains the logic to update aggregate event arguments.
 * </p>
 *<b>Description</b>:This class contains the logic to update aggregate event arguments.
 */
public class UpdateAggregateEventParameter implements MigrationStep {

    @Inject
    private JDBCTemplate                   jdbcTemplate;

    @Inject
    private EventArgumentManagerVersion3   eventArgumentsManager;

    @Inject
    private ConversionService              conversionService;

    @Inject
    private EventMigrationEntityManager    eventMigrationEntityManager;

    private static final String            SQL_UPDATE_EVENT_ARGUMENTS = "UPDATE Event SET encodedArguments = ? WHERE id = ?";

    /**
     * This method update the info about to be shown composite aggregates from variable type to string type
     */
    @Override
    @Transactional
    public void migrate() {
        this.updateAggregateEventArguments();
    }

    private void updateAggregateEventArguments() {
        List<EventMigrationEntityManager.Event> events = eventMigrationEntityManager.findEventsByUniqueName(Lists.newArrayList("'aggregate-offline'",
                "'aggregate-failed'",
                "'aggregate-degraded'",
                "'aggregate-reconstructing'",
                "'aggregate-space-nearly-full'",
                "'aggregate-space-full'",
                "'aggregate-days-until-full'",
                "'aggregate-growth-rate-abnormal'"));
        // A leading space is added to this text when it is stored, so the new value is " (Only
        // performance tier is affected.)".
        String compositeAggrInfo = "(Only performance tier is affected.)";
        for (EventMigrationEntityManager.Event event : events) {
            jdbcTemplate.update(SQL_UPDATE_EVENT_ARGUMENTS, new Object[] {
                    getUpdatedArgumentsForAggregateEvents(event.getEncodedArguments(), compositeAggrInfo),
                    event.getEventId() });
        }
    }

    private String getUpdatedArgumentsForAggregateEvents(String oldArguments,
            String compositeAggrInfo) {
        List<EventArgument<?>> decodedArguments = eventArgumentsManager.decodeEventArguments(oldArguments);
        // The last argument is read without a size check, so each event must decode to at least
        // one argument; a null value skips the replacement instead of failing on toString.
        if (null != decodedArguments.get(decodedArguments.size() - 1).getValue()
                && decodedArguments.get(decodedArguments.size() - 1).getValue()
                        .toString()
                        .contains("EVENT_COMPOSITE_AGGREGATE_INFO")) {
            // Removing and then adding at index size keeps the argument's position: [a, b, X],
            // with X holding the marker, becomes [a, b, compositeAggrsInfo=" (Only performance
            // tier is affected.)"].
            decodedArguments.remove(decodedArguments.size() - 1);
            decodedArguments.add(decodedArguments.size(),
                    EventParameter.create("compositeAggrsInfo", String.class)
                            .createArgument(conversionService, " "
                                    + compositeAggrInfo));
        }
        return eventArgumentsManager.encodeEventArguments(decodedArguments);
    }

}
