/*
 * Reads namespace rows through the Spring JDBC templates inherited from OPMSpringDao and turns
 * them into Namespace objects with NamespaceRowMapper, or into plain ids and id maps. Every query
 * is a MessageFormat template whose {0} is the inherited schema and, where present, {1} a table
 * suffix. Most lookups pass getTableType() to both the template and the row mapper, while
 * getNamespace, the cluster count and the two live cluster queries pass an empty suffix. The
 * batched lookups bind a list to a named IN parameter and then index or group the rows, and
 * getNamespace and getNamespaceByResourceKey return null when no row matches.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.Namespace;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.NamespaceRowMapper;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.IpcCollections;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class NamespaceDao extends OPMSpringDao implements INamespaceDao {

	/**
	 * Used only for debug messages when a single-row lookup finds no row.
	 */
	private static final Logger LOG = Logger.getLogger(NamespaceDao.class);
		
	/**
	 * MessageFormat puts the schema in {0} and appends the suffix in {1} to the table name, so an
	 * empty suffix reads {schema}.namespace itself; each ? is then bound positionally by
	 * JdbcTemplate.
	 */
	private static final String SQL_GET_Namespace = "SELECT * FROM {0}.namespace{1} WHERE objid=?";
	private static final String SQL_GET_Namespaces = "SELECT * FROM {0}.namespace{1}";
	/**
	 * NamedParameterJdbcTemplate expands a list bound to a named placeholder such as :objIds into
	 * one ? per element.
	 */
	private static final String SQL_GET_NamespacesByIds = "SELECT * FROM {0}.namespace{1} WHERE objid IN (:objIds)";

	private static final String SQL_GET_NamespacesByVserver = "SELECT * FROM {0}.namespace{1} WHERE vserverId=?";
	private static final String SQL_GET_NamespacesByVservers = "SELECT * FROM {0}.namespace{1} WHERE vserverId IN (:vserverIds)";

	private static final String SQL_GET_NamespacesByVolume = "SELECT * FROM {0}.namespace{1} WHERE volumeId=?";
	private static final String SQL_GET_NamespacesByVolumes = "SELECT * FROM {0}.namespace{1} WHERE volumeId IN (:volumeIds)";
	/**
	 * Selects the objid column alone so queryForList can map each row straight to a Long.
	 */
	private static final String SQL_GET_NamespaceIdsByVolumes = "SELECT objid FROM {0}.namespace{1} WHERE volumeId IN (:volumeIds)";

	private static final String SQL_GET_NamespaceByResourceKey = "SELECT * FROM {0}.namespace{1} WHERE resourceKey=?";
	
	/**
	 * COUNT(*) yields one row even for a cluster that has no namespaces, with the value 0.
	 */
	private static final String SQL_GET_NamespaceCountByCluster = "SELECT COUNT(*) FROM {0}.namespace{1} WHERE clusterId=?";

	private static final String SQL_GET_NamespacesByCluster = "SELECT * FROM {0}.namespace{1} WHERE clusterId=?";
	/**
	 * The column labels objId and volumeId are the keys that getLiveNamespaceAndVolumeIdsByCluster
	 * hands to RowMapperUtils.listToMap.
	 */
	private static final String SQL_GET_NamespaceAndVolumeIdsByCluster = "SELECT objId, volumeId FROM {0}.namespace{1} WHERE clusterId=?";
	private static final String SQL_GET_NamespaceMappings	= "SELECT clusterId,volumeId FROM {0}.namespace{1} WHERE objid=?";

    /**
     * These three templates have no {1}, so they always read the unsuffixed table and are
     * formatted with the schema alone; the grouping helper looks each group up in a map, so it
     * does not depend on the ORDER BY.
     */
    private static final String SQL_GET_NamespaceIdsByPolicyGroupId = "SELECT qosPolicyGroupId, objId FROM {0}.namespace WHERE qosPolicyGroupId is not null order by qosPolicyGroupId";
    private static final String SQL_GET_NamespaceIdsByPolicyGroupIdAndClusterId = "SELECT qosPolicyGroupId, objId FROM {0}.namespace WHERE qosPolicyGroupId is not null and clusterId = ? order by qosPolicyGroupId";
    private static final String SQL_GET_NamespaceIdsByQosPolicyGroupId = "SELECT objid FROM {0}.namespace WHERE qosPolicyGroupId=?";
	
	
	/**
	 * Function which returns the vserverId from the given namespace
	 */
	public static final Function<Namespace, Long> GET_VSERVER_ID = new Function<Namespace, Long>() {
		@Override
		public Long apply(Namespace input) {
			return input.getVserverId();
		}
	};

	/**
	 * Function which returns the volumeId from the given namespace
	 */
	public static final Function<Namespace, Long> GET_VOLUME_ID = new Function<Namespace, Long>() {
		@Override
		public Long apply(Namespace input) {
			return input.getVolumeId();
		}
	};
	
	/**
	 * Function which returns the resource key from the given namespace
	 */
	public static final Function<Namespace, String> GET_RESOURCE_KEY = new Function<Namespace, String>() {
		@Override
		public String apply(Namespace input) {
			return input.getResourceKey();
		}
	};

	
	/**
	 * Sets the schema through the inherited setSchema when the bean is created, before any query
	 * can run.
	 */
	public NamespaceDao() {
		setSchema("netapp_model_view");
	}
	
	@Override
	@SuppressFBWarnings({   "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
	public Namespace getNamespace(long objId) {

		// Both the query and the row mapper use the empty suffix, so this lookup always reads the
		// unsuffixed table and leaves the table type of this instance as it is.
		
		Namespace nameSpace = null;
		try {
			
			final String formattedSql = MessageFormat.format(SQL_GET_Namespace, schema, "");			
			// queryForObject throws EmptyResultDataAccessException when no row matches, and the
			// catch turns that into a null return; a result with more than one row raises a
			// different exception that is not caught here.
			nameSpace = getJdbcTemplate().queryForObject(formattedSql, new NamespaceRowMapper(""), objId);
		} 
		catch (EmptyResultDataAccessException e) {
			LOG.debug("No Namespace found for objId: " + objId);
		}
		
		return nameSpace;
	}	

	@Override
	@SuppressFBWarnings({   "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
	public Set<Namespace> getNamespaces() {

		// The same suffix goes to the template and to the row mapper, so both use one table type.
		final String formattedSql = MessageFormat.format(SQL_GET_Namespaces, schema, getTableType());
		final List<Namespace> nameSpaces = getJdbcTemplate().query(formattedSql, new NamespaceRowMapper(getTableType()));
		
		// Copying into a HashSet collapses rows that Namespace's equals and hashCode treat as
		// equal.
		return new HashSet<Namespace>(nameSpaces);
	}

	@Override
	@SuppressFBWarnings({   "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
	public Map<Long, Namespace> getNamespaces(Set<Long> ids) {
		
		// A null or empty set fails with IllegalArgumentException before any SQL runs, so the IN
		// list always holds at least one value.
		Preconditions.checkArgument(ids != null);
		Preconditions.checkArgument(!ids.isEmpty());

		MapSqlParameterSource parameters = new MapSqlParameterSource();

		// Ids {3, 8} expand to IN (?, ?) when the list is bound.
		List<Long> idList = new ArrayList<Long>(ids);
		parameters.addValue("objIds", idList);
		
		final String formattedSql = MessageFormat.format(SQL_GET_NamespacesByIds, schema, getTableType()); 
		final List<Namespace> nameSpaces = getNamedParameterJdbcTemplate().query(formattedSql, parameters, new NamespaceRowMapper(getTableType()));
		
		// An id with no matching row contributes no row to the list that
		// ElementUtils.indexElementsById indexes.
		return ElementUtils.indexElementsById(nameSpaces);
	}

	@Override
	@SuppressFBWarnings({   "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
	public Namespace getNamespaceByResourceKey(String resourceKey) {

		// Null and empty keys fail fast with these messages; a non-empty key that matches no row
		// ends in the catch below and returns null.
		Preconditions.checkArgument(resourceKey != null, "Resource key cannot be null");
		Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");
		
		Namespace nameSpace = null;
		try {
			String formattedSql = MessageFormat.format(SQL_GET_NamespaceByResourceKey, schema, getTableType());
			nameSpace = getJdbcTemplate().queryForObject(formattedSql, new NamespaceRowMapper(getTableType()), resourceKey);
		} 
		catch (EmptyResultDataAccessException e) {
			LOG.debug("No Namespace found for resourceKey: " + resourceKey);
		}
		
		return nameSpace;
	}	
	
	@Override
	@SuppressFBWarnings({   "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
	public Set<Namespace> getNamespacesByVserver(long vserverId) {
		
		final String formattedSql = MessageFormat.format(SQL_GET_NamespacesByVserver, schema, getTableType());
		final List<Namespace> nameSpaces = getJdbcTemplate().query(formattedSql, new NamespaceRowMapper(getTableType()), vserverId);
		
		return new HashSet<Namespace>(nameSpaces);
	}

	@Override
	@SuppressFBWarnings({   "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
	public Map<Long, Set<Namespace>> getNamespacesByVservers(Set<Long> vserverIds) {
		
		Preconditions.checkArgument(vserverIds != null);
		Preconditions.checkArgument(!vserverIds.isEmpty());

		MapSqlParameterSource parameters = new MapSqlParameterSource();

		List<Long> vserverList = new ArrayList<Long>(vserverIds);
		parameters.addValue("vserverIds", vserverList);
		
		final String formattedSql = MessageFormat.format(SQL_GET_NamespacesByVservers, schema, getTableType());
		final List<Namespace> nameSpaces = getNamedParameterJdbcTemplate().query(formattedSql, parameters, new NamespaceRowMapper(getTableType()));		
		
		// Rows are grouped by the vserverId that GET_VSERVER_ID reads from each Namespace, and a
		// requested vserverId without namespaces has no rows to group.
		return IpcCollections.indexByFunction(nameSpaces, GET_VSERVER_ID);
	}	
	
	@Override
	@SuppressFBWarnings({   "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
	public Set<Namespace> getNamespacesByVolume(long volumeId) {

		final String formattedSql = MessageFormat.format(SQL_GET_NamespacesByVolume, schema, getTableType());
		final List<Namespace> nameSpaces = getJdbcTemplate().query(formattedSql, new NamespaceRowMapper(getTableType()), volumeId);
		
		return new HashSet<Namespace>(nameSpaces);
	}

	@Override
	@SuppressFBWarnings({   "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
	public Map<Long, Set<Namespace>> getNamespacesByVolumes(Set<Long> volumeIds) {
		
		Preconditions.checkArgument(volumeIds != null);
		Preconditions.checkArgument(!volumeIds.isEmpty());

		MapSqlParameterSource parameters = new MapSqlParameterSource();

		List<Long> volumeList = new ArrayList<Long>(volumeIds);
		parameters.addValue("volumeIds", volumeList);
		
		final String formattedSql = MessageFormat.format(SQL_GET_NamespacesByVolumes, schema, getTableType());
		
		final List<Namespace> nameSpaces = getNamedParameterJdbcTemplate().query(formattedSql, parameters, new NamespaceRowMapper(getTableType()));
		
		// Grouped by GET_VOLUME_ID, the same way the vserver lookup groups its rows.
		return IpcCollections.indexByFunction(nameSpaces, GET_VOLUME_ID);
	}	
	
	@Override
	@SuppressFBWarnings({   "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
	public HashSet<Long> getNamespaceIdsByVolumes(Set<Long> volumeIds) {
		
		Preconditions.checkArgument(volumeIds != null);
		Preconditions.checkArgument(!volumeIds.isEmpty());

		MapSqlParameterSource parameters = new MapSqlParameterSource();

		List<Long> volumeList = new ArrayList<Long>(volumeIds);
		parameters.addValue("volumeIds", volumeList);
		
		final String formattedSql = MessageFormat.format(SQL_GET_NamespaceIdsByVolumes, schema, getTableType());		
		// queryForList with Long.class maps the single objid column of each row.
		final List<Long> nameSpaceIds = getNamedParameterJdbcTemplate().queryForList(formattedSql, parameters, Long.class);
		
		return new HashSet<Long>(nameSpaceIds);
	}
	
	@Override
	@SuppressFBWarnings({   "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
	public long getNamespaceCountByCluster(long clusterId) {
		
		// The empty suffix makes the count come from the unsuffixed table whatever getTableType()
		// returns.
		final String formmattedSql = MessageFormat.format(SQL_GET_NamespaceCountByCluster, schema, "");
		Long count = getJdbcTemplate().queryForObject(formmattedSql, Long.class, clusterId);
				
		// A null result becomes 0, so unboxing it for the long return cannot throw.
		if (count == null) {
			count = 0L;
		}

		return count;
	}	

	@Override
	@SuppressFBWarnings({   "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })    
	public Set<Namespace> getLiveNamespacesByCluster(long clusterId) {
		
		// An empty suffix goes to both the template and the row mapper, so this live lookup reads
		// the unsuffixed table regardless of getTableType().
		final String formattedSql = MessageFormat.format(SQL_GET_NamespacesByCluster, schema, "");
		final List<Namespace> nameSpaces = getJdbcTemplate().query(formattedSql, new NamespaceRowMapper(""), clusterId);
		
		return new HashSet<Namespace>(nameSpaces);
	}

	@Override
	@SuppressFBWarnings({   "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })    
	public HashLongLongMap getLiveNamespaceAndVolumeIdsByCluster(long clusterId) {
		
		final String formattedSql = MessageFormat.format(SQL_GET_NamespaceAndVolumeIdsByCluster, schema, "");
		final List<Map<String, Object>> nameSpaces = getJdbcTemplate().queryForList(formattedSql, clusterId);
		
		// Each row map holds objId and volumeId, and listToMap is given those two column names to
		// build the HashLongLongMap from the rows.
		return RowMapperUtils.listToMap(nameSpaces, "objId", "volumeId");
	}
	
	@Override
	@SuppressFBWarnings({   "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
	public Map<String, Object> getNamespaceMappings(long objId) {
		
		final String formattedSql = MessageFormat.format(SQL_GET_NamespaceMappings, schema, getTableType());
		// queryForMap throws EmptyResultDataAccessException when no row has this objid, and it is
		// not caught here, so that case reaches the caller as an exception.
		final Map<String, Object> mapping = getJdbcTemplate().queryForMap(formattedSql, objId);
		
		if (mapping != null) {
			// Renames volumeId to parentId; a row {clusterId=5, volumeId=9} is returned as
			// {clusterId=5, parentId=9}.
			mapping.put("parentId", mapping.get("volumeId"));
			mapping.remove("volumeId");
			
		}
		return mapping;
	}
	
    @Override
    @SuppressFBWarnings({ "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
    public Map<Long, Set<Long>> getNamespaceIdsByPolicyGroupId() {
        // Only the schema is passed because this template has no {1}.
        final String formattedSql = MessageFormat.format(SQL_GET_NamespaceIdsByPolicyGroupId, schema);
        final List<Map<String, Object>> results = getJdbcTemplate().queryForList(formattedSql);
        return getNamespaceIdsByPolicyGroupIdMapFromResult(results);
    }
    
    @Override
    @SuppressFBWarnings({ "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
    public Map<Long, Set<Long>> getNamespaceIdsByPolicyGroupIdAndClusterId(final long clusterId) {
        final String formattedSql = MessageFormat.format(SQL_GET_NamespaceIdsByPolicyGroupIdAndClusterId, schema);
        // clusterId binds the single ? that restricts the rows to one cluster.
        final List<Map<String, Object>> results = getJdbcTemplate().queryForList(formattedSql, clusterId);
        return getNamespaceIdsByPolicyGroupIdMapFromResult(results);
    }

    /**
     * Groups the rows into a map from policy group id to namespace ids; rows (7,100), (7,101),
     * (8,102) give {7=[100,101], 8=[102]}. Null or empty input returns the immutable
     * Collections.emptyMap(), while other input returns a new mutable HashMap.
     */
    private static Map<Long, Set<Long>> getNamespaceIdsByPolicyGroupIdMapFromResult(
            final List<Map<String, Object>> results) {
        if (results == null || results.isEmpty()) {
            return Collections.emptyMap();
        } else {
            final Map<Long, Set<Long>> policyGroupIdToNamespaceIdsMap = Maps.newHashMap();
            for (final Map<String, Object> map : results) {
                // Both values are cast to Long, so a driver that returns another numeric type for
                // these columns causes a ClassCastException.
                final Long qosPolicyGroupId = (Long) map.get("qosPolicyGroupId");
                final Long nameSpaceId = (Long) map.get("objId");
                Set<Long> nameSpaceIds = policyGroupIdToNamespaceIdsMap.get(qosPolicyGroupId);
                // The first id of a group creates its set holding that one id, and later ids are
                // added to the set already stored in the map.
                if (nameSpaceIds == null) {
                    policyGroupIdToNamespaceIdsMap.put(qosPolicyGroupId, Sets.newHashSet(nameSpaceId));
                } else {
                    nameSpaceIds.add(nameSpaceId);
                }

            }
            return policyGroupIdToNamespaceIdsMap;
        }
    }
	
	@Override
	@SuppressFBWarnings({   "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE" })
	public Set<Long> getNamespaceIdsByPolicyGroupId(long policyGroupId) {

		// Formatted with the schema only, so the unsuffixed table is read.
		final String formattedSql = MessageFormat.format(SQL_GET_NamespaceIdsByQosPolicyGroupId, schema);
		final List<Long> nameSpaceIds = getJdbcTemplate().queryForList(formattedSql, Long.class, policyGroupId);

		return new HashSet<Long>(nameSpaceIds);
	}
}
