/*
 * Maps one row of a volume move job into a VolMoveJob. It fills in ids, aggregate ids, start and
 * completion times, phase, state and percent complete through setters. The SQL timestamps become
 * java.util.Date through their millisecond value. The phase and state text must match the enum
 * constant names exactly.
 */
package com.soltevo.ipc.services.resource.dao.rowmappers;

import com.soltevo.ipc.domain.resource.VolMoveJob;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;

import org.springframework.jdbc.core.RowMapper;

public class VolumeMoveJobRowMapper implements RowMapper<VolMoveJob>{

	    public static final String TABLE_NAME = "volume_move_job";

	    public static final String COLUMN_OBJID = "objid";
	    public static final String COLUMN_UUID = "uuid";
	    public static final String COLUMN_RESOURCEKEY = "resourceKey";
	    public static final String COLUMN_VOLUMEID = "volumeId";
	    public static final String COLUMN_SOURCEAGGREGATEID = "sourceAggregateId";
	    public static final String COLUMN_DESTINATIONAGGREGATEID = "destinationAggregateId";
	    public static final String COLUMN_CLUSTERID = "clusterId";
	    public static final String COLUMN_JOBIDENTIFIER = "jobIdentifier";
	    public static final String COLUMN_STARTTIME = "startTime";
	    public static final String COLUMN_COMPLETIONTIME = "completionTime";
	    public static final String COLUMN_PHASE = "phase";
	    public static final String COLUMN_PHASERAW = "phaseRaw";
	    public static final String COLUMN_STATE = "state";
	    public static final String COLUMN_STATERAW = "stateRaw";
	    public static final String COLUMN_DETAILS = "details";
	    public static final String COLUMN_PERCENTCOMPLETE = "percentComplete";
	    public static final String COLUMN_ESTIMATEDCOMPLETIONTIME = "estimatedCompletionTime";
	    public static final String COLUMN_INACTIVE = "inactive";
	    public static final String COLUMN_UPDATETIME = "updateTime";
		
		@Override
		public VolMoveJob mapRow(ResultSet rs, int rowNum) throws SQLException {

			VolMoveJob vmj = new VolMoveJob();
			// The row's objid is stored as the job's change event id.
			vmj.setChangeEventId(rs.getLong(COLUMN_OBJID));
			vmj.setVolumeId(rs.getLong(COLUMN_VOLUMEID));
			// getLong returns 0 for SQL NULL, so a missing volume, cluster or aggregate id arrives
			// as 0.
			vmj.setClusterId(rs.getLong(COLUMN_CLUSTERID));
			
			// The completion time is set only when the column is non-null; otherwise the field
			// keeps whatever default VolMoveJob gives it.
			Timestamp completionTime = rs.getTimestamp(COLUMN_COMPLETIONTIME);
			if(completionTime != null) {
				vmj.setCompletionTime(new Date(completionTime.getTime()));
			}
			// The start time is converted without a null check, so every row must carry a start
			// time, or getTime throws a NullPointerException out of mapRow.
			vmj.setStartTime(new Date(rs.getTimestamp(COLUMN_STARTTIME).getTime()));
			vmj.setDestinationAggregateId(rs.getLong(COLUMN_DESTINATIONAGGREGATEID));
			vmj.setSourceAggregateId(rs.getLong(COLUMN_SOURCEAGGREGATEID));
			
			// Enum valueOf needs the exact constant name. Any other text throws
			// IllegalArgumentException, and a NULL column throws NullPointerException.
			vmj.setPhase(com.soltevo.ipc.domain.resource.VolMoveJob.VolMovePhase.valueOf(rs.getString(COLUMN_PHASE)));
			vmj.setState(com.soltevo.ipc.domain.resource.VolMoveJob.VolMoveState.valueOf(rs.getString(COLUMN_STATE)));
			// getInt returns 0 for SQL NULL, so a missing percentage reads as 0.
			vmj.setPercentComplete(rs.getInt(COLUMN_PERCENTCOMPLETE));
			return vmj;
		}

}
