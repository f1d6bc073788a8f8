/*
 * Builds ExportPolicy resources from ZAPI or REST data. Policy identity (name, ID and SVM) comes
 * from one ZAPI factory and the policy's rules from another, each returning its own instance. The
 * REST factory copies an existing ExportPolicy through copyFields. The rule factory turns each
 * ZAPI rule's string lists into REST enum lists.
 */
package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ontap.api.exports.ExportPolicyInfo;
import com.soltevo.ontap.api.exports.ExportRuleInfo;
import com.soltevo.resource.ExportAuthenticationFlavor;
import com.soltevo.resource.ExportClients;
import com.soltevo.resource.ExportPolicy;
import com.soltevo.resource.ExportRules;
import com.soltevo.resource.Svm;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * Model class to map ExportPolicy entity with Rest or ZAPI response
 */
public class ExportPolicyModel extends ExportPolicy {

    public ExportPolicyModel() {
        super();
    }

    /**
     * The numeric policy ID is converted with longValue, and the vserver name is wrapped in an Svm
     * that becomes the policy's owner.
     */
    public static ExportPolicyModel fromExportPolicyInfoZAPI(ExportPolicyInfo exportPolicyInfo) {
        ExportPolicyModel exportPolicyModel = new ExportPolicyModel();
        exportPolicyModel.withName(exportPolicyInfo.getPolicyName());
        exportPolicyModel.withId(exportPolicyInfo.getPolicyId().longValue());
        Svm auditSvm = new Svm();
        auditSvm.withName(exportPolicyInfo.getVserver());
        exportPolicyModel.withSvm(auditSvm);

        return exportPolicyModel;
    }

    /**
     * Returns a policy with only the rules set, leaving name, ID and SVM unset. Rules keep the
     * input order, and an empty input list gives an empty rules list.
     */
    public static ExportPolicyModel fromExportRuleInfoZAPI(List<ExportRuleInfo> exportRuleInfoList) {
        ExportPolicyModel exportPolicyModel = new ExportPolicyModel();

        List<ExportRules> rules = new ArrayList<>();
        for (ExportRuleInfo exportRuleInfo : exportRuleInfoList) {
            ExportRules exportRule = new ExportRules();

            exportRule.withAnonymousUser(exportRuleInfo.getAnonymousUserId());
            exportRule.withIndex(exportRuleInfo.getRuleIndex());
            // Each rule gets a one-element client list that holds the ZAPI client match string.
            ExportClients exportClient = new ExportClients();
            exportClient.withMatch(exportRuleInfo.getClientMatch());
            List<ExportClients> clients1 = new ArrayList<>();
            clients1.add(exportClient);
            exportRule.withClients(clients1);
            List<String> protocolsList = exportRuleInfo.getProtocol();
            List<ExportRules.ProtocolsEnum> protocols = null;
            // The protocols, read-only, read-write and superuser lists all follow one rule. A null
            // or empty ZAPI list leaves the REST list null rather than empty; otherwise each
            // string is converted in order through the matching fromValue. For example, a
            // read-only list of two strings yields two ExportAuthenticationFlavor values, while an
            // empty one yields null.
            if (CollectionUtils.isNotEmpty(protocolsList)) {
                protocols = new ArrayList<>();
                for (String protocol : protocolsList) {
                    protocols.add(ExportRules.ProtocolsEnum.fromValue(protocol));
                }
            }
            exportRule.withProtocols(protocols);
            List<String> roRulesList = exportRuleInfo.getRoRule();
            List<ExportAuthenticationFlavor> roRules = null;
            if (CollectionUtils.isNotEmpty(roRulesList)) {
                roRules = new ArrayList<>();
                for (String roRule : roRulesList) {
                    roRules.add(ExportAuthenticationFlavor.fromValue(roRule));
                }
            }
            exportRule.withRoRule(roRules);
            List<String> rwRulesList = exportRuleInfo.getRwRule();
            List<ExportAuthenticationFlavor> rwRules = null;
            if (CollectionUtils.isNotEmpty(rwRulesList)) {
                rwRules = new ArrayList<>();
                for (String rwRule : rwRulesList) {
                    rwRules.add(ExportAuthenticationFlavor.fromValue(rwRule));
                }
            }
            exportRule.withRwRule(rwRules);
            List<String> superUsersList = exportRuleInfo.getSuperUserSecurity();
            List<ExportAuthenticationFlavor> superUsers = null;
            if (CollectionUtils.isNotEmpty(superUsersList)) {
                superUsers = new ArrayList<>();
                for (String superUser : superUsersList) {
                    superUsers.add(ExportAuthenticationFlavor.fromValue(superUser));
                }
            }
            exportRule.withSuperuser(superUsers);
            rules.add(exportRule);
        }

        exportPolicyModel.withRules(rules);
        return exportPolicyModel;
    }

    public static ExportPolicyModel fromRestModel(ExportPolicy exportPolicy) {
        ExportPolicyModel exportPolicyModel = new ExportPolicyModel();
        ExportPolicy.copyFields(exportPolicyModel, exportPolicy);

        return exportPolicyModel;
    }
}
