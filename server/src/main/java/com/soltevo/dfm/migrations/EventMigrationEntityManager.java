/*
 * Loads the events whose type value has one of the given unique names and returns one Event per
 * matching row. findEventsByUniqueName joins Event to EventTypeValue and aliases the selected
 * columns with the constants below. A BeanPropertyRowMapper then copies each column into the Event
 * setter of the same name.
 */
package com.soltevo.dfm.migrations;

import com.google.common.base.Joiner;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;

@Named("eventMigrationEntityManager")
@RequestScoped
public class EventMigrationEntityManager
{

    /**
     * Each alias equals an Event property name, which is how BeanPropertyRowMapper matches columns
     * to setters such as setEventSourceId.
     */
    private static final String EVENT_ID = "eventId";

    private static final String EVENT_SOURCE_ID = "eventSourceId";

    private static final String EVENT_UNIQUE_NAME = "uniqueName";

    private static final String ENCODED_ARGUMENTS = "encodedArguments";

    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Plain holder filled through its setters, one instance per result row.
     */
    public static class Event
    {

        long eventId;

        long eventSourceId;

        String uniqueName;

        String encodedArguments;

        public long getEventId()
        {
            return eventId;
        }

        public long getEventSourceId()
        {
            return eventSourceId;
        }

        public String getUniqueName()
        {
            return uniqueName;
        }

        public String getEncodedArguments()
        {
            return encodedArguments;
        }

        public void setEventId(long eventId)
        {
            this.eventId = eventId;
        }

        public void setEventSourceId(long eventSourceId)
        {
            this.eventSourceId = eventSourceId;
        }

        public void setUniqueName(String uniqueName)
        {
            this.uniqueName = uniqueName;
        }

        public void setEncodedArguments(String encodedArguments)
        {
            this.encodedArguments = encodedArguments;
        }

    }

    /**
     * Each string is placed in the IN list exactly as given, so quoting is the caller's job: the
     * strings 'a' and 'b', each with its quotes, yield IN ( 'a','b' ). encodedArguments is
     * selected without a table prefix.
     */
    public List<Event> findEventsByUniqueName(List<String> uniqueNames)
    {

        return jdbcTemplate.query("SELECT " + " Event.id AS " + EVENT_ID + " , " + "  Event.source_id AS " + EVENT_SOURCE_ID + " , " + " "
                + ENCODED_ARGUMENTS + " AS " + ENCODED_ARGUMENTS + " , " + " EventTypeValue.uniqueName AS " + EVENT_UNIQUE_NAME + " FROM "
                + " Event " + " INNER JOIN EventTypeValue ON Event.value_id = EventTypeValue.id " + "AND EventTypeValue.uniqueName IN "
                + " ( " + Joiner.on(",").join(uniqueNames) + " ) ", new BeanPropertyRowMapper<Event>(Event.class));
    }
}
