/*
 * Reads LUN-held QoS workload rows from the qos_workload table in the netapp_model_view schema and
 * turns them into QosLunWorkload objects, either singly, as sets, or as maps keyed by workload id
 * or LUN id. Each query template receives the schema as {0} and getTableType() as a table-name
 * suffix {1} through MessageFormat, and the same suffix is passed to every
 * QosLunWorkloadRowMapper. Single-row lookups use JdbcTemplate.queryForObject and return null when
 * no row matches. IN-list lookups use the named-parameter template and return early on empty
 * input. Both LUN-id map methods share one private list query.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.common.QoSHolderType;
import com.soltevo.ipc.domain.resource.QosLunWorkload;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.QosLunWorkloadRowMapper;
import com.soltevo.ipc.services.resource.dao.rowmappers.RowMapperUtils;
import com.soltevo.ipc.services.util.ElementUtils;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.openhft.koloboke.collect.map.hash.HashLongLongMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMap;
import net.openhft.koloboke.collect.map.hash.HashLongObjMaps;
import net.openhft.koloboke.collect.set.hash.HashLongSet;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.namedparam.MapSqlParameterSource;
import org.springframework.stereotype.Repository;

/**
 * DAO Class for QoSLUNWorkload
 *
 */
@Repository
public class QosLunWorkloadDao extends OPMSpringDao implements IQosLunWorkloadDao {

    private static final Logger LOG = LoggerFactory.getLogger(QosLunWorkloadDao.class);

    private static final String SQL_HOLDER_ID_NOT_NULL = "holderId is not null";

    /**
     * The doubled quotes are for MessageFormat, which turns each '' into one quote, so after
     * formatting the filter reads holderType='LUN'; a lone quote would instead open a quoted
     * literal and swallow the following text.
     */
    private static final String SQL_LUN_HOLDER_TYPE = "holderType='" + "'" + QoSHolderType.LUN.name() + "'" + "'";

    /**
     * {1} directly follows qos_workload, so the table type is appended to the table name itself,
     * while ? is bound positionally by JdbcTemplate.
     */
    private static final String SQL_GET_QOS_LUN_WORKLOAD = "SELECT * FROM {0}.qos_workload{1} WHERE objid=?" + " AND " + SQL_LUN_HOLDER_TYPE;

    private static final String SQL_GET_QOS_LUN_WORKLOADs = "SELECT * FROM {0}.qos_workload{1} where " + SQL_LUN_HOLDER_TYPE + " and "
            + SQL_HOLDER_ID_NOT_NULL;

    private static final String SQL_GET_QOS_LUN_WORKLOADsByClusterId = "SELECT * FROM {0}.qos_workload{1} where clusterId=? and " + SQL_LUN_HOLDER_TYPE + " and "
            + SQL_HOLDER_ID_NOT_NULL;

    /**
     * Selects only the two id columns, so the result carries the workload-to-LUN pairing without
     * mapping whole rows.
     */
    private static final String SQL_GET_QOS_LUN_WORKLOADAndLunIdsByClusterId = "SELECT objId, holderId FROM {0}.qos_workload{1} where clusterId=? AND "
            + SQL_HOLDER_ID_NOT_NULL + " and " + SQL_LUN_HOLDER_TYPE;

    /**
     * Appended after MessageFormat has run, so its single quotes go to the database as written and
     * need no doubling; the leading space and AND let it follow any of the WHERE clauses here.
     */
    private static final String SQL_LIVE_OBJ_STATE = " AND objState = 'LIVE'";

    /**
     * :objIds is a named parameter and survives MessageFormat untouched;
     * NamedParameterJdbcTemplate later expands it into one placeholder per list element.
     */
    private static final String SQL_GET_QOS_LUN_WORKLOADsByIds = "SELECT * FROM {0}.qos_workload{1} WHERE objid IN (:objIds)" + " and " + SQL_LUN_HOLDER_TYPE;

    private static final String SQL_GET_QOS_LUN_WORKLOADByResourceKey = "SELECT * FROM {0}.qos_workload{1} WHERE resourceKey=?" + " and " + SQL_LUN_HOLDER_TYPE;

    private static final String SQL_GET_QOS_LUN_WORKLOADsByLunIds = "SELECT * FROM {0}.qos_workload{1} WHERE holderId IN (:lunIds)" + " and " + SQL_LUN_HOLDER_TYPE;

    /**
     * Constructs a QosLunWorkloadDao by setting the schema to netapp_model_view.
     */
    public QosLunWorkloadDao() {
        super();
        // Every query below reads this schema as {0}, so it is fixed here before any call.
        setSchema("netapp_model_view");
    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosLunWorkloadDao#getQosLunWorkload(long)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public QosLunWorkload getQosLunWorkload(long objId) {

        QosLunWorkload qosLunWorkload = null;
        try {
            String formattedSql = MessageFormat.format(SQL_GET_QOS_LUN_WORKLOAD, schema, getTableType());
            // queryForObject throws EmptyResultDataAccessException on zero rows, which is caught
            // below so the method returns null; more than one matching row raises an
            // IncorrectResultSizeDataAccessException that is not caught.
            qosLunWorkload = getJdbcTemplate().queryForObject(formattedSql, new QosLunWorkloadRowMapper(getTableType()), new Object[] { objId });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No QOS lun workload found for objId: " + objId);
        }
        return qosLunWorkload;

    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosLunWorkloadDao#getQosLunWorkloads(boolean)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<QosLunWorkload> getQosLunWorkloads(boolean includeDeadWorkloads) {

        String formattedSql = MessageFormat.format(SQL_GET_QOS_LUN_WORKLOADs, schema, getTableType());

        // When includeDeadWorkloads is false the LIVE filter is appended; when it is true, rows in
        // every objState are kept.
        if (!includeDeadWorkloads) {
            formattedSql += SQL_LIVE_OBJ_STATE;
        }

        List<QosLunWorkload> qosLunWorkloads = getJdbcTemplate().query(formattedSql, new QosLunWorkloadRowMapper(getTableType()));

        // Copying into a HashSet collapses rows that QosLunWorkload.equals treats as equal, and an
        // empty result gives an empty set.
        return new HashSet<QosLunWorkload>(qosLunWorkloads);
    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosLunWorkloadDao#getQosLunWorkloads(long, boolean)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<QosLunWorkload> getQosLunWorkloads(long clusterId, boolean includeDeadWorkloads) {
        String formattedSql = null;

        formattedSql = MessageFormat.format(SQL_GET_QOS_LUN_WORKLOADsByClusterId, schema, getTableType());

        if (!includeDeadWorkloads) {
            formattedSql += SQL_LIVE_OBJ_STATE;
        }

        // clusterId binds to the only ? in the cluster query; the LIVE suffix adds no further
        // parameters.
        List<QosLunWorkload> qosLunWorkloads = getJdbcTemplate().query(formattedSql, new QosLunWorkloadRowMapper(getTableType()), new Object[] { clusterId });
        return new HashSet<QosLunWorkload>(qosLunWorkloads);
    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosLunWorkloadDao#getQosLunWorkloadAndLunIds(long, boolean)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public HashLongLongMap getQosLunWorkloadAndLunIds(long clusterId, boolean includeDeadWorkloads) {

        String formattedSql = MessageFormat.format(SQL_GET_QOS_LUN_WORKLOADAndLunIdsByClusterId, schema, getTableType());

        if (!includeDeadWorkloads) {
            formattedSql += SQL_LIVE_OBJ_STATE;
        }

        // queryForList returns each row as a column-name map; listToMap then reads the objId and
        // holderId entries to fill the primitive long-to-long map.
        List<Map<String, Object>> resultList = getJdbcTemplate().queryForList(formattedSql, new Object[] { clusterId });

        return RowMapperUtils.listToMap(resultList, "objId", "holderId");

    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosLunWorkloadDao#getQosLunWorkloads(java.util.Set)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, QosLunWorkload> getQosLunWorkloads(Set<Long> ids) {
        // A null set raises IllegalArgumentException, and an empty set returns an immutable empty
        // map before any SQL runs, because an IN list with no values is not valid SQL.
        Preconditions.checkArgument(ids != null);

        if (ids.isEmpty()) {
            return Collections.emptyMap();
        }

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        // For ids {4, 9} the template expands (:objIds) to (?, ?) and binds 4 and 9 in list order.
        ArrayList<Long> idList = new ArrayList<Long>(ids);
        parameters.addValue("objIds", idList);

        String formattedSql = MessageFormat.format(SQL_GET_QOS_LUN_WORKLOADsByIds, schema, getTableType());

        List<QosLunWorkload> qosLunWorkloads = getNamedParameterJdbcTemplate().query(formattedSql, parameters, new QosLunWorkloadRowMapper(getTableType()));

        return ElementUtils.indexElementsById(qosLunWorkloads);
    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosLunWorkloadDao#getQosLunWorkloadByResourceKey(java.lang.String)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public QosLunWorkload getQosLunWorkloadByResourceKey(String resourceKey) {
        QosLunWorkload qosLunWorkload = null;

        // Both checks throw IllegalArgumentException with their message, so null and the empty
        // string never reach the database.
        Preconditions.checkArgument(resourceKey != null, "Resource key cannot be null");
        Preconditions.checkArgument(resourceKey.length() > 0, "Resource key length cannot be zero");

        try {
            String formattedSql = MessageFormat.format(SQL_GET_QOS_LUN_WORKLOADByResourceKey, schema, getTableType());
            qosLunWorkload = getJdbcTemplate().queryForObject(formattedSql, new QosLunWorkloadRowMapper(getTableType()), new Object[] { resourceKey });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No QOS lun workload found for resourceKey: " + resourceKey);
        }
        return qosLunWorkload;

    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosLunWorkloadDao#getQosLunWorkloadsByLunIds(java.util.Set)
     */
    @Override
    public Map<Long, QosLunWorkload> getQosLunWorkloadsByLunIds(Set<Long> lunIds) {
        Map<Long, QosLunWorkload> lunIdToQosWorkload;

        List<QosLunWorkload> qosLunWorkloads = getQosLunWorkloadListByLunIds(lunIds);
        lunIdToQosWorkload = Maps.newHashMapWithExpectedSize(qosLunWorkloads.size());
        for (QosLunWorkload qosLunWorkload : qosLunWorkloads) {
            // If two rows share a LUN id, the later put replaces the earlier one, so each LUN id
            // keeps only the last row returned.
            lunIdToQosWorkload.put(qosLunWorkload.getLunId(), qosLunWorkload);
        }
        return lunIdToQosWorkload;
    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosLunWorkloadDao#getQosLunWorkloadsByLunIds(HashLongSet)
     */
    @Override
    public HashLongObjMap<QosLunWorkload> getQosLunWorkloadsByLunIds(HashLongSet lunIds) {

        // HashLongSet is a Collection<Long>, so it reaches the shared query through the same
        // parameter type as the Set<Long> overload.
        List<QosLunWorkload> qosLunWorkloads = getQosLunWorkloadListByLunIds(lunIds);
        // Builds the same mapping as the Set<Long> overload, but into a primitive-keyed Koloboke
        // map sized to the row count. Duplicate LUN ids again keep the last row.
        HashLongObjMap<QosLunWorkload> lunIdToQosWorkload = HashLongObjMaps.newMutableMap(qosLunWorkloads.size());
        for (QosLunWorkload qosLunWorkload : qosLunWorkloads) {
            lunIdToQosWorkload.put(qosLunWorkload.getLunId(), qosLunWorkload);
        }
        return lunIdToQosWorkload;
    }

    /**
     * Shared by both getQosLunWorkloadsByLunIds overloads. It matches on holderId rather than
     * objid, so the input ids are LUN ids and the rows come back in database order.
     */
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private List<QosLunWorkload> getQosLunWorkloadListByLunIds(Collection<Long> lunIds) {
        Preconditions.checkArgument(lunIds != null);

        // Empty input returns an immutable empty list without querying; both callers only iterate
        // it.
        if (lunIds.isEmpty()) {
            return Collections.emptyList();
        }

        MapSqlParameterSource parameters = new MapSqlParameterSource();
        List<Long> lunIdList = new ArrayList<Long>(lunIds);
        parameters.addValue("lunIds", lunIdList);

        String formattedSql = MessageFormat.format(SQL_GET_QOS_LUN_WORKLOADsByLunIds, schema, getTableType());

        List<QosLunWorkload> qosLunWorkloads = getNamedParameterJdbcTemplate().query(formattedSql, parameters, new QosLunWorkloadRowMapper(getTableType()));

        return qosLunWorkloads;
    }
}
