/*
 * Reuses the vserver-scoped SnapMirror policy filter input but points it at the filter-by-type
 * query, and adds the relationship type as a further parameter. The query's name and UUID are
 * fixed at construction by the superclass.
 */
package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;

/** This class contains the input data for the 'Filter snapMirror Policies By Type' WFA query. */
@RuntimeRetainedGwtCompatible
public class WfaFilterSnapMirrorPolicyByTypeInput extends WfaFilterSnapMirrorPolicyRulesInput {

    private SnapMirrorRelationshipType relationshipType;

    // default constructor for GWT
    WfaFilterSnapMirrorPolicyByTypeInput() {
    }

    public WfaFilterSnapMirrorPolicyByTypeInput(String cluster, String vserverName, SnapMirrorRelationshipType relationshipType) {
        // Passing FILTER_SNAPMIRROR_POLICIES_BY_TYPE makes the inherited getName and getUuid
        // return this query's identity rather than the by-vserver default.
        super(WfaRequestInfo.FILTER_SNAPMIRROR_POLICIES_BY_TYPE, cluster, vserverName);
        this.relationshipType = relationshipType;
    }

    public SnapMirrorRelationshipType getRelationshipType() {
        return relationshipType;
    }

    public void setRelationshipType(SnapMirrorRelationshipType relationshipType) {
        this.relationshipType = relationshipType;
    }
}
