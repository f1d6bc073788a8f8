/*
 * Reads node rows through Spring's JDBC templates and returns them as Node objects, sets, id-keyed
 * maps, per-cluster groups, counts or raw column maps. Each method fills a SQL template with
 * MessageFormat, putting the schema field in {0} and usually the suffix from getTableType() in
 * {1}, then binds its arguments by position or by name. The same suffix goes to NodeRowMapper, so
 * the mapper reads the same table the query chose. The constructor sets the schema to
 * netapp_model_view, so queries target it unless setSchema is called again. Single-node lookups
 * return null when no row matches.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.NodeRowMapper;
import com.soltevo.ipc.services.util.ElementUtils;
import com.soltevo.ipc.services.util.IpcCollections;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class NodeDao extends OPMSpringDao implements INodeDao {

    private static final Logger LOG = Logger.getLogger(NodeDao.class);

    /**
     * {1} takes the table suffix; an empty suffix selects the plain node table.
     */
    private static final String SQL_GET_NODE =
            "SELECT * " +
            "FROM {0}.node{1} " +
            "WHERE objid=?";

    private static final String SQL_GET_NODEs =
            "SELECT * " +
            "FROM {0}.node{1}";

    /**
     * NamedParameterJdbcTemplate expands :objIds into one placeholder per list element, so three
     * ids become IN (?, ?, ?).
     */
    private static final String SQL_GET_NODEsByIds =
            "SELECT * " +
            "FROM {0}.node{1} " +
            "WHERE objid IN (:objIds)";

    private static final String SQL_GET_NODEByResourceKey =
            "SELECT * " +
            "FROM {0}.node{1} " +
            "WHERE resourceKey=?";

    /**
     * Joins through volume, so a node comes back once for each volume it holds for the vserver.
     */
    private static final String SQL_GET_NODEsByVserver =
            "SELECT * " +
            "FROM {0}.node{1} node, {0}.volume{1} volume " +
            "WHERE volume.vserverId=? AND volume.nodeId=node.objid";

    private static final String SQL_GET_NODECountByCluster =
            "SELECT COUNT(*) " +
            "FROM {0}.node{1} " +
            "WHERE clusterId=?";

    /**
     * There is no {1} slot, so this always reads the plain node table.
     */
    private static final String SQL_GET_NODEsByClusters =
            "SELECT * " +
            "FROM {0}.node " +
            "WHERE clusterId IN (:clusterIds)";

    /**
     * Here {1} is the clusterId inserted as literal text, not a table suffix, and there is no bind
     * parameter.
     */
    private static final String SQL_GET_NODEsByClusterId =
            "SELECT objid, model " +
            "FROM {0}.node " +
            "WHERE clusterId={1}";

    private static final String SQL_GET_NODEIdsByCluster =
            "SELECT objid " +
            "FROM {0}.node " +
            "WHERE clusterId=?";

    private static final String SQL_GET_NODEMappings =
            "SELECT clusterId " +
            "FROM {0}.node{1} " +
            "WHERE objid=?";

    /**
     * Key extractor that getNodesByClusters uses to group nodes by their owning cluster.
     */
    public static final Function<Node, Long> GET_CLUSTER_ID = new Function<Node, Long>() {
        @Override
        public Long apply(final Node input) {
            return input.getClusterId();
        }
    };

    public NodeDao() {
        this.setSchema("netapp_model_view");
    }

    @Override
    public Node getNode(final long objId) {
        Node node = null;
        try {
            final String formattedSql = MessageFormat.format(SQL_GET_NODE, schema, getTableType());
            // queryForObject throws EmptyResultDataAccessException on zero rows, which is caught
            // below so a missing node yields null; more than one row raises a different exception
            // that is not caught.
            node = getJdbcTemplate().queryForObject(formattedSql, new NodeRowMapper(this.getTableType()), objId);
        } catch (final EmptyResultDataAccessException e) {
            LOG.debug("No node found for objId: " + objId);
        }
        return node;
    }

    @Override
    public Set<Node> getNodes(boolean isLiveOnly) {
        // true selects the plain table through an empty suffix; false appends the getTableType()
        // suffix, and the row mapper gets the same value.
        String tableType = isLiveOnly ? "" : getTableType();
        final String formattedSql = MessageFormat.format(SQL_GET_NODEs, schema, tableType);
        // The cast assumes the template returns an ArrayList; any other List implementation would
        // throw ClassCastException.
        ArrayList<Node> nodes = (ArrayList<Node>) getJdbcTemplate().query(formattedSql, new NodeRowMapper(tableType));
        return new HashSet<Node>(nodes);
    }

    @Override
    public Map<Long, Node> getNodes(final Set<Long> ids) {
        // Null and empty id sets fail with IllegalArgumentException before any SQL is built.
        Preconditions.checkArgument(null != ids);
        Preconditions.checkArgument(!ids.isEmpty());
        final MapSqlParameterSource parameters = new MapSqlParameterSource();
        final ArrayList<Long> idList = new ArrayList<Long>(ids);
        parameters.addValue("objIds", idList);

        final String formattedSql = MessageFormat.format(SQL_GET_NODEsByIds, schema, getTableType());
        final ArrayList<Node> nodes = (ArrayList<Node>) getNamedParameterJdbcTemplate().query(formattedSql, parameters, new NodeRowMapper(this.getTableType()));
        // Result is keyed by element id; ids with no matching row are simply absent.
        return ElementUtils.indexElementsById(nodes);
    }

    @Override
    public Node getNodeByResourceKey(final String resourceKey) {

        Preconditions.checkArgument(null != resourceKey, "Resource key cannot be null");
        // The empty string is refused as well as null, both with IllegalArgumentException.
        Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");

        Node node = null;
        try {
            final String formattedSql = MessageFormat.format(SQL_GET_NODEByResourceKey, schema, getTableType());
            node = getJdbcTemplate().queryForObject(formattedSql, new NodeRowMapper(this.getTableType()), resourceKey);
        } catch (final EmptyResultDataAccessException e) {
            LOG.debug("No node found for resourceKey: " + resourceKey);
        }
        return node;
    }

    @Override
    public Set<Node> getNodesByVserver(final long vserverId) {
        final String formattedSql = MessageFormat.format(SQL_GET_NODEsByVserver, schema, getTableType());
        final ArrayList<Node> nodes = (ArrayList<Node>) getJdbcTemplate().query(formattedSql, new NodeRowMapper(this.getTableType()), vserverId);

        // Repeated rows from the join merge here only where Node.equals treats them as equal.
        return new HashSet<Node>(nodes);
    }

    @Override
    public long getNodeCountByCluster(final long clusterId) {
        // TODO: Use getTableType() here for live performance tables
        final String formattedSql = MessageFormat.format(SQL_GET_NODECountByCluster, schema, "");

        // COUNT(*) returns one row even for an unknown cluster; the guard below maps a null result
        // to 0.
        Long count = getJdbcTemplate().queryForObject(formattedSql, Long.class, clusterId);

        if (null == count) {
            count = 0L;
        }

        return count;
    }

    @Override
    public Map<Long, Set<Node>> getNodesByClusters(final Set<Long> clusterIds) {
        Preconditions.checkArgument(null != clusterIds);
        Preconditions.checkArgument(!clusterIds.isEmpty());
        final MapSqlParameterSource parameters = new MapSqlParameterSource();
        final ArrayList<Long> clusterList = new ArrayList<Long>(clusterIds);
        parameters.addValue("clusterIds", clusterList);

        // Only the schema is passed; the template reads the plain table and the mapper gets an
        // empty suffix to match.
        final String formattedSql = MessageFormat.format(SQL_GET_NODEsByClusters, schema);
        final ArrayList<Node> nodes = (ArrayList<Node>) getNamedParameterJdbcTemplate()
                .query(formattedSql, parameters, new NodeRowMapper(""));

        // Groups the nodes by GET_CLUSTER_ID into the per-cluster sets of the result map.
        return IpcCollections.indexByFunction(nodes, GET_CLUSTER_ID);

    }

    @Override
    public List<Map<String, Object>> getNodeModelsByClusterId(final long clusterId) {
        // Long.toString hands MessageFormat a string, so 12345 is inserted as 12345; passing the
        // Long itself would get locale grouping, such as 12,345, inside the SQL.
        final String formattedSql = MessageFormat.format(SQL_GET_NODEsByClusterId, schema, Long.toString(clusterId));
        // Each row comes back as a map from column name to value, holding objid and model.
        return getJdbcTemplate().queryForList(formattedSql);
    }

    @Override
    public Set<Long> getNodeIdsByCluster(final long clusterId) {
        final String formattedSql = MessageFormat.format(SQL_GET_NODEIdsByCluster, schema, getTableType());
        // queryForList with Long.class needs the single objid column; the HashSet drops any
        // repeated ids.
        final List<Long> nodeIds = getJdbcTemplate().queryForList(formattedSql, Long.class, clusterId);
        return new HashSet<Long>(nodeIds);
    }

    @Override
    public Map<String, Object> getNodeMappings(final long objId) {
        final String formattedSql = MessageFormat.format(SQL_GET_NODEMappings, schema, getTableType());
        // queryForMap throws EmptyResultDataAccessException when objId has no row; it is not
        // caught, so callers see that exception.
        final Map<String, Object> mapping = getJdbcTemplate().queryForMap(formattedSql, objId);
        if (mapping != null) {
            // expose the owning cluster under the generic parent key
            mapping.put("parentId", mapping.get("clusterId"));
        }
        return mapping;
    }
}
