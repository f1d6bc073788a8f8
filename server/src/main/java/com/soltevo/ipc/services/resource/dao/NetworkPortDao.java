/*
 * Reads network port rows through Spring JDBC templates and turns each row into a NetworkPort with
 * NetworkPortRowMapper. {0} receives the schema fixed in the constructor, and {1} receives a table
 * suffix from getTableType(); the suffix is left empty for the counts and is absent from the name,
 * type and role lookups. Some patterns embed role names and a health filter as quoted SQL
 * literals. Those literals rely on MessageFormat collapsing each doubled single quote into one.
 * Lookups by node, cluster, type and role return sets, batch lookups bind collections as named
 * parameters and index the rows, and missing single rows come back as null.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.NetworkPortRowMapper;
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

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * DAO for network ports.
 *
 */
@Repository
public class NetworkPortDao extends OPMSpringDao implements INetworkPortDao{
   /**
    * Logger for logging
    */
   private static final Logger LOG = Logger.getLogger(NetworkPortDao.class);

   /**
    * SQL query to get the network port
    */
   private static final String SQL_GET_NETWORK_PORT = "SELECT * FROM {0}.network_port{1} WHERE objid=?";

   /**
    * SQL query to get the network ports
    */
   private static final String SQL_GET_NETWORK_PORTs = "SELECT * FROM {0}.network_port{1}";

   /**
    * SQL query to get the network ports by ids.
    */
   private static final String SQL_GET_NETWORK_PORTsByIds =
      "SELECT * FROM {0}.network_port{1} WHERE objid IN (:objIds)";

   /**
    * SQL query to get the network port by resource key.
    */
   private static final String SQL_GET_NETWORK_PORTByResourceKey =
      "SELECT * FROM {0}.network_port{1} WHERE resourceKey=?";

   /**
    * SQL query to get live network port by name.
    */
   private static final String SQL_GET_LIVE_NETWORK_PORTsByName =
      "SELECT * FROM {0}.network_port WHERE clusterId=? AND name=?";

   /**
    * SQL query to get the network ports by node
    */
   private static final String SQL_GET_NETWORK_PORTsByNode =
      "SELECT * FROM {0}.network_port{1} WHERE nodeId=? AND role in (''" +
               NetworkPort.Role.CLUSTER + "'',''" +
               NetworkPort.Role.DATA + "'',''" +
               NetworkPort.Role.INTERCLUSTER + "'')";

   /**
    * SQL query to get the network ports by nodes
    */
   private static final String SQL_GET_NETWORK_PORTsByNodes =
      "SELECT * FROM {0}.network_port{1} WHERE nodeId IN (:nodeIds)";

   /**
    * SQL query to get the network ports count of a cluster.
    */
   private static final String SQL_GET_NETWORK_PORTCountByCluster =
      "SELECT COUNT(*) FROM {0}.network_port{1} WHERE clusterId=?";

   /**
    * SQL query to get the network ports by port type of a cluster.
    */
   private static final String SQL_GET_LIVE_NETWORK_PORTsByClusterAndType =
      "SELECT * FROM {0}.network_port WHERE clusterId=? AND portType=? AND role=?";

   /**
    * SQL query to get the network ports by role of a cluster.
    */
   private static final String SQL_GET_LIVE_NETWORK_PORTsByClusterAndRole =
      "SELECT * FROM {0}.network_port WHERE clusterId=? AND role=?";

   /**
    * SQL condition restricting the result to healthy ports.
    */
   private static final String SQL_HEALTH_STATUS_CONDITION =
      " AND healthStatus=''HEALTHY''";

   /**
    * SQL query to get the network ports inventory count of a cluster
    */
   private static final String SQL_GET_NETWORK_PORTInventoryCountByCluster =
      "SELECT COUNT(*) FROM {0}.network_port{1} WHERE clusterId=? AND role IN (''" +
               NetworkPort.Role.CLUSTER + "'',''" +
               NetworkPort.Role.DATA + "'',''" +
               NetworkPort.Role.INTERCLUSTER + "'')";

   /**
    * Function to get nodeId from NetworkPort object
    */
   public static final Function<NetworkPort, Long> GET_NODE_ID =
   new Function<NetworkPort, Long>() {
      @Override
      public Long apply(final NetworkPort input)
      {
         // Grouping key for getNetworkPortsByNodes: each port is filed under the node id stored on
         // it.
         return input.getNodeId();
      }
   };

   /**
    * Constructor.
    */
   public NetworkPortDao()
   {
      super();

      // Supplies the {0} placeholder for every query pattern in this class.
      setSchema("netapp_model_view");
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public NetworkPort getNetworkPort(
      final long objId)
   {

      // Left null when the lookup finds no row, and returned that way.
      NetworkPort networkPort = null;
      try {

         final String formattedSql =
            MessageFormat.format(SQL_GET_NETWORK_PORT,
                                 schema,
                                 getTableType());

         // Zero rows raise EmptyResultDataAccessException, caught below; several rows with this
         // objid raise a different Spring exception that is not caught and propagates.
         networkPort =
            getJdbcTemplate().queryForObject(formattedSql,
                                             new NetworkPortRowMapper(getTableType()),
                                             objId);
      } catch (EmptyResultDataAccessException e) {

         // network port with objId not found in the database
         LOG.debug("No network port found for objId: " + objId);
      }

      return networkPort;
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public Set<NetworkPort> getNetworkPorts()
   {

      // getTableType() is appended straight to network_port, so the same query can read
      // differently suffixed variants of the table.
      final String formattedSql = MessageFormat.format(SQL_GET_NETWORK_PORTs, schema, getTableType());

      ArrayList<NetworkPort> networkPorts =
         (ArrayList<NetworkPort>) getJdbcTemplate().query(
                                 formattedSql,
                                 new NetworkPortRowMapper(getTableType()));

      // A HashSet loses row order and merges rows that NetworkPort considers equal; no rows gives
      // an empty set.
      return new HashSet<NetworkPort>(networkPorts);
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public Map<Long, NetworkPort> getNetworkPorts(final Set<Long> ids)
   {
      // Null or empty input throws IllegalArgumentException, so no IN clause with an empty list is
      // ever built.
      Preconditions.checkArgument(ids != null);
      Preconditions.checkArgument(!ids.isEmpty());

      final MapSqlParameterSource parameters = new MapSqlParameterSource();
      // Copied into a list because the named-parameter template expands a collection into one
      // placeholder per element, e.g. {3, 5, 8} becomes objid IN (?, ?, ?).
      final ArrayList<Long> idList = new ArrayList<Long>(ids);

      parameters.addValue("objIds", idList);

      final String formattedSql = MessageFormat.format(SQL_GET_NETWORK_PORTsByIds, schema, getTableType());

      final ArrayList<NetworkPort> networkPorts = (ArrayList<NetworkPort>) getNamedParameterJdbcTemplate().query(
                                 formattedSql,
                                 parameters,
                                 new NetworkPortRowMapper(getTableType()));

      // Rows are indexed by id through ElementUtils; requested ids without a row return nothing to
      // index.
      return ElementUtils.indexElementsById(networkPorts);
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public NetworkPort getNetworkPortByResourceKey(final String resourceKey)
   {
      // Null or empty keys throw IllegalArgumentException before any query runs.
      Preconditions.checkArgument(resourceKey != null, "Resource key cannot be null");
      Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");

      NetworkPort networkPort = null;

      try{

         final String formattedSql =
               MessageFormat.format(SQL_GET_NETWORK_PORTByResourceKey, schema, getTableType());

         networkPort =
             getJdbcTemplate().queryForObject(formattedSql,
                                              new NetworkPortRowMapper(getTableType()),
                                              resourceKey);
      } catch (EmptyResultDataAccessException e) {
         // network port with resourceKey not found in the database
         LOG.debug("No network LIF found for resourceKey: " + resourceKey);
      }

      // Null here means no port carries the resource key; the miss is logged at debug level only.
      return networkPort;
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public List<NetworkPort> getLiveNetworkPortsByName(
      final long clusterId,
      final String name)
   {
      // A null name is refused, because name=NULL in SQL matches nothing.
      Preconditions.checkArgument(name != null, "Name cannot be null");

      // No {1} in this pattern, so only the schema is passed, the unsuffixed table is read and the
      // mapper is built with an empty table type to match.
      String formattedSql =
         MessageFormat.format(SQL_GET_LIVE_NETWORK_PORTsByName,
                              schema);

      // May return several ports sharing a name within the cluster, and an empty list when none
      // match.
      return getJdbcTemplate().query(formattedSql,
                                     new NetworkPortRowMapper(""),
                                     clusterId,
                                     name);
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public Set<NetworkPort> getNetworkPortsByNode(
      final long nodeId)
   {

      // Select the cluster, data and intercluster ports of the node
      final String formattedSql =
               MessageFormat.format(SQL_GET_NETWORK_PORTsByNode, schema, getTableType());

      // The role names were concatenated into the pattern as the string form of the
      // NetworkPort.Role constants. MessageFormat turns each doubled quote around them into one,
      // so they reach the SQL as single-quoted literals. Ports with any other role are left out.
      final ArrayList<NetworkPort> networkPorts = (ArrayList<NetworkPort>) getJdbcTemplate().query(
                              formattedSql,
                              new NetworkPortRowMapper(getTableType()),
                              nodeId);

      return new HashSet<NetworkPort>(networkPorts);
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public Map<Long, Set<NetworkPort>> getNetworkPortsByNodes(final Set<Long> nodeIds) {
      // Same null-or-empty guard as the id batch lookup, raising IllegalArgumentException.
      Preconditions.checkArgument(nodeIds != null);
      Preconditions.checkArgument(!nodeIds.isEmpty());

      final MapSqlParameterSource parameters = new MapSqlParameterSource();
      final ArrayList<Long> nodeList = new ArrayList<Long>(nodeIds);

      parameters.addValue("nodeIds", nodeList);

      // Unlike getNetworkPortsByNode, this pattern has no role filter, so every port of each
      // listed node is fetched.
      final String formattedSql = MessageFormat.format(SQL_GET_NETWORK_PORTsByNodes, schema, getTableType());

      final ArrayList<NetworkPort> networkPorts = (ArrayList<NetworkPort>) getNamedParameterJdbcTemplate().query(
                                 formattedSql,
                                 parameters,
                                 new NetworkPortRowMapper(getTableType()));

      // Groups the ports into sets keyed by GET_NODE_ID; nodes without ports supply no rows to
      // group.
      return IpcCollections.indexByFunction(networkPorts,GET_NODE_ID);
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public long getNetworkPortCountByCluster(
      final long clusterId)
   {

      // The suffix argument is empty, so the count always reads the unsuffixed network_port table
      // and includes ports of every role.
      String formattedSql =
         MessageFormat.format(SQL_GET_NETWORK_PORTCountByCluster,
                              schema,
                              "");

      Long count =
         getJdbcTemplate().queryForObject(formattedSql,
                                          Long.class,
                                          clusterId);
      // Guards the unboxing on return, so a null Long from the template becomes 0 rather than a
      // NullPointerException.
      if (count == null) {
         count = 0L;
      }

      return count;
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public long getNetworkPortInventoryCountByCluster(
      final long clusterId)
   {

      // Counts only cluster, data and intercluster ports, and passes an empty suffix like the
      // plain count. For a cluster with 4 ports, 3 of them in those roles, this returns 3 while
      // getNetworkPortCountByCluster returns 4.
      String formattedSql =
         MessageFormat.format(SQL_GET_NETWORK_PORTInventoryCountByCluster,
                              schema,
                              "");

      Long count =
         getJdbcTemplate().queryForObject(formattedSql,
                                          Long.class,
                                          clusterId);
      // A null Long from the template is turned into 0 so the unboxing on return cannot throw.
      if (count == null) {
         count = 0L;
      }

      return count;
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public Set<NetworkPort> getLiveNetworkPortsByClusterAndType(
      final long clusterId,
      final NetworkPort.PortType type,
      final NetworkPort.Role role,
      final boolean isHealthyOnly)
   {

      // A null type or role would fail on name() below, so it is logged as a warning and answered
      // with Collections.emptySet(), which is immutable.
      if (type == null || role == null) {
         LOG.warn("Port type and role cannot be null");
         return Collections.emptySet();
      }

      // The health condition is appended before formatting, so its doubled quotes are collapsed
      // too. With isHealthyOnly true, the SQL ends in AND healthStatus='HEALTHY' after the role
      // test. The pattern has no {1}, so the unsuffixed table is read.
      String formattedSql =
         MessageFormat.format(SQL_GET_LIVE_NETWORK_PORTsByClusterAndType
                                 + (isHealthyOnly ? SQL_HEALTH_STATUS_CONDITION : ""),
                              schema);

      // Type and role are bound through their enum name(), so the portType and role columns are
      // compared with the constant names.
      final ArrayList<NetworkPort> networkPorts =
               (ArrayList<NetworkPort>) getJdbcTemplate().query(
                              formattedSql,
                              new NetworkPortRowMapper(""),
                              clusterId,
                              type.name(),
                              role.name());

      // A new HashSet is returned, so rows equal under NetworkPort merge and row order is lost; no
      // match gives an empty set.
      return new HashSet<NetworkPort>(networkPorts);
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public Set<NetworkPort> getLiveNetworkPortsByClusterAndRole(
      final long clusterId,
      final NetworkPort.Role role,
      final boolean isHealthyOnly)
   {

      // A null role is logged as a warning and yields an immutable empty set instead of failing on
      // role.name() below.
      if (role == null) {
         LOG.warn("Port role cannot be null");
         return Collections.emptySet();
      }

      // With isHealthyOnly false this filters on clusterId and role only; with true the formatted
      // SQL also requires healthStatus='HEALTHY'.
      final String formattedSql =
         MessageFormat.format(SQL_GET_LIVE_NETWORK_PORTsByClusterAndRole
                                 + (isHealthyOnly ? SQL_HEALTH_STATUS_CONDITION : ""),
                              schema);

      final ArrayList<NetworkPort> networkPorts =
            (ArrayList<NetworkPort>) getJdbcTemplate().query(
                            formattedSql,
                            new NetworkPortRowMapper(""),
                            clusterId,
                            role.name());

      // Returned as a HashSet of the matching ports, empty when none match.
      return new HashSet<NetworkPort>(networkPorts);
   }
}
