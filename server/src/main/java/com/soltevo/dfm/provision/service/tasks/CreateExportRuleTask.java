/*
 * Creates an export rule in an SVM's export policy on a cluster, or skips creation when no policy
 * name was given and the default policy already has a matching rule. The constructors supply the
 * rule settings, and the injected task inputs supply the cluster id, the SVM name and sometimes
 * the policy name. execute loads the cluster and fills in the default policy name when none is
 * set. It then checks existing default-policy rules, records a Create or Reuse description, and
 * finally calls createExportPolicyRule. The protocol list is built from the three flags and the
 * security lists from the flavors' ZAPI values.
 */
package com.soltevo.dfm.provision.service.tasks;

import com.google.common.base.Strings;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.job.TaskType;
import com.soltevo.dfm.job.SpecifiesTaskType;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskInput;
import com.soltevo.dfm.job.TaskMessageLogger;
import com.soltevo.dfm.ontap.outbound.service.IOntapExportPolicyService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.ExportRuleModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.provision.rest.model.ExportRuleSecurityFlavor;
import com.soltevo.dfm.provision.service.ProvisionUtils;
import com.soltevo.resource.ExportAuthenticationFlavor;
import com.soltevo.resource.ExportRules;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.transaction.annotation.Transactional;

@SpecifiesTaskType(TaskType.PROVISION_CREATE_EXPORT_RULE)
public class CreateExportRuleTask implements Task {

    @TaskInput
    private long clusterId;
    @TaskInput
    private String svmName;
    @TaskInput
    private String exportPolicyName;
    /**
     * Stays null when the constructor without an index is used, and is passed to
     * createExportPolicyRule as it is.
     */
    private Long index;
    private String clientMatch;
    private boolean nfsv3;
    private boolean nfsv4;
    private boolean cifs;
    private List<ExportRuleSecurityFlavor> unixReadOnly;
    private List<ExportRuleSecurityFlavor> unixReadWrite;
    /**
     * Kept as a field because defaultExportPolicyHasRules reads it after execute loads it.
     */
    private transient Cluster cluster;
    @Inject
    private transient DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;
    /**
     * Placeholder until execute runs; setTaskDescription replaces it with a Create or Reuse
     * wording.
     */
    private String taskDescription = "Create or reuse export rule";
    @Inject
    private transient TaskMessageLogger messageLogger;

    public CreateExportRuleTask(long index, String clientMatch, boolean nfsv3, boolean nfsv4, boolean cifs,
                                List<ExportRuleSecurityFlavor> unixReadOnly, List<ExportRuleSecurityFlavor> unixReadWrite) {
        this.index = index;
        this.clientMatch = clientMatch;
        this.nfsv3 = nfsv3;
        this.nfsv4 = nfsv4;
        this.cifs = cifs;
        this.unixReadOnly = unixReadOnly;
        this.unixReadWrite = unixReadWrite;
    }

    /**
     * Leaves index null and exportPolicyName unset, so unless the task input supplies a name,
     * execute falls back to the default policy.
     */
    public CreateExportRuleTask(String clientMatch, boolean nfsv3, boolean nfsv4, boolean cifs,
                                List<ExportRuleSecurityFlavor> unixReadOnly, List<ExportRuleSecurityFlavor> unixReadWrite) {
        this.clientMatch = clientMatch;
        this.nfsv3 = nfsv3;
        this.nfsv4 = nfsv4;
        this.cifs = cifs;
        this.unixReadOnly = unixReadOnly;
        this.unixReadWrite = unixReadWrite;
    }

    public CreateExportRuleTask(String exportPolicyName, long index, String clientMatch, boolean nfsv3, boolean nfsv4, boolean cifs,
                                List<ExportRuleSecurityFlavor> unixReadOnly, List<ExportRuleSecurityFlavor> unixReadWrite) {
        this.exportPolicyName = exportPolicyName;
        this.index = index;
        this.clientMatch = clientMatch;
        this.nfsv3 = nfsv3;
        this.nfsv4 = nfsv4;
        this.cifs = cifs;
        this.unixReadOnly = unixReadOnly;
        this.unixReadWrite = unixReadWrite;
    }

    @Override
    public String getName() {
        return TaskType.PROVISION_CREATE_EXPORT_RULE.name();
    }

    @Override
    public String getDescription() {
        return taskDescription;
    }

    @Transactional(readOnly = true)
    @Override
    public void execute() {
        cluster = domainObjectEntityManager.findObjectById(Cluster.class, clusterId);
        boolean callCreate = true;
        // Only an empty or null policy name leads to the existing-rule check; for a named policy
        // the create call is always made.
        if (Strings.isNullOrEmpty(exportPolicyName)) {
            exportPolicyName = ProvisionUtils.getDefaultExportPolicyName();
            // exportPolicyName must already hold the default name here, because the rule lookup
            // queries by that field.
            if (defaultExportPolicyHasRules()) {
                callCreate = false;
                messageLogger.info(String.format("Skip rule creation for default export policy with ro_rule %s and rw_rule %s for %s, since it already exists",
                        unixReadOnly, unixReadWrite, svmName));
            }
        }
        // Called after callCreate is final, so the description reads "Reuse" exactly when creation
        // was skipped.
        setTaskDescription(callCreate);
        if (callCreate) {
            IOntapExportPolicyService exportPolicyService = ontapOutboundServiceFactory.getServiceByType(
                    ServiceType.EXPORT_POLICY_SERVICE, new ClusterInfo(cluster));
            exportPolicyService.createExportPolicyRule(cluster, svmName, exportPolicyName,
                    index, clientMatch, getExportRuleProtocols(nfsv3, nfsv4, cifs),
                    getSecurityProtocols(unixReadOnly), getSecurityProtocols(unixReadWrite));
        }
    }

    private void setTaskDescription(boolean callCreate) {
        String operation = callCreate ? "Create" : "Reuse";
        if (StringUtils.equals(exportPolicyName, ProvisionUtils.getDefaultExportPolicyName())) {
            // Chosen only from the cifs flag, so a task with every flag false is still described
            // as "nfs".
            String protocolName = cifs ? "cifs" : "nfs";
            this.taskDescription = String.format("%s export rule with %s protocol for default export policy", operation, protocolName);
        } else {
            this.taskDescription = String.format("%s export rule for export policy %s", operation, exportPolicyName);
        }
    }

    private boolean defaultExportPolicyHasRules() {
        IOntapExportPolicyService exportPolicyService = ontapOutboundServiceFactory.getServiceByType(
                ServiceType.EXPORT_POLICY_SERVICE, new ClusterInfo(cluster));
        // The lookup is narrowed to rules for this task's clientMatch, so rules for other clients
        // never count as a match.
        List<ExportRuleModel> policyRuleList = exportPolicyService.getExportPolicyRules(cluster, svmName, exportPolicyName, clientMatch);
        if (CollectionUtils.isEmpty(policyRuleList)) {
            return false;
        }
        List<String> roRules = getSecurityProtocols(unixReadOnly);
        // Appending "any" makes an existing rule whose read-only flavor is "any" match whatever
        // flavors were requested.
        roRules.add("any");
        List<String> rwRules = getSecurityProtocols(unixReadWrite);
        rwRules.add("any");
        // A rule counts only if it passes the protocol test and shares at least one flavor for
        // both read-only and read-write. Example: requested ro [sys], rw [krb5]; an existing rule
        // with ro [any] and rw [sys] fails on rw.
        policyRuleList = policyRuleList.stream()
                .filter(ruleInfo -> ifRuleForDefaultExportPolicyHasProtocol(ruleInfo)
                        && ifRuleContainsRoAndRw(roRules, rwRules, ruleInfo)).collect(Collectors.toList());
        return CollectionUtils.isNotEmpty(policyRuleList);
    }

    private boolean ifRuleForDefaultExportPolicyHasProtocol(ExportRuleModel ruleInfo) {
        List<ExportRules.ProtocolsEnum> protocols = ruleInfo.getProtocols();
        // A protocol value containing "any" matches regardless of the cifs flag.
        for (ExportRules.ProtocolsEnum protocol : protocols) {
            if (protocol.getValue().contains("any")) {
                return true;
            }
        }
        boolean containsProtocol = false;
        // With cifs false the NFS check is used even when nfsv3 and nfsv4 are both false.
        if (cifs) {
            containsProtocol = ifDefaultExportPolicyHasCifsRule(ruleInfo);
        } else {
            containsProtocol = ifDefaultExportPolicyHasNfsRule(ruleInfo);
        }
        return containsProtocol;
    }

    private boolean ifDefaultExportPolicyHasCifsRule(ExportRuleModel ruleInfo) {
        List<ExportRules.ProtocolsEnum> protocols = ruleInfo.getProtocols();
        boolean result = false;
        for (ExportRules.ProtocolsEnum protocol : protocols) {
            if (protocol.getValue().contains("cifs")) {
                return true;
            }
        }
        return result;
    }

    private boolean ifDefaultExportPolicyHasNfsRule(ExportRuleModel ruleInfo) {
        List<ExportRules.ProtocolsEnum> protocols = ruleInfo.getProtocols();
        boolean result = false;
        for (ExportRules.ProtocolsEnum protocol : protocols) {
            // Matching is by substring, so values such as "nfs3" or "nfs4" satisfy the "nfs" test.
            if (protocol.getValue().contains("nfs") || protocol.getValue().contains("nfs3") || protocol.getValue().contains("nfs4")) {
                return true;
            }
        }
        return result;
    }

    private boolean ifRuleContainsRoAndRw(List<String> roRules, List<String> rwRules, ExportRuleModel ruleInfo) {
        // containsAny is true when the lists share at least one element, so an empty flavor list
        // on either side fails the rule.
        return CollectionUtils.containsAny(getExportPolicyRules(ruleInfo.getRoRule()), roRules)
                && CollectionUtils.containsAny(getExportPolicyRules(ruleInfo.getRwRule()), rwRules);
    }

    private static List<String> getExportPolicyRules(List<ExportAuthenticationFlavor> rules) {
        List<String> exportRules = new ArrayList<>();
        for (ExportAuthenticationFlavor rule : rules) {
            exportRules.add(rule.getValue());
        }
        return exportRules;
    }

    /**
     * Example: nfsv3 true, nfsv4 false, cifs true gives [nfs3, cifs]; all three false gives [any].
     */
    private List<String> getExportRuleProtocols(boolean nfsv3, boolean nfsv4, boolean cifs) {
        List<String> exportRuleProtocols = new LinkedList<>();
        if (nfsv3) {
            exportRuleProtocols.add("nfs3");
        }
        if (nfsv4) {
            exportRuleProtocols.add("nfs4");
        }
        if (cifs) {
            exportRuleProtocols.add("cifs");
        }
        if (!nfsv3 && !nfsv4 && !cifs) {
            exportRuleProtocols.add("any");
        }
        return exportRuleProtocols;
    }

    /**
     * Each flavor becomes its ZAPI string, used both for the create call and for the matching
     * lists in defaultExportPolicyHasRules.
     */
    private List<String> getSecurityProtocols(List<ExportRuleSecurityFlavor> exportRuleSecurityFlavors) {
        return exportRuleSecurityFlavors.stream()
                .map(securityFlavor -> securityFlavor.getZapiValue())
                .collect(Collectors.toList());
    }

}
