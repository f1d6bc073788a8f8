/*
 * Stores and queries blackout-period rows in the opm.bp_event table through Spring's JdbcTemplate.
 * Each query method builds its SQL by filling schema, table and literal values into a
 * MessageFormat template, then binds the remaining values as statement parameters. getBpEvent
 * picks one of two paths by element type: a direct lookup by resource, or a lookup that also adds
 * periods from a parent resource found through the autowired resource services. All queries return
 * BlackoutPeriod objects built by BpEventRowMapper. Insert, update and delete log a
 * DataAccessException and return null instead of throwing.
 */
package com.soltevo.ipc.services.bp.dao;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.BlackoutPeriod;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.service.ILifService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class BpEventDao extends OPMSpringDao implements IBpEventDao {

	private static final Logger LOG = LoggerFactory.getLogger(BpEventDao.class);

	// Find by resource ID, resource type, start time range;
	private static final String SQL_SELECT =
		"SELECT * FROM {0}.{1} WHERE resourceObjId = {2} AND resourceType = {3} AND startTime >= {4} AND startTime <= {5}";

	// Find by a timestamp between resource startTime and endTime
	private static final String SQL_SELECT_BY_TIME =
		"SELECT * FROM {0}.{1} WHERE resourceObjId = {2} AND resourceType = {3} AND startTime <= {4} AND endTime >= {4}";

	// Find by sourceEventId;
	private static final String SQL_SELECT_BY_SOURCE_EVENT_ID = "SELECT * FROM {0}.{1} WHERE sourceEventId = ?";

	// Find latest active blackout period by resource ID
	private static final String SQL_SELECT_LATEST_ACTIVE_BP = "SELECT * FROM {0}.{1} WHERE resourceObjId = ? AND endTime IS NULL ORDER BY startTime DESC LIMIT 1";

	// The description is bound as a statement parameter
	private static final String SQL_INSERT = "INSERT INTO {0}.{1} (resourceObjId, resourceType, startTime,endTime, type, eventCategory, sourceEventId, description)" + " VALUES ({2}, {3}, {4}, {5}, ''{6}'', ''{7}'', {8}, ?)";

	/**
	 * Rewrites only endTime, sourceEventId and description for one id; resource, type, category
	 * and startTime keep their inserted values.
	 */
	private static final String SQL_UPDATE = "UPDATE {0}.{1} SET endTime =?, sourceEventId =?, description=? WHERE id=?";

	private static final String SQL_DELETE = "DELETE FROM {0}.{1} WHERE id =?";

	/**
	 * Removes every row whose start lies before the bound cutoff, whatever its end time.
	 */
	private static final String SQL_PRUNE = "DELETE FROM {0}.{1} WHERE startTime <?";

	/**
	 * These four services are used only by getBpEventWithInheritance, to find the parent
	 * aggregate, cluster or node of a resource.
	 */
	@Autowired
	private IVserverService vserverService;
	@Autowired
	private ILifService lifService;
	@Autowired
	private IVolumeService volumeService;
	@Autowired
	private ILunService lunService;

	public BpEventDao() {
		// Schema and table fill the {0}.{1} slots of every SQL template in this class.
		setSchema("opm");
		setTableName("bp_event");
	}

	@Override
	public List<BlackoutPeriod> getBpEvent(long objId, ElementType objType, long startTime, long endTime,
			String... bpCategories) {
		// Cluster, node, aggregate and port types are looked up only by their own id, while
		// volume, vserver, LUN and LIF types also pull in their parent's periods; any other type
		// is logged and gives an empty list.
		switch (objType) {
		case CLUSTER:
		case CLUSTER_NODE:
		case AGGREGATE:
		case FCP_PORT:
		case NETWORK_PORT:
			return getBpEventForResourceObj(objId, objType, startTime, endTime, bpCategories);
		case VOLUME:
		case VSERVER:
		case LUN:
		case FCP_LIF:
		case NETWORK_LIF:
			return getBpEventWithInheritance(objId, objType, startTime, endTime, bpCategories);
		default:
			LOG.error("No blackout period support element type for {}", objType);
		}

		return Collections.emptyList();
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public List<BlackoutPeriod> findBpEventsBySourceEventId(long bpId) {
		List<BlackoutPeriod> bp = null;
		String formattedSql = MessageFormat.format(SQL_SELECT_BY_SOURCE_EVENT_ID, schema, getTableName());
		try {
			// query returns an empty list when nothing matches; null comes back only if the
			// database call fails.
			bp = getJdbcTemplate().query(formattedSql, new BpEventRowMapper(), new Object[] { bpId });
		} catch (DataAccessException e) {
			LOG.error("Unable to find blackout period by ID: " + bpId, e);
		}

		return bp;
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public BlackoutPeriod findLatestBpEventBySourceId(long objId) {
		BlackoutPeriod bp = null;
		String formattedSql = MessageFormat.format(SQL_SELECT_LATEST_ACTIVE_BP, schema, getTableName());
		try {
			// queryForObject throws EmptyResultDataAccessException, a DataAccessException, when no
			// open period exists, so a resource with no active period is logged at error level and
			// gives null.
			bp = getJdbcTemplate().queryForObject(formattedSql, new BpEventRowMapper(), new Object[] { objId });
		} catch (DataAccessException e) {
			LOG.error("Unable to find blackout period by resourceObjId: " + objId, e);
		}

		return bp;
	}
	
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public List<BlackoutPeriod> findBpEventByTime(long objId, ElementType objType, long timestamp, String... bpCategories) {
		List<BlackoutPeriod> eventList = new ArrayList<BlackoutPeriod>();
		try {
			// timestamp fills {4} twice, so the match is any period with startTime <= timestamp <=
			// endTime; a period whose endTime is NULL never matches.
			String formattedSql = MessageFormat.format(SQL_SELECT_BY_TIME + constructInClause(bpCategories), schema,
					getTableName(), Long.toString(objId), objType.getValue(), Long.toString(timestamp));
			// Only EmptyResultDataAccessException is caught; any other database failure reaches
			// the caller.
			eventList = getJdbcTemplate().query(formattedSql, new BpEventRowMapper(), categoryParameters(bpCategories));
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No blackout period found for ID {}, type {} and timestamp {}", objId, objType, timestamp);
		}
		
		return eventList;
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public BlackoutPeriod insertBlackoutPeriod(BlackoutPeriod bp) {
		try {
			// Numbers go in through Long.toString because MessageFormat would otherwise format
			// them with grouping separators, writing 1234567 as 1,234,567 and breaking the SQL.
			String formattedSql =
					MessageFormat.format(SQL_INSERT, schema, getTableName(),
							Long.toString(bp.getResourceObjId()), bp.getResourceType().getValue(),
							Long.toString(bp.getStartTime()),
							bp.getEndTime() == null ? null : Long.toString(bp.getEndTime()), bp.getType().name(),
							bp.getEventCategory().name(), Long.toString(bp.getSourceEventId()));
			
			// String.valueOf turns a null description into the text "null" before it is stored.
			getJdbcTemplate().update(formattedSql, String.valueOf(bp.getDescription()));
			// The generated id is written back into the caller's object, and that same object is
			// returned.
			bp.setId(getLastInsertedId());
			return bp;
		} catch (DataAccessException e) {
			LOG.error("Unable insert blackout period: " + bp, e);
			return null;
		}
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public BlackoutPeriod updateBlackoutPeriod(BlackoutPeriod bp) {
		try {
			Object[] parameters = new Object[] { bp.getEndTime(), bp.getSourceEventId(), bp.getDescription(), bp.getId() };
			String formattedSql = MessageFormat.format(SQL_UPDATE, schema, getTableName());
			// The affected-row count is ignored, so a bp whose id matches no row is still returned
			// as if updated.
			getJdbcTemplate().update(formattedSql, parameters);
			return bp;
		} catch (DataAccessException e) {
			LOG.error("Unable update blackout period: " + bp, e);
			return null;
		}
		
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public BlackoutPeriod deleteBlackoutPeriod(BlackoutPeriod bp) {
		
		try {
			String formattedSql = MessageFormat.format(SQL_DELETE, schema, getTableName());
			// A missing id deletes nothing but still returns bp, so a non-null result does not
			// prove a row was removed.
			getJdbcTemplate().update(formattedSql, new Object[] { bp.getId() });
			return bp;
		} catch (DataAccessException e) {
			LOG.error("Unable delete blackout period: " + bp, e);
			return null;
		}
		
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	@Override
	public void prune(Date time) {
		try {
			String formattedSql = MessageFormat.format(SQL_PRUNE, schema, getTableName());
			// The cutoff is bound as epoch milliseconds, the same unit the start times are
			// compared in by the other queries.
			getJdbcTemplate().update(formattedSql, new Object[] { time.getTime() });
		} catch (DataAccessException e) {
			LOG.error("Unable to prune bp_event table; ", e);
		}
	}

	/**
	 * Get blackout periods by resource object ID, type and time range. Consider attribute inheritance for the object type in question.
	 * For example, if it is a volume, find the blackout periods of its aggregates too.
	 */
	private List<BlackoutPeriod> getBpEventWithInheritance(long objId, ElementType objType, long startTime, long endTime, String... bpCategories) {
		List<BlackoutPeriod> bpList = Lists.newArrayList();
		
		// First look for blackout period of the object itself
		bpList.addAll(getBpEventForResourceObj(objId, objType, startTime, endTime, bpCategories));
		
		// Next look for blackout period that might be inherited. 
		switch (objType) {
			case VOLUME:
					// A set is used so that FlexGroup constituents sharing an aggregate trigger
					// one query each: constituents on aggregates 7, 7 and 9 give two lookups.
					Set<Long> aggrIds = Sets.newHashSet();
					Volume vol = volumeService.getVolume(objId);
					if (vol.getVolumeStyle() == Volume.DerivedVolumeStyle.FLEXGROUP) {
						Set<Volume> constituents = volumeService.getFlexGroupVolumes(vol);
						for (Volume constituent : constituents) {
							aggrIds.add(constituent.getAggregateId());
						}
					} else {
						aggrIds.add(vol.getAggregateId());
					}

					for (long aggrId : aggrIds) {
						bpList.addAll(getBpEventForResourceObj(aggrId, ElementType.AGGREGATE, startTime, endTime, bpCategories));
					}
				break;
			case VSERVER:
				// A vserver with no known cluster, a LUN with no aggregate, or a LIF with no
				// current node simply adds nothing.
				Long clusterId = vserverService.getClusterIdFromVserver(objId);
				if (clusterId != null) {
					bpList.addAll(getBpEventForResourceObj(clusterId, ElementType.CLUSTER, startTime, endTime, bpCategories));
				}
				break;
			case LUN:
				Long aggregateId = lunService.getAggregateId(objId);
				if (aggregateId != null) {
					bpList.addAll(getBpEventForResourceObj(aggregateId, ElementType.AGGREGATE, startTime, endTime, bpCategories));
				}
				break;
			case FCP_LIF:
			case NETWORK_LIF:
			case LIF:
				Lif lif = lifService.getLif(objId, objType);
				if (lif != null && lif.getCurrentNodeId() != null) {
					bpList.addAll(getBpEventForResourceObj(lif.getCurrentNodeId(), ElementType.CLUSTER_NODE, startTime, endTime, bpCategories));
				}
				break;
		default:
			break;
		}

		return bpList;
	}

	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	private List<BlackoutPeriod> getBpEventForResourceObj(long objId, ElementType objType, long startTime, long endTime,
			String... bpCategories) {
		List<BlackoutPeriod> eventList = new ArrayList<BlackoutPeriod>();
		try {
			// The time window applies to startTime alone, inclusive at both ends, so a period that
			// began before startTime is not returned even if it is still running.
			String formattedSql = MessageFormat.format(SQL_SELECT + constructInClause(bpCategories), schema,
					getTableName(), Long.toString(objId), objType.getValue(), Long.toString(startTime),
					Long.toString(endTime));
			eventList = getJdbcTemplate().query(formattedSql, new BpEventRowMapper(), categoryParameters(bpCategories));
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No blackout period found for ID {} and type {}", objId, objType);
		}
		return eventList;
	}

	/**
	 * For two categories the result is " AND eventCategory in (?,?)": one "?," is appended per
	 * category and the final comma is then overwritten with ')'. With no categories it returns an
	 * empty string and no category filter applies.
	 */
	private String constructInClause(String... bpCategories) {
		StringBuilder cats = new StringBuilder();
		// build the category string
		if (bpCategories.length > 0) {
			cats.append(" AND " + "eventCategory" + " in (");
			for (int i = 0; i < bpCategories.length; i++) {
				cats.append("?,"); // each category is bound as a statement parameter
			}
			cats.setCharAt(cats.length() - 1, ')');
		}
		return cats.toString();
	}

	/**
	 * Builds the bind values for the placeholders from constructInClause, in the same order; each
	 * is upper-cased, so a mixed-case argument matches an upper-case stored value.
	 */
	private Object[] categoryParameters(String... bpCategories) {
		Object[] params = new Object[bpCategories.length];
		for (int i = 0; i < bpCategories.length; i++) {
			params[i] = bpCategories[i].toUpperCase();
		}
		return params;
	}
}
