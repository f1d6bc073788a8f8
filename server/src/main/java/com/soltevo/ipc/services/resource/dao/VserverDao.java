/*
 * Reads vserver records through Spring JDBC from the schema set in the constructor, and maps each
 * row to a Vserver with VserverRowMapper. Each query is a MessageFormat pattern: {0} is filled
 * with the schema, and {1}, where present, with the getTableType() suffix. The same suffix is
 * passed to the row mapper, so the mapper reads the table the query read. Single-row lookups by
 * objid, resource key or uuid return null when nothing matches. Batch lookups expand a Set into a
 * named IN list, so they reject null or empty input. Queries without {1} always read the
 * unsuffixed vserver table.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.VserverRowMapper;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.IpcCollections;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.dao.DataAccessException;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * DAO to access vserver information.
 */
@Repository
public class VserverDao extends OPMSpringDao implements IVserverDao
{
	/**
	 * Used for debug messages when single-row lookups find nothing, and for the error logged by
	 * the name-prefix lookup.
	 */
	private static final Logger LOG = Logger.getLogger(VserverDao.class);

	// SQL to get a single vserver
	private static final String SQL_GET_VSERVER = "SELECT * FROM {0}.vserver{1} WHERE objid=?";

	// SQL to get all vservers
	private static final String SQL_GET_VSERVERS = "SELECT * FROM {0}.vserver{1}";

	// SQL to get all vservers by IDs
	private static final String SQL_GET_VSERVERS_BY_IDS = "SELECT * FROM {0}.vserver{1} WHERE objid IN (:objIds)";

	// SQL to get a single vserver by resourceKey
	private static final String SQL_GET_VSERVER_BY_RESOURCE_KEY = "SELECT * FROM {0}.vserver{1} WHERE resourceKey=?";

	// SQL to get vserver by its name
	private static final String SQL_GET_LIVE_VSERVERS_BY_CLUSTER_AND_NAME = "SELECT * FROM {0}.vserver WHERE clusterId=? AND name=?";

	// SQL to get vserver by its name prefix
	private static final String SQL_GET_LIVE_VSERVERS_BY_CLUSTER_AND_NAME_PREFIX = "SELECT * FROM {0}.vserver WHERE clusterId=? AND name LIKE ?";

	// SQL to get vserver by its name in all cluster
	private static final String SQL_GET_LIVE_VSERVERS_BY_NAME = "SELECT * FROM {0}.vserver WHERE name=?";

	// SQL to get all vservers for a cluster
	private static final String SQL_GET_VSERVERS_BY_CLUSTER = "SELECT * FROM {0}.vserver{1} WHERE clusterId=?";

	// SQL to get all vservers count for a cluster
	private static final String SQL_GET_VSERVER_COUNT_BY_CLUSTER = "SELECT COUNT(*) FROM {0}.vserver{1} WHERE clusterId=? AND type IN (''"
			+ Vserver.Type.DATA.toString() + "'', ''" + Vserver.Type.CLUSTER.toString() + "'')";

	// SQL to get all vservers for a list of clusterIds
	private static final String SQL_GET_VSERVERS_BY_CLUSTER_IDS = "SELECT * FROM {0}.vserver{1} WHERE clusterId IN (:clusterIds)";

	// SQL to get a single vserver by uuid
	private static final String SQL_GET_VSERVER_BY_UUID = "SELECT * FROM {0}.vserver{1} WHERE uuid=?";

	// SQL to get a vservers mapping for relationship
	private static final String SQL_GET_VSERVER_MAPPINGS = "SELECT clusterId FROM {0}.vserver{1} WHERE objid=?";

	/**
	 * Has no {1} slot, so it always reads the unsuffixed vserver table. The type is bound as its
	 * toString() value.
	 */
	private static final String SQL_GET_LIVE_VSERVERS_BY_CLUSTER_AND_VSERVER_TYPE = "SELECT * FROM {0}.vserver WHERE clusterId=? AND type=?";

	// SQL to get all vserver Ids for a cluster
	private static final String SQL_GET_VSERVER_IDS_BY_CLUSTERID = "SELECT objid,allowedProtocols FROM {0}.vserver WHERE clusterId={1}";

	//Sql to get name of the IP space from network_ip_space
	private static final String SQL_GET_VSERVER_IP_SPACE = "SELECT name FROM {0}.network_ip_space{1} where objid=?";

	// SQL to get all DR or inactive vservers
	private static final String SQL_GET_DR_OR_INACTIVE_VSERVERS = "SELECT objid FROM {0}.vserver WHERE clusterId=? AND (subTypeRaw=''dp_destination'' OR isConfigLockedForChanges=1)";

	/**
	 * Extracts the cluster id that getVserversByClusters uses as the grouping key.
	 */
	public static final Function<Vserver, Long> GET_CLUSTER_ID = new Function<Vserver, Long>()
	{
		@Override
		public Long apply(Vserver input)
		{
			return input.getClusterId();
		}
	};

	public VserverDao()
	{
		// Becomes {0} in every query below, so all tables are read from this one schema.
		setSchema("netapp_model_view");
	}

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Vserver getVserver(long objId)
	{
		Vserver vserver = null;
		try
		{
			// getTableType() fills {1} here and is also handed to the row mapper on the next line,
			// so the mapper matches the table being read.
			String formattedSql = MessageFormat.format(SQL_GET_VSERVER, schema, getTableType());
			// queryForObject throws EmptyResultDataAccessException on zero rows, which becomes a
			// null return here. A second matching row raises
			// IncorrectResultSizeDataAccessException, which is not caught.
			vserver = getJdbcTemplate().queryForObject(formattedSql, new VserverRowMapper(getTableType()), objId);
		}
		catch (EmptyResultDataAccessException e)
		{
			LOG.debug("No vserver found for objId: " + objId);
		}
		return vserver;
	}

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Set<Vserver> getVservers()
	{
		String formattedSql = MessageFormat.format(SQL_GET_VSERVERS, schema, getTableType());
		@SuppressWarnings("unchecked")
		ArrayList<Vserver> vservers = (ArrayList<Vserver>) getJdbcTemplate()
				.query(formattedSql, new VserverRowMapper(this.getTableType()));
		// Copying into a HashSet collapses any rows whose Vserver objects are equal. Iteration
		// order is not the database order.
		return new HashSet<Vserver>(vservers);
	}

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Map<Long, Vserver> getVservers(Set<Long> ids)
	{
		// A null or empty set would give an empty "IN ()" list, which is not valid SQL, so both
		// fail early with IllegalArgumentException.
		Preconditions.checkArgument(ids != null);
		Preconditions.checkArgument(!ids.isEmpty());

		MapSqlParameterSource parameters = new MapSqlParameterSource();
		ArrayList<Long> idList = new ArrayList<Long>(ids);
		// The named template expands the list into one placeholder per element, so three ids
		// become IN (?, ?, ?).
		parameters.addValue("objIds", idList);
		String formattedSql = MessageFormat.format(SQL_GET_VSERVERS_BY_IDS, schema, getTableType());
		@SuppressWarnings("unchecked")
		ArrayList<Vserver> vservers = (ArrayList<Vserver>) getNamedParameterJdbcTemplate().query(
				formattedSql, parameters, new VserverRowMapper(this.getTableType()));
		// Returns the fetched vservers keyed by id. Ids with no matching row are simply absent
		// from the map.
		return ElementUtils.indexElementsById(vservers);
	}

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Vserver getVserverByResourceKey(String resourceKey)
	{
		// A null or empty key throws IllegalArgumentException before any query runs.
		Preconditions.checkArgument(resourceKey != null, "Resource key cannot be null");
		Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");
		Vserver vserver = null;
		try
		{
			String formattedSql = MessageFormat.format(SQL_GET_VSERVER_BY_RESOURCE_KEY, schema, getTableType());
			vserver = getJdbcTemplate().queryForObject(formattedSql, new VserverRowMapper(this.getTableType()),
					resourceKey);
		}
		catch (EmptyResultDataAccessException e)
		{
			LOG.debug("No vserver found for resourceKey: " + resourceKey);
		}
		return vserver;
	}

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Vserver getVserverByUuid(String uuid)
	{
		// Unlike the resource-key lookup, the uuid is not checked. The query runs with whatever
		// value is given, and no match returns null.
		Vserver vserver = null;
		try
		{
			String formattedSql = MessageFormat.format(SQL_GET_VSERVER_BY_UUID, schema, getTableType());
			vserver = getJdbcTemplate().queryForObject(formattedSql, new VserverRowMapper(this.getTableType()), uuid);
		}
		catch (EmptyResultDataAccessException e)
		{
			LOG.debug("No vserver found for uuid: " + uuid);
		}
		return vserver;
	}

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Set<Vserver> getVserversByCluster(long clusterId)
	{
		String formattedSql = MessageFormat.format(SQL_GET_VSERVERS_BY_CLUSTER, schema, getTableType());
		@SuppressWarnings("unchecked")
		ArrayList<Vserver> vservers = (ArrayList<Vserver>) getJdbcTemplate().query(formattedSql,
				new VserverRowMapper(this.getTableType()), clusterId);
		return new HashSet<Vserver>(vservers);
	}

	/************************************************************************
	 * To get all Vserver IDs for a particular Cluster, each with its
	 * allowedProtocols value
	 ************************************************************************/

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<Map<String, Object>> getVserverIdsByCluster(long clusterId)
	{
		// The cluster id is written into the SQL text rather than bound. Long.toString keeps
		// MessageFormat from adding digit grouping: 1234567 passed as a Long would format as
		// "1,234,567" and break the WHERE clause.
		String formattedSql = MessageFormat.format(SQL_GET_VSERVER_IDS_BY_CLUSTERID, schema, Long.toString(clusterId));
		return getJdbcTemplate().queryForList(formattedSql);
	}

	/********************************************************************
	 * @param nodeId
	 * @return List of vservers whose clusterId matches the given id, with
	 *         their allowed protocol list of SVM/vserver
	 ********************************************************************/
	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<Map<String, Object>> getVserverProtocolsByNode(long nodeId)
	{
		// Runs the same SQL as getVserverIdsByCluster, comparing the clusterId column with the
		// given value. Each row is a column-name map holding objid and allowedProtocols.
		String formattedSql = MessageFormat.format(SQL_GET_VSERVER_IDS_BY_CLUSTERID, schema, Long.toString(nodeId));
		return getJdbcTemplate().queryForList(formattedSql);
	}

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public long getVserverCountByCluster(long clusterId)
	{
		// Passing "" for {1} makes the count read the unsuffixed table. In the pattern, each ''
		// pair formats to one quote, so both type names become SQL string literals. Only vservers
		// of those two types are counted.
		String formattedSql = MessageFormat.format(SQL_GET_VSERVER_COUNT_BY_CLUSTER, schema, "");
		Long count = getJdbcTemplate().queryForObject(formattedSql, Long.class, clusterId);
		// Guards against a null result so the method always returns a primitive count, with 0 as
		// the fallback.
		if (count == null)
			count = 0L;
		return count;
	}

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public String getVserverIpSpace(Long ipSpaceId)
	{
		String formattedSql = MessageFormat.format(SQL_GET_VSERVER_IP_SPACE, schema, "");
		// No catch here: an ipSpaceId with no row raises EmptyResultDataAccessException to the
		// caller. A null id binds SQL NULL, and objid=NULL matches no row, so it fails the same
		// way.
		return getJdbcTemplate().queryForObject(formattedSql, String.class, ipSpaceId);
	}

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Map<String, Object> getVserverMappings(long objId)
	{
		String formattedSql = MessageFormat.format(SQL_GET_VSERVER_MAPPINGS, schema, this.getTableType());
		// queryForMap expects exactly one row. The map's key for the selected column is clusterId.
		Map<String, Object> mapping = getJdbcTemplate().queryForMap(formattedSql, objId);
		// Copies the cluster id under "parentId" as well, so cluster 7 yields {clusterId=7,
		// parentId=7}.
		if (mapping != null)
		{
			// Insert the parentId attribute into the mapping
			mapping.put("parentId", mapping.get("clusterId"));
		}

		return mapping;
	}

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Map<Long, Set<Vserver>> getVserversByClusters(Set<Long> clusterIds)
	{
		Preconditions.checkArgument(clusterIds != null);
		// Rejected for the same reason as getVservers(Set): an empty IN list is invalid SQL.
		Preconditions.checkArgument(!clusterIds.isEmpty());

		MapSqlParameterSource parameters = new MapSqlParameterSource();
		ArrayList<Long> clusterList = new ArrayList<Long>(clusterIds);
		parameters.addValue("clusterIds", clusterList);
		String formattedSql = MessageFormat.format(SQL_GET_VSERVERS_BY_CLUSTER_IDS, schema, getTableType());
		@SuppressWarnings("unchecked")
		ArrayList<Vserver> vservers = (ArrayList<Vserver>) getNamedParameterJdbcTemplate().query(
				formattedSql, parameters, new VserverRowMapper(this.getTableType()));
		// Groups the vservers by their cluster id. Clusters with no vservers get no entry.
		return IpcCollections.indexByFunction(vservers, GET_CLUSTER_ID);
	}

	/*************************************************************************
	 * Fetch live Vservers of the given type in a cluster
	 *************************************************************************/
	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Set<Vserver> getLiveVserversByType(long clusterId, Vserver.Type type)
	{
		// Only {0} is supplied, since this pattern has no table suffix. The mapper is given "" to
		// match the unsuffixed table.
		String formattedSql = MessageFormat.format(SQL_GET_LIVE_VSERVERS_BY_CLUSTER_AND_VSERVER_TYPE, schema);
		@SuppressWarnings("unchecked")
		ArrayList<Vserver> vservers = (ArrayList<Vserver>) getJdbcTemplate().query(formattedSql,
				new VserverRowMapper(""), clusterId, type.toString());
		return new HashSet<Vserver>(vservers);
	}

	/*************************************************************************
	 * To get list of all Inactive and DP Vservers in a cluster.
	 *************************************************************************/
	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<Long> getInactiveOrDRVserversIds(long clusterId)
	{
		// The '' pairs format to single quotes, giving subTypeRaw='dp_destination'. A vserver is
		// returned if it has that subtype or if its isConfigLockedForChanges flag is 1.
		String formattedSql = MessageFormat.format(SQL_GET_DR_OR_INACTIVE_VSERVERS, schema);
		@SuppressWarnings("unchecked")
		ArrayList<Long> vserverIds = (ArrayList<Long>) getJdbcTemplate().queryForList(formattedSql, Long.class,
				clusterId);
		return vserverIds;
	}

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<Vserver> getLiveVserversByName(long clusterId, String name)
	{
		// A null name throws IllegalArgumentException. An empty string is allowed and simply
		// matches vservers with an empty name.
		Preconditions.checkArgument(name != null, "Name cannot be null");
		String formattedSql = MessageFormat.format(SQL_GET_LIVE_VSERVERS_BY_CLUSTER_AND_NAME, schema);
		return getJdbcTemplate().query(formattedSql, new VserverRowMapper(""), clusterId, name);
	}

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<Vserver> getLiveVserversByNamePrefix(long clusterId, String name)
	{
		try
		{
			// IllegalArgumentException from this check is not a DataAccessException, so it escapes
			// the catch below.
			Preconditions.checkArgument(name != null, "Name cannot be null");
			String formattedSql = MessageFormat.format(SQL_GET_LIVE_VSERVERS_BY_CLUSTER_AND_NAME_PREFIX, schema);
			// Builds a LIKE pattern: "svm" becomes "svm%", matching "svm", "svm1" and "svm_data".
			// Any % or _ already in the name also acts as a wildcard.
			String prefix = name + "%";
			return getJdbcTemplate().query(formattedSql, new VserverRowMapper(""), clusterId, prefix);
		}
		catch (DataAccessException e)
		{
			// On a database failure the method logs and returns null instead of a list, so callers
			// must handle null as well as an empty list.
			LOG.error("Exception while retrieving vservers with similar name.", e);
			return null;
		}
	}

	@Override
	@SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public List<Vserver> getLiveVserversByName(String name)
	{
		// Searches every cluster in the unsuffixed table, so vservers sharing a name in different
		// clusters are all returned.
		Preconditions.checkArgument(name != null, "Name cannot be null");
		String formattedSql = MessageFormat.format(SQL_GET_LIVE_VSERVERS_BY_NAME, schema);
		return getJdbcTemplate().query(formattedSql, new VserverRowMapper(""), name);
	}
}
