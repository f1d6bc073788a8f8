/*
 * Reads volume_move_job rows and maps them to VolMoveJob objects, filtered by a start-time window,
 * by volume, by job object id, or by a cluster, node, aggregate, vserver, volume or LUN. Only the
 * schema is put into the SQL text by MessageFormat; time bounds and ids are bound as JDBC
 * parameters. Each Date bound first passes through formatDate, which turns it into a "yyyy-MM-dd
 * HH:mm:ss" string under the shared formatter's lock. List results come back ordered by startTime;
 * getVolumeMoveJobbyObjId returns an empty map when its query fails.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.VolMoveJob;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.VolumeMoveJobRowMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class VolumeMoveJobDao extends OPMSpringDao implements IVolumeMoveJobDao {

	private final static Logger LOG = Logger
			.getLogger(VolumeMoveJobDao.class);

	/**
	 * SimpleDateFormat is not thread safe, and this one instance is shared by every call on the
	 * repository bean, so it is only used while holding its own lock.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss", Locale.getDefault());

	/**
	 * Both bounds are inclusive, so a job starting exactly at endTime is still returned.
	 */
	private static final String SQL_GET_VOL_MOVE_JOB_TIME = "SELECT * from {0}."
			+ "volume_move_job where startTime >= ? and startTime <= ? order by startTime";
	
	/**
	 * Parameters bind in order start, end, volumeId; getVolumeMoveJobForObject also uses this
	 * query for the VOLUME case.
	 */
	private static final String SQL_GET_VOL_MOVE_JOB_TIMEAndVol = "SELECT * from {0}."
			+ "volume_move_job where startTime >= ? and startTime <= ? and volumeId = ? order by startTime";

	private static final String SQL_GET_VOL_MOVE_JOB_VOL = "SELECT * from {0}."
			+ "volume_move_job where volumeId = ? order by startTime";

	/**
	 * Only these three columns are read, so the map from queryForMap has exactly these column
	 * labels as keys.
	 */
	private static final String SQL_GET_VOL_MOVE_JOB_BY_OBJ_ID = "SELECT volumeId, sourceAggregateId, destinationAggregateId from {0}."
			+ "volume_move_job where objid = ?";

	private static final String GET_VOL_MOVE_FOR_CLUSTER = "SELECT * from {0}.volume_move_job "
			+ " WHERE startTime >= ? and startTime <= ? and clusterId = ? ORDER BY startTime";

	/**
	 * The aggregate id appears twice, once for each side of the OR, so callers must bind it twice.
	 */
	private static final String GET_VOL_MOVE_FOR_AGGREGATE = "SELECT * from {0}.volume_move_job "
			+ " WHERE startTime >= ? and startTime <= ? AND (sourceAggregateId = ? OR destinationAggregateId = ?) ORDER BY startTime";

	/**
	 * A job matches when its source or destination aggregate sits on the node; if both are on that
	 * node, two aggregate rows join and the job is returned twice.
	 */
	private static final String GET_VOL_MOVE_FOR_NODE = "SELECT vmj.* from {0}.volume_move_job vmj "
			+ " INNER JOIN {0}.aggregate agg "
			+ " ON (vmj.sourceAggregateId = agg.objId OR vmj.destinationAggregateId = agg.objId) "
			+ " WHERE vmj.startTime >= ? and vmj.startTime <= ? AND agg.nodeId= ? ORDER BY startTime";

	private static final String GET_VOL_MOVE_FOR_VSERVER = "SELECT vmj.* from {0}.volume_move_job vmj "
			+ " INNER JOIN {0}.volume vol "
			+ " ON vmj.volumeId = vol.objId "
			+ " WHERE vmj.startTime >= ? and vmj.startTime <= ? AND vol.vserverId= ? ORDER BY startTime";

	/**
	 * Matches jobs on the volume that holds the LUN whose objId is bound, not jobs keyed by the
	 * LUN itself.
	 */
	private static final String GET_VOL_MOVE_FOR_LUN = "SELECT vmj.* from {0}.volume_move_job vmj"
			+ " INNER JOIN {0}.lun l "
			+ " ON vmj.volumeId = l.volumeId "
			+ " WHERE vmj.startTime >= ? and vmj.startTime <= ? AND l.objId= ? ORDER BY startTime";

	public VolumeMoveJobDao() {
		super();
		schema = "netapp_model_view";
	}

	/**
	 * Every query path calls this for both bounds; the lock makes concurrent callers take turns on
	 * the one formatter, and HH gives a 24-hour clock, so 2:05:09 PM becomes 14:05:09.
	 */
	private String formatDate(Date date) {
		synchronized (dateFormat) {
			return dateFormat.format(date);
		}
	}

	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public List<VolMoveJob> getVolumeMoveJob(Date startTime, Date endTime) {
		List<VolMoveJob> vmList = null;
		try {
			String formattedSql = MessageFormat.format(
					SQL_GET_VOL_MOVE_JOB_TIME, schema);
				// JdbcTemplate.query returns an empty list when no rows match, so vmList is null
				// only if EmptyResultDataAccessException is thrown.
				vmList = getJdbcTemplate()
					.query(formattedSql, new VolumeMoveJobRowMapper(),
							new Object[]{formatDate(startTime),
									formatDate(endTime)});
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No volume_move_job info found.");
		}
		return vmList;
	}

	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public List<VolMoveJob> getVolumeMoveJob(Long volId, Date startTime,
			Date endTime) {
		List<VolMoveJob> vmList = null;
		try {
			String formattedSql = MessageFormat.format(
					SQL_GET_VOL_MOVE_JOB_TIMEAndVol, schema);
			// The order of the array must follow the order of the ? marks: start, end, then volId.
			vmList = getJdbcTemplate()
					.query(formattedSql, new VolumeMoveJobRowMapper(),
							new Object[]{formatDate(startTime),
									formatDate(endTime), volId});
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No volume_move_job info found.");
		}
		return vmList;
	}

	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public List<VolMoveJob> getVolumeMoveJob(Long volId) {
		List<VolMoveJob> vmList = null;
		try {
			String formattedSql = MessageFormat.format(SQL_GET_VOL_MOVE_JOB_VOL,
					schema);
			// No time filter here, so every move job ever recorded for the volume is returned.
			vmList = getJdbcTemplate().query(formattedSql, new VolumeMoveJobRowMapper(), new Object[]{volId});
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No volume_move_job info found.");
		}
		return vmList;
	}

	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public Map<String, Object> getVolumeMoveJobbyObjId(long objId) {
		Map<String, Object> vmList = new HashMap<>();
		try {
			String formattedSql = MessageFormat.format(
					SQL_GET_VOL_MOVE_JOB_BY_OBJ_ID, schema);
			// queryForMap needs exactly one row; zero rows raise EmptyResultDataAccessException,
			// and other failures reach the generic catch, and both leave vmList as the empty map
			// made above.
			vmList = getJdbcTemplate().queryForMap(formattedSql,
					new Object[] {objId});

		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No volume_move_job info found.");
			LOG.info("No volume_move_job info found. " + e);
		} catch (Exception e) {
			LOG.info("exception in vol move " +e);
		}
		return vmList;
	}

	/**
	 * Returns the volume move job for the given object and type. Returns empty list for unsupported objects.
	 */
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public List<VolMoveJob> getVolumeMoveJobForObject(long objId, ElementType objType, Date startTime, Date endTime) {

		// Stays empty and is returned as is for any element type not handled in the switch.
		List<VolMoveJob> volMoveList = new ArrayList<VolMoveJob>();

		String sql = "";
		// Default order is start, end, id, which fits every query below that has three ? marks.
		Object[] parameters = new Object[] {formatDate(startTime),
				formatDate(endTime), objId};

		switch(objType) {
		case CLUSTER:
			sql = GET_VOL_MOVE_FOR_CLUSTER;
			break;
		case CLUSTER_NODE:
			sql = GET_VOL_MOVE_FOR_NODE;
			break;
		case AGGREGATE:
			sql = GET_VOL_MOVE_FOR_AGGREGATE;
			// The aggregate query has four ? marks, so the id is repeated for the source and
			// destination checks.
			parameters = new Object[] {formatDate(startTime),
					formatDate(endTime), objId, objId};
			break;
		case VSERVER:
			sql = GET_VOL_MOVE_FOR_VSERVER;
			break;
		case VOLUME:
			// For VOLUME the objId is bound as the volumeId.
			sql = SQL_GET_VOL_MOVE_JOB_TIMEAndVol;
			break;
		case LUN:
			sql = GET_VOL_MOVE_FOR_LUN;
			break;
		default:
			/* not a supported element type */
			return volMoveList;
		}

		// The join queries use {0} twice, and MessageFormat fills both with the same schema.
		String formattedSql = MessageFormat.format(sql, schema);
		// Unlike the other lookups, no exception is caught here, so data access errors reach the
		// caller.
		volMoveList	= getJdbcTemplate()
				.query(formattedSql, new VolumeMoveJobRowMapper(),
						parameters);

		return volMoveList;

	}

}
