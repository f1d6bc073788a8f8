/*
 * Lists the rules of one snap mirror policy by selecting the rows of
 * netapp_model_view.snap_mirror_policy_rule whose snapMirrorPolicyId equals the given id. Each row
 * is mapped by a SnapMirrorPolicyRuleRowMapper built from getTableType().
 */
package com.soltevo.ipc.services.protection.dao;

import com.soltevo.ipc.domain.protection.SnapMirrorPolicyRule;
import com.soltevo.ipc.services.common.dao.OPMSpringDao;
import com.soltevo.ipc.services.protection.dao.rowmappers.SnapMirrorPolicyRuleRowMapper;

import java.text.MessageFormat;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.stereotype.Repository;

@Repository
public class SnapMirrorPolicyRuleDao extends OPMSpringDao implements ISnapMirrorPolicyRuleDao {

    private static final Logger LOG = LoggerFactory.getLogger(SnapMirrorPolicyRuleDao.class);

    /**
     * Filters on the policy's id column, not on the rule's own id, so one call can return many
     * rows.
     */
    private static final String SQL_GET_SNAP_MIRROR_POLICY_RULES_BY_ID = "SELECT * FROM {0}.{1} WHERE snapMirrorPolicyId = ?";

    public SnapMirrorPolicyRuleDao() {

        setSchema("netapp_model_view");
        setTableName("snap_mirror_policy_rule");
    }

    @Override
    public List<SnapMirrorPolicyRule> getSnapMirrorPolicyRulesBySnapMirrorPolicyId(Long id) {

        List<SnapMirrorPolicyRule> snapMirrorPolicyRules = null;
        String formattedSql = MessageFormat.format(SQL_GET_SNAP_MIRROR_POLICY_RULES_BY_ID, schema, tableName);
        try {
            // A policy id with no rules gives an empty list from query. A null id binds SQL NULL,
            // which matches no row.
            snapMirrorPolicyRules = getJdbcTemplate().query(formattedSql,
                    new SnapMirrorPolicyRuleRowMapper(getTableType()), new Object[] { id });
        } catch (EmptyResultDataAccessException e) {
            LOG.debug("No snap mirror policy rules found by id {}.", id);
        }
        return snapMirrorPolicyRules;
    }

}
