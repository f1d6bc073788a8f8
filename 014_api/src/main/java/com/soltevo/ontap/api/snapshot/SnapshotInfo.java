package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Typedef for general information about a snapshot.
 */
@Typedef("snapshot-info")
public class SnapshotInfo implements Serializable {

    /**
     * Bump this if the serialized field set changes, since instances are Serializable and older
     * streams would otherwise fail or misread.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Mapped from an integer element yet held as a Joda DateTime; the conversion happens outside
     * this class.
     */
    private DateTime accessTime;
    /**
     * Boolean fields are boxed so an absent optional element stays null rather than false.
     */
    private Boolean busy;
    private Boolean containsLunClones;
    private Long cumulativePercentageOfTotalBlocks;
    private Long cumulativePercentageOfUsedBlocks;
    private Long cumulativeTotal;
    private String dependency;
    private Boolean zapi7ModeSnapshot;
    private Boolean constituentSnapshot;
    private String name;
    private Long percentageOfTotalBlocks;
    private Long percentageOfUsedBlocks;
    private String snapmirrorLabel;
    private String snapshotInstanceUuid;
    /**
     * Kept by reference; the list setter does not copy, so later changes to the caller's list show
     * through here and in equals and hashCode.
     */
    private List<SnapshotOwner> snapshotOwnersList;
    private String snapshotVersionUuid;
    private String state;
    private Long total;
    private String volume;
    private String volumeProvenanceUuid;
    private String vserver;

    /**
     * Set the access-time property.
     * <p>
     * Time the snapshot was created
     * @see #getAccessTime()
     */
    @Element("access-time")
    @Type("integer")
    @Optional
    public void setAccessTime(DateTime accessTime) {
        // Null is kept as null; the element is optional.
        this.accessTime = accessTime;
    }

    /**
     * Get the access-time property.
     * <p>
     * Time the snapshot was created
     * @see #setAccessTime()
     */
    public DateTime getAccessTime() {
        return this.accessTime;
    }

    /**
     * Set the access-time property.
     * <p>
     * Time the snapshot was created
     * @see #setAccessTime()
     */
    public SnapshotInfo withAccessTime(DateTime accessTime) {
        this.accessTime = accessTime;
        return this;
    }

    /**
     * Set the busy property.
     * <p>
     * True if there are applications currently using this snapshot.
     * @see #isBusy()
     */
    @Element("busy")
    @Type("boolean")
    @Optional
    public void setBusy(Boolean busy) {
        // Getter is isBusy and may return null, so unboxing it directly into boolean can throw
        // NullPointerException.
        this.busy = busy;
    }

    /**
     * Get the busy property.
     * <p>
     * True if there are applications currently using this snapshot.
     * @see #setBusy()
     */
    public Boolean isBusy() {
        return this.busy;
    }

    /**
     * Set the busy property.
     * <p>
     * True if there are applications currently using this snapshot.
     * @see #setBusy()
     */
    public SnapshotInfo withBusy(Boolean busy) {
        this.busy = busy;
        return this;
    }

    /**
     * Set the contains-lun-clones property.
     * <p>
     * True if there are LUN clones owned by one or more active applications
     * that still refer to data in this snapshot. The ONTAP file system
     * will be allowed to delete this snapshot if the clone owners are no
     * longer referring to the data within.
     * @see #isContainsLunClones()
     */
    @Element("contains-lun-clones")
    @Type("boolean")
    @Optional
    public void setContainsLunClones(Boolean containsLunClones) {
        // Getter may return null; unboxing it directly into boolean can throw
        // NullPointerException.
        this.containsLunClones = containsLunClones;
    }

    /**
     * Get the contains-lun-clones property.
     * <p>
     * True if there are LUN clones owned by one or more active applications
     * that still refer to data in this snapshot. The ONTAP file system
     * will be allowed to delete this snapshot if the clone owners are no
     * longer referring to the data within.
     * @see #setContainsLunClones()
     */
    public Boolean isContainsLunClones() {
        return this.containsLunClones;
    }

    /**
     * Set the contains-lun-clones property.
     * <p>
     * True if there are LUN clones owned by one or more active applications
     * that still refer to data in this snapshot. The ONTAP file system
     * will be allowed to delete this snapshot if the clone owners are no
     * longer referring to the data within.
     * @see #setContainsLunClones()
     */
    public SnapshotInfo withContainsLunClones(Boolean containsLunClones) {
        this.containsLunClones = containsLunClones;
        return this;
    }

    /**
     * Set the cumulative-percentage-of-total-blocks property.
     * @see #getCumulativePercentageOfTotalBlocks()
     */
    @Element("cumulative-percentage-of-total-blocks")
    @Type("integer")
    @Optional
    public void setCumulativePercentageOfTotalBlocks(Long cumulativePercentageOfTotalBlocks) {
        this.cumulativePercentageOfTotalBlocks = cumulativePercentageOfTotalBlocks;
    }

    /**
     * Get the cumulative-percentage-of-total-blocks property.
     * @see #setCumulativePercentageOfTotalBlocks()
     */
    public Long getCumulativePercentageOfTotalBlocks() {
        return this.cumulativePercentageOfTotalBlocks;
    }

    /**
     * Set the cumulative-percentage-of-total-blocks property.
     * @see #setCumulativePercentageOfTotalBlocks()
     */
    public SnapshotInfo withCumulativePercentageOfTotalBlocks(Long cumulativePercentageOfTotalBlocks) {
        this.cumulativePercentageOfTotalBlocks = cumulativePercentageOfTotalBlocks;
        return this;
    }

    /**
     * Set the cumulative-percentage-of-used-blocks property.
     * @see #getCumulativePercentageOfUsedBlocks()
     */
    @Element("cumulative-percentage-of-used-blocks")
    @Type("integer")
    @Optional
    public void setCumulativePercentageOfUsedBlocks(Long cumulativePercentageOfUsedBlocks) {
        this.cumulativePercentageOfUsedBlocks = cumulativePercentageOfUsedBlocks;
    }

    /**
     * Get the cumulative-percentage-of-used-blocks property.
     * @see #setCumulativePercentageOfUsedBlocks()
     */
    public Long getCumulativePercentageOfUsedBlocks() {
        return this.cumulativePercentageOfUsedBlocks;
    }

    /**
     * Set the cumulative-percentage-of-used-blocks property.
     * @see #setCumulativePercentageOfUsedBlocks()
     */
    public SnapshotInfo withCumulativePercentageOfUsedBlocks(Long cumulativePercentageOfUsedBlocks) {
        this.cumulativePercentageOfUsedBlocks = cumulativePercentageOfUsedBlocks;
        return this;
    }

    /**
     * Set the cumulative-total property.
     * @see #getCumulativeTotal()
     */
    @Element("cumulative-total")
    @Type("integer")
    @Optional
    public void setCumulativeTotal(Long cumulativeTotal) {
        this.cumulativeTotal = cumulativeTotal;
    }

    /**
     * Get the cumulative-total property.
     * @see #setCumulativeTotal()
     */
    public Long getCumulativeTotal() {
        return this.cumulativeTotal;
    }

    /**
     * Set the cumulative-total property.
     * @see #setCumulativeTotal()
     */
    public SnapshotInfo withCumulativeTotal(Long cumulativeTotal) {
        this.cumulativeTotal = cumulativeTotal;
        return this;
    }

    /**
     * Set the dependency property.
     * <p>
     * The dependency relationship between this snapshot and its parent.
     * There are two cases where the snapshot is referred as dependent on
     * something else.
     * <p>
     * This is a SnapMirror snapshot that is still required for the
     * asynchronous update to the next destination.
     * <p>
     * A ONTAPI FlexClone is dependent on the ONTAP flexvol parent snapshot.
     * <p>
     * Possible values:
     * <p>
     * <ul>
     * <li> "none"      - This snapshot is independent of any other
     * <li> "snapmirror"- There is a SnapMirror relationship that is still
     *                    using the snapshot as base for a future asynchronous
     *                    update.
     * <li> "flexclone" - A ONTAPI Volume Clone or LUN clone is using this
     *                    snapshot.
     * </ul>
     * @see #getDependency()
     */
    @Element("dependency")
    @Type("string")
    @Optional
    @Internable
    public void setDependency(String dependency) {
        // Marked @Internable and @Optional; the value is stored as given, not checked against the
        // listed values.
        this.dependency = dependency;
    }

    /**
     * Get the dependency property.
     * <p>
     * The dependency relationship between this snapshot and its parent.
     * There are two cases where the snapshot is referred as dependent on
     * something else.
     * <p>
     * This is a SnapMirror snapshot that is still required for the
     * asynchronous update to the next destination.
     * <p>
     * A ONTAPI FlexClone is dependent on the ONTAP flexvol parent snapshot.
     * <p>
     * Possible values:
     * <p>
     * <ul>
     * <li> "none"      - This snapshot is independent of any other
     * <li> "snapmirror"- There is a SnapMirror relationship that is still
     *                    using the snapshot as base for a future asynchronous
     *                    update.
     * <li> "flexclone" - A ONTAPI Volume Clone or LUN clone is using this
     *                    snapshot.
     * </ul>
     * @see #setDependency()
     */
    public String getDependency() {
        return this.dependency;
    }

    /**
     * Set the dependency property.
     * <p>
     * The dependency relationship between this snapshot and its parent.
     * There are two cases where the snapshot is referred as dependent on
     * something else.
     * <p>
     * This is a SnapMirror snapshot that is still required for the
     * asynchronous update to the next destination.
     * <p>
     * A ONTAPI FlexClone is dependent on the ONTAP flexvol parent snapshot.
     * <p>
     * Possible values:
     * <p>
     * <ul>
     * <li> "none"      - This snapshot is independent of any other
     * <li> "snapmirror"- There is a SnapMirror relationship that is still
     *                    using the snapshot as base for a future asynchronous
     *                    update.
     * <li> "flexclone" - A ONTAPI Volume Clone or LUN clone is using this
     *                    snapshot.
     * </ul>
     * @see #setDependency()
     */
    public SnapshotInfo withDependency(String dependency) {
        this.dependency = dependency;
        return this;
    }

    /**
     * Set the is-7-mode-snapshot property.
     * @see #isZapi7ModeSnapshot()
     */
    @Element("is-7-mode-snapshot")
    @Type("boolean")
    @Optional
    public void setZapi7ModeSnapshot(Boolean zapi7ModeSnapshot) {
        // Getter may return null; unboxing it directly into boolean can throw
        // NullPointerException.
        this.zapi7ModeSnapshot = zapi7ModeSnapshot;
    }

    /**
     * Get the is-7-mode-snapshot property.
     * @see #setZapi7ModeSnapshot()
     */
    public Boolean isZapi7ModeSnapshot() {
        return this.zapi7ModeSnapshot;
    }

    /**
     * Set the is-7-mode-snapshot property.
     * @see #setZapi7ModeSnapshot()
     */
    public SnapshotInfo withZapi7ModeSnapshot(Boolean zapi7ModeSnapshot) {
        this.zapi7ModeSnapshot = zapi7ModeSnapshot;
        return this;
    }

    /**
     * Set the is-constituent-snapshot property.
     * <p>
     * Indicates whether or not the snapshot is a snapshot of a FlexGroup
     * constituent.
     * @see #isConstituentSnapshot()
     */
    @Element("is-constituent-snapshot")
    @Type("boolean")
    @Optional
    @Family("ontap-vserver")
    public void setConstituentSnapshot(Boolean constituentSnapshot) {
        // This element is limited to the ontap-vserver family, while volume and vserver below are
        // limited to ontap-cluster.
        this.constituentSnapshot = constituentSnapshot;
    }

    /**
     * Get the is-constituent-snapshot property.
     * <p>
     * Indicates whether or not the snapshot is a snapshot of a FlexGroup
     * constituent.
     * @see #setConstituentSnapshot()
     */
    public Boolean isConstituentSnapshot() {
        return this.constituentSnapshot;
    }

    /**
     * Set the is-constituent-snapshot property.
     * <p>
     * Indicates whether or not the snapshot is a snapshot of a FlexGroup
     * constituent.
     * @see #setConstituentSnapshot()
     */
    public SnapshotInfo withConstituentSnapshot(Boolean constituentSnapshot) {
        this.constituentSnapshot = constituentSnapshot;
        return this;
    }

    /**
     * Set the name property.
     * <p>
     * The snapshot name.
     * @see #getName()
     */
    @Element("name")
    @Type("string")
    @Optional
    public void setName(String name) {
        // Optional, so a parsed entry may lack a name; null is stored as given.
        this.name = name;
    }

    /**
     * Get the name property.
     * <p>
     * The snapshot name.
     * @see #setName()
     */
    public String getName() {
        return this.name;
    }

    /**
     * Set the name property.
     * <p>
     * The snapshot name.
     * @see #setName()
     */
    public SnapshotInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Set the percentage-of-total-blocks property.
     * @see #getPercentageOfTotalBlocks()
     */
    @Element("percentage-of-total-blocks")
    @Type("integer")
    @Optional
    public void setPercentageOfTotalBlocks(Long percentageOfTotalBlocks) {
        this.percentageOfTotalBlocks = percentageOfTotalBlocks;
    }

    /**
     * Get the percentage-of-total-blocks property.
     * @see #setPercentageOfTotalBlocks()
     */
    public Long getPercentageOfTotalBlocks() {
        return this.percentageOfTotalBlocks;
    }

    /**
     * Set the percentage-of-total-blocks property.
     * @see #setPercentageOfTotalBlocks()
     */
    public SnapshotInfo withPercentageOfTotalBlocks(Long percentageOfTotalBlocks) {
        this.percentageOfTotalBlocks = percentageOfTotalBlocks;
        return this;
    }

    /**
     * Set the percentage-of-used-blocks property.
     * @see #getPercentageOfUsedBlocks()
     */
    @Element("percentage-of-used-blocks")
    @Type("integer")
    @Optional
    public void setPercentageOfUsedBlocks(Long percentageOfUsedBlocks) {
        this.percentageOfUsedBlocks = percentageOfUsedBlocks;
    }

    /**
     * Get the percentage-of-used-blocks property.
     * @see #setPercentageOfUsedBlocks()
     */
    public Long getPercentageOfUsedBlocks() {
        return this.percentageOfUsedBlocks;
    }

    /**
     * Set the percentage-of-used-blocks property.
     * @see #setPercentageOfUsedBlocks()
     */
    public SnapshotInfo withPercentageOfUsedBlocks(Long percentageOfUsedBlocks) {
        this.percentageOfUsedBlocks = percentageOfUsedBlocks;
        return this;
    }

    /**
     * Set the snapmirror-label property.
     * <p>
     * Is set to null unless the snapshot has a SnapMirror label.
     * @see #getSnapmirrorLabel()
     */
    @Element("snapmirror-label")
    @Type("string")
    @Optional
    public void setSnapmirrorLabel(String snapmirrorLabel) {
        // Null here means no label, per the note above; an empty string is stored as given and is
        // a different value.
        this.snapmirrorLabel = snapmirrorLabel;
    }

    /**
     * Get the snapmirror-label property.
     * <p>
     * Is set to null unless the snapshot has a SnapMirror label.
     * @see #setSnapmirrorLabel()
     */
    public String getSnapmirrorLabel() {
        return this.snapmirrorLabel;
    }

    /**
     * Set the snapmirror-label property.
     * <p>
     * Is set to null unless the snapshot has a SnapMirror label.
     * @see #setSnapmirrorLabel()
     */
    public SnapshotInfo withSnapmirrorLabel(String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
        return this;
    }

    /**
     * Set the snapshot-instance-uuid property.
     * <p>
     * Snapshot instance UUID
     * @see #getSnapshotInstanceUuid()
     */
    @Element("snapshot-instance-uuid")
    @Type("uuid")
    @Optional
    public void setSnapshotInstanceUuid(String snapshotInstanceUuid) {
        this.snapshotInstanceUuid = snapshotInstanceUuid;
    }

    /**
     * Get the snapshot-instance-uuid property.
     * <p>
     * Snapshot instance UUID
     * @see #setSnapshotInstanceUuid()
     */
    public String getSnapshotInstanceUuid() {
        return this.snapshotInstanceUuid;
    }

    /**
     * Set the snapshot-instance-uuid property.
     * <p>
     * Snapshot instance UUID
     * @see #setSnapshotInstanceUuid()
     */
    public SnapshotInfo withSnapshotInstanceUuid(String snapshotInstanceUuid) {
        this.snapshotInstanceUuid = snapshotInstanceUuid;
        return this;
    }

    /**
     * Set the snapshot-owners-list property.
     * <p>
     * One or more snapshot owners.
     * @see #getSnapshotOwnersList()
     */
    @Element("snapshot-owners-list")
    @Type("snapshot-owner[]")
    @Optional
    public void setSnapshotOwnersList(List<SnapshotOwner> snapshotOwnersList) {
        // Stores the given reference, null included; no copy is made.
        this.snapshotOwnersList = snapshotOwnersList;
    }

    /**
     * Get the snapshot-owners-list property.
     * <p>
     * One or more snapshot owners.
     * @see #setSnapshotOwnersList()
     */
    public List<SnapshotOwner> getSnapshotOwnersList() {
        return this.snapshotOwnersList;
    }

    /**
     * Set the snapshot-owners-list property.
     * <p>
     * One or more snapshot owners.
     * @see #setSnapshotOwnersList()
     */
    public SnapshotInfo withSnapshotOwnersList(List<SnapshotOwner> snapshotOwnersList) {
        // Same shared reference as setSnapshotOwnersList, chained.
        this.snapshotOwnersList = snapshotOwnersList;
        return this;
    }

    /**
     * Set the snapshot-owners-list property.
     * <p>
     * One or more snapshot owners.
     * @see #setSnapshotOwnersList()
     */
    public SnapshotInfo withSnapshotOwnersList(SnapshotOwner... snapshotOwnersList) {
        // Copied into a new ArrayList so the result can grow and is independent of the varargs
        // array; calling with no arguments gives an empty list, not null, while passing a null
        // array throws NullPointerException.
        this.snapshotOwnersList = new ArrayList<>(Arrays.asList(snapshotOwnersList));
        return this;
    }

    /**
     * Set the snapshot-version-uuid property.
     * <p>
     * Snapshot version UUID
     * @see #getSnapshotVersionUuid()
     */
    @Element("snapshot-version-uuid")
    @Type("uuid")
    @Optional
    public void setSnapshotVersionUuid(String snapshotVersionUuid) {
        this.snapshotVersionUuid = snapshotVersionUuid;
    }

    /**
     * Get the snapshot-version-uuid property.
     * <p>
     * Snapshot version UUID
     * @see #setSnapshotVersionUuid()
     */
    public String getSnapshotVersionUuid() {
        return this.snapshotVersionUuid;
    }

    /**
     * Set the snapshot-version-uuid property.
     * <p>
     * Snapshot version UUID
     * @see #setSnapshotVersionUuid()
     */
    public SnapshotInfo withSnapshotVersionUuid(String snapshotVersionUuid) {
        this.snapshotVersionUuid = snapshotVersionUuid;
        return this;
    }

    /**
     * Set the state property.
     * <p>
     * The state of the snapshot (for example, valid or invalid).
     * @see #getState()
     */
    @Element("state")
    @Type("string")
    @Optional
    @Internable
    public void setState(String state) {
        // Marked @Internable; stored as given with no check against allowed states.
        this.state = state;
    }

    /**
     * Get the state property.
     * <p>
     * The state of the snapshot (for example, valid or invalid).
     * @see #setState()
     */
    public String getState() {
        return this.state;
    }

    /**
     * Set the state property.
     * <p>
     * The state of the snapshot (for example, valid or invalid).
     * @see #setState()
     */
    public SnapshotInfo withState(String state) {
        this.state = state;
        return this;
    }

    /**
     * Set the total property.
     * @see #getTotal()
     */
    @Element("total")
    @Type("integer")
    @Optional
    public void setTotal(Long total) {
        this.total = total;
    }

    /**
     * Get the total property.
     * @see #setTotal()
     */
    public Long getTotal() {
        return this.total;
    }

    /**
     * Set the total property.
     * @see #setTotal()
     */
    public SnapshotInfo withTotal(Long total) {
        this.total = total;
        return this;
    }

    /**
     * Set the volume property.
     * <p>
     * Volume that this snapshot belongs to.
     * @see #getVolume()
     */
    @Element("volume")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setVolume(String volume) {
        // Limited to the ontap-cluster family; null when the reply omits it.
        this.volume = volume;
    }

    /**
     * Get the volume property.
     * <p>
     * Volume that this snapshot belongs to.
     * @see #setVolume()
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * Set the volume property.
     * <p>
     * Volume that this snapshot belongs to.
     * @see #setVolume()
     */
    public SnapshotInfo withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    /**
     * Set the volume-provenance-uuid property.
     * <p>
     * Volume provenance UUID
     * @see #getVolumeProvenanceUuid()
     */
    @Element("volume-provenance-uuid")
    @Type("uuid")
    @Optional
    public void setVolumeProvenanceUuid(String volumeProvenanceUuid) {
        this.volumeProvenanceUuid = volumeProvenanceUuid;
    }

    /**
     * Get the volume-provenance-uuid property.
     * <p>
     * Volume provenance UUID
     * @see #setVolumeProvenanceUuid()
     */
    public String getVolumeProvenanceUuid() {
        return this.volumeProvenanceUuid;
    }

    /**
     * Set the volume-provenance-uuid property.
     * <p>
     * Volume provenance UUID
     * @see #setVolumeProvenanceUuid()
     */
    public SnapshotInfo withVolumeProvenanceUuid(String volumeProvenanceUuid) {
        this.volumeProvenanceUuid = volumeProvenanceUuid;
        return this;
    }

    /**
     * Set the vserver property.
     * <p>
     * Vserver for the specified snapshot.
     * @see #getVserver()
     */
    @Element("vserver")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setVserver(String vserver) {
        // Limited to the ontap-cluster family; null when the reply omits it.
        this.vserver = vserver;
    }

    /**
     * Get the vserver property.
     * <p>
     * Vserver for the specified snapshot.
     * @see #setVserver()
     */
    public String getVserver() {
        return this.vserver;
    }

    /**
     * Set the vserver property.
     * <p>
     * Vserver for the specified snapshot.
     * @see #setVserver()
     */
    public SnapshotInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false without a separate check.
        if (!(obj instanceof SnapshotInfo)) {
            return false;
        }
        final SnapshotInfo that = ((SnapshotInfo) obj);
        // All twenty-one fields take part; the owners list compares by List.equals, so element
        // order and each SnapshotOwner's equals matter.
        return new EqualsBuilder()
            .append(this.accessTime, that.accessTime)
            .append(this.busy, that.busy)
            .append(this.containsLunClones, that.containsLunClones)
            .append(this.cumulativePercentageOfTotalBlocks, that.cumulativePercentageOfTotalBlocks)
            .append(this.cumulativePercentageOfUsedBlocks, that.cumulativePercentageOfUsedBlocks)
            .append(this.cumulativeTotal, that.cumulativeTotal)
            .append(this.dependency, that.dependency)
            .append(this.zapi7ModeSnapshot, that.zapi7ModeSnapshot)
            .append(this.constituentSnapshot, that.constituentSnapshot)
            .append(this.name, that.name)
            .append(this.percentageOfTotalBlocks, that.percentageOfTotalBlocks)
            .append(this.percentageOfUsedBlocks, that.percentageOfUsedBlocks)
            .append(this.snapmirrorLabel, that.snapmirrorLabel)
            .append(this.snapshotInstanceUuid, that.snapshotInstanceUuid)
            .append(this.snapshotOwnersList, that.snapshotOwnersList)
            .append(this.snapshotVersionUuid, that.snapshotVersionUuid)
            .append(this.state, that.state)
            .append(this.total, that.total)
            .append(this.volume, that.volume)
            .append(this.volumeProvenanceUuid, that.volumeProvenanceUuid)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Field list must match equals exactly so equal objects hash alike; the list is hashed
        // through its own hashCode.
        return new HashCodeBuilder()
            .append(this.accessTime)
            .append(this.busy)
            .append(this.containsLunClones)
            .append(this.cumulativePercentageOfTotalBlocks)
            .append(this.cumulativePercentageOfUsedBlocks)
            .append(this.cumulativeTotal)
            .append(this.dependency)
            .append(this.zapi7ModeSnapshot)
            .append(this.constituentSnapshot)
            .append(this.name)
            .append(this.percentageOfTotalBlocks)
            .append(this.percentageOfUsedBlocks)
            .append(this.snapmirrorLabel)
            .append(this.snapshotInstanceUuid)
            .append(this.snapshotOwnersList)
            .append(this.snapshotVersionUuid)
            .append(this.state)
            .append(this.total)
            .append(this.volume)
            .append(this.volumeProvenanceUuid)
            .append(this.vserver)
            .toHashCode();
    }

}
