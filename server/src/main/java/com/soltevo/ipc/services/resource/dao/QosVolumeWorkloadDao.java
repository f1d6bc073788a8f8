package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.analysis.common.Activity;
import com.soltevo.ipc.domain.common.QoSHolderType;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.QosVolumeWorkloadRowMapper;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.ipc.services.util.ElementUtils;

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

/**
 * DAO class to get QOS workload info
 *
 */
@Repository
public class QosVolumeWorkloadDao extends OPMSpringDao implements IQosVolumeWorkloadDao {

    private static final Logger LOG = Logger.getLogger(QosVolumeWorkloadDao.class);

    private static final String SQL_VOL_ID_NOT_NULL = "holderId is not null";

    // Quotes are doubled because the SQL is passed through MessageFormat.
    private static final String SQL_VOL_HOLDER_TYPE = "holderType=''" + QoSHolderType.VOLUME.name() + "''";

    /**
     * NOT_MAPPED is included so that internally managed workloads with no volume holder are still
     * returned when system workloads are requested.
     */
    private static final String SQL_VOL_OR_INTERNAL_HOLDER_TYPE = "holderType IN (''" + QoSHolderType.VOLUME.name() +
            "'', ''" + QoSHolderType.NOT_MAPPED.name() + "'')";

    /**
     * The regex sits inside double quotes and is never passed through MessageFormat, so its single
     * quotes need no doubling. A double quote inside the regex would end the string literal early.
     */
    private static final String EXCLUDE_DEFERRED_WORKLOADS = "NAME" +
            " NOT REGEXP \"" + Activity.getDeferredWorkloadsAsRegExp() + "\"";

    /**
     * {0} is the schema and {1} the table-type suffix returned by getTableType(); every query here
     * is formatted with those two arguments.
     */
    private static final String SQL_GET_QOS_VOLUME_WORKLOAD = "SELECT * FROM {0}.qos_workload{1} WHERE " +
            "objid=? AND " + SQL_VOL_OR_INTERNAL_HOLDER_TYPE;

    private static final String SQL_GET_QOS_VOLUME_WORKLOADs = "SELECT * FROM {0}.qos_workload{1}";

    private static final String SQL_GET_QOS_VOLUME_WORKLOADsByClusterId = "SELECT * FROM {0}.qos_workload{1} where " +
            "clusterId=?";

    private static final String SQL_GET_QOS_VOLUME_WORKLOADAndVolumeIdsByClusterId = "SELECT objId" +
            ", holderId FROM {0}.qos_workload{1} where " +
            "clusterId=? AND " + SQL_VOL_ID_NOT_NULL + " and " + SQL_VOL_HOLDER_TYPE;

    private static final String SQL_QOS_VOLUME_WORKLOAD_BY_OBJSTATE_LIVE = " objState = 'LIVE' ";

    private static final String SQL_GET_QOS_VOLUME_WORKLOADsByIds = "SELECT * FROM {0}.qos_workload{1} WHERE objid IN (:objIds) AND " +
                                                                    SQL_VOL_OR_INTERNAL_HOLDER_TYPE;

    private static final String SQL_GET_QOS_VOLUME_WORKLOADByResourceKey = "SELECT * FROM {0}.qos_workload{1} WHERE resourceKey=? AND " +
                                                                           SQL_VOL_OR_INTERNAL_HOLDER_TYPE;

    private static final String SQL_GET_QOS_VOLUME_WORKLOADsByVolumeIds = "SELECT * FROM {0}.qos_workload{1} WHERE holderId" +
                                                                          " IN (:volumeIds) and " + SQL_VOL_HOLDER_TYPE;

    private static final String SQL_GET_QOS_VOLUME_WORKLOADsCount = "SELECT count(*) FROM {0}.qos_workload{1}";

    /**
     * Counts only volume-held workloads whose volume is a FlexVol or FlexGroup. A workload with no
     * matching volume row drops out through the inner join, so this count can be lower than the
     * number of rows getQosVolumeWorkloads returns for the same flags.
     */
    private static final String SQL_GET_QOS_VOLUME_WORKLOADsCountByClusterId = "SELECT count(*) FROM {0}.qos_workload{1} qosV JOIN " +
            "{0}.volume{1} v on qosV.holderId = v.objid WHERE qosV.clusterId=? AND " +
            "v.derivedStyle in (''FLEXVOL'', ''FLEXGROUP'') AND qosV." + SQL_VOL_HOLDER_TYPE;

    private static final String SQL_GET_QOS_VOLUME_WORKLOADsCountByClusterId_includeSystemWorkload = "SELECT count(*)" +
            " FROM {0}.qos_workload{1} qosV WHERE clusterId=? and " + SQL_VOL_OR_INTERNAL_HOLDER_TYPE;

    private static final String SQL_GET_INTERNAL_WORKLOADS_BY_CLUSTER = "SELECT * FROM {0}.qos_workload{1}" +
            " WHERE clusterId=? AND workloadClass in (''SYSTEM_DEFINED'', ''PRESET'') ";

    /**
     * Constructor.
     */
    public QosVolumeWorkloadDao() {
        // Every query in this class reads from this schema through the {0} placeholder.
        setSchema("netapp_model_view");
    }

    /**
     * Get a QOS volume workload from DB.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public QosVolumeWorkload getQosVolumeWorkload(long objId) {
        // Stays null when no row matches; the empty-result exception is logged at debug level and
        // not rethrown. More than one matching row still raises an exception from queryForObject.
        QosVolumeWorkload qosVolumeWorkload = null;
        try {
            String formattedSql = MessageFormat.format(
                    SQL_GET_QOS_VOLUME_WORKLOAD, schema, getTableType());
            qosVolumeWorkload = getJdbcTemplate().queryForObject(
                    formattedSql,
                    new QosVolumeWorkloadRowMapper(getTableType()),
                    objId);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No QOS volume workload found for objId: " + objId);
        }

        return qosVolumeWorkload;
    }

    /**
     * Get QOS Volume workloads.
     *
     * @param includeSystemWorkloads - Flag to represent if the caller wants the internally managed
     *                    workloads as well.
     * @param includeDeadWorkloads - Flag to represent if the caller wants dead workloads too.
     * @return Set of Qos Volume workloads.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<QosVolumeWorkload> getQosVolumeWorkloads(boolean includeSystemWorkloads, boolean includeDeadWorkloads) {
        String sql = SQL_GET_QOS_VOLUME_WORKLOADs + " WHERE ";

        if (includeSystemWorkloads) {
            sql += SQL_VOL_OR_INTERNAL_HOLDER_TYPE + " AND ";
        } else {
            sql += SQL_VOL_ID_NOT_NULL + " AND " + SQL_VOL_HOLDER_TYPE + " AND ";
        }

        String formattedSql = MessageFormat.format(
                sql, schema, getTableType());

        // Added after formatting on purpose: the single quotes around 'LIVE' are not doubled, so
        // passing them through MessageFormat would drop them. This branch ends in " AND " because
        // the deferred filter is always appended next.
        if (!includeDeadWorkloads) {
            formattedSql = formattedSql + SQL_QOS_VOLUME_WORKLOAD_BY_OBJSTATE_LIVE + " AND ";
        }

        // Appended after MessageFormat runs, because the deferred-workload regex may hold
        // characters that MessageFormat would treat as quotes or placeholders. Every query that
        // adds this filter must keep it after formatting.
        formattedSql += EXCLUDE_DEFERRED_WORKLOADS;

        // The cast assumes JdbcTemplate.query returns an ArrayList. The set removes duplicates
        // according to QosVolumeWorkload.equals.
        ArrayList<QosVolumeWorkload> qosVolumeWorkloads = (ArrayList<QosVolumeWorkload>) getJdbcTemplate()
                .query(formattedSql,
                        new QosVolumeWorkloadRowMapper(getTableType()));
        return new HashSet<QosVolumeWorkload>(qosVolumeWorkloads);
    }

    /**
     * Get QOS Volume workloads.
     * 
     * @param clusterId - Cluster Id for which workload is needed
     * @param includeSystemWorkloads - Flag to represent if the caller wants the internally managed
     *                    workloads as well.
     * @param includeDeadWorkloads - Flag to represent if the caller wants dead workloads too.
     * @return Set of Qos Volume workloads.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<QosVolumeWorkload> getQosVolumeWorkloads(Long clusterId, boolean includeSystemWorkloads, boolean includeDeadWorkloads) {
        String sql = SQL_GET_QOS_VOLUME_WORKLOADsByClusterId + " AND ";

        if (includeSystemWorkloads) {
            sql += SQL_VOL_OR_INTERNAL_HOLDER_TYPE;
        } else {
            sql += SQL_VOL_ID_NOT_NULL + " AND " + SQL_VOL_HOLDER_TYPE;
        }

        String formattedSql = MessageFormat.format(sql, schema, getTableType());

        // Same rule as the unscoped variant: the LIVE filter carries single quotes, so it is
        // joined only after MessageFormat has run.
        if (!includeDeadWorkloads) {
            formattedSql += " AND " + SQL_QOS_VOLUME_WORKLOAD_BY_OBJSTATE_LIVE;
        }

        formattedSql += " AND " + EXCLUDE_DEFERRED_WORKLOADS;

        List <QosVolumeWorkload> qosVolumeWorkloads = getJdbcTemplate().query(formattedSql,
                                                                              new QosVolumeWorkloadRowMapper(getTableType()),
                                                                              clusterId);
        return new HashSet<QosVolumeWorkload>(qosVolumeWorkloads);
    }


    /**
     * Get QOS volume workload ids and the ids of their volumes.
     * @param clusterId - Cluster Id for which workload is needed
     * @param includeDeadWorkloads - Flag to represent if the caller wants dead workloads too.
     * @return A map of QosVolumeWorkload id to Volume id.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public HashLongLongMap getQosVolumeWorkloadAndVolumeIds(long clusterId, boolean includeDeadWorkloads) {
        String formattedSql = MessageFormat.format(SQL_GET_QOS_VOLUME_WORKLOADAndVolumeIdsByClusterId,
                schema, getTableType());
        if (!includeDeadWorkloads) {
            // Written out inline rather than using SQL_QOS_VOLUME_WORKLOAD_BY_OBJSTATE_LIVE, but
            // with the same effect; it must also stay after formatting to keep its quotes.
            formattedSql = formattedSql + " AND  objState = 'LIVE' ";
        }
        formattedSql += " AND " + EXCLUDE_DEFERRED_WORKLOADS;
        // Format like this:
        // objId | holderId
        List<Map<String, Object>> resultList = getJdbcTemplate().queryForList(formattedSql, clusterId);

        // Column labels must match the SELECT list "objId, holderId". If keys repeat, the map
        // keeps one value per workload id.
        return RowMapperUtils.listToMap(resultList, "objId", "holderId");
    }


    /**
     * @param ids Set of qos workload ids to query for.
     *
     * @return Map of QosVolumeWorkloadId -> QosVolumeWorkload where QosVolumeWorkloadId is in the set passed in.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, QosVolumeWorkload> getQosVolumeWorkloads(Set<Long> ids) {
        // Null is rejected with IllegalArgumentException. An empty set returns early, because "IN
        // ()" with no values is not valid SQL.
        Preconditions.checkArgument(ids != null);

        if (ids.isEmpty()) {
            return Collections.emptyMap();
        }

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        ArrayList<Long> idList = new ArrayList<>(ids);
        // The named-parameter template expands the list into one placeholder per id; a very large
        // set produces an equally long IN list.
        parameters.addValue("objIds", idList);

        String formattedSql = MessageFormat.format(SQL_GET_QOS_VOLUME_WORKLOADsByIds, schema, getTableType());
        List <QosVolumeWorkload> qosVolumeWorkloads = getNamedParameterJdbcTemplate().query(formattedSql,
                parameters,
                new QosVolumeWorkloadRowMapper(getTableType()));

        return ElementUtils.indexElementsById(qosVolumeWorkloads);
    }

    /**
     * Get WorkLoad by resourceKey
     *
     * @param resourceKey
     * @return QosVolume workload
     * @throws - IllegalArgumentException if resourcekey is null or length of resource key is zero
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public QosVolumeWorkload getQosVolumeWorkloadByResourceKey(String resourceKey) {
        Preconditions.checkArgument(resourceKey != null, "Resource key cannot be null");
        // An empty key is rejected as well as a null one, so the query never runs with a blank
        // resourceKey.
        Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");

        QosVolumeWorkload qosVolumeWorkload = null;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_QOS_VOLUME_WORKLOADByResourceKey, schema, getTableType());
            qosVolumeWorkload = getJdbcTemplate().queryForObject(formattedSql,
                    new QosVolumeWorkloadRowMapper(getTableType()),
                    resourceKey);
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No QOS volume workload found for resourceKey: " + resourceKey);
        }
        return qosVolumeWorkload;
    }

    /**
     * Retrieves QosVolumeWorkloads based on their Volume ids
     *
     * @param volumeIds Set of Volume ids of which the QOS WL is to be retrieved
     * @return A map of Volume id to QosVolumeWorkload
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, QosVolumeWorkload> getQosVolumeWorkloadsByVolumeIds(Set<Long> volumeIds) {
        Preconditions.checkArgument(volumeIds != null);

        // Returns early for the same reason as the id lookup: an empty IN list cannot be sent.
        if (volumeIds.isEmpty()) {
            return Collections.emptyMap();
        }

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        ArrayList<Long> volumeList = new ArrayList<Long>(volumeIds);
        parameters.addValue("volumeIds", volumeList);

        String formattedSql = MessageFormat.format(SQL_GET_QOS_VOLUME_WORKLOADsByVolumeIds, schema, getTableType());
        ArrayList<QosVolumeWorkload> qosVolumeWorkloads = (ArrayList<QosVolumeWorkload>) getNamedParameterJdbcTemplate()
                .query(formattedSql,
                        parameters,
                        new QosVolumeWorkloadRowMapper(getTableType()));
        // Keyed by volume id, not workload id. If two workloads name the same volume, the later
        // row replaces the earlier one, and which row comes last depends on row order.
        Map<Long, QosVolumeWorkload> volumeIdToQosWorkload = Maps.newHashMapWithExpectedSize(qosVolumeWorkloads.size());
        for (QosVolumeWorkload qosVolumeWorkload : qosVolumeWorkloads) {
            volumeIdToQosWorkload.put(qosVolumeWorkload.getVolumeId(), qosVolumeWorkload);
        }
        return volumeIdToQosWorkload;
    }

    /**
     * Get number of QOS Volume workloads.
     *
     * @param includeSystemWorkloads - Flag to represent if the caller wants the internally managed
     *                    workloads as well.
     * @param includeDeadWorkloads - Flag to represent if the caller wants dead workloads too.
     * @return - Number of QOS volume workloads.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int getQosVolumeWorkloadsCount(boolean includeSystemWorkloads, boolean includeDeadWorkloads) {
        // This total ignores deferred workloads. It can differ from the size of
        // getQosVolumeWorkloads with the same flags, because that method also applies the
        // deferred-workload filter.
        String sql = SQL_GET_QOS_VOLUME_WORKLOADsCount + " WHERE ";

        if (includeSystemWorkloads) {
            sql += SQL_VOL_OR_INTERNAL_HOLDER_TYPE;
        } else {
            sql += SQL_VOL_ID_NOT_NULL + " AND " + SQL_VOL_HOLDER_TYPE;
        }

        String formattedSql = MessageFormat.format(sql, schema, getTableType());

        // Appended after formatting so that MessageFormat keeps the quotes around 'LIVE'
        if (!includeDeadWorkloads) {
            formattedSql += " AND " + SQL_QOS_VOLUME_WORKLOAD_BY_OBJSTATE_LIVE;
        }

        // A count(*) query always returns one row, so the unboxing does not meet an empty result.
        return getJdbcTemplate().queryForObject(formattedSql, Integer.class);
    }

    /**
     * Get number of QOS Volume workloads in the cluster.
     *
     * @param clusterId - ClusterId to which the volume workloads belong.
     * @param includeSystemWorkloads - Flag to represent if the caller wants the internally managed
     *                    workloads as well.
     * @param includeDeadWorkloads - Flag to represent if the caller wants dead workloads too.
     * @return Number of QOS volume workloads.
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public int getQosVolumeWorkloadsCountByClusterId(long clusterId, boolean includeSystemWorkloads, boolean includeDeadWorkloads) {
        String formattedSql = null;
        if (includeSystemWorkloads) {
            formattedSql = MessageFormat.format(SQL_GET_QOS_VOLUME_WORKLOADsCountByClusterId_includeSystemWorkload,
                    schema, getTableType());
        } else {
            formattedSql = MessageFormat.format(SQL_GET_QOS_VOLUME_WORKLOADsCountByClusterId, schema, getTableType());
        }
        if (!includeDeadWorkloads) {
            // Qualified with the qosV alias because the non-system count joins the volume table,
            // where an unqualified objState could be ambiguous. Both count queries alias
            // qos_workload as qosV, so the one suffix fits either branch. No deferred-workload
            // filter is applied to these counts.
            formattedSql += " AND qosV.objState = 'LIVE' ";
        }

        int count = getJdbcTemplate().queryForObject(formattedSql, Integer.class, clusterId);
        return count;
    }

    /**
     *
     * @param clusterId Cluster Id
     * @return map from workload id to respective workload
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, QosVolumeWorkload> getInternalWorkloadsByCluster(long clusterId) {
        // Selects by workloadClass rather than holderType, so the result may include workloads
        // whose holder type is neither VOLUME nor NOT_MAPPED.
        String formattedSql = MessageFormat.format(SQL_GET_INTERNAL_WORKLOADS_BY_CLUSTER, schema, getTableType());
        formattedSql += " AND " + EXCLUDE_DEFERRED_WORKLOADS;
        List<QosVolumeWorkload> qosVolumeWorkloads = getJdbcTemplate().query(formattedSql,
                new QosVolumeWorkloadRowMapper(getTableType()),
                clusterId);

        return ElementUtils.indexElementsById(qosVolumeWorkloads);
    }

    /**
     * Maps a workload to its volume id. It may return null for a workload without a holder, since
     * the system-workload queries accept rows whose holderId is null.
     */
    public static final Function<QosVolumeWorkload, Long> GET_VOLUME_ID = new Function<QosVolumeWorkload, Long>() {
        @Override
        public Long apply(QosVolumeWorkload input) {
            return input.getVolumeId();
        }
    };

}
