package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.service.model.ExportPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.model.ExportRuleModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;

import java.util.List;

/**
 * Provides Ontap export policy related outbound operations
 *
 */
public interface IOntapExportPolicyService extends IOntapOutboundClientService {

    /**
     * Creates an export policy on Ontap
     * @param cluster the cluster object
     * @param vserverName the name of the vserver on which export policy needs to be created
     * @param policyName the name of the policy to be created
     */
    void createExportPolicy(Cluster cluster, String vserverName, String policyName);

    /**
     * Creates a single rule in export policy on Ontap
     * @param cluster the cluster object
     * @param vserverName the name of the vserver on which export policy needs to be created
     * @param policyName the name of the policy on which rule needs to be created
     * @param ruleIndex Index
     * @param clientMatch Client Match
     * @param protocols Protocols
     * @param roRules RO Rules
     * @param rwRules RW Rules
     */
    void createExportPolicyRule(Cluster cluster, String vserverName, String policyName, Long ruleIndex, String clientMatch, List<String> protocols, List<String> roRules, List<String> rwRules);

    /**
     * Deletes export policy from Ontap
     * @param cluster the cluster object
     * @param vserverName the name of the vserver from which export policy needs to be deleted
     * @param policyName the name of the policy to be deleted
     */
    void destroyExportPolicy(Cluster cluster, String vserverName, String policyName);

    /**
     * Checks if the export policy with given index exists on Ontap
     * @param cluster the cluster object
     * @param vserverName the name of the vserver on which export policy is to be checked
     * @param policyName the name of the policy to be checked
     * @param ruleIndex the name of the rule index to be found
     * @return true if export policy exists, false otherwise
     */
    boolean doesExportPolicyRuleExist( Cluster cluster, String vserverName, String policyName,
            long ruleIndex);

    /**
     * Checks if the export policy name exists on Ontap
     * @param cluster the cluster object
     * @param vserverName the name of the vserver on which export policy is to be checked
     * @param policyName the name of the policy to be checked
     * @return true if export policy exists, false otherwise
     */
    boolean doesExportPolicyNameExist( Cluster cluster, String vserverName,
            String policyName );


	/**
	 * Looks up a single export policy by its name within the given vserver.
	 */
	ExportPolicyModel getExportPolicy(Cluster cluster, String vserverName, String policyName);

	/**
	 * Overload keyed by a Long rather than a String; the caller picks the lookup by the argument
	 * type, so a boxed number and a name string reach different implementations.
	 */
	ExportPolicyModel getExportPolicy(Cluster cluster, String vserverName, Long policyName);

	/**
	 * Returns the rules of the named policy, narrowed by the given protocol list.
	 */
	List<ExportRuleModel> getExportPolicyRules(Cluster cluster,
			String vserverName, String policyName, List<String> prorotocol);

	/**
	 * Returns the rules of the named policy, narrowed by a single client match value instead of a
	 * protocol list.
	 */
	List<ExportRuleModel> getExportPolicyRules(Cluster cluster,
			String vserverName, String policyName, String clientspnetcidr);

	/**
	 * Lists every rule reachable from the given uuid within the vserver; the argument order here
	 * is uuid then vserver.
	 */
	List<ExportRuleModel> getAllExportPolicyRules(Cluster cluster, String uuid, String vserver);

	/**
	 * Same listing keyed by a numeric policy id; note the vserver comes before the id, unlike the
	 * uuid overload.
	 */
	List<ExportRuleModel> getAllExportPolicyRules(Cluster cluster, String vserver, Integer exportPolicyId);

	/**
	 * Looks up a policy by id alone, without a vserver name.
	 */
	ExportPolicyModel getExportPolicyByID(Cluster cluster, Long exportPolicyId);


    /**
     * Fixed service type so the factory can route export policy requests to this service.
     */
    @Override
    default ServiceType getServiceType() {
        return ServiceType.EXPORT_POLICY_SERVICE;

    }
}
