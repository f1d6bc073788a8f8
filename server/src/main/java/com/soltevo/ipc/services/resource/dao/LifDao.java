/*
 * Answers LIF questions across the three per-kind tables by wrapping their UNION ALL, tagged with
 * a type column per source table, in outer queries filtered by cluster or object id. Every query
 * reads the unsuffixed tables of the schema set in the constructor.
 */
package com.soltevo.ipc.services.resource.dao;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lif;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;

import java.text.MessageFormat;
import java.util.List;
import java.util.Map;

import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

/**
 * DAO of the LIFs of all kinds: the inventory keeps them in one table per kind (network_lif, fcp_lif, nvmf_fc_lif),
 * which these queries read together.
 */
@Repository
public class LifDao extends OPMSpringDao implements ILifDao {

    /**
     * MessageFormat turns each doubled quote into one, so the SQL sees string literals such as
     * 'FCP_LIF'; single quotes would be consumed as MessageFormat quoting.
     */
    private static final String SQL_ALL_LIFS = "SELECT objId, name, resourceKey, clusterId, vserverId, role, homeNodeId, operationalStatus, ''NETWORK_LIF'' type FROM {0}.network_lif"
            + " UNION ALL SELECT objId, name, resourceKey, clusterId, vserverId, role, homeNodeId, operationalStatus, ''FCP_LIF'' type FROM {0}.fcp_lif"
            + " UNION ALL SELECT objId, name, resourceKey, clusterId, vserverId, role, homeNodeId, operationalStatus, ''NVMF_FC_LIF'' type FROM {0}.nvmf_fc_lif";
    private static final String SQL_GET_LIFS_BY_CLUSTER = "SELECT objId, name, resourceKey, vserverId, role, homeNodeId, operationalStatus, type FROM (" + SQL_ALL_LIFS
            + ") lif WHERE clusterId=?";
    private static final String SQL_GET_LIF_MAPPINGS = "SELECT clusterId, vserverId FROM (" + SQL_ALL_LIFS + ") lif WHERE objId=?";
    private static final String SQL_GET_LIF_TYPE = "SELECT type FROM (" + SQL_ALL_LIFS + ") lif WHERE objId=?";
    /**
     * Placeholders run clusterId, role, clusterId, clusterId, the order of the arguments below.
     * For example, 3 data network LIFs, 2 FC and 1 NVMe/FC LIF give 6, while network LIFs of other
     * roles are left out.
     */
    private static final String SQL_GET_DATA_LIF_COUNT_BY_CLUSTER = "SELECT (SELECT COUNT(*) FROM {0}.network_lif WHERE clusterId=? AND role=?)"
            + " + (SELECT COUNT(*) FROM {0}.fcp_lif WHERE clusterId=?) + (SELECT COUNT(*) FROM {0}.nvmf_fc_lif WHERE clusterId=?)";

    public LifDao() {
        setSchema("netapp_model_view");
    }

    @Override
    public List<Map<String, Object>> getLifsByClusterId(long clusterId) {
        return getJdbcTemplate().queryForList(MessageFormat.format(SQL_GET_LIFS_BY_CLUSTER, schema), clusterId);
    }

    @Override
    public Map<String, Object> getLifMappings(long lifId) {
        // queryForMap throws when no row matches, and that reaches the caller. The column map
        // Spring returns is case-insensitive, so the rename works whatever case the database
        // reports.
        Map<String, Object> mapping = getJdbcTemplate().queryForMap(MessageFormat.format(SQL_GET_LIF_MAPPINGS, schema), lifId);
        mapping.put("parentId", mapping.remove("vserverId"));
        return mapping;
    }

    @Override
    public long getNonManagementLifCountByCluster(long clusterId) {
        Long count = getJdbcTemplate().queryForObject(MessageFormat.format(SQL_GET_DATA_LIF_COUNT_BY_CLUSTER, schema), Long.class,
                clusterId, Lif.Role.DATA.name(), clusterId, clusterId);
        return count == null ? 0L : count;
    }

    @Override
    public ElementType getLifType(long lifId) {
        try {
            // The type literals must match ElementType constant names, or valueOf throws; a lifId
            // present in no table gives UNKNOWN.
            return ElementType.valueOf(getJdbcTemplate().queryForObject(MessageFormat.format(SQL_GET_LIF_TYPE, schema), String.class, lifId));
        } catch (EmptyResultDataAccessException e) {
            return ElementType.UNKNOWN;
        }
    }
}
