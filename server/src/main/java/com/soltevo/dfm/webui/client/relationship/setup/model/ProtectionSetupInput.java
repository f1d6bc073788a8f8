/*
 * Carries the source side of a protection setup request: the source cluster and SVM as name/id
 * pairs, the source volumes and the request type. One public constructor takes a caller's volume
 * list; the other builds a single volume entry from a VolumeSummaryDto. Both go through the
 * private constructor, which makes sure the volume list starts non-null.
 */
package com.soltevo.dfm.webui.client.relationship.setup.model;

import com.soltevo.dfm.protect.wfa.dto.WfaRequestInfo;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.relationship.ProtectionSetupVolumeInput;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;

import java.util.ArrayList;
import java.util.List;

public class ProtectionSetupInput {

    private NameIdDto sourceCluster;
    private NameIdDto sourceSvm;
    private List<ProtectionSetupVolumeInput> sourceVolumes;
    private WfaRequestInfo requestType;

    private ProtectionSetupInput(NameIdDto sourceCluster, NameIdDto sourceSvm, WfaRequestInfo requestType) {
        this.sourceCluster = sourceCluster;
        this.sourceSvm = sourceSvm;
        // A fresh list, so sourceVolumes is non-null after construction even when no volumes are
        // passed in.
        sourceVolumes = new ArrayList<ProtectionSetupVolumeInput>();
        this.requestType = requestType;
    }

    public ProtectionSetupInput(NameIdDto sourceCluster, NameIdDto sourceSvm, WfaRequestInfo requestType,
                                List<ProtectionSetupVolumeInput> selectedVolumes) {
        this(sourceCluster, sourceSvm, requestType);
        // A null or empty selection keeps the fresh list. A non-empty one is stored by reference,
        // not copied, so the caller and this object share it.
        if(selectedVolumes != null && !selectedVolumes.isEmpty()) {
            sourceVolumes = selectedVolumes;
        }

    }

    public ProtectionSetupInput(VolumeSummaryDto summaryDto, WfaRequestInfo requestType) {
        // The cluster and SVM pairs are built from the summary's cluster and vserver. The volume's
        // object id, name, actual size, used bytes, type and ONTAP version become the single entry
        // of sourceVolumes.
        this(new NameIdDto(summaryDto.getCluster().getObjectId(), summaryDto.getCluster().getName()),
                new NameIdDto(summaryDto.getVserver().getObjectId(), summaryDto.getVserver().getName()), requestType);
        sourceVolumes.add(new ProtectionSetupVolumeInput(summaryDto.getObjectId(), summaryDto.getName(),
                summaryDto.getDfBytesActualSize(), summaryDto.getDfBytesUsed(), summaryDto.getVolTypeEnum(),
                summaryDto.getOntapVersion()));
    }

    public NameIdDto getSourceCluster() {
        return sourceCluster;
    }

    public void setSourceCluster(NameIdDto sourceCluster) {
        this.sourceCluster = sourceCluster;
    }

    public NameIdDto getSourceSvm() {
        return sourceSvm;
    }

    public void setSourceSvm(NameIdDto sourceSvm) {
        this.sourceSvm = sourceSvm;
    }

    public List<ProtectionSetupVolumeInput> getSourceVolumes() {
        return sourceVolumes;
    }

    public void setSourceVolumes(List<ProtectionSetupVolumeInput> sourceVolumes) {
        this.sourceVolumes = sourceVolumes;
    }

    public WfaRequestInfo getRequestType() {
        return requestType;
    }

    public void setRequestType(WfaRequestInfo requestType) {
        this.requestType = requestType;
    }
}
