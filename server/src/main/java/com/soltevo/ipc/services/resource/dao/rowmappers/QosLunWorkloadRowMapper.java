/*
 * Leaves all column reading to the QosWorkloadRowMapper parent's mapQosWorkloadRow and narrows its
 * result to QosLunWorkload.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.QosLunWorkload;

import java.sql.ResultSet;
import java.sql.SQLException;

public class QosLunWorkloadRowMapper extends QosWorkloadRowMapper<QosLunWorkload> {

    public QosLunWorkloadRowMapper(String tableType) {
        super(tableType);
    }

    @Override
    public QosLunWorkload mapRow(ResultSet rs, int rowNum) throws SQLException {
        // The cast throws ClassCastException if the returned object is not a QosLunWorkload.
        return (QosLunWorkload) mapQosWorkloadRow(rs);
    }

}
