/*
 * Turns one event row into an EventDetailsDto from the five columns named by the constants below.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.services.aggregation.domain.EventDetailsDto;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps an event row joined with its event type value (id, severity, eventDisplayName, uniqueName, cluster_Id) to
 * EventDetailsDto.
 */
public class EventDetailsRowMapper implements RowMapper<EventDetailsDto> {
    public static final String COLUMN_ID = "id";
    public static final String COLUMN_SEVERITY = "severity";
    public static final String COLUMN_EVENT_DISPLAY_NAME = "eventDisplayName";
    public static final String COLUMN_UNIQUE_NAME = "uniqueName";
    /**
     * This mixed-case label must match the column name that the event query returns.
     */
    public static final String COLUMN_CLUSTER_ID = "cluster_Id";

    @Override
    public EventDetailsDto mapRow(ResultSet rs, int rowNum) throws SQLException {
        // The constructor takes the unique name before the display name and the severity, which is
        // not the order of the constants above. The id and the cluster id go through
        // RowMapperUtils.getLong rather than rs.getLong.
        return new EventDetailsDto(RowMapperUtils.getLong(rs, COLUMN_ID), rs.getString(COLUMN_UNIQUE_NAME),
                rs.getString(COLUMN_EVENT_DISPLAY_NAME), rs.getString(COLUMN_SEVERITY),
                RowMapperUtils.getLong(rs, COLUMN_CLUSTER_ID));
    }
}
