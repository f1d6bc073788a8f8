package com.soltevo.dfm.ontap.outbound.service.model;

import com.soltevo.ontap.api.exports.ExportRuleInfo;
import com.soltevo.resource.ExportAuthenticationFlavor;
import com.soltevo.resource.ExportClients;
import com.soltevo.resource.ExportRules;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;

/**
 * The type Export rule model.
 */
public class ExportRuleModel extends ExportRules {
    /**
     * The Name.
     */
    private String name;

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * With name.
     *
     * @param name the name
     */
    public void withName(String name) {
        this.name = name;
    }

    /**
     * From export rule info zapi export rule model.
     *
     * @param exportRuleInfo the export rule info
     * @return the export rule model
     */
    public static ExportRuleModel fromExportRuleInfoZAPI(ExportRuleInfo exportRuleInfo) {
        // The ZAPI rule carries a single client-match string, so it becomes a list holding exactly
        // one ExportClients entry.
        ExportRuleModel exportRule = new ExportRuleModel();
        exportRule.withAnonymousUser(exportRuleInfo.getAnonymousUserId());
        exportRule.withIndex(exportRuleInfo.getRuleIndex());
        exportRule.withName(exportRuleInfo.getPolicyName());
        ExportClients exportClient = new ExportClients();
        exportClient.withMatch(exportRuleInfo.getClientMatch());
        List<ExportClients> clients = new ArrayList<>();
        clients.add(exportClient);
        exportRule.withClients(clients);
        List<String> protocolsList = exportRuleInfo.getProtocol();
        List<com.soltevo.resource.ExportRules.ProtocolsEnum> protocols = null;
        // A null or empty protocol list leaves protocols null rather than an empty list, so
        // callers can tell "not reported" from "none".
        if (CollectionUtils.isNotEmpty(protocolsList)) {
            protocols = new ArrayList<>();
            for (String protocol : protocolsList) {
                // Each protocol string must match a ProtocolsEnum value; the value is passed
                // through exactly as ZAPI returns it, with no case folding.
                protocols.add(com.soltevo.resource.ExportRules.ProtocolsEnum.fromValue(protocol));
            }
        }
        exportRule.withProtocols(protocols);
        List<String> roRulesList = exportRuleInfo.getRoRule();
        // Read-only, read-write and superuser flavors follow the same rule: null when the source
        // list is null or empty.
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
        return exportRule;
    }

    /**
     * Convert export rule model.
     *
     * @param exportRule the export rule
     * @return the export rule model
     */
    public static ExportRuleModel fromRestModel(ExportRules exportRule) {
        ExportRuleModel exportRuleModel = new ExportRuleModel();
        // copyFields fills the new model from the REST object first, so the merge below works on
        // the copied clients.
        copyFields(exportRuleModel, exportRule);
        mergeClientMatch(exportRuleModel);
        return exportRuleModel;
    }

    /**
     * Joins the match values of all clients with commas and stores the result in the first client.
     *
     * @param exportRuleModel the export rule model
     */
    private static void mergeClientMatch(ExportRuleModel exportRuleModel) {
        // if the clients list is null or empty then skip operations
        if ((Objects.isNull(exportRuleModel)) || (Objects.isNull(exportRuleModel.getClients())) || exportRuleModel.getClients().isEmpty()) {
            // With no clients there is nothing to join, and deleteCharAt below would fail on an
            // empty builder.
            return;
        }

        StringBuilder clientMatchBuilder = new StringBuilder();
        for (ExportClients client : exportRuleModel.getClients()) {
            // A null match is appended as the text "null", because StringBuilder.append writes
            // null that way.
            clientMatchBuilder.append(client.getMatch()).append(",");
        }
        clientMatchBuilder.deleteCharAt(clientMatchBuilder.length() - 1);
        // Only the first client gets the joined value; the remaining clients stay in the list with
        // their own matches.
        exportRuleModel.getClients().get(0).setMatch(clientMatchBuilder.toString());
    }
}
