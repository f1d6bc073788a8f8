/*
 * Reads FC port rows and FC LIF rows through the Spring JDBC templates inherited from
 * OPMSpringDao. Each SQL constant is a MessageFormat pattern that is filled before every call: {0}
 * becomes the schema set in the constructor, and {1} becomes getTableType(), appended to the table
 * name. Single-row lookups return null when no row matches. Bulk lookups turn the rows into sets,
 * id-keyed maps, or groups keyed by node id or LIF home port id, using the two key functions
 * declared below.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.FcpLifRowMapper;
import com.soltevo.ipc.services.resource.dao.rowmappers.FcpPortRowMapper;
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
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class FcpPortDao extends OPMSpringDao implements IFcpPortDao {
    private static final Logger LOG = Logger.getLogger(FcpPortDao.class);
    private static final String SQL_GET_FCP_PORT = "SELECT * FROM {0}.fcp_port{1} WHERE objid=?";
    private static final String SQL_GET_FCP_PORTs = "SELECT * FROM {0}.fcp_port{1}";
    /**
     * The named template expands :objIds into one placeholder per element of the bound collection,
     * so ids {7, 9} become "IN (?, ?)".
     */
    private static final String SQL_GET_FCP_PORTsByIds = "SELECT * FROM {0}.fcp_port{1} WHERE objid IN (:objIds)";
    /**
     * MessageFormat treats a single quote as an escape, so the doubled quotes come out as the SQL
     * literal 'ONLINE' after formatting; a single pair would be stripped.
     */
    private static final String SQL_GET_LIVE_FCP_PORTsByIds = "SELECT * FROM {0}.fcp_port{1} WHERE objid IN (:objIds) and status = ''ONLINE''";
    private static final String SQL_GET_FCP_PORTsByCluster = "SELECT * FROM {0}.fcp_port{1} WHERE clusterId=? and status = ''ONLINE''";
    private static final String SQL_GET_FCP_PORTByResourceKey = "SELECT * FROM {0}.fcp_port{1} WHERE resourceKey=?";
    private static final String SQL_GET_FCP_PORTsByNode = "SELECT * FROM {0}.fcp_port{1} WHERE nodeId=?";
    private static final String SQL_GET_FCP_PORTsByNodes = "SELECT * FROM {0}.fcp_port{1} WHERE nodeId IN (:nodeIds)";
    private static final String SQL_GET_FCP_PORTs_TO_LIFSByCluster = "SELECT * from {0}.fcp_lif{1} where clusterId=?";
    private static final String SQL_GET_FCP_PORTs_TO_LIFSByPorts = "SELECT * from {0}.fcp_lif{1} where homePortId in (:portIds)";
    private static final String SQL_GET_FCP_PORTCountByCluster = "SELECT COUNT(*) FROM {0}.fcp_port{1} WHERE clusterId=?";

    /**
     * Key extractor for getFcpPortsByNodes, which groups ports by the node they belong to.
     */
    public static final Function<FcpPort, Long> GET_NODE_ID = new Function<FcpPort, Long>() {
        @Override
        public Long apply(final FcpPort input) {
            return input.getNodeId();
        }
    };

    /**
     * Key extractor used by both LIF lookups, so each LIF is filed under its home port rather than
     * the port it currently sits on.
     */
    public static final Function<FcpLif, Long> GET_HOME_PORT_ID = new Function<FcpLif, Long>() {
        @Override
        public Long apply(final FcpLif input) {
            return input.getHomePortId();
        }
    };

    /**
     * The schema is substituted as {0} into every query, so changing it redirects all reads of
     * this DAO.
     */
    public FcpPortDao() {
        setSchema("netapp_model_view");
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public FcpPort getFcpPort(final long objId) {
        // queryForObject throws EmptyResultDataAccessException on zero rows; that case is caught
        // and logged, and null is returned. More than one row raises a different exception, which
        // is not caught here.
        FcpPort fcpPort = null;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_FCP_PORT, schema, getTableType());
            fcpPort = getJdbcTemplate().queryForObject(formattedSql, new FcpPortRowMapper(getTableType()), new Object[] { objId });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No FCP port found for objId: " + objId);
        }
        return fcpPort;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<FcpPort> getFcpPorts() {
        String formattedSql = MessageFormat.format(SQL_GET_FCP_PORTs, schema, getTableType());
        // The cast relies on JdbcTemplate collecting rows into an ArrayList. Copying into a
        // HashSet collapses rows that FcpPort's equality treats as the same.
        ArrayList<FcpPort> fcpPorts = (ArrayList<FcpPort>) getJdbcTemplate().query(formattedSql, new FcpPortRowMapper(getTableType()));
        return new HashSet<>(fcpPorts);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, FcpPort> getFcpPorts(final Set<Long> ids) {
        // A null or empty set fails here with IllegalArgumentException before any SQL is built, so
        // the IN clause never expands to an empty list.
        Preconditions.checkArgument(ids != null);
        Preconditions.checkArgument(!ids.isEmpty());

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        ArrayList<Long> idList = new ArrayList<>(ids);
        parameters.addValue("objIds", idList);
        String formattedSql = MessageFormat.format(SQL_GET_FCP_PORTsByIds, schema, getTableType());
        ArrayList<FcpPort> fcpPorts = (ArrayList<FcpPort>) getNamedParameterJdbcTemplate().query(formattedSql, parameters,
                new FcpPortRowMapper(getTableType()));
        // The result is keyed by each returned port's id, so requested ids with no matching row
        // have no entry.
        return ElementUtils.indexElementsById(fcpPorts);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public FcpPort getFcpPortByResourceKey(final String resourceKey) {
        // A null or zero-length key is rejected with IllegalArgumentException instead of being
        // sent as a query parameter.
        Preconditions.checkArgument(resourceKey != null, "Resource key cannot be null");
        Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");

        FcpPort fcpPort = null;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_FCP_PORTByResourceKey, schema, getTableType());
            fcpPort = getJdbcTemplate().queryForObject(formattedSql, new FcpPortRowMapper(getTableType()), new Object[] { resourceKey });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No FCP port found for resourceKey: " + resourceKey);
        }
        return fcpPort;
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<FcpPort> getFcpPortsByNode(final long nodeId) {
        String formattedSql = MessageFormat.format(SQL_GET_FCP_PORTsByNode, schema, getTableType());
        ArrayList<FcpPort> fcpPorts = (ArrayList<FcpPort>) getJdbcTemplate().query(formattedSql, new FcpPortRowMapper(getTableType()),
                nodeId);
        return new HashSet<>(fcpPorts);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, Set<FcpPort>> getFcpPortsByNodes(final Set<Long> nodeIds) {
        Preconditions.checkArgument(nodeIds != null);
        Preconditions.checkArgument(!nodeIds.isEmpty());

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        ArrayList<Long> nodeList = new ArrayList<>(nodeIds);
        parameters.addValue("nodeIds", nodeList);
        String formattedSql = MessageFormat.format(SQL_GET_FCP_PORTsByNodes, schema, getTableType());
        ArrayList<FcpPort> fcpPorts = (ArrayList<FcpPort>) getNamedParameterJdbcTemplate().query(formattedSql, parameters,
                new FcpPortRowMapper(getTableType()));
        // Groups the ports into sets keyed by GET_NODE_ID, i.e. by each port's nodeId.
        return IpcCollections.indexByFunction(fcpPorts, GET_NODE_ID);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, Set<FcpLif>> getFcpPortsToLIFsByPorts(final Set<Long> portIds) {
        Preconditions.checkArgument(portIds != null);
        Preconditions.checkArgument(!portIds.isEmpty());

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        ArrayList<Long> nodeList = new ArrayList<>(portIds);
        parameters.addValue("portIds", nodeList);
        // Selects LIFs whose homePortId is in the given set. A LIF currently running on one of
        // these ports but homed elsewhere is not returned.
        String formattedSql = MessageFormat.format(SQL_GET_FCP_PORTs_TO_LIFSByPorts, schema, getTableType());
        ArrayList<FcpLif> fcpPorts = (ArrayList<FcpLif>) getNamedParameterJdbcTemplate().query(formattedSql, parameters,
                new FcpLifRowMapper(getTableType()));
        return IpcCollections.indexByFunction(fcpPorts, GET_HOME_PORT_ID);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, Set<FcpLif>> getFcpPortsToLIFsByCluster(final Long clusterId) {
        // The boxed Long is checked so that a null id fails fast rather than reaching the query.
        Preconditions.checkArgument(clusterId != null);
        String formattedSql = MessageFormat.format(SQL_GET_FCP_PORTs_TO_LIFSByCluster, schema, getTableType());
        ArrayList<FcpLif> fcpLifs = (ArrayList<FcpLif>) getJdbcTemplate().query(formattedSql, new FcpLifRowMapper(getTableType()), clusterId);
        return IpcCollections.indexByFunction(fcpLifs, GET_HOME_PORT_ID);
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public long getFcpPortCountByCluster(final long clusterId) {
        // An empty string is passed for {1}, so the count always reads the plain fcp_port table
        // whatever getTableType() returns. It also has no status filter, so it counts all ports,
        // while getFcpPortsByCluster returns only ONLINE ones.
        String formattedSql = MessageFormat.format(SQL_GET_FCP_PORTCountByCluster, schema, "");
        Long count = getJdbcTemplate().queryForObject(formattedSql, Long.class, clusterId);
        // A null result from queryForObject is treated as zero ports.
        if (count == null) {
            count = 0L;
        }

        return count.longValue();
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<FcpPort> getLiveFcpPortsByLIFs(Set<FcpLif> lifs) {
        // Both the current and home port of each LIF are collected, and the set removes repeats.
        // For example, a LIF homed on 5 but running on 8 adds {5, 8}, while one sitting on its
        // home port 5 adds just {5}. The query then keeps only those ports whose status is ONLINE.
        Set<Long> names = new HashSet<>();

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        for (FcpLif lif : lifs) {
            names.add(lif.getCurrentPortId());
            names.add(lif.getHomePortId());
        }
        // The set is bound directly; the named template expands any collection into the IN list.
        parameters.addValue("objIds", names);
        String formattedSql = MessageFormat.format(SQL_GET_LIVE_FCP_PORTsByIds, schema, getTableType());
        return getNamedParameterJdbcTemplate().query(formattedSql, parameters, new FcpPortRowMapper(getTableType()));
    }

    @Override
    @SuppressFBWarnings(value = "NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<FcpPort> getFcpPortsByCluster(long clusterId) {
        // Only ONLINE ports of the cluster are returned, in row order, as a list.
        String formattedSql = MessageFormat.format(SQL_GET_FCP_PORTsByCluster, schema, getTableType());
        ArrayList<FcpPort> fcpPorts = (ArrayList<FcpPort>) getJdbcTemplate().query(formattedSql, new FcpPortRowMapper(getTableType()),
                clusterId);
        return fcpPorts;

    }
}
