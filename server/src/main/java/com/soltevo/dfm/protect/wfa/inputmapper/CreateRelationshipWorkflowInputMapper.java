/*
 * Turns a relationship-creation input into a flat sequence of userInputEntry elements. The
 * source's cluster, vserver, volume and optional snapshot are written first under the Primary
 * prefix; then each destination is written under the Mirror prefix, recursing into its next
 * destinations so that a cascade comes out depth-first. Key names come from
 * WfaTopologyNodeInputKeyNames. Because every destination uses the same Mirror prefix, several or
 * cascaded destinations repeat the same keys and are told apart only by their order in the
 * document. The destination's relationship type picks its space options: a mirror gets only the
 * space guarantee, while a vault also gets autogrow, autosize mode, dedupe and compression.
 */
package com.soltevo.dfm.protect.wfa.inputmapper;

import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.wfa.AbstractWorkflowJobRequest;
import com.soltevo.dfm.protect.wfa.ProtectRelationshipWorkflowRequest;
import com.soltevo.dfm.protect.wfa.dto.RelationshipDestinationSettings;
import com.soltevo.dfm.protect.wfa.dto.WfaCreateRelationshipWorkflowInput;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestType;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorDestinationInfo;
import com.soltevo.dfm.protect.wfa.dto.WfaWorkflowMapperInput;

import org.springframework.util.Assert;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class CreateRelationshipWorkflowInputMapper extends AbstractWorkflowInputMapper {

    /**
     * Null until the first getInstance call creates the single shared mapper.
     */
    private static CreateRelationshipWorkflowInputMapper mapperInstance = null;

    private CreateRelationshipWorkflowInputMapper() {
        super();
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized CreateRelationshipWorkflowInputMapper getInstance() {
        if (mapperInstance == null) {
            mapperInstance = new CreateRelationshipWorkflowInputMapper();
        }
        return mapperInstance;
    }

    @Override
    WfaRequestType getMapperType() {
        return WfaRequestType.PROTECTION_RELATIONSHIP_WORKFLOW;
    }

    @Override
    void addWorkflowInputs(Document document, Element userInputValuesElement,
                           WfaWorkflowMapperInput workflowInput) {
        // Rejects any input that is not a WfaCreateRelationshipWorkflowInput or a subclass with
        // IllegalArgumentException, before the cast.
        Assert.isTrue(WfaCreateRelationshipWorkflowInput.class.isAssignableFrom(workflowInput.getClass()),
                "workflow input should be of type CreateSnapMirrorWorkflowInput");

        WfaCreateRelationshipWorkflowInput mapperInput = (WfaCreateRelationshipWorkflowInput) workflowInput;
        // The message arguments are, in order: request name, source vserver, source volume and
        // source cluster. The message is stored on the input itself.
        mapperInput.setInfoMessage(MsgKey.WFA_CREATE_RELATIONSHIP_WORKFLOW_INFO.localize(mapperInput.getWfaRequestInfo().getName(),
                mapperInput.getSourceVserver(), mapperInput.getSourceVolume(),
                mapperInput.getSourceCluster()));

        // add source details first
        addPrimaryWorkflowInputs(document, userInputValuesElement, mapperInput);

        // Top-level destinations are written in list order, each followed by its whole cascade,
        // after all of the Primary entries.
        for (WfaSnapMirrorDestinationInfo destinationNodeInfo : mapperInput.getDestinations()) {
            addDestinationWorkflowInputs(document, userInputValuesElement, destinationNodeInfo);
        }
    }

    /**
     * Always writes PrimaryClusterName, PrimaryVserverName and PrimaryVolumeName. The source has
     * no aggregate, policy or schedule entry.
     */
    private void addPrimaryWorkflowInputs(Document document, Element inputElement,
                                          WfaCreateRelationshipWorkflowInput sourceInputValues) {

        WfaTopologyNodeInputKeyNames sourceInputKeys = new WfaTopologyNodeInputKeyNames("Primary");

        Element clusterInputEntry = document.createElement("userInputEntry");
        clusterInputEntry.setAttribute("key", sourceInputKeys.getClusterKey());
        clusterInputEntry.setAttribute("value", sourceInputValues.getSourceCluster());
        inputElement.appendChild(clusterInputEntry);

        Element vserverInputEntry = document.createElement("userInputEntry");
        vserverInputEntry.setAttribute("key", sourceInputKeys.getVserverKey());
        vserverInputEntry.setAttribute("value", sourceInputValues.getSourceVserver());
        inputElement.appendChild(vserverInputEntry);

        Element volumeInputEntry = document.createElement("userInputEntry");
        volumeInputEntry.setAttribute("key", sourceInputKeys.getVolumeKey());
        volumeInputEntry.setAttribute("value", sourceInputValues.getSourceVolume());
        inputElement.appendChild(volumeInputEntry);

        // SourceSnapshot carries no Primary prefix and is written only when a snapshot name is
        // set.
        if (sourceInputValues.getSourceSnapshotName() != null) {
            Element sourceSnapshotInputEntry = document.createElement("userInputEntry");
            sourceSnapshotInputEntry.setAttribute("key", "SourceSnapshot");
            sourceSnapshotInputEntry.setAttribute("value", sourceInputValues.getSourceSnapshotName());
            inputElement.appendChild(sourceSnapshotInputEntry);
        }
    }

    /**
     * Writes one destination's entries and then calls itself for each next destination. For
     * destination A with next destination B, A's entries come first and then B's. Each recursion
     * level goes one step deeper into the cascade.
     */
    private void addDestinationWorkflowInputs(Document document,
                                              Element inputElement, WfaSnapMirrorDestinationInfo destinationInputValues) {

        // Every destination, cascaded or not, gets Mirror-prefixed keys, for example
        // MirrorClusterName and MirrorAggregateName.
        WfaTopologyNodeInputKeyNames destinationInputKeys = new WfaTopologyNodeInputKeyNames("Mirror");

        Element clusterInputEntry = document.createElement("userInputEntry");
        clusterInputEntry.setAttribute("key", destinationInputKeys.getClusterKey());
        clusterInputEntry.setAttribute("value", destinationInputValues.getDestinationCluster());
        inputElement.appendChild(clusterInputEntry);

        Element vserverInputEntry = document.createElement("userInputEntry");
        vserverInputEntry.setAttribute("key", destinationInputKeys.getVserverKey());
        vserverInputEntry.setAttribute("value", destinationInputValues.getDestinationVserver());
        inputElement.appendChild(vserverInputEntry);

        Element aggrInputEntry = document.createElement("userInputEntry");
        aggrInputEntry.setAttribute("key", destinationInputKeys.getAggrKey());
        aggrInputEntry.setAttribute("value", destinationInputValues.getDestinationAggr());
        inputElement.appendChild(aggrInputEntry);

        Element volumeInputEntry = document.createElement("userInputEntry");
        volumeInputEntry.setAttribute("key", destinationInputKeys.getVolumeKey());
        // The volume name is passed through exactly as given.
        String destinationVolName = destinationInputValues.getDestinationVolume();
        volumeInputEntry.setAttribute("value", destinationVolName);
        inputElement.appendChild(volumeInputEntry);

        // adding any filer (destination) specific space efficiency option here
        RelationshipDestinationSettings settings = destinationInputValues.getDestinationSettings();
        // With no settings, no space entries are written. With settings present, a relationship
        // type other than DATA_PROTECTION or VAULT also writes none.
        if (settings != null) {
            if (destinationInputValues.getRelationshipType() == SnapMirrorRelationshipType.DATA_PROTECTION) {
                addSpaceEfficiencyOptionsForMirror(document, inputElement, settings, destinationInputKeys);
            } else if (destinationInputValues.getRelationshipType() == SnapMirrorRelationshipType.VAULT) {
                addSpaceEfficiencyOptionsForVault(document, inputElement, settings, destinationInputKeys);
            }
        }

        // add snapmirror policy
        if (destinationInputValues.getSnapMirrorPolicy() != null) {
            // The key becomes MirrorPolicyName, and the entry is written only when a policy is
            // set.
            Element policyInputEntry = document.createElement("userInputEntry");
            policyInputEntry.setAttribute("key", destinationInputKeys.getPolicyKey());
            policyInputEntry.setAttribute("value", destinationInputValues.getSnapMirrorPolicy());
            inputElement.appendChild(policyInputEntry);
        }

        // add snapmirror schedule
        if (destinationInputValues.getSnapMirrorSchedule() != null) {
            // The key becomes MirrorScheduleName, and the entry is written only when a schedule is
            // set.
            Element scheduleInputEntry = document.createElement("userInputEntry");
            scheduleInputEntry.setAttribute("key", destinationInputKeys.getScheduleKey());
            scheduleInputEntry.setAttribute("value", destinationInputValues.getSnapMirrorSchedule());
            inputElement.appendChild(scheduleInputEntry);
        }

        // add throttle and qos info if any
        addThrottleAndQoS(document, inputElement, destinationInputValues);

        // also map any cascading destinations
        for (WfaSnapMirrorDestinationInfo cascadedDestinationInputValues : destinationInputValues.getNextDestinations()) {
            // Throttle and QoS entries are written before this loop, so a destination's own
            // entries stay together ahead of its cascaded children.
            addDestinationWorkflowInputs(document, inputElement, cascadedDestinationInputValues);
        }
    }

    /**
     * For a data-protection destination, only the space guarantee is written, for example under
     * MirrorSpaceGuarantee, and only when it is set.
     */
    private void addSpaceEfficiencyOptionsForMirror(Document document, Element inputElement,
                                                    RelationshipDestinationSettings options, WfaTopologyNodeInputKeyNames destinationInputKeys) {

        if (options.getSpaceGuaranteeType() != null) {
            Element spaceGuaranteeInputEntry = document.createElement("userInputEntry");
            spaceGuaranteeInputEntry.setAttribute("key", destinationInputKeys.getSpaceGuaranteeKey());
            spaceGuaranteeInputEntry.setAttribute("value", options.getSpaceGuaranteeType().getValue());
            inputElement.appendChild(spaceGuaranteeInputEntry);
        }
    }

    /**
     * For a vault destination, the space guarantee is optional, the autogrow pair depends on the
     * autogrow flag, and autosize mode, dedupe and compression are always written.
     */
    private void addSpaceEfficiencyOptionsForVault(Document document, Element inputElement,
                                                   RelationshipDestinationSettings options, WfaTopologyNodeInputKeyNames destinationInputKeys) {

        if (options.getSpaceGuaranteeType() != null) {
            Element spaceGuaranteeInputEntry = document.createElement("userInputEntry");
            spaceGuaranteeInputEntry.setAttribute("key", destinationInputKeys.getSpaceGuaranteeKey());
            spaceGuaranteeInputEntry.setAttribute("value", options.getSpaceGuaranteeType().getValue());
            inputElement.appendChild(spaceGuaranteeInputEntry);
        }

        // When autogrow is off, neither AutoIncrementSize nor MaxAutoSize is written.
        if (options.isAutogrowEnabled()) {
            // an increment size of 0 is sent as 1
            Element autoIncrementSizeInputEntry = document.createElement("userInputEntry");
            autoIncrementSizeInputEntry.setAttribute("key", destinationInputKeys.getAutoIncrementSizeKey());
            // Only an exact zero is replaced. Any other value, negative included, is sent as its
            // decimal string, for example 500 becomes "500".
            long autogrowIncrementSize = (options.getAutogrowIncrementSize() == 0 ? 1 : options.getAutogrowIncrementSize());
            autoIncrementSizeInputEntry.setAttribute("value", String.valueOf(autogrowIncrementSize));
            inputElement.appendChild(autoIncrementSizeInputEntry);

            Element maxAutoSizeInputEntry = document.createElement("userInputEntry");
            maxAutoSizeInputEntry.setAttribute("key", destinationInputKeys.getMaxAutoSizeKey());
            // The maximum size is sent as given, with no adjustment.
            maxAutoSizeInputEntry.setAttribute("value", String.valueOf(options.getAutogrowMaxSize()));
            inputElement.appendChild(maxAutoSizeInputEntry);
        }

        // This key and the dedupe and compression keys carry no node prefix, so every vault
        // destination in a cascade writes the same key names.
        Element autoSizeModeInputEntry = document.createElement("userInputEntry");
        autoSizeModeInputEntry.setAttribute("key", destinationInputKeys.getAutoSizeModeKey());
        autoSizeModeInputEntry.setAttribute("value", options.getAutoSizeMode().getValue());
        inputElement.appendChild(autoSizeModeInputEntry);

        Element dedupeInputEntry = document.createElement("userInputEntry");
        dedupeInputEntry.setAttribute("key", destinationInputKeys.getDedupeKey());
        // String.valueOf on the boolean gives "true" or "false".
        dedupeInputEntry.setAttribute("value", String.valueOf(options.isDedupeEnabled()));
        inputElement.appendChild(dedupeInputEntry);

        Element compressionInputEntry = document.createElement("userInputEntry");
        compressionInputEntry.setAttribute("key", destinationInputKeys.getCompressionKey());
        // Inline takes precedence: with both flags set the value is "inline", with only background
        // set it is "background", and with neither set it is "disabled".
        if (options.isInlineCompressionEnabled()) {
            compressionInputEntry.setAttribute("value", "inline");
        } else if (options.isBackgroundCompressionEnabled()) {
            compressionInputEntry.setAttribute("value", "background");
        } else {
            compressionInputEntry.setAttribute("value", "disabled");
        }
        inputElement.appendChild(compressionInputEntry);
    }

    /**
     * Writes the unprefixed keys TransferPriority and MaxTransferRate, each only when its value is
     * non-null.
     */
    private void addThrottleAndQoS(Document document, Element parent,
                                   WfaSnapMirrorDestinationInfo destinationInputValues) {
        if (destinationInputValues.getTransferPriority() != null) {
            Element transferPriorityInputEntry = document.createElement("userInputEntry");
            transferPriorityInputEntry.setAttribute("key", "TransferPriority");
            // The priority's toString is lowercased using the default locale.
            transferPriorityInputEntry.setAttribute("value", destinationInputValues.getTransferPriority()
                    .toString().toLowerCase());
            parent.appendChild(transferPriorityInputEntry);
        }

        if (destinationInputValues.getMaxTransferRate() != null) {
            Element maxTransferRateInputEntry = document.createElement("userInputEntry");
            maxTransferRateInputEntry.setAttribute("key", "MaxTransferRate");
            maxTransferRateInputEntry.setAttribute("value", destinationInputValues.getMaxTransferRate().toString());
            parent.appendChild(maxTransferRateInputEntry);
        }
    }

    /**
     * Builds key names from a node prefix. The cluster, vserver, volume, aggregate, policy,
     * schedule and space-guarantee keys are prefixed, so "Mirror" gives MirrorVolumeName. The
     * compression, dedupe and autosize keys ignore the prefix.
     */
    private static class WfaTopologyNodeInputKeyNames {

        private String nodeName;

        WfaTopologyNodeInputKeyNames(String nodeName) {
            this.nodeName = nodeName;
        }

        public String getClusterKey() {
            return nodeName + "ClusterName";
        }

        public String getVserverKey() {
            return nodeName + "VserverName";
        }

        public String getVolumeKey() {
            return nodeName + "VolumeName";
        }

        public String getAggrKey() {
            return nodeName + "AggregateName";
        }

        public String getPolicyKey() {
            return nodeName + "PolicyName";
        }

        public String getScheduleKey() {
            return nodeName + "ScheduleName";
        }

        public String getSpaceGuaranteeKey() {
            return nodeName + "SpaceGuarantee";
        }

        /**
         * A fixed key that does not depend on nodeName.
         */
        public String getCompressionKey() {
            return "Compression";
        }

        public String getDedupeKey() {
            return "Dedupe";
        }

        public String getAutoIncrementSizeKey() {
            return "AutoIncrementSize";
        }

        public String getMaxAutoSizeKey() {
            return "MaxAutoSize";
        }

        public String getAutoSizeModeKey() {
            return "AutoSizeMode";
        }
    }

    @Override
    public AbstractWorkflowJobRequest getWorkflowJobRequest() {
        // Returns a new request object on every call.
        return new ProtectRelationshipWorkflowRequest();
    }
}
