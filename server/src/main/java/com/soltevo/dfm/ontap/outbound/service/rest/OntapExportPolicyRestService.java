/*
 * Provides export policy and export rule operations over a cluster's REST interface, overriding
 * the ZAPI-based service it extends. Each method asks the injected factory for the cluster's
 * connection provider and takes its REST connection, scoped to the vserver in every method except
 * the lookup by ID. It then reads, creates or deletes ExportPolicy and ExportRule resources on
 * that connection's host connection. Results are turned into ExportPolicyModel or ExportRuleModel
 * objects, and lookups by name use only the first policy returned. Most lookups return null rather
 * than an empty list when nothing matches, so callers must check for null.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.model.ExportPolicyModel;
import com.soltevo.dfm.ontap.outbound.service.model.ExportRuleModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapExportPolicyZapiService;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.resource.ExportAuthenticationFlavor;
import com.soltevo.resource.ExportClients;
import com.soltevo.resource.ExportPolicy;
import com.soltevo.resource.ExportRule;
import com.soltevo.resource.ExportRules;
import com.soltevo.resource.Svm;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;

/**
 * Registered under the bean name export_policy-rest, and getClientType reports REST, which tells
 * this implementation apart from its ZAPI parent.
 */
@Service("export_policy-rest")
public class OntapExportPolicyRestService extends OntapExportPolicyZapiService
{

    private static final SystemLogger logger = SystemLogger.getLogger(OntapExportPolicyRestService.class);

    /**
     * The only shared state; every operation starts by asking this factory for a provider for the
     * given cluster.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    @Override
    public void destroyExportPolicy(Cluster cluster, String vserverName, String exportPolicyName) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        // Scoping the connection to the vserver limits the name lookup that follows to policies on
        // that vserver.
        OntapRestConnection restConnection =
                ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        // The template object carries only the name, so it acts as a name filter on the collection
        // query.
        List<ExportPolicy> exportPolicyList = ExportPolicy.getCollection(restConnection.getHostConnection(), new
                ExportPolicy().withName(exportPolicyName), null);
        // A missing policy is logged and the method returns normally, so destroying a policy that
        // is already gone does nothing and raises no error.
        if (CollectionUtils.isEmpty(exportPolicyList)) {
            logger.info("export policy %s does not exist on vserver %s", exportPolicyName, vserverName);
            return;
        }
        // Only the first match's id is used; the delete below addresses the policy by that id
        // alone.
        Long exportPolicyID = exportPolicyList.get(0).getId();
        // A fresh object holding only the connection and id is enough to issue the delete, so no
        // other fields from the fetched policy are carried over.
        ExportPolicy exportPolicy = new ExportPolicy();
        exportPolicy.setConnection(restConnection.getHostConnection());
        exportPolicy.withId(exportPolicyID);
        exportPolicy.delete();
        logger.info("Export policy %s is destroyed, vserver: %s, cluster: %s", exportPolicyName, vserverName,
                cluster.getName());
    }

    @Override
    public ExportPolicyModel getExportPolicy(Cluster cluster, String vserverName, Long policyId) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection =
                ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        ExportPolicyModel exportPolicyModel = null;
        try {
            ExportPolicy exportPolicy = new ExportPolicy();
            exportPolicy.setConnection(restConnection.getHostConnection());
            exportPolicy.withId(policyId);
            // Fills the object's fields from the server using the id set above; a failure surfaces
            // as OntapRestException and propagates to the caller.
            exportPolicy.get();
            exportPolicyModel = ExportPolicyModel.fromRestModel(exportPolicy);
        } catch (OntapRestException e) {
            throw e;
        }
        // Only reached when fromRestModel yields null, because a failed get leaves through the
        // exception instead.
        if (exportPolicyModel == null) {
            logger.error("export policy id %s doesn't exist on vserver %s", policyId, vserverName);
            return null;
        }

        return exportPolicyModel;
    }

    @Override
    public ExportPolicyModel getExportPolicy(Cluster cluster, String vserverName, String exportPolicyName) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection =
                ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        List<ExportPolicyModel> exportPolicyModelList = new ArrayList<>();
        try {
            HashMap<String, String> queryMap = new HashMap<>();
            queryMap.put("name", exportPolicyName);
            // Requesting all fields plus rules loads the policy's rule list together with its
            // other attributes, so the model can carry both.
            queryMap.put("fields", "rules,*");
            List<ExportPolicy> exportPolicyList = ExportPolicy.getCollection(restConnection.getHostConnection(), queryMap, null);
            if (CollectionUtils.isNotEmpty(exportPolicyList)) {
                for (ExportPolicy exportPolicy : exportPolicyList) {
                    exportPolicyModelList.add(ExportPolicyModel.fromRestModel(exportPolicy));
                }
            }
            // A name with no matching policy returns null rather than an empty model.
            if (CollectionUtils.isEmpty(exportPolicyModelList)) {
                return null;
            }
        } catch (ApiExecutionException e) {
            // Only the object-not-found error code becomes a null result; every other API error is
            // rethrown unchanged.
            if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                logger.error("export policy name %s doesn't exist on vserver %s", exportPolicyName, vserverName);
                return null;
            } else {
                throw e;
            }
        }
        // Reached only when at least one policy was returned, so get(0) cannot fail here.
        return exportPolicyModelList.get(0);
    }

    @Override
    public List<ExportRuleModel> getAllExportPolicyRules(Cluster cluster, String vserverName, String exportPolicyName) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection =
                ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", exportPolicyName);
        // Only the rules field is requested, because the method returns nothing but the rules.
        queryMap.put("fields", "rules");
        List<ExportPolicy> exportPolicyList = ExportPolicy.getCollection(restConnection.getHostConnection(), queryMap
                , null);
        List<ExportRuleModel> exportRuleModelList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(exportPolicyList)) {
            // Rules are read from the first matching policy only.
            List<ExportRules> exportRules = exportPolicyList.get(0).getRules();
            if (CollectionUtils.isNotEmpty(exportRules)) {
                for (ExportRules exportRule : exportRules) {
                    exportRuleModelList.add(ExportRuleModel.fromRestModel(exportRule));
                }
            }
        }
        // An empty result, whether from a missing policy or a policy with no rules, comes back as
        // null instead of an empty list.
        return CollectionUtils.isNotEmpty(exportRuleModelList) ? exportRuleModelList : null;
    }

    @Override
    public List<ExportRuleModel> getAllExportPolicyRules(Cluster cluster, String vserverName, Integer maxRecords) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection =
                ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("max_records", String.valueOf(maxRecords));
        queryMap.put("fields", "rules");
        // No name filter is set, so the query returns policies across the vserver, capped at
        // maxRecords, and their rules are merged into one list.
        List<ExportPolicy> exportPolicyList =
                ExportPolicy.getCollection(restConnection.getHostConnection(), queryMap, null);
        List<ExportRuleModel> exportRuleModelList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(exportPolicyList)) {
            for (ExportPolicy exportPolicy : exportPolicyList) {
                // A policy with no rules field is skipped rather than iterated.
                if (null != exportPolicy.getRules()) {
                    for (ExportRules exportRules : exportPolicy.getRules()) {
                        ExportRuleModel exportRuleModel = ExportRuleModel.fromRestModel(exportRules);
                        // The rules from many policies end up in one list, so each one is stamped
                        // with its owning policy's name to keep that link.
                        exportRuleModel.withName(exportPolicy.getName());
                        exportRuleModelList.add(exportRuleModel);
                    }
                }
            }
        }

        return CollectionUtils.isNotEmpty(exportRuleModelList) ? exportRuleModelList : null;
    }

    @Override
    public List<ExportRuleModel> getExportPolicyRules(Cluster cluster, String vserverName, String exportPolicyName,
                                                      String clientMatch) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection =
                ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", exportPolicyName);
        // The client match value is sent as a query parameter; the rules returned are those the
        // server includes on the first policy in the response.
        queryMap.put("rules.clients.match", clientMatch);
        queryMap.put("fields", "rules");
        List<ExportPolicy> exportPolicyList = ExportPolicy.getCollection(restConnection.getHostConnection(), queryMap
                , null);
        List<ExportRuleModel> exportRuleModelList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(exportPolicyList)) {
            List<ExportRules> exportRules = exportPolicyList.get(0).getRules();
            for (ExportRules exportRule : exportRules) {
                exportRuleModelList.add(ExportRuleModel.fromRestModel(exportRule));
            }
        }
        return CollectionUtils.isNotEmpty(exportRuleModelList) ? exportRuleModelList : null;
    }

    @Override
    public void createExportPolicyRule(Cluster cluster, String vserverName, String exportPolicyName, Long index,
                                       String clientMatch, List<String> exportRuleProtocol,
                                       List<String> exportRuleRoRule,
                                       List<String> exportRuleRwRule) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection =
                ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        // Looks the policy up by name on the vserver; get(0) assumes it exists, so a missing
        // policy ends in an exception rather than a new one being created.
        List<ExportPolicy> policyList = ExportPolicy.getCollection(restConnection.getHostConnection(),
                new ExportPolicy().withName(exportPolicyName), null);
        ExportPolicy policy = policyList.get(0);
        // Re-fetches the policy on the scoped connection so that its id is loaded before it is
        // used in the rule's path.
        policy.setConnection(restConnection.getHostConnection());
        policy.get();
        // The policy id is passed as the rule's parent key, so the post below creates the rule
        // under that policy.
        ExportRule rule = new ExportRule(new String[]{policy.getId().toString()});
        rule.setConnection(restConnection.getHostConnection());
        // The rule gets exactly one client entry, built from clientMatch.
        List<ExportClients> clients = new ArrayList<>();
        clients.add(new ExportClients().withMatch(clientMatch));
        rule.setClients(clients);
        // Each string is mapped through fromValue into the protocol or authentication-flavor
        // enums; the three lists are converted one to one, keeping their order.
        rule.setProtocols(exportRuleProtocol.stream().map(x -> ExportRule.ProtocolsEnum.fromValue(x)).collect(Collectors.toList()));
        rule.setRoRule(exportRuleRoRule.stream().map(x -> ExportAuthenticationFlavor.fromValue(x)).collect(Collectors.toList()));
        rule.setRwRule(exportRuleRwRule.stream().map(x -> ExportAuthenticationFlavor.fromValue(x)).collect(Collectors.toList()));
        rule.post();
        logger.info("Create export policy rule %s on vserver %s, cluseter %s ", exportPolicyName,
                vserverName, cluster.getName());

    }


    @Override
    public void createExportPolicy(Cluster cluster, String vserverName, String exportPolicyName) {

        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection =
                ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        ExportPolicy exportPolicy = new ExportPolicy();
        exportPolicy.setConnection(restConnection.getHostConnection());
        // The svm is named after the vserver, which tells the server which vserver the new policy
        // belongs to.
        exportPolicy.withName(exportPolicyName)
                .withSvm(new Svm().withName(vserverName));
        // A single POST creates the policy; nothing is checked beforehand, so an existing name is
        // left to the server to reject.
        exportPolicy.post();
        logger.info("Create export policy %s on vserver %s, cluster %s", exportPolicyName,
                vserverName, cluster.getName());
    }

    @Override
    public ExportPolicyModel getExportPolicyByID(Cluster cluster, Long policyId) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        ExportPolicyModel exportPolicyModel = null;
        try {
            // No vserver scope is applied here, so the id alone identifies the policy.
            OntapRestConnection restConnection =
                    ontapConnectionProvider.getRESTConnection();
            ExportPolicy exportPolicy = new ExportPolicy();
            exportPolicy.setConnection(restConnection.getHostConnection());
            exportPolicy.withId(policyId);
            exportPolicy.get();
            exportPolicyModel = ExportPolicyModel.fromRestModel(exportPolicy);
        } catch (ApiExecutionException e) {
            logger.error("export policy id %s doesn't exist", policyId);
            return null;
        }

        return exportPolicyModel;
    }

    @Override
    public List<ExportRuleModel> getExportPolicyRules(Cluster cluster, String vserverName, String exportPolicyName,
                                                      List<String> protocols) {
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(cluster);
        OntapRestConnection restConnection =
                ontapConnectionProvider.getRESTConnection().withVserverName(vserverName);
        HashMap<String, String> queryMap = new HashMap<>();
        queryMap.put("name", exportPolicyName);
        // Only the first protocol in the list becomes the filter, for example [nfs3, nfs4] filters
        // on nfs3 alone; a null or empty list sends no protocol filter.
        if (CollectionUtils.isNotEmpty(protocols)) {
            queryMap.put("rules.protocols", protocols.get(0));
        }
        queryMap.put("fields", "rules");
        List<ExportPolicy> exportPolicyList = ExportPolicy.getCollection(restConnection.getHostConnection(), queryMap
                , null);
        List<ExportRuleModel> exportRuleModelList = new ArrayList<>();
        // Checks both that a policy came back and that it has rules, so a policy without rules
        // yields null instead of failing in the loop.
        if (CollectionUtils.isNotEmpty(exportPolicyList) && CollectionUtils.isNotEmpty(exportPolicyList.get(0).getRules())) {
            List<ExportRules> exportRules = exportPolicyList.get(0).getRules();
            for (ExportRules exportRule : exportRules) {
                exportRuleModelList.add(ExportRuleModel.fromRestModel(exportRule));
            }
        }
        return CollectionUtils.isNotEmpty(exportRuleModelList) ? exportRuleModelList : null;
    }

    @Override
    public ClientType getClientType() {
        // Identifies this service as the REST client type, alongside the bean name above.
        return ClientType.REST;
    }
}
