/*
 * Holds one row of a live list of volume replication relationships. It adds details for each side
 * (path, node, aggregate, volume, volume type, state, style, cluster version, node count) to the
 * fields inherited from RelationshipLiveListDto, along with relationship type, transfer priority,
 * control plane, storage service name and last-transfer timing. Values go in only through setters
 * and come out through getters. Many getters carry ExportFormatter annotations that name the
 * formatter class used for that column on export. The one coupled pair of fields is
 * lastTransferEndTime and durationSinceLastTransferEndTime, and one setter writes both.
 */
package com.soltevo.dfm.webui.shared.dto.relationship.volume;

import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorTransferPriority;
import com.soltevo.dfm.entity.inventory.ontap.protection.VersionFlexibleReplication;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.OntapVersionDto;
import com.soltevo.dfm.webui.shared.dto.formatter.DerivedSnapMirrorRelationshipTypeExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.EnumExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.ManagedObjectReferenceExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.RelationshipSourceExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.SnapMirrorRelationshipTypeExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.SnapMirrorTransferPriorityExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.formatter.VolumeTypeExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.relationship.RelationshipLiveListDto;
import com.soltevo.dfm.webui.shared.dto.relationship.SnapMirrorRelationshipDto;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.nwf.shared.list.export.ExportFormatter;

import java.util.Date;

/**
 * Each field here has a same-named string constant and enum entry in
 * VolumeRelationshipLiveListDto_, so a rename must be made in both classes to stay matched.
 */
public class VolumeRelationshipLiveListDto extends RelationshipLiveListDto {

    private String destinationPath;
    private ManagedObjectReferenceDto destinationClusterNode;
    private ManagedObjectReferenceDto destinationAggregate;
    private ManagedObjectReferenceDto destinationVolume;
    private VolumeType destinationVolumeType;
    private ObjectState destinationVolumeState;
    private OntapVersionDto destinationClusterVersion;

    private String sourcePath;
    private ManagedObjectReferenceDto sourceClusterNode;
    /**
     * Both node counts are primitive ints, so they read 0 when never set and an unset count cannot
     * be told apart from a real zero; the field descriptor reports them as Integer.
     */
    private int sourceNodeCount;
    private int destinationNodeCount;

    private VolumeStyle destinationVolumeStyle;
    private VolumeStyle sourceVolumeStyle;

    private ManagedObjectReferenceDto sourceAggregate;
    private ManagedObjectReferenceDto sourceVolume;
    private VolumeType sourceVolumeType;
    private ObjectState sourceVolumeState;
    private OntapVersionDto sourceClusterVersion;

    /**
     * Stored as the raw string; getControlPlaneEnum converts it on every call, so this string is
     * the only stored control-plane state.
     */
    private String controlPlane;
    private SnapMirrorRelationshipType relationshipType;

    /**
     * Declared here, but its accessors override those of RelationshipLiveListDto, so code holding
     * the parent type reads and writes this field.
     */
    private DerivedSnapMirrorRelationshipType derivedRelationshipType;

    private Date lastTransferEndTime;
    /**
     * Milliseconds, written only as a side effect of setLastTransferEndTime; there is no separate
     * setter, so the two fields cannot drift apart through the public API.
     */
    private Long durationSinceLastTransferEndTime;

    private SnapMirrorTransferPriority transferPriority;

    private String storageServiceName;

    private VersionFlexibleReplication versionFlexibleReplication;

    private String unhealthyReason;

    /**
     * @return the destinationVolumeStyle
     */
    public VolumeStyle getDestinationVolumeStyle() {

        return destinationVolumeStyle;
    }

    /**
     * @param value the destinationVolumeStyle to set
     */
    public void setDestinationVolumeStyle(VolumeStyle value) {

        this.destinationVolumeStyle = value;
    }

    /**
     * @return the sourceVolumeStyle
     */
    public VolumeStyle getSourceVolumeStyle() {

        return sourceVolumeStyle;
    }

    /**
     * @param value the sourceVolumeStyle to set
     */
    public void setSourceVolumeStyle(VolumeStyle value) {

        this.sourceVolumeStyle = value;
    }

    public int getSourceNodeCount() {

        return sourceNodeCount;
    }

    public void setSourceNodeCount(int value) {

        this.sourceNodeCount = value;
    }

    public int getDestinationNodeCount() {

        return destinationNodeCount;
    }

    public void setDestinationNodeCount(int value) {

        this.destinationNodeCount = value;
    }

    public String getDestinationPath() {

        return destinationPath;
    }

    public void setDestinationPath(String value) {

        this.destinationPath = value;
    }

    /**
     * The destination-side reference getters use ManagedObjectReferenceExportFieldFormatter, while
     * their source-side counterparts below use RelationshipSourceExportFieldFormatter instead.
     */
    @ExportFormatter(formatterClass = ManagedObjectReferenceExportFieldFormatter.class)
    public ManagedObjectReferenceDto getDestinationClusterNode() {

        return destinationClusterNode;
    }

    public void setDestinationClusterNode(ManagedObjectReferenceDto value) {

        this.destinationClusterNode = value;
    }

    @ExportFormatter(formatterClass = ManagedObjectReferenceExportFieldFormatter.class)
    public ManagedObjectReferenceDto getDestinationAggregate() {

        return destinationAggregate;
    }

    public void setDestinationAggregate(ManagedObjectReferenceDto value) {

        this.destinationAggregate = value;
    }

    @ExportFormatter(formatterClass = ManagedObjectReferenceExportFieldFormatter.class)
    public ManagedObjectReferenceDto getDestinationVolume() {

        return destinationVolume;
    }

    public void setDestinationVolume(ManagedObjectReferenceDto value) {

        this.destinationVolume = value;
    }

    @ExportFormatter(formatterClass = VolumeTypeExportFieldFormatter.class)
    public VolumeType getDestinationVolumeType() {

        return destinationVolumeType;
    }

    public void setDestinationVolumeType(VolumeType value) {

        this.destinationVolumeType = value;
    }

    public ObjectState getDestinationVolumeState() {

        return destinationVolumeState;
    }

    public void setDestinationVolumeState(ObjectState value) {

        this.destinationVolumeState = value;
    }

    public OntapVersionDto getDestinationClusterVersion() {

        return destinationClusterVersion;
    }

    public void setDestinationClusterVersion(OntapVersionDto value) {

        this.destinationClusterVersion = value;
    }

    /**
     * sourcePath is a String yet shares RelationshipSourceExportFieldFormatter with the source
     * reference getters, so that formatter receives both String and ManagedObjectReferenceDto
     * values.
     */
    @ExportFormatter(formatterClass = RelationshipSourceExportFieldFormatter.class)
    public String getSourcePath() {

        return sourcePath;
    }

    public void setSourcePath(String value) {

        this.sourcePath = value;
    }

    @ExportFormatter(formatterClass = RelationshipSourceExportFieldFormatter.class)
    public ManagedObjectReferenceDto getSourceClusterNode() {

        return sourceClusterNode;
    }

    public void setSourceClusterNode(ManagedObjectReferenceDto value) {

        this.sourceClusterNode = value;
    }

    @ExportFormatter(formatterClass = RelationshipSourceExportFieldFormatter.class)
    public ManagedObjectReferenceDto getSourceAggregate() {

        return sourceAggregate;
    }

    public void setSourceAggregate(ManagedObjectReferenceDto value) {

        this.sourceAggregate = value;
    }

    @ExportFormatter(formatterClass = RelationshipSourceExportFieldFormatter.class)
    public ManagedObjectReferenceDto getSourceVolume() {

        return sourceVolume;
    }

    public void setSourceVolume(ManagedObjectReferenceDto value) {

        this.sourceVolume = value;
    }

    /**
     * Unlike the other source getters, the source volume type uses the same
     * VolumeTypeExportFieldFormatter as the destination side.
     */
    @ExportFormatter(formatterClass = VolumeTypeExportFieldFormatter.class)
    public VolumeType getSourceVolumeType() {

        return sourceVolumeType;
    }

    public void setSourceVolumeType(VolumeType value) {

        this.sourceVolumeType = value;
    }

    public ObjectState getSourceVolumeState() {

        return sourceVolumeState;
    }

    public void setSourceVolumeState(ObjectState value) {

        this.sourceVolumeState = value;
    }

    public OntapVersionDto getSourceClusterVersion() {

        return sourceClusterVersion;
    }

    public void setSourceClusterVersion(OntapVersionDto value) {

        this.sourceClusterVersion = value;
    }

    /**
     * No field backs this value; it is recomputed from controlPlane through fromValue on each
     * call, so a later setControlPlane changes what this returns.
     */
    public SnapMirrorRelationshipDto.RelationshipControlPlane getControlPlaneEnum() {

        return SnapMirrorRelationshipDto.RelationshipControlPlane.fromValue(controlPlane);
    }

    public String getControlPlane() {

        return controlPlane;
    }

    public void setControlPlane(String value) {

        this.controlPlane = value;
    }

    @ExportFormatter(formatterClass = SnapMirrorRelationshipTypeExportFieldFormatter.class)
    public SnapMirrorRelationshipType getRelationshipType() {

        return relationshipType;
    }

    public void setRelationshipType(SnapMirrorRelationshipType value) {

        this.relationshipType = value;
    }

    /**
     * Overrides the parent accessor and keeps the value in this class's own field, exporting it
     * through the derived-type formatter.
     */
    @Override
    @ExportFormatter(formatterClass = DerivedSnapMirrorRelationshipTypeExportFieldFormatter.class)
    public DerivedSnapMirrorRelationshipType getDerivedRelationshipType() {

        return derivedRelationshipType;
    }

    @Override
    public void setDerivedRelationshipType(DerivedSnapMirrorRelationshipType value) {

        this.derivedRelationshipType = value;
    }

    @ExportFormatter(formatterClass = SnapMirrorTransferPriorityExportFieldFormatter.class)
    public SnapMirrorTransferPriority getTransferPriority() {

        return transferPriority;
    }

    public void setTransferPriority(SnapMirrorTransferPriority value) {

        this.transferPriority = value;
    }

    public String getStorageServiceName() {

        return storageServiceName;
    }

    public void setStorageServiceName(String value) {

        this.storageServiceName = value;
    }

    /**
     * Returns the gap that was computed when the end time was set, not the gap as of this call, so
     * the number goes stale as the row ages.
     */
    public Long getDurationSinceLastTransferEndTime() {

        return durationSinceLastTransferEndTime;
    }

    /**
     * Hands back a fresh Date so that a caller mutating the result cannot alter the stored time; a
     * null stays null.
     */
    public Date getLastTransferEndTime() {

        return lastTransferEndTime != null ? new Date(lastTransferEndTime.getTime()) : null;
    }

    /**
     * Copies the argument so later changes to the caller's Date do not leak in, and fixes the
     * elapsed time at this moment. For example, an end time 90,000 ms before the clock stores
     * 90000; an end time ahead of the clock gives a negative number.
     */
    public void setLastTransferEndTime(Date value) {

        if (value != null) {
            this.lastTransferEndTime = new Date(value.getTime());
            this.durationSinceLastTransferEndTime = System.currentTimeMillis() - value.getTime();
        }
        else {
            // Null clears both fields together, so a missing end time never leaves an old duration
            // behind.
            this.lastTransferEndTime = null;
            this.durationSinceLastTransferEndTime = null;
        }
    }

    /**
     * Uses the generic enum formatter, unlike the other enum getters, which have their own
     * formatter classes.
     */
    @ExportFormatter(formatterClass = EnumExportFieldFormatter.class)
    public VersionFlexibleReplication getVersionFlexibleReplication() {

        return versionFlexibleReplication;
    }

    public void setVersionFlexibleReplication(VersionFlexibleReplication value) {

        this.versionFlexibleReplication = value;
    }

    public String getUnhealthyReason() {

        return unhealthyReason;
    }

    public void setUnhealthyReason(String value) {

        this.unhealthyReason = value;
    }
}
