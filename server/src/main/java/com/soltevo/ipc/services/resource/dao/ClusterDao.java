/*
 * Reads cluster rows as Cluster objects by objid, data source, resource key or UUID, or in bulk,
 * and also returns cluster ids and a cluster count. Each method fills a SQL template with the
 * schema set in the constructor and the suffix from getTableType, and gives that same suffix to
 * each ClusterRowMapper it creates. Single-row lookups turn the no-row case into a null return,
 * and set-based lookups reject null or empty input before querying.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.ClusterRowMapper;
import com.soltevo.ipc.services.util.ElementUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

@Repository
public class ClusterDao extends OPMSpringDao implements IClusterDao {

    private static final Logger LOG = Logger.getLogger(ClusterDao.class); 

    /**
     * {0} is the schema and {1} the getTableType suffix, as in every template below;
     * getClustersCount can also build its count query with an empty {1}.
     */
    private final static String SQL_GET_CLUSTER = "SELECT * FROM {0}.cluster{1} WHERE objid=?";

    private final static String SQL_GET_CLUSTERByDataSource = "SELECT * FROM {0}.cluster{1} WHERE datasourceId=?";

    private final static String SQL_GET_CLUSTERs = "SELECT * FROM {0}.cluster{1}";

    private final static String SQL_GET_CLUSTERsByIds = "SELECT * FROM {0}.cluster{1} where "
            + "objid IN (:objIds)";

    private final static String SQL_GET_CLUSTERByResourceKey = "SELECT * FROM {0}.cluster{1} where "
            + "resourceKey=?";

    private final static String SQL_GET_CLUSTERByUuid = "SELECT * FROM {0}.cluster{1} where "
            + "uuid=?";

   	/**
   	 * Used only when getClustersCount is asked to include dead clusters.
   	 */
   	private final static String SQL_GET_CLUSTERsCount = "SELECT COUNT(*) AS clusters_count FROM {0}.cluster{1}";

    /**
     * The name is bound as the LIKE pattern itself and no wildcards are added, so a caller must
     * include % or _ to match more than one name.
     */
    private static final String SQL_GET_ALL_CLUSTER_IDSForGiveClusterName = "SELECT objId FROM {0}.cluster{1} WHERE "
            + "name LIKE ?";

    private static final String SQL_GET_ALL_CLUSTER_IDS = "SELECT objId FROM {0}.cluster{1}";

    /**
     * Every template's {0} resolves to this schema.
     */
    public ClusterDao() {
        this.setSchema("netapp_model_view");
    }

    /**
     * Returns null when no row has this objid; a duplicate objid still throws from queryForObject,
     * since only the empty-result case is caught.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Cluster getCluster(long objId) {
        Cluster cluster = null;
        try {
            String formattedSql =
                    MessageFormat.format(SQL_GET_CLUSTER, this.schema, this.getTableType());
            cluster =
                    this.getJdbcTemplate().queryForObject(formattedSql,
                            new ClusterRowMapper(this.getTableType()), new Object[] { objId });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No cluster found for objId: " + objId);
        }
        return cluster;
    }

    /**
     * Looks a cluster up by its datasourceId column and expects at most one row: zero rows give
     * null, several rows throw from queryForObject.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Cluster getClusterByDatasource(long datasourceId) {
        Cluster cluster = null;
        try {
            String formattedSql =
                    MessageFormat.format(SQL_GET_CLUSTERByDataSource, this.schema, this.getTableType());
            cluster =
                    this.getJdbcTemplate().queryForObject(formattedSql,
                            new ClusterRowMapper(this.getTableType()), new Object[] { datasourceId });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No cluster found for objId: " + datasourceId);
        }
        return cluster;
    }
    
    /**
     * Returns every row of the table; an empty table gives an empty set.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<Cluster> getClusters() {
        String formattedSql =
                MessageFormat.format(SQL_GET_CLUSTERs, this.schema, this.getTableType());

        ArrayList<Cluster> clusters =
                (ArrayList<Cluster>)this.getJdbcTemplate().query(formattedSql,
                        new ClusterRowMapper(this.getTableType()));

        return new HashSet<Cluster>(clusters);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, Cluster> getClusters(Set<Long> ids) {
        // Null or empty id sets are rejected with IllegalArgumentException before :objIds is
        // bound, so the IN list is never empty.
        Preconditions.checkArgument(ids != null);
        Preconditions.checkArgument(!ids.isEmpty());

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        ArrayList<Long> objIdsList = new ArrayList<Long>(ids);
        parameters.addValue("objIds", objIdsList);

        String formattedSql =
                MessageFormat.format(SQL_GET_CLUSTERsByIds, this.schema, this.getTableType());

        ArrayList<Cluster> clusters =
                (ArrayList<Cluster>) this.getNamedParameterJdbcTemplate().query(formattedSql,
                        parameters, new ClusterRowMapper(this.getTableType()));

        // Turns the list into a map through ElementUtils.indexElementsById; requested ids with no
        // row are simply missing from the query result.
        return ElementUtils.indexElementsById(clusters);
    }

	/**
	 * Null or empty keys fail the preconditions with IllegalArgumentException; a key with no row
	 * logs at debug level and returns null.
	 */
	@Override
	@SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
	public Cluster getClusterByResourceKey(String resourceKey) {
		Preconditions.checkArgument(resourceKey != null, "Resource key cannot be null");
		Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");
        Cluster cluster = null;
		try {
			String formattedSql = MessageFormat.format(SQL_GET_CLUSTERByResourceKey,
					this.schema, this.getTableType());
			cluster =
					this.getJdbcTemplate().queryForObject(formattedSql,
							new ClusterRowMapper(this.getTableType()), new Object[] { resourceKey });
		} catch (EmptyResultDataAccessException e) {
			LOG.debug("No cluster found for resourceKey: " + resourceKey);
		}
		return cluster;
	}	
	
    /**
     * The flag picks the table: true counts in cluster plus the getTableType suffix, false forces
     * an empty suffix, so with the constructor's schema it runs SELECT COUNT(*) AS clusters_count
     * FROM netapp_model_view.cluster.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int getClustersCount(final boolean includeDeadClusters) {
        String formattedSql = null;
        if (includeDeadClusters) {
            formattedSql = MessageFormat.format(SQL_GET_CLUSTERsCount, this.schema, this.getTableType());
        } else {
            formattedSql = MessageFormat.format("SELECT COUNT(*) AS clusters_count FROM {0}.cluster{1}", this.schema, "");
        }
        // Unboxer.unbox gets the queried Integer and 0 as its second argument to produce the
        // primitive int result.
        return Unboxer.unbox(getJdbcTemplate().queryForObject(formattedSql, Integer.class), 0);
    }

    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<Long> getClusterIdsByName(final String clusterName) {
        String formattedSql = MessageFormat.format(SQL_GET_ALL_CLUSTER_IDSForGiveClusterName, 
                this.schema, this.getTableType());
        ArrayList<Long> clusters =
                (ArrayList<Long>) this.getJdbcTemplate().queryForList(formattedSql, Long.class, clusterName);
        // Copying into a HashSet drops repeated ids, and a name matching nothing gives an empty
        // set.
        return new HashSet<Long>(clusters);
    }


    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<Long> getClusterIds() {
        // Returns the objId of every row in the chosen table, with no bind values.
        String formattedSql = MessageFormat.format(SQL_GET_ALL_CLUSTER_IDS,
                this.schema, this.getTableType());
        ArrayList<Long> clusters =
                (ArrayList<Long>) this.getJdbcTemplate().queryForList(formattedSql, Long.class);
        return new HashSet<Long>(clusters);
    }

    /**
     * Same contract as getClusterByResourceKey, except the no-row case returns null without
     * logging; the UUID is passed as a varargs bind value.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Cluster getClusterByUuid(String uuid) {
        Preconditions.checkArgument(uuid != null, "UUID cannot be null");
        Preconditions.checkArgument(uuid.length() > 0, "UUID length cannot be zero");
        Cluster cluster = null;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_CLUSTERByUuid,
                    this.schema, this.getTableType());
            cluster =
                    this.getJdbcTemplate().queryForObject(formattedSql,
                            new ClusterRowMapper(this.getTableType()), uuid);
        } catch (EmptyResultDataAccessException ignored) {
            // no cluster with this UUID; null is returned
        }
        return cluster;
    }
}
