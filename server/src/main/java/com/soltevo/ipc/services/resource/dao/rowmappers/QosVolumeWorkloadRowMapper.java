/*
 * Adapts the shared workload mapping in QosWorkloadRowMapper to a mapper typed for
 * QosVolumeWorkload.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.QosVolumeWorkload;

import java.sql.ResultSet;
import java.sql.SQLException;

public class QosVolumeWorkloadRowMapper extends QosWorkloadRowMapper<QosVolumeWorkload> {

	public QosVolumeWorkloadRowMapper(String tableType) {
		super(tableType);
	}

	@Override
	public QosVolumeWorkload mapRow(ResultSet rs, int rowNum) throws SQLException {
		// When the row's holderType is LUN, the shared method returns a QosLunWorkload, and this
		// cast then throws ClassCastException.
		return (QosVolumeWorkload) mapQosWorkloadRow(rs);
	}

}
