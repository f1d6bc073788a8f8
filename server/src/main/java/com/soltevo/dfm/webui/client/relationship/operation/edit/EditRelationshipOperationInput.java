/*
 * Holds the state of an edit to one or more SnapMirror relationships. This covers the volumes
 * involved, the destination cluster and SVM, the relationship's original policy, schedule and
 * transfer rate, and the values the user picks. Both the public constructor (one volume) and the
 * static factory (a list of relationship rows) build the workflow inputs with the modify request
 * type. The three edit setters compare against the original values and store null when nothing
 * changed, so the originals must be set first. isInputChanged and getWfaWorkflowInputs then see
 * only the changed values, and the latter writes them into every workflow input.
 */
package com.soltevo.dfm.webui.client.relationship.operation.edit;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.protect.wfa.dto.WfaRelationshipModifyExtraInfo;
import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipModifyInput;
import com.soltevo.dfm.protect.wfa.dto.WfaSnapMirrorRelationshipOperationInput;
import com.soltevo.dfm.webui.client.relationship.ProtectionOperationUIUtil;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.relationship.volume.VolumeRelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

import java.util.List;

public class EditRelationshipOperationInput {
    /**
     * One workflow input per relationship; getWfaWorkflowInputs fills in their modify extra info
     * each time before returning them.
     */
    private List<WfaSnapMirrorRelationshipOperationInput> wfaWorkflowInputs;
    private WfaRequestInfo requestType;
    private SnapMirrorRelationshipType relationshipType;
    private ManagedObjectReferenceDto destinationCluster;
    private ManagedObjectReferenceDto destinationSvm;

    /**
     * Edited values, where null means unchanged from the matching original field, as decided by
     * the setters below.
     */
    private String snapMirrorPolicy;
    private String relationshipSchedule;
    private Long maxTransferRate;

    /**
     * Values the relationship had before editing; they are the baseline the edit setters compare
     * against.
     */
    private String originalSnapMirrorPolicy;
    private String originalRelationshipSchedule;
    private Long originalMaxTransferRate;

    /**
     * Both lists hold id and name pairs. sourceVolumes can be shorter than destinationVolumes
     * because missing sources are skipped, so positions in the two lists need not line up.
     */
    private List<NameIdDto> destinationVolumes;
    private List<NameIdDto> sourceVolumes;

    /**
     * Used only by the static factory, which fills the fields through setters afterwards.
     */
    private EditRelationshipOperationInput() {
    }

    /**
     * Builds the input for a single destination volume. The source list is empty rather than null
     * when the volume has no SnapMirror source, so callers can iterate it. Relationship type,
     * cluster and SVM are not set here and stay null.
     */
    public EditRelationshipOperationInput(VolumeSummaryDto volumeDto) {
        destinationVolumes = Lists.newArrayList(new NameIdDto(volumeDto.getId(), volumeDto.getName()));
        if (volumeDto.getSnapMirrorSourceVolume() != null) {
            sourceVolumes = Lists.newArrayList(new NameIdDto(volumeDto.getSnapMirrorSourceVolume().getId(), volumeDto.getSnapMirrorSourceVolume().getName()));
        }
        else {
            sourceVolumes = Lists.newArrayList();
        }
        // The request type is assigned before the workflow input is built because it is passed
        // into that call.
        requestType = WfaRequestInfo.MODIFY_SNAPMIRROR_RELATIONSHIP;
        this.wfaWorkflowInputs = Lists.newArrayList(ProtectionOperationUIUtil.createRelationshipOperationInput(volumeDto, requestType));
    }

    /**
     * Builds one input covering several relationships. The list must be non-empty, since get(0)
     * throws on an empty list. Relationship type, destination cluster and SVM come from the first
     * row only, and later rows are not consulted for them.
     */
    public static EditRelationshipOperationInput createEditRelationshipOperationInput(List<VolumeRelationshipLiveListDto> relationshipDtos) {

        EditRelationshipOperationInput returnInput = new EditRelationshipOperationInput();

        List<NameIdDto> destinationVolumes = Lists.newArrayList();
        List<NameIdDto> sourceVolumes = Lists.newArrayList();
        for (VolumeRelationshipLiveListDto dto : relationshipDtos) {
            destinationVolumes.add(new NameIdDto(dto.getDestinationVolume().getId(), dto.getDestinationVolume().getName()));
            // A row without a source volume still adds its destination entry but no source entry.
            if (dto.getSourceVolume() != null) {
                sourceVolumes.add(new NameIdDto(dto.getSourceVolume().getId(), dto.getSourceVolume().getName()));
            }
        }

        returnInput.setSourceVolumes(sourceVolumes);
        returnInput.setDestinationVolumes(destinationVolumes);

        WfaRequestInfo requestType = WfaRequestInfo.MODIFY_SNAPMIRROR_RELATIONSHIP;
        returnInput.setRequestType(requestType);
        List<WfaSnapMirrorRelationshipOperationInput> wfaWorkflowInputs = ProtectionOperationUIUtil.createRelationshipOperationInputs(relationshipDtos, requestType);
        returnInput.setWfaWorkflowInputs(wfaWorkflowInputs);

        VolumeRelationshipLiveListDto firstDto = relationshipDtos.get(0);
        returnInput.setRelationshipType(firstDto.getRelationshipType());
        returnInput.setDestinationCluster(firstDto.getDestinationCluster());
        returnInput.setDestinationSvm(firstDto.getDestinationVserver());

        return returnInput;
    }

    /**
     * Each call overwrites every input's extra info with the current edited values, so fields left
     * unchanged go out as null. The cast requires each input's relationship input to be a
     * WfaSnapMirrorRelationshipModifyInput; any other type throws ClassCastException.
     */
    public List<WfaSnapMirrorRelationshipOperationInput> getWfaWorkflowInputs() {
        for (WfaSnapMirrorRelationshipOperationInput wfaWorkflowInput : wfaWorkflowInputs) {
            WfaSnapMirrorRelationshipModifyInput relationshipModifyInput = (WfaSnapMirrorRelationshipModifyInput) wfaWorkflowInput.getRelationshipInput();
            relationshipModifyInput.setRelationModifyExtraInfo(new WfaRelationshipModifyExtraInfo(snapMirrorPolicy, relationshipSchedule, maxTransferRate));
        }
        return wfaWorkflowInputs;
    }

    public WfaRequestInfo getRequestType() {
        return requestType;
    }

    public void setRequestType(WfaRequestInfo requestType) {
        this.requestType = requestType;
    }

    public SnapMirrorRelationshipType getRelationshipType() {
        return relationshipType;
    }

    public void setRelationshipType(SnapMirrorRelationshipType relationshipType) {
        this.relationshipType = relationshipType;
    }

    public ManagedObjectReferenceDto getDestinationCluster() {
        return destinationCluster;
    }

    public void setDestinationCluster(ManagedObjectReferenceDto destinationCluster) {
        this.destinationCluster = destinationCluster;
    }

    public ManagedObjectReferenceDto getDestinationSvm() {
        return destinationSvm;
    }

    public void setDestinationSvm(ManagedObjectReferenceDto destinationSvm) {
        this.destinationSvm = destinationSvm;
    }

    public String getSnapMirrorPolicy() {
        return snapMirrorPolicy;
    }

    /**
     * Stores null when the new policy equals the original, or when both are null or empty. Example
     * with original "P1": "P1" gives null, "P2" gives "P2", null gives null, and "" is kept as ""
     * and counts as a change. With original null, both null and "" give null.
     */
    public void setSnapMirrorPolicy(String snapMirrorPolicy) {
        if ((snapMirrorPolicy != null && snapMirrorPolicy.equals(originalSnapMirrorPolicy))
                || (Strings.isNullOrEmpty(originalSnapMirrorPolicy) && Strings.isNullOrEmpty(snapMirrorPolicy))) {
            this.snapMirrorPolicy = null;
        }
        else {
            this.snapMirrorPolicy = snapMirrorPolicy;
        }
    }

    public String getRelationshipSchedule() {
        return relationshipSchedule;
    }

    /**
     * Same rule as setSnapMirrorPolicy, applied to the schedule. Call
     * setOriginalRelationshipSchedule first, or every non-empty value counts as a change.
     */
    public void setRelationshipSchedule(String relationshipSchedule) {
        if ((relationshipSchedule != null && relationshipSchedule.equals(originalRelationshipSchedule))
                || (Strings.isNullOrEmpty(originalRelationshipSchedule) && Strings.isNullOrEmpty(relationshipSchedule))) {
            this.relationshipSchedule = null;
        }
        else {
            this.relationshipSchedule = relationshipSchedule;
        }
    }

    public Long getMaxTransferRate() {
        return maxTransferRate;
    }

    /**
     * Stores null only when the rate equals the original by Long.equals. Example with original
     * 100: 100 gives null, 200 gives 200, null gives null. There is no empty-string case here, so
     * a null original with any non-null rate counts as a change.
     */
    public void setMaxTransferRate(Long maxTransferRate) {
        if (maxTransferRate != null && maxTransferRate.equals(originalMaxTransferRate)) {
            this.maxTransferRate = null;
        }
        else {
            this.maxTransferRate = maxTransferRate;
        }
    }

    public String getOriginalSnapMirrorPolicy() {
        return originalSnapMirrorPolicy;
    }

    /**
     * Must be called before setSnapMirrorPolicy, because a value already stored is not rechecked
     * against a later original.
     */
    public void setOriginalSnapMirrorPolicy(String originalSnapMirrorPolicy) {
        this.originalSnapMirrorPolicy = originalSnapMirrorPolicy;
    }

    public String getOriginalRelationshipSchedule() {
        return originalRelationshipSchedule;
    }

    public void setOriginalRelationshipSchedule(String originalRelationshipSchedule) {
        this.originalRelationshipSchedule = originalRelationshipSchedule;
    }

    public Long getOriginalMaxTransferRate() {
        return originalMaxTransferRate;
    }

    public void setOriginalMaxTransferRate(Long originalMaxTransferRate) {
        this.originalMaxTransferRate = originalMaxTransferRate;
    }

    /**
     * True when any edited value survived its setter, meaning at least one differs from its
     * original.
     */
    public boolean isInputChanged() {
        return (snapMirrorPolicy != null || relationshipSchedule != null || maxTransferRate != null);
    }

    public List<NameIdDto> getDestinationVolumes() {
        return destinationVolumes;
    }

    public List<NameIdDto> getSourceVolumes() {
        return sourceVolumes;
    }

    public void setWfaWorkflowInputs(List<WfaSnapMirrorRelationshipOperationInput> wfaWorkflowInputs) {
        this.wfaWorkflowInputs = wfaWorkflowInputs;
    }

    public void setDestinationVolumes(List<NameIdDto> destinationVolumes) {
        this.destinationVolumes = destinationVolumes;
    }

    public void setSourceVolumes(List<NameIdDto> sourceVolumes) {
        this.sourceVolumes = sourceVolumes;
    }
}
