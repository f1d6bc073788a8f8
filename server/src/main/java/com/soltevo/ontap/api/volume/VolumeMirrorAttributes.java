package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Mirror-related attributes of a volume; every field is optional and stays null until set.
 */
@Typedef("volume-mirror-attributes")
public class VolumeMirrorAttributes implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A null flag means the element was not supplied; the documented false default is not applied
     * here, so callers must treat null as false themselves.
     */
    private Boolean dataProtectionMirror; // type: boolean

    private Boolean loadSharingMirror; // type: boolean

    private Boolean moveMirror; // type: boolean

    private Boolean replicaVolume; // type: boolean

    private Boolean snapmirrorSource; // type: boolean

    private Boolean mirrorTransferInProgress; // type: boolean

    private Integer redirectSnapshotId; // type: integer

    @Element("is-data-protection-mirror")
    @Type("boolean")
    @Optional
    /**
     * If the value is "true", it means that the volume is a Data Protection mirror. The default value is "false".
     */
    public void setDataProtectionMirror(Boolean dataProtectionMirror) {
        this.dataProtectionMirror = dataProtectionMirror;
    }

    /**
     * If the value is "true", it means that the volume is a Data Protection mirror. The default value is "false".
     */
    public Boolean isDataProtectionMirror() {
        return this.dataProtectionMirror;
    }

    /**
     * If the value is "true", it means that the volume is a Data Protection mirror. The default value is "false".
     */
    public VolumeMirrorAttributes withDataProtectionMirror(Boolean dataProtectionMirror) {
        this.dataProtectionMirror = dataProtectionMirror;
        return this;
    }

    @Element("is-load-sharing-mirror")
    @Type("boolean")
    @Optional
    /**
     * If the value is "true", it means that the volume is a load-sharing mirror. The default value is "false".
     */
    public void setLoadSharingMirror(Boolean loadSharingMirror) {
        this.loadSharingMirror = loadSharingMirror;
    }

    /**
     * If the value is "true", it means that the volume is a load-sharing mirror. The default value is "false".
     */
    public Boolean isLoadSharingMirror() {
        return this.loadSharingMirror;
    }

    /**
     * If the value is "true", it means that the volume is a load-sharing mirror. The default value is "false".
     */
    public VolumeMirrorAttributes withLoadSharingMirror(Boolean loadSharingMirror) {
        this.loadSharingMirror = loadSharingMirror;
        return this;
    }

    @Element("is-move-mirror")
    @Type("boolean")
    @Optional
    /**
     * If the value is "true", it means that the volume is a move mirror. The default value is "false".
     */
    public void setMoveMirror(Boolean moveMirror) {
        this.moveMirror = moveMirror;
    }

    /**
     * If the value is "true", it means that the volume is a move mirror. The default value is "false".
     */
    public Boolean isMoveMirror() {
        return this.moveMirror;
    }

    /**
     * If the value is "true", it means that the volume is a move mirror. The default value is "false".
     */
    public VolumeMirrorAttributes withMoveMirror(Boolean moveMirror) {
        this.moveMirror = moveMirror;
        return this;
    }

    @Element("is-replica-volume")
    @Type("boolean")
    @Optional
    /**
     * If the value is "true", it means that the volume is a SnapVault destination or a SnapMirror mirror volume. The default value is "false".
     */
    public void setReplicaVolume(Boolean replicaVolume) {
        this.replicaVolume = replicaVolume;
    }

    /**
     * If the value is "true", it means that the volume is a SnapVault destination or a SnapMirror mirror volume. The default value is "false".
     */
    public Boolean isReplicaVolume() {
        return this.replicaVolume;
    }

    /**
     * If the value is "true", it means that the volume is a SnapVault destination or a SnapMirror mirror volume. The default value is "false".
     */
    public VolumeMirrorAttributes withReplicaVolume(Boolean replicaVolume) {
        this.replicaVolume = replicaVolume;
        return this;
    }

    @Element("is-snapmirror-source")
    @Type("boolean")
    @Optional
    /**
     * If the value is "true", the volume is the source of a SnapMirror relationship.
     */
    public void setSnapmirrorSource(Boolean snapmirrorSource) {
        this.snapmirrorSource = snapmirrorSource;
    }

    public Boolean isSnapmirrorSource() {
        return this.snapmirrorSource;
    }

    public VolumeMirrorAttributes withSnapmirrorSource(Boolean snapmirrorSource) {
        this.snapmirrorSource = snapmirrorSource;
        return this;
    }

    @Element("mirror-transfer-in-progress")
    @Type("boolean")
    @Optional
    /**
     * If the value is "true", it means that the volume is the destination of a SnapVault or a SnapMirror transfer. The default value is "false".
     */
    public void setMirrorTransferInProgress(Boolean mirrorTransferInProgress) {
        this.mirrorTransferInProgress = mirrorTransferInProgress;
    }

    /**
     * If the value is "true", it means that the volume is the destination of a SnapVault or a SnapMirror transfer. The default value is "false".
     */
    public Boolean isMirrorTransferInProgress() {
        return this.mirrorTransferInProgress;
    }

    /**
     * If the value is "true", it means that the volume is the destination of a SnapVault or a SnapMirror transfer. The default value is "false".
     */
    public VolumeMirrorAttributes withMirrorTransferInProgress(Boolean mirrorTransferInProgress) {
        this.mirrorTransferInProgress = mirrorTransferInProgress;
        return this;
    }

    /**
     * The range covers 256 values, from 0 to 255 inclusive.
     */
    @Element("redirect-snapshot-id")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "255")
    /**
     * Specifies the ID of a snapshot to use if this volume is a data protection mirror. When a client attempts to access an uninitialized data protection mirror, redirection will be used to redirect access to the named snapshot, specified at the ID associated with this volume.
     */
    public void setRedirectSnapshotId(Integer redirectSnapshotId) {
        this.redirectSnapshotId = redirectSnapshotId;
    }

    /**
     * Specifies the ID of a snapshot to use if this volume is a data protection mirror. When a client attempts to access an uninitialized data protection mirror, redirection will be used to redirect access to the named snapshot, specified at the ID associated with this volume.
     */
    public Integer getRedirectSnapshotId() {
        return this.redirectSnapshotId;
    }

    /**
     * Specifies the ID of a snapshot to use if this volume is a data protection mirror. When a client attempts to access an uninitialized data protection mirror, redirection will be used to redirect access to the named snapshot, specified at the ID associated with this volume.
     */
    public VolumeMirrorAttributes withRedirectSnapshotId(Integer redirectSnapshotId) {
        this.redirectSnapshotId = redirectSnapshotId;
        return this;
    }

    /**
     * All seven fields take part in equality, so adding a field means adding it to both equals and
     * hashCode.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeMirrorAttributes)) {
            return false;
        }
        VolumeMirrorAttributes that = (VolumeMirrorAttributes)obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.dataProtectionMirror, that.dataProtectionMirror);
        eb.append(this.loadSharingMirror, that.loadSharingMirror);
        eb.append(this.moveMirror, that.moveMirror);
        eb.append(this.replicaVolume, that.replicaVolume);
        eb.append(this.snapmirrorSource, that.snapmirrorSource);
        eb.append(this.mirrorTransferInProgress, that.mirrorTransferInProgress);
        eb.append(this.redirectSnapshotId, that.redirectSnapshotId);
        return eb.isEquals();
    }

    /**
     * Appends fields in the same order as equals; the order changes the hash value, not whether
     * equal objects hash alike.
     */
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.dataProtectionMirror);
        hb.append(this.loadSharingMirror);
        hb.append(this.moveMirror);
        hb.append(this.replicaVolume);
        hb.append(this.snapmirrorSource);
        hb.append(this.mirrorTransferInProgress);
        hb.append(this.redirectSnapshotId);
        return hb.toHashCode();
    }

}
