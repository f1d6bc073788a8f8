/*
 * Builds an Event from each result row, reading the id and encodedArguments columns by name;
 * numRow is not used.
 */
package com.soltevo.dfm.migrations.versions.version10.minor7;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * event row mapper
 */
public class EventRowMapper implements RowMapper<Event> {

    /**
     * These labels must match the columns selected by DropOutDatedMissingDataEventsStep.
     */
    public static final String ID                 = "id";
    public static final String ENCODED_ARGUMENTS  = "encodedArguments";

    @Override
    public Event mapRow(ResultSet rs, int numRow) throws SQLException {
        long id = rs.getLong(ID);
        String encodedArguments = rs.getString(ENCODED_ARGUMENTS);
        return new Event(id, encodedArguments);
    }
}
