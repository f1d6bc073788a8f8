/*
 * Appends a compositeAggrsInfo argument with an empty string value to the encoded arguments of
 * every stored event of the eight aggregate event types, but only when the inventory schema
 * exists. migrate runs the whole pass in one transaction. A count query on
 * information_schema.schemata guards it, EventMigrationEntityManager supplies the matching events,
 * and EventArgumentManagerVersion3 decodes, extends and re-encodes each argument string before an
 * UPDATE writes it back by event id.
 */
package com.soltevo.dfm.migrations.versions.version10.minor6;

import com.google.common.collect.Lists;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.EventMigrationEntityManager;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.migrations.versions.version3.EventArgument;
import com.soltevo.dfm.migrations.versions.version3.EventArgumentManagerVersion3;
import com.soltevo.dfm.migrations.versions.version3.EventParameter;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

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

    /**
     * Counts schemata named DatabasePlatform.INVENTORY_SCHEMA, so the result is 0 when that schema
     * is absent and 1 when it is present.
     */
    private static final String            SQL_TO_CHECK_SCHEMA_EXISTS   = "   SELECT "
                                                                         + "     COUNT(schema_name) "
                                                                         + " FROM "
                                                                         + "     information_schema.schemata "
                                                                         + " WHERE "
                                                                         + "     schema_name = '"
                                                                         + DatabasePlatform.INVENTORY_SCHEMA
                                                                         + "'";

    /**
     * The first placeholder takes the new encoded arguments and the second takes the event id,
     * matching the order of the array passed to update.
     */
    private static final String            SQL_UPDATE_EVENT_ARGUMENTS   = "UPDATE Event SET encodedArguments = ? WHERE id = ?";

    /**
     * This method updates info about composite aggregates
     */
    @Override
    @Transactional
    public void migrate() {
        this.updateAggregateEventArguments();
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private void updateAggregateEventArguments() {
        // When the inventory schema is missing, the step ends here without reading or changing any
        // event.
        if (0 == jdbcTemplate.queryForObject(SQL_TO_CHECK_SCHEMA_EXISTS, Integer.class)) {
            return;
        }
        // The unique names are passed already wrapped in single quotes; events of any other type
        // are left untouched.
        List<EventMigrationEntityManager.Event> events = eventMigrationEntityManager.findEventsByUniqueName(Lists.newArrayList("'aggregate-offline'",
                "'aggregate-failed'",
                "'aggregate-degraded'",
                "'aggregate-reconstructing'",
                "'aggregate-space-nearly-full'",
                "'aggregate-space-full'",
                "'aggregate-days-until-full'",
                "'aggregate-growth-rate-abnormal'"));
        for (EventMigrationEntityManager.Event event : events) {
            // Each event gets its own UPDATE, so the number of statements equals the number of
            // events found; an empty result issues no update.
            jdbcTemplate.update(SQL_UPDATE_EVENT_ARGUMENTS, new Object[] {
                    getUpdatedArgumentsForAggregateEvents(event.getEncodedArguments(), ""),
                    event.getEventId() });
        }
    }

    private String getUpdatedArgumentsForAggregateEvents(String oldArguments,
            String compositeAggrInfo) {
        List<EventArgument<?>> decodedArguments = eventArgumentsManager.decodeEventArguments(oldArguments);
        // Inserting at index size appends, so the new argument is always last: decoded arguments
        // [a, b] become [a, b, compositeAggrsInfo=""] before they are encoded again.
        decodedArguments.add(decodedArguments.size(),
                EventParameter.create("compositeAggrsInfo", String.class)
                        .createArgument(conversionService, compositeAggrInfo));
        return eventArgumentsManager.encodeEventArguments(decodedArguments);
    }

}
