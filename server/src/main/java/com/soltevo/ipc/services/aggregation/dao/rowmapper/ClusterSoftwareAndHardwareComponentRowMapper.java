/*
 * Wraps the four text columns of one row (cluster, location, contact and licenses) into a
 * ClusterSoftwareAndHardwareComponentData.
 */
package com.soltevo.ipc.services.aggregation.dao.rowmapper;

import com.soltevo.ipc.services.aggregation.domain.ClusterSoftwareAndHardwareComponentData;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Maps a row of the cluster software and hardware components view to
 * {@link ClusterSoftwareAndHardwareComponentData}.
 */
public class ClusterSoftwareAndHardwareComponentRowMapper implements RowMapper<ClusterSoftwareAndHardwareComponentData> {

    private static final String CLUSTER = "cluster";
    private static final String LOCATION = "location";
    private static final String CONTACT = "contact";
    private static final String LICENSES = "licenses";

    @Override
    public ClusterSoftwareAndHardwareComponentData mapRow(ResultSet rs, int rowNum) throws SQLException {
        // The constructor takes its values by position, so the argument order must match its
        // parameters. NULL columns are passed as null strings.
        return new ClusterSoftwareAndHardwareComponentData(rs.getString(CLUSTER), rs.getString(LOCATION),
                rs.getString(CONTACT), rs.getString(LICENSES));
    }
}
