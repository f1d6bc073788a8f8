/*
 * Maps a SnapMirror policy creation input to userInputEntry elements. It first checks the input
 * type and that the relationship type is data protection or vault. It then writes cluster, vserver
 * and policy name unconditionally, followed by comment, transfer priority, restart and
 * ignore-atime, each only when set. All policy rules are packed into a single SnapMirrorPolicyRule
 * entry: each rule's fields are joined by "~" and the rules are joined by ",". When there are no
 * rules, that entry is omitted. Like the other mappers, it stores a localized info message on the
 * input and hands out one shared instance.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.CreateSnapMirrorPolicyAndRuleRequest;
import com.soltevo.dfm.protect.wfa.dto.WfaCreateSnapMirrorPolicyAndRulesInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorPolicyRuleInfo;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;

import org.springframework.util.Assert;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CreateSnapMirrorPolicyAndRuleInputMapper extends AbstractWorkflowInputMapper {

    /**
     * Null until the first getInstance call creates the single shared mapper.
     */
    private static CreateSnapMirrorPolicyAndRuleInputMapper mapperInstance = null;

    private CreateSnapMirrorPolicyAndRuleInputMapper(){
        super();
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized CreateSnapMirrorPolicyAndRuleInputMapper getInstance() {
        if (mapperInstance == null) {
            mapperInstance = new CreateSnapMirrorPolicyAndRuleInputMapper();
        }

        return mapperInstance;
    }

    @Override
    WfaRequestType getMapperType() {
        return WfaRequestType.CREATE_SNAPMIRROR_POLICY;
    }

    @Override
    public AbstractWorkflowJobRequest getWorkflowJobRequest() {
        return new CreateSnapMirrorPolicyAndRuleRequest();
    }

    @Override
    void addWorkflowInputs(Document document, Element userInputValuesElement, WfaWorkflowMapperInput workflowInput) {
        // Rejects any input that is not a WfaCreateSnapMirrorPolicyAndRulesInput or a subclass
        // with IllegalArgumentException, before the cast.
        Assert.isTrue(WfaCreateSnapMirrorPolicyAndRulesInput.class.isAssignableFrom(workflowInput.getClass()),
                "workflow input should be of type CreateSnapMirrorPolicyAndRuleInputMapper");

        WfaCreateSnapMirrorPolicyAndRulesInput mapperInput = (WfaCreateSnapMirrorPolicyAndRulesInput) workflowInput;

        // The message arguments are request name, cluster name and vserver name. It is set before
        // the relationship-type check, so it is stored even when that check fails.
        mapperInput.setInfoMessage(MsgKey.WFA_CREATE_SNAPMIRROR_POLICY_AND_RULE_WORKFLOW_INFO
                .localize(mapperInput.getWfaRequestInfo().getName(),
                        mapperInput.getClusterName(), mapperInput.getVserverName()));

        // Any other relationship type, null included, fails with IllegalArgumentException before
        // any element is appended.
        Assert.isTrue(mapperInput.getRelationshipType() == SnapMirrorRelationshipType.DATA_PROTECTION
                || mapperInput.getRelationshipType() == SnapMirrorRelationshipType.VAULT, "illegal relationshipType, " +
                "valid values are 'data_protection' or 'vault'.");

        // Add cluster name
        Element clusterInputEntry = document.createElement("userInputEntry");
        clusterInputEntry.setAttribute("key", "ClusterName");
        clusterInputEntry.setAttribute("value", mapperInput.getClusterName());
        userInputValuesElement.appendChild(clusterInputEntry);

        // Add vserver name
        Element vserverInputEntry = document.createElement("userInputEntry");
        vserverInputEntry.setAttribute("key", "VserverName");
        vserverInputEntry.setAttribute("value", mapperInput.getVserverName());
        userInputValuesElement.appendChild(vserverInputEntry);

        // Add policy name
        Element policyNameInputEntry = document.createElement("userInputEntry");
        policyNameInputEntry.setAttribute("key", "SnapMirrorPolicyName");
        policyNameInputEntry.setAttribute("value", mapperInput.getPolicyName());
        userInputValuesElement.appendChild(policyNameInputEntry);

        // Add policy comments
        if (mapperInput.getPolicyComments() != null) {
            Element commentsInputEntry = document.createElement("userInputEntry");
            commentsInputEntry.setAttribute("key", "SnapMirrorPolicyComment");
            commentsInputEntry.setAttribute("value", mapperInput.getPolicyComments());
            userInputValuesElement.appendChild(commentsInputEntry);
        }

        // Add Transfer Priority
        if (mapperInput.getTransferPriority() != null) {
            Element transferPriorityInputEntry = document.createElement("userInputEntry");
            transferPriorityInputEntry.setAttribute("key", "SnapMirrorPolicyTransferPriority");
            // Priority is sent in the form given by toOntapValue, not by toString.
            transferPriorityInputEntry.setAttribute("value", mapperInput.getTransferPriority().toOntapValue());
            userInputValuesElement.appendChild(transferPriorityInputEntry);
        }

        // Add restart
        if (mapperInput.getRestart() != null) {
            Element restartInputEntry = document.createElement("userInputEntry");
            restartInputEntry.setAttribute("key", "SnapMirrorPolicyRestart");
            restartInputEntry.setAttribute("value", mapperInput.getRestart().getValue());
            userInputValuesElement.appendChild(restartInputEntry);
        }

        // Add ignore atime
        if (mapperInput.isIgnoreATime() != null) {
            Element aTimeNameInputEntry = document.createElement("userInputEntry");
            aTimeNameInputEntry.setAttribute("key", "SnapMirrorPolicyIgnoreAtime");
            // The value is a Boolean object, which is why it is null-checked above; toString gives
            // "true" or "false".
            aTimeNameInputEntry.setAttribute("value", mapperInput.isIgnoreATime().toString());
            userInputValuesElement.appendChild(aTimeNameInputEntry);
        }

        // With no rules, the SnapMirrorPolicyRule entry is left out and the method ends here.
        if (CollectionUtils.isEmpty(mapperInput.getRuleInfos())) {
            // No rules to add
            return;
        }

        // Add SnapMirror Policy rules
        StringBuilder rulesInput = new StringBuilder();
        // Don't need to append "," for first rule.
        int rulesCount = 1;

        for (WfaSnapMirrorPolicyRuleInfo rule: mapperInput.getRuleInfos()) {
            StringBuilder ruleInput = new StringBuilder();
            // The count is compared before it is incremented. The first rule sees 1 and gets no
            // comma, and every later rule gets a leading comma.
            if (rulesCount++ > 1) {
                ruleInput.append(",");
            }

            // Retention count and label are always present. For example, count 7 and label daily
            // give "7~daily".
            ruleInput.append(String.valueOf(rule.getRetentionCount())).append("~").append(rule.getLabel());

            // The warning threshold is appended only inside the preserve branch, so a threshold
            // without preserve is dropped. For example, rules (7, daily) and (4, weekly) give
            // "7~daily,4~weekly".
            if (rule.getPreserve() != null) {
                ruleInput.append("~").append(rule.getPreserve());

                if (rule.getWarningThreshold() != null) {
                    ruleInput.append("~").append(String.valueOf(rule.getWarningThreshold()));
                }
            }

            rulesInput.append(ruleInput);
        }

        // The rules go out as one entry holding the whole joined string, not as one entry per
        // rule.
        Element rulesInputEntry = document.createElement("userInputEntry");
        rulesInputEntry.setAttribute("key", "SnapMirrorPolicyRule");
        rulesInputEntry.setAttribute("value", rulesInput.toString());
        userInputValuesElement.appendChild(rulesInputEntry);
    }
}
