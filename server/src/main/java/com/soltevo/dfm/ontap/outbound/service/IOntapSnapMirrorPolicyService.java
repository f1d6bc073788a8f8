package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.ontap.outbound.service.model.SnapmirrorPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

/**
 * Lookup and creation of SnapMirror policies on a destination vserver.
 */
public interface IOntapSnapMirrorPolicyService extends IOntapOutboundClientService {

    // Constants
    static final String UNDERSCORE = "_";
    /**
     * Default policy names, kept as constants so callers compare names against one spelling.
     */
    static final String DP_DEFAULT = "DPDefault";
    static final String XDP_DEFAULT = "XDPDefault";
    /**
     * Rule value shared by callers that build or check policy rules, so both sides use the same
     * text.
     */
    static final String POLICY_RULE_SM_CREATED = "sm_created";

    /**
     * Fixed service type used to pick this service; implementations inherit it unless they
     * override it.
     */
    @Override
    default ServiceType getServiceType() {
        return ServiceType.SNAPMIRROR_POLICY_SERVICE;
    }

    //Queries

    /**
     * Retrieve the policy for an existing SnapMirror relationship.
     *
     * @param snapMirrorRelationship
     * @return null if no SnapMirror policy found.
     */
    SnapmirrorPolicyModel getSnapMirrorPolicyByRelationship(
        SnapMirrorRelationship snapMirrorRelationship);

    /**
     * Retrieve a SnapMirror policy by vserver and name
     *
     * @param name   The name of the policy to lookup
     * @param vserver The destination vserver on which the policy exists.
     * @return null if no SnapMirror policy found.
     */
    SnapmirrorPolicyModel getSnapMirrorPolicyByNameAndVserver(String name, Vserver vserver);

    //Commands

    /**
     * Create a SnapMirror policy with network compression enabled
     *
     * @param prefix         The prefix part of the policy name used for each generated policy name
     *                       prefix will be modified to result in a unique policy name on the cluster/vserver
     * @param policyModel    Data model containing required policy parameters
     * @param destinationVserver The vserver on which to create the policy.
     * @return The newly created policy model
     */
    SnapmirrorPolicyModel createSnapMirrorPolicyWithNetworkCompressionEnabled(String prefix,
        SnapmirrorPolicyModel policyModel, Vserver destinationVserver);

	/**
	 * Redeclared without a default, so every implementation must state its client type.
	 */
	@Override
	ClientType getClientType();
}
