package com.soltevo.ipc.services.protection.dao;

import com.soltevo.ipc.domain.protection.SnapMirrorPolicyRule;

import java.util.List;

/**
 * Snap mirror policy rule data access interface.
 *
 */
public interface ISnapMirrorPolicyRuleDao {

    /**
     * Get snap mirror policy rules by snap mirror policy id from model view.
     *
     * @param id
     *            policy id
     * @return {@link SnapMirrorPolicyRule}
     */
    public List<SnapMirrorPolicyRule> getSnapMirrorPolicyRulesBySnapMirrorPolicyId(Long id);
}
