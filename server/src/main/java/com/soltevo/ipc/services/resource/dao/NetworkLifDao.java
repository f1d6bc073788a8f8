/*
 * Reads network LIF rows through Spring JDBC templates and turns each row into a NetworkLif with
 * NetworkLifRowMapper. Every query is a MessageFormat pattern. {0} gets the schema set in the
 * constructor. {1} gets a table suffix: getTableType() for most lookups, the empty string for the
 * counts and the routing group lookup, and the name lookup has no {1} at all. Single-row lookups
 * turn a missing row into null, and multi-row lookups return sets. The batch lookups bind their id
 * collections as named parameters and then index the rows either by id or by vserver id.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.NetworkLif;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.NetworkLifRowMapper;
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

/**
 * DAO for network LIFs.
 *
 */
@Repository
public class NetworkLifDao extends OPMSpringDao implements INetworkLifDao{
   /**
    * Logger for logging
    */
   private static final Logger LOG = Logger.getLogger(NetworkLifDao.class);

   /**
    * SQL query to get the network LIF
    */
   private static final String SQL_GET_NETWORK_LIF = "SELECT * FROM {0}.network_lif{1} WHERE objid=?";

   /**
    * SQL query to get the network LIFs
    */
   private static final String SQL_GET_NETWORK_LIFs = "SELECT * FROM {0}.network_lif{1}";

   /**
    * SQL query to get the network LIFs by ids.
    */
   private static final String SQL_GET_NETWORK_LIFsByIds =
      "SELECT * FROM {0}.network_lif{1} WHERE objid IN (:objIds)";

   /**
    * SQL query to get the network LIF by resource key.
    */
   private static final String SQL_GET_NETWORK_LIFByResourceKey =
      "SELECT * FROM {0}.network_lif{1} WHERE resourceKey=?";

   /**
    * SQL query to get live network LIFs by name.
    */
   private static final String SQL_GET_LIVE_NETWORK_LIFsByName =
      "SELECT * FROM {0}.network_lif WHERE clusterId=? AND name=?";

   /**
    * SQL query to get the network LIFs by Vserver ID
    */
   private static final String SQL_GET_NETWORK_LIFsByVserver =
      "SELECT * FROM {0}.network_lif{1} WHERE vserverId=?";

   /**
    * SQL query to get the network LIFs by Port ID
    */
   private static final String SQL_GET_NETWORK_LIFsByPort =
      "SELECT * FROM {0}.network_lif{1} WHERE currentPortId=?";

   /**
    * SQL query to get the network LIFs by Vserver IDs
    */
   private static final String SQL_GET_NETWORK_LIFsByVservers =
      "SELECT * FROM {0}.network_lif{1} WHERE vserverId IN (:vserverIds)";

   /**
    * SQL query to get the network LIF count of a cluster.
    */
   private static final String SQL_GET_NETWORK_LIFCountByCluster =
      "SELECT COUNT(*) FROM {0}.network_lif{1} WHERE clusterId=?";

   /**
    * SQL query to get the network LIF count of a Vserver.
    */
   private static final String SQL_GET_NETWORK_LIFCountByVserver =
      "SELECT COUNT(*) FROM {0}.network_lif{1} WHERE vserverId=?";

   /**
    * SQL query to get Network Lif Routing Group Name
    */
   private static final String SQL_GET_NETWORK_LIFRoutingGroupName =
      "SELECT routingGroupName FROM {0}.routing_group{1} WHERE objid=?";

   /**
    * Function to get VserverId from network LIF object
    */
   public static final Function<NetworkLif, Long> GET_VSERVER_ID =
   new Function<NetworkLif, Long>() {
      @Override
      public Long apply(final NetworkLif input)
      {
         // Serves as the grouping key in getNetworkLifsByVservers, so each LIF is filed under the
         // vserver id stored on it.
         return input.getVserverId();
      }
   };

   /**
    * Constructor.
    */
   public NetworkLifDao()
   {
      super();

      // Fills the {0} placeholder of every pattern in this class; the {1} suffix is taken from
      // getTableType() on each call instead.
      setSchema("netapp_model_view");
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public NetworkLif getNetworkLif(
      final long objId)
   {

      // Stays null when no row matches, and that null is what the caller receives.
      NetworkLif networkLif = null;
      try {
         final String formattedSql =
            MessageFormat.format(SQL_GET_NETWORK_LIF,
                                 schema,
                                 getTableType());


         // queryForObject throws EmptyResultDataAccessException for zero rows, which is caught
         // below; more than one row with this objid raises a different Spring exception that is
         // not caught and reaches the caller.
         networkLif =
            getJdbcTemplate().queryForObject(formattedSql,
                                             new NetworkLifRowMapper(getTableType()),
                                             objId);
      } catch (EmptyResultDataAccessException e) {

         // network LIF with objId not found in the database
         LOG.debug("No network LIF found for objId: " + objId);
      }

      return networkLif;
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public Set<NetworkLif> getNetworkLifs()
   {

      // Whatever getTableType() returns is appended directly to network_lif, so the same method
      // can read differently suffixed variants of the table.
      final String formattedSql = MessageFormat.format(SQL_GET_NETWORK_LIFs, schema, getTableType());

      ArrayList<NetworkLif> networkLifs =
         (ArrayList<NetworkLif>) getJdbcTemplate().query(
                                 formattedSql,
                                 new NetworkLifRowMapper(getTableType()));

      // Copying into a HashSet drops row order and merges rows that NetworkLif treats as equal; an
      // empty table yields an empty set, not null.
      return new HashSet<NetworkLif>(networkLifs);
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public Map<Long, NetworkLif> getNetworkLifs(final Set<Long> ids)
   {
      // Both checks throw IllegalArgumentException; an empty set is refused before an IN clause
      // with no values could be sent to the database.
      Preconditions.checkArgument(ids != null);
      Preconditions.checkArgument(!ids.isEmpty());

      final MapSqlParameterSource parameters = new MapSqlParameterSource();
      // The set becomes a list for the named-parameter template, which expands a collection into
      // one placeholder per element, e.g. ids {4, 9} turn into objid IN (?, ?).
      final ArrayList<Long> idList = new ArrayList<Long>(ids);

      parameters.addValue("objIds", idList);

      final String formattedSql = MessageFormat.format(SQL_GET_NETWORK_LIFsByIds, schema, getTableType());

      final ArrayList<NetworkLif> networkLifs = (ArrayList<NetworkLif>) getNamedParameterJdbcTemplate().query(
                                 formattedSql,
                                 parameters,
                                 new NetworkLifRowMapper(getTableType()));

      // Rows are keyed by their id through ElementUtils; a requested id with no matching row
      // returns no row, so it has nothing to be indexed under.
      return ElementUtils.indexElementsById(networkLifs);
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public NetworkLif getNetworkLifByResourceKey(final String resourceKey)
   {
      // Null and empty keys throw IllegalArgumentException before any query runs.
      Preconditions.checkArgument(resourceKey != null, "Resource key cannot be null");
      Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");

      NetworkLif networkLif = null;

      try {
         final String formattedSql =
               MessageFormat.format(SQL_GET_NETWORK_LIFByResourceKey, schema, getTableType());


         networkLif =
            getJdbcTemplate().queryForObject(formattedSql,
                                             new NetworkLifRowMapper(getTableType()),
                                             resourceKey);
      } catch (EmptyResultDataAccessException e) {
         // network LIF with resourceKey not found in the database
         LOG.debug("No network LIF found for resourceKey: " + resourceKey);
      }

      // Null means no row carries this resource key; the miss is only logged at debug level.
      return networkLif;
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public Set<NetworkLif> getNetworkLifsByVserver(final long vserverId)
   {

      // Selects every LIF whose vserverId column equals the argument; a vserver with none gives an
      // empty set.
      final String formattedSql = MessageFormat.format(SQL_GET_NETWORK_LIFsByVserver, schema, getTableType());

      ArrayList<NetworkLif> networkLifs =
         (ArrayList<NetworkLif>) getJdbcTemplate().query(
                                 formattedSql,
                                 new NetworkLifRowMapper(getTableType()),
                                 vserverId);

      return new HashSet<NetworkLif>(networkLifs);
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public Set<NetworkLif> getNetworkLifsByPort(final long portId)
   {

      // Matches on currentPortId, so the result is the LIFs the table records as currently on this
      // port.
      final String formattedSql = MessageFormat.format(SQL_GET_NETWORK_LIFsByPort, schema, getTableType());

      ArrayList<NetworkLif> networkLifs =
         (ArrayList<NetworkLif>) getJdbcTemplate().query(
                                 formattedSql,
                                 new NetworkLifRowMapper(getTableType()),
                                 portId);

      return new HashSet<NetworkLif>(networkLifs);
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public Map<Long, Set<NetworkLif>> getNetworkLifsByVservers(final Set<Long> vserverIds)
   {
      // Same guard as the id batch lookup: null or empty input throws IllegalArgumentException.
      Preconditions.checkArgument(vserverIds != null);
      Preconditions.checkArgument(!vserverIds.isEmpty());

      final MapSqlParameterSource parameters = new MapSqlParameterSource();
      final ArrayList<Long> vserverList = new ArrayList<Long>(vserverIds);

      parameters.addValue("vserverIds", vserverList);

      final String formattedSql = MessageFormat.format(SQL_GET_NETWORK_LIFsByVservers, schema, getTableType());

      final ArrayList<NetworkLif> networkLifs = (ArrayList<NetworkLif>) getNamedParameterJdbcTemplate().query(
                                 formattedSql,
                                 parameters,
                                 new NetworkLifRowMapper(getTableType()));

      // Groups the rows into sets keyed by GET_VSERVER_ID; a requested vserver with no LIFs
      // contributes no rows to group.
      return IpcCollections.indexByFunction(networkLifs,GET_VSERVER_ID);
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public String getNetworkLifRoutingGroupName(Long routingGroupId)
   {
      // Reads routing_group instead of network_lif and passes an empty suffix, so {1} vanishes and
      // the unsuffixed table is queried whatever getTableType() returns.
      String formattedSql =
         MessageFormat.format(SQL_GET_NETWORK_LIFRoutingGroupName,
                              schema,
                              "");

      // No handler for EmptyResultDataAccessException here, so an unknown routingGroupId surfaces
      // as that exception rather than null; a row whose routingGroupName is NULL yields null.
      String routingGroupName =
         getJdbcTemplate().queryForObject(formattedSql,
                                          String.class,
                                          routingGroupId);

      return routingGroupName;
   }

   /**
    * {@inheritDoc}
    */
   @SuppressFBWarnings(value="NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
   @Override
   public long getNetworkLifCountByCluster(
      final long clusterId)
   {

      // The suffix argument is empty, so this always expands to SELECT COUNT(*) FROM
      // <schema>.network_lif WHERE clusterId=? regardless of getTableType().
      String formattedSql =
         MessageFormat.format(SQL_GET_NETWORK_LIFCountByCluster,
                              schema,
                              "");

      Long count =
         getJdbcTemplate().queryForObject(formattedSql,
                                          Long.class,
                                          clusterId);
      // Guards the unboxing on return, so a null Long from the template becomes 0 instead of a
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
   public long getNetworkLifCountByVserver(
      final long vserverId)
   {

      // As with the cluster count, the empty suffix means only the unsuffixed table is counted for
      // this vserver.
      String formattedSql =
         MessageFormat.format(SQL_GET_NETWORK_LIFCountByVserver,
                              schema,
                              "");

      Long count =
         getJdbcTemplate().queryForObject(formattedSql,
                                          Long.class,
                                          vserverId);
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
   public List<NetworkLif> getLiveNetworkLifsByName(
      final long clusterId,
      final String name)
   {
      // A null name is refused up front, since name=NULL in SQL matches no row.
      Preconditions.checkArgument(name != null, "Name cannot be null");

      // The pattern has no {1}, so only the schema is supplied and the unsuffixed table is read;
      // the row mapper is built with an empty table type to match.
      String formattedSql =
         MessageFormat.format(SQL_GET_LIVE_NETWORK_LIFsByName,
                              schema);

      // Returns a list that may hold several LIFs sharing this name in the cluster, and an empty
      // list when none match.
      return getJdbcTemplate().query(formattedSql,
                                     new NetworkLifRowMapper(""),
                                     clusterId,
                                     name);
   }
}
