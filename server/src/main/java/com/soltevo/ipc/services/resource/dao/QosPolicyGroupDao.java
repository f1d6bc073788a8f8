/*
 * Reads QoS policy groups from the qos_policy_group table of the netapp_model_view schema and maps
 * each row with QosPolicyGroupRowMapper. Query templates take the schema as {0} and a table-name
 * suffix as {1} via MessageFormat. The suffix is getTableType(), except that methods called with
 * isLiveOnly true pass an empty suffix and so read the unsuffixed table. Single lookups by object
 * id, or by the resource key of a volume or LUN, return null when nothing matches. Bulk methods
 * return sets, lists or id-keyed maps, for one cluster or for all groups.
 */
package com.soltevo.ipc.services.resource.dao;

import com.google.common.base.Preconditions;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.resource.dao.rowmappers.QosPolicyGroupRowMapper;
import com.soltevo.ipc.services.util.ElementUtils;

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
 * This class provides all the data base access related operations for the policy group resource.
 * 
 */
@Repository
public class QosPolicyGroupDao extends OPMSpringDao implements IQosPolicyGroupDao {
    private static final Logger LOG = Logger.getLogger(QosPolicyGroupDao.class);

    // The sql queries to be used.
    private static final String SQL_GET_ALL_POLICY_GROUPS = "SELECT * FROM {0}.qos_policy_group{1}";
    private static final String SQL_GET_POLICY_GROUP_BY_OBJ_ID = "SELECT * FROM {0}.qos_policy_group{1} WHERE objid=?";
    /**
     * These joins name {0}.qos_policy_group and {0}.volume or {0}.lun with no {1}, so the
     * table-type argument passed to MessageFormat is not used. SELECT * hands the row mapper the
     * combined columns of both tables.
     */
    private static final String SQL_GET_POLICY_GROUP_BY_VOLUME_RESOURCE_KEY = "SELECT * FROM {0}.qos_policy_group q, {0}.volume v "
            + "WHERE q.objid = v.qospolicygroupid AND v.resourceKey=?";
    private static final String SQL_GET_POLICY_GROUP_BY_LUN_RESOURCE_KEY = "SELECT * FROM {0}.qos_policy_group q, {0}.lun l "
            + "WHERE q.objid = l.qospolicygroupid AND l.resourceKey=?";
    /**
     * NamedParameterJdbcTemplate expands :objIds into one placeholder per id in the supplied list.
     */
    private static final String SQL_GET_POLICY_GROUPS_BY_OBJ_IDS = "SELECT * FROM {0}.qos_policy_group{1} WHERE objid IN (:objIds)";
    private static final String SQL_GET_POLICY_GROUPS_BY_CLUSTER = "SELECT * FROM {0}.qos_policy_group{1} WHERE clusterId=?";
    /**
     * MessageFormat treats only single quotes and braces as special, so the double-quoted LIKE
     * pattern passes through unchanged and matches group names that begin with the literal prefix
     * NSLM.
     */
    private static final String SQL_GET_QOS_POLICY_GROUPS_OF_NSLM = "SELECT * FROM {0}.qos_policy_group{1} WHERE clusterId=? AND policygroup LIKE \"NSLM%\"";

    /**
     * Constructs a QosPolicyGroupDao by setting the schema to netapp_model_view.
     */
    public QosPolicyGroupDao() {
        super();
        setSchema("netapp_model_view");
    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosPolicyGroupDao#getPolicyGroup(long, boolean)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public QosPolicyGroup getPolicyGroup(long objId, boolean isLiveOnly) {
        QosPolicyGroup policyGroup = null;

        try {
            // With isLiveOnly true, {1} becomes an empty string and objid=? runs against the
            // unsuffixed table; with false, getTableType() is appended to the table name.
            String formattedSql = MessageFormat.format(SQL_GET_POLICY_GROUP_BY_OBJ_ID, schema, (isLiveOnly ? "" : getTableType()));
            // Zero rows raise EmptyResultDataAccessException, which is caught so null is returned;
            // more than one row raises an uncaught IncorrectResultSizeDataAccessException.
            policyGroup = getJdbcTemplate().queryForObject(formattedSql, new QosPolicyGroupRowMapper(), new Object[] { objId });
        } catch (final EmptyResultDataAccessException e) {
            LOG.debug("No policy group found for objId: " + objId);
        }
        return policyGroup;
    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosPolicyGroupDao#getPolicyGroupByVolumeResourceKey(String)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public QosPolicyGroup getPolicyGroupByVolumeResourceKey(String volumeResourceKey) {
        QosPolicyGroup policyGroup = null;

        try {
            String formattedSql = MessageFormat.format(SQL_GET_POLICY_GROUP_BY_VOLUME_RESOURCE_KEY, schema, getTableType());
            // An unknown volume resource key, or a volume whose qospolicygroupid matches no group
            // objid, gives zero rows and therefore null.
            policyGroup = getJdbcTemplate().queryForObject(formattedSql, new QosPolicyGroupRowMapper(), new Object[] { volumeResourceKey });
        } catch (final EmptyResultDataAccessException e) {
            LOG.debug("No QosPolicyGroup found for volume resourceKey: " + volumeResourceKey);
        }
        return policyGroup;
    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosPolicyGroupDao#getPolicyGroupByLunResourceKey(String)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public QosPolicyGroup getPolicyGroupByLunResourceKey(String lunResourceKey) {
        QosPolicyGroup policyGroup = null;

        try {
            String formattedSql = MessageFormat.format(SQL_GET_POLICY_GROUP_BY_LUN_RESOURCE_KEY, schema, getTableType());
            // Works the same way as the volume lookup, but through the lun table's
            // qospolicygroupid and resourceKey.
            policyGroup = getJdbcTemplate().queryForObject(formattedSql, new QosPolicyGroupRowMapper(), new Object[] { lunResourceKey });
        } catch (final EmptyResultDataAccessException e) {
            LOG.debug("No QosPolicyGroup found for LUN resourceKey: " + lunResourceKey);
        }
        return policyGroup;
    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosPolicyGroupDao#getPolicyGroups()
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<QosPolicyGroup> getPolicyGroups() {
        final String formattedSql = MessageFormat.format(SQL_GET_ALL_POLICY_GROUPS, schema, getTableType());
        final List<QosPolicyGroup> policyGroups = getJdbcTemplate().query(formattedSql, new QosPolicyGroupRowMapper());
        // Rows that QosPolicyGroup.equals treats as equal collapse into one entry, and an empty
        // table gives an empty set.
        return new HashSet<QosPolicyGroup>(policyGroups);
    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosPolicyGroupDao#getPolicyGroupsByObjId()
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, QosPolicyGroup> getPolicyGroupsByObjId() {
        // Runs the same query as getPolicyGroups() but indexes the rows with
        // ElementUtils.indexElementsById instead of collecting them into a set.
        final String formattedSql = MessageFormat.format(SQL_GET_ALL_POLICY_GROUPS, schema, getTableType());
        final List<QosPolicyGroup> policyGroups = getJdbcTemplate().query(formattedSql, new QosPolicyGroupRowMapper());
        return ElementUtils.indexElementsById(policyGroups);
    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosPolicyGroupDao#getPolicyGroups(java.util.Set, boolean)
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Map<Long, QosPolicyGroup> getPolicyGroups(Set<Long> ids, boolean isLiveOnly) {
        // Unlike the LUN workload id lookup, an empty set is rejected here with
        // IllegalArgumentException rather than answered with an empty map, so callers must check
        // for empty input themselves.
        Preconditions.checkArgument(ids != null);
        Preconditions.checkArgument(!ids.isEmpty());

        final MapSqlParameterSource parameters = new MapSqlParameterSource();
        final ArrayList<Long> idList = new ArrayList<Long>(ids);
        parameters.addValue("objIds", idList);

        // The isLiveOnly flag picks the suffix in the same way as in getPolicyGroup, applied to
        // the whole id list.
        final String formattedSql = MessageFormat.format(SQL_GET_POLICY_GROUPS_BY_OBJ_IDS, schema, (isLiveOnly ? "" : getTableType()));

        final List<QosPolicyGroup> volumes = getNamedParameterJdbcTemplate().query(formattedSql, parameters, new QosPolicyGroupRowMapper());
        return ElementUtils.indexElementsById(volumes);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public Set<QosPolicyGroup> getPolicyGroupsByCluster(long clusterId) {
        final String formattedSql = MessageFormat.format(SQL_GET_POLICY_GROUPS_BY_CLUSTER, schema, getTableType());
        // clusterId binds to the single ? placeholder; no matching groups give an empty set.
        final List<QosPolicyGroup> policyGroups = getJdbcTemplate().query(formattedSql, new QosPolicyGroupRowMapper(), new Object[] { clusterId });
        return new HashSet<QosPolicyGroup>(policyGroups);
    }

    /**
     * @see com.soltevo.ipc.services.resource.dao.IQosPolicyGroupDao#getQosPolicyGroupsOfNSLM
     */
    @Override
    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    public List<QosPolicyGroup> getQosPolicyGroupsOfNSLM(Long clusterId) {
        final String formattedSql = MessageFormat.format(SQL_GET_QOS_POLICY_GROUPS_OF_NSLM, schema, getTableType());
        // The list is returned as queried, keeping database order and any equal rows, unlike the
        // set-returning methods above.
        return getJdbcTemplate().query(formattedSql, new QosPolicyGroupRowMapper(), new Object[] { clusterId });
    }

}
