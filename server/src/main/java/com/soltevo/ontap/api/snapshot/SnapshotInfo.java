/*
 * Carries the attributes of one snapshot as a record of thirty-one optional values: times, space
 * counts, percentages, flags, identifiers and a list of owner entries. Each value has an annotated
 * setter that declares its element name and type and, for some, a range or family; a getter,
 * prefixed with is for Boolean values; and a with-method that returns this for chaining. The owner
 * list has a second with-method that takes varargs and copies them into a new list. equals and
 * hashCode walk all thirty-one fields in one fixed order, so records holding the same values act
 * as the same key in hash-based collections.
 */
package com.soltevo.ontap.api.snapshot;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("snapshot-info")
public class SnapshotInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private DateTime accessTime;
    /**
     * BigInteger holds the four values whose declared range reaches 2^64-1 = 18446744073709551615,
     * which is above Long.MAX_VALUE of 2^63-1 = 9223372036854775807.
     */
    private BigInteger afsUsed;
    private Boolean busy;
    private String comment;
    private BigInteger compressSavings;
    private String compressionType;
    private Boolean containsLunClones;
    private Long cumulativePercentageOfTotalBlocks;
    private Long cumulativePercentageOfUsedBlocks;
    private Long cumulativeTotal;
    private BigInteger dedupSavings;
    private String dependency;
    private DateTime expiryTime;
    private Boolean infiniteSnaplockExpiryTime;
    private Long inofileVersion;
    private Boolean zapi7ModeSnapshot;
    private Boolean constituentSnapshot;
    private String name;
    private Long percentageOfTotalBlocks;
    private Long percentageOfUsedBlocks;
    private DateTime snaplockExpiryTime;
    private String snapmirrorLabel;
    private String snapshotInstanceUuid;
    /**
     * Holds whatever list was last assigned: the List overload keeps the caller's reference, while
     * the varargs overload builds a fresh one.
     */
    private List<SnapshotOwner> snapshotOwnersList;
    private String snapshotVersionUuid;
    private String state;
    private Long total;
    private BigInteger vbn0Savings;
    private String volume;
    private String volumeProvenanceUuid;
    private String vserver;

    /**
     * The element is declared an integer in 0..2^32-1, yet the field is a Joda DateTime.
     * expiry-time and snaplock-expiry-time pair the two types the same way, and this class
     * converts nothing between them.
     */
    @Element(value = "access-time")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setAccessTime(final DateTime accessTime) {
        this.accessTime = accessTime;
    }

    public DateTime getAccessTime() {
        return this.accessTime;
    }

    /**
     * Same assignment as the setter but returns this, so a record can be built in one chain such
     * as new SnapshotInfo().withName(name).withBusy(false). The chain mutates and returns the same
     * instance and does not make a copy.
     */
    public SnapshotInfo withAccessTime(final DateTime accessTime) {
        this.accessTime = accessTime;
        return this;
    }

    /**
     * A value up to 2^64-1 needs an unsigned 64-bit quantity, which Java's signed long cannot
     * hold, hence BigInteger. The setter checks neither the range nor the sign.
     */
    @Element(value = "afs-used")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setAfsUsed(final BigInteger afsUsed) {
        this.afsUsed = afsUsed;
    }

    public BigInteger getAfsUsed() {
        return this.afsUsed;
    }

    public SnapshotInfo withAfsUsed(final BigInteger afsUsed) {
        this.afsUsed = afsUsed;
        return this;
    }

    @Element(value = "busy")
    @Type(value = "boolean")
    @Optional
    public void setBusy(final Boolean busy) {
        this.busy = busy;
    }

    /**
     * Returns a boxed Boolean that is null when unset, so using it directly in an if or with !
     * throws NullPointerException. Boolean.TRUE.equals(isBusy()) instead yields false for null.
     * The other is-getters behave the same way.
     */
    public Boolean isBusy() {
        return this.busy;
    }

    public SnapshotInfo withBusy(final Boolean busy) {
        this.busy = busy;
        return this;
    }

    @Element(value = "comment")
    @Type(value = "string")
    @Optional
    public void setComment(final String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return this.comment;
    }

    public SnapshotInfo withComment(final String comment) {
        this.comment = comment;
        return this;
    }

    @Element(value = "compress-savings")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setCompressSavings(final BigInteger compressSavings) {
        this.compressSavings = compressSavings;
    }

    public BigInteger getCompressSavings() {
        return this.compressSavings;
    }

    public SnapshotInfo withCompressSavings(final BigInteger compressSavings) {
        this.compressSavings = compressSavings;
        return this;
    }

    @Element(value = "compression-type")
    @Type(value = "string")
    @Optional
    @Internable
    public void setCompressionType(final String compressionType) {
        this.compressionType = compressionType;
    }

    public String getCompressionType() {
        return this.compressionType;
    }

    public SnapshotInfo withCompressionType(final String compressionType) {
        this.compressionType = compressionType;
        return this;
    }

    @Element(value = "contains-lun-clones")
    @Type(value = "boolean")
    @Optional
    public void setContainsLunClones(final Boolean containsLunClones) {
        this.containsLunClones = containsLunClones;
    }

    public Boolean isContainsLunClones() {
        return this.containsLunClones;
    }

    public SnapshotInfo withContainsLunClones(final Boolean containsLunClones) {
        this.containsLunClones = containsLunClones;
        return this;
    }

    @Element(value = "cumulative-percentage-of-total-blocks")
    @Type(value = "integer")
    @Optional
    public void setCumulativePercentageOfTotalBlocks(final Long cumulativePercentageOfTotalBlocks) {
        this.cumulativePercentageOfTotalBlocks = cumulativePercentageOfTotalBlocks;
    }

    public Long getCumulativePercentageOfTotalBlocks() {
        return this.cumulativePercentageOfTotalBlocks;
    }

    public SnapshotInfo withCumulativePercentageOfTotalBlocks(final Long cumulativePercentageOfTotalBlocks) {
        this.cumulativePercentageOfTotalBlocks = cumulativePercentageOfTotalBlocks;
        return this;
    }

    @Element(value = "cumulative-percentage-of-used-blocks")
    @Type(value = "integer")
    @Optional
    public void setCumulativePercentageOfUsedBlocks(final Long cumulativePercentageOfUsedBlocks) {
        this.cumulativePercentageOfUsedBlocks = cumulativePercentageOfUsedBlocks;
    }

    public Long getCumulativePercentageOfUsedBlocks() {
        return this.cumulativePercentageOfUsedBlocks;
    }

    public SnapshotInfo withCumulativePercentageOfUsedBlocks(final Long cumulativePercentageOfUsedBlocks) {
        this.cumulativePercentageOfUsedBlocks = cumulativePercentageOfUsedBlocks;
        return this;
    }

    @Element(value = "cumulative-total")
    @Type(value = "integer")
    @Optional
    public void setCumulativeTotal(final Long cumulativeTotal) {
        this.cumulativeTotal = cumulativeTotal;
    }

    public Long getCumulativeTotal() {
        return this.cumulativeTotal;
    }

    public SnapshotInfo withCumulativeTotal(final Long cumulativeTotal) {
        this.cumulativeTotal = cumulativeTotal;
        return this;
    }

    @Element(value = "dedup-savings")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setDedupSavings(final BigInteger dedupSavings) {
        this.dedupSavings = dedupSavings;
    }

    public BigInteger getDedupSavings() {
        return this.dedupSavings;
    }

    public SnapshotInfo withDedupSavings(final BigInteger dedupSavings) {
        this.dedupSavings = dedupSavings;
        return this;
    }

    @Element(value = "dependency")
    @Type(value = "string")
    @Optional
    @Internable
    public void setDependency(final String dependency) {
        this.dependency = dependency;
    }

    public String getDependency() {
        return this.dependency;
    }

    public SnapshotInfo withDependency(final String dependency) {
        this.dependency = dependency;
        return this;
    }

    @Element(value = "expiry-time")
    @Type(value = "integer")
    @Optional
    @Family(value = "ontap-vserver")
    @Range(min = "0", max = "2^32-1")
    public void setExpiryTime(final DateTime expiryTime) {
        this.expiryTime = expiryTime;
    }

    public DateTime getExpiryTime() {
        return this.expiryTime;
    }

    public SnapshotInfo withExpiryTime(final DateTime expiryTime) {
        this.expiryTime = expiryTime;
        return this;
    }

    @Element(value = "infinite-snaplock-expiry-time")
    @Type(value = "boolean")
    @Optional
    public void setInfiniteSnaplockExpiryTime(final Boolean infiniteSnaplockExpiryTime) {
        this.infiniteSnaplockExpiryTime = infiniteSnaplockExpiryTime;
    }

    public Boolean isInfiniteSnaplockExpiryTime() {
        return this.infiniteSnaplockExpiryTime;
    }

    public SnapshotInfo withInfiniteSnaplockExpiryTime(final Boolean infiniteSnaplockExpiryTime) {
        this.infiniteSnaplockExpiryTime = infiniteSnaplockExpiryTime;
        return this;
    }

    @Element(value = "inofile-version")
    @Type(value = "integer")
    @Optional
    public void setInofileVersion(final Long inofileVersion) {
        this.inofileVersion = inofileVersion;
    }

    public Long getInofileVersion() {
        return this.inofileVersion;
    }

    public SnapshotInfo withInofileVersion(final Long inofileVersion) {
        this.inofileVersion = inofileVersion;
        return this;
    }

    /**
     * The annotation, not the method name, gives the element name, so renaming the Java property
     * leaves is-7-mode-snapshot unchanged.
     */
    @Element(value = "is-7-mode-snapshot")
    @Type(value = "boolean")
    @Optional
    public void setZapi7ModeSnapshot(final Boolean zapi7ModeSnapshot) {
        this.zapi7ModeSnapshot = zapi7ModeSnapshot;
    }

    public Boolean isZapi7ModeSnapshot() {
        return this.zapi7ModeSnapshot;
    }

    public SnapshotInfo withZapi7ModeSnapshot(final Boolean zapi7ModeSnapshot) {
        this.zapi7ModeSnapshot = zapi7ModeSnapshot;
        return this;
    }

    @Element(value = "is-constituent-snapshot")
    @Type(value = "boolean")
    @Optional
    @Family(value = "ontap-vserver")
    public void setConstituentSnapshot(final Boolean constituentSnapshot) {
        this.constituentSnapshot = constituentSnapshot;
    }

    public Boolean isConstituentSnapshot() {
        return this.constituentSnapshot;
    }

    public SnapshotInfo withConstituentSnapshot(final Boolean constituentSnapshot) {
        this.constituentSnapshot = constituentSnapshot;
        return this;
    }

    @Element(value = "name")
    @Type(value = "string")
    @Optional
    public void setName(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public SnapshotInfo withName(final String name) {
        this.name = name;
        return this;
    }

    @Element(value = "percentage-of-total-blocks")
    @Type(value = "integer")
    @Optional
    public void setPercentageOfTotalBlocks(final Long percentageOfTotalBlocks) {
        this.percentageOfTotalBlocks = percentageOfTotalBlocks;
    }

    public Long getPercentageOfTotalBlocks() {
        return this.percentageOfTotalBlocks;
    }

    public SnapshotInfo withPercentageOfTotalBlocks(final Long percentageOfTotalBlocks) {
        this.percentageOfTotalBlocks = percentageOfTotalBlocks;
        return this;
    }

    @Element(value = "percentage-of-used-blocks")
    @Type(value = "integer")
    @Optional
    public void setPercentageOfUsedBlocks(final Long percentageOfUsedBlocks) {
        this.percentageOfUsedBlocks = percentageOfUsedBlocks;
    }

    public Long getPercentageOfUsedBlocks() {
        return this.percentageOfUsedBlocks;
    }

    public SnapshotInfo withPercentageOfUsedBlocks(final Long percentageOfUsedBlocks) {
        this.percentageOfUsedBlocks = percentageOfUsedBlocks;
        return this;
    }

    /**
     * Stored independently of infinite-snaplock-expiry-time; nothing here ties one to the other or
     * checks that they agree.
     */
    @Element(value = "snaplock-expiry-time")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setSnaplockExpiryTime(final DateTime snaplockExpiryTime) {
        this.snaplockExpiryTime = snaplockExpiryTime;
    }

    public DateTime getSnaplockExpiryTime() {
        return this.snaplockExpiryTime;
    }

    public SnapshotInfo withSnaplockExpiryTime(final DateTime snaplockExpiryTime) {
        this.snaplockExpiryTime = snaplockExpiryTime;
        return this;
    }

    @Element(value = "snapmirror-label")
    @Type(value = "string")
    @Optional
    public void setSnapmirrorLabel(final String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
    }

    public String getSnapmirrorLabel() {
        return this.snapmirrorLabel;
    }

    public SnapshotInfo withSnapmirrorLabel(final String snapmirrorLabel) {
        this.snapmirrorLabel = snapmirrorLabel;
        return this;
    }

    /**
     * Declared with type uuid but held as a plain String; its format is not checked here, and the
     * same holds for the other two uuid elements.
     */
    @Element(value = "snapshot-instance-uuid")
    @Type(value = "uuid")
    @Optional
    public void setSnapshotInstanceUuid(final String snapshotInstanceUuid) {
        this.snapshotInstanceUuid = snapshotInstanceUuid;
    }

    public String getSnapshotInstanceUuid() {
        return this.snapshotInstanceUuid;
    }

    public SnapshotInfo withSnapshotInstanceUuid(final String snapshotInstanceUuid) {
        this.snapshotInstanceUuid = snapshotInstanceUuid;
        return this;
    }

    @Element(value = "snapshot-owners-list")
    @Type(value = "snapshot-owner[]")
    @Optional
    public void setSnapshotOwnersList(final List<SnapshotOwner> snapshotOwnersList) {
        // Stores the caller's list itself, not a copy. Later changes to that list show in this
        // record and in its equals and hashCode results. A null argument leaves the field null.
        this.snapshotOwnersList = snapshotOwnersList;
    }

    public List<SnapshotOwner> getSnapshotOwnersList() {
        return this.snapshotOwnersList;
    }

    public SnapshotInfo withSnapshotOwnersList(final List<SnapshotOwner> snapshotOwnersList) {
        this.snapshotOwnersList = snapshotOwnersList;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList because Arrays.asList alone would give a
     * fixed-size view backed by the array, on which add or remove throw
     * UnsupportedOperationException. With no arguments the result is an empty list of size 0, not
     * null. A single (SnapshotOwner) null argument gives a one-element list holding null.
     */
    public SnapshotInfo withSnapshotOwnersList(final SnapshotOwner... snapshotOwnersList) {
        this.snapshotOwnersList = new ArrayList<>(Arrays.asList(snapshotOwnersList));
        return this;
    }

    @Element(value = "snapshot-version-uuid")
    @Type(value = "uuid")
    @Optional
    public void setSnapshotVersionUuid(final String snapshotVersionUuid) {
        this.snapshotVersionUuid = snapshotVersionUuid;
    }

    public String getSnapshotVersionUuid() {
        return this.snapshotVersionUuid;
    }

    public SnapshotInfo withSnapshotVersionUuid(final String snapshotVersionUuid) {
        this.snapshotVersionUuid = snapshotVersionUuid;
        return this;
    }

    @Element(value = "state")
    @Type(value = "string")
    @Optional
    @Internable
    public void setState(final String state) {
        this.state = state;
    }

    public String getState() {
        return this.state;
    }

    public SnapshotInfo withState(final String state) {
        this.state = state;
        return this;
    }

    @Element(value = "total")
    @Type(value = "integer")
    @Optional
    public void setTotal(final Long total) {
        this.total = total;
    }

    public Long getTotal() {
        return this.total;
    }

    public SnapshotInfo withTotal(final Long total) {
        this.total = total;
        return this;
    }

    /**
     * The fourth of the values bounded by 2^64-1 and held as BigInteger; a negative value is
     * stored without complaint.
     */
    @Element(value = "vbn0-savings")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "2^64-1")
    public void setVbn0Savings(final BigInteger vbn0Savings) {
        this.vbn0Savings = vbn0Savings;
    }

    public BigInteger getVbn0Savings() {
        return this.vbn0Savings;
    }

    public SnapshotInfo withVbn0Savings(final BigInteger vbn0Savings) {
        this.vbn0Savings = vbn0Savings;
        return this;
    }

    /**
     * Both volume and vserver list the ontap-cluster and ontap-vserver families, so records from
     * other families may leave them null.
     */
    @Element(value = "volume")
    @Type(value = "string")
    @Optional
    @Family(value = { "ontap-cluster", "ontap-vserver" })
    public void setVolume(final String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    public SnapshotInfo withVolume(final String volume) {
        this.volume = volume;
        return this;
    }

    @Element(value = "volume-provenance-uuid")
    @Type(value = "uuid")
    @Optional
    public void setVolumeProvenanceUuid(final String volumeProvenanceUuid) {
        this.volumeProvenanceUuid = volumeProvenanceUuid;
    }

    public String getVolumeProvenanceUuid() {
        return this.volumeProvenanceUuid;
    }

    public SnapshotInfo withVolumeProvenanceUuid(final String volumeProvenanceUuid) {
        this.volumeProvenanceUuid = volumeProvenanceUuid;
        return this;
    }

    @Element(value = "vserver")
    @Type(value = "string")
    @Optional
    @Family(value = { "ontap-cluster", "ontap-vserver" })
    public void setVserver(final String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public SnapshotInfo withVserver(final String vserver) {
        this.vserver = vserver;
        return this;
    }

    /**
     * The instanceof test rejects null and other types but accepts subclasses. All thirty-one
     * fields are then compared null-safely in the same order as hashCode. DateTime values compare
     * by Joda's equals, which includes the chronology and zone, so the same instant held in two
     * zones is unequal. BigInteger compares by value. The owner list uses List.equals, so two
     * lists with the same owners in a different order make the records unequal.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
          return true;
        }

        if (! (obj instanceof SnapshotInfo)) {
          return false;
        }

        final SnapshotInfo that = (SnapshotInfo) obj;

        return new EqualsBuilder()
                .append(this.accessTime, that.accessTime)
                .append(this.afsUsed, that.afsUsed)
                .append(this.busy, that.busy)
                .append(this.comment, that.comment)
                .append(this.compressSavings, that.compressSavings)
                .append(this.compressionType, that.compressionType)
                .append(this.containsLunClones, that.containsLunClones)
                .append(this.cumulativePercentageOfTotalBlocks, that.cumulativePercentageOfTotalBlocks)
                .append(this.cumulativePercentageOfUsedBlocks, that.cumulativePercentageOfUsedBlocks)
                .append(this.cumulativeTotal, that.cumulativeTotal)
                .append(this.dedupSavings, that.dedupSavings)
                .append(this.dependency, that.dependency)
                .append(this.expiryTime, that.expiryTime)
                .append(this.infiniteSnaplockExpiryTime, that.infiniteSnaplockExpiryTime)
                .append(this.inofileVersion, that.inofileVersion)
                .append(this.zapi7ModeSnapshot, that.zapi7ModeSnapshot)
                .append(this.constituentSnapshot, that.constituentSnapshot)
                .append(this.name, that.name)
                .append(this.percentageOfTotalBlocks, that.percentageOfTotalBlocks)
                .append(this.percentageOfUsedBlocks, that.percentageOfUsedBlocks)
                .append(this.snaplockExpiryTime, that.snaplockExpiryTime)
                .append(this.snapmirrorLabel, that.snapmirrorLabel)
                .append(this.snapshotInstanceUuid, that.snapshotInstanceUuid)
                .append(this.snapshotOwnersList, that.snapshotOwnersList)
                .append(this.snapshotVersionUuid, that.snapshotVersionUuid)
                .append(this.state, that.state)
                .append(this.total, that.total)
                .append(this.vbn0Savings, that.vbn0Savings)
                .append(this.volume, that.volume)
                .append(this.volumeProvenanceUuid, that.volumeProvenanceUuid)
                .append(this.vserver, that.vserver)
                .isEquals();
    }

    /**
     * Appends the same thirty-one fields in the same order as equals; adding a field to one method
     * without the other breaks the rule that equal objects hash equally. The hash depends on the
     * mutable owner list and on every settable field, so changing any of them after the record is
     * put in a HashSet or used as a HashMap key moves its hash and the entry can no longer be
     * found.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.accessTime)
                .append(this.afsUsed)
                .append(this.busy)
                .append(this.comment)
                .append(this.compressSavings)
                .append(this.compressionType)
                .append(this.containsLunClones)
                .append(this.cumulativePercentageOfTotalBlocks)
                .append(this.cumulativePercentageOfUsedBlocks)
                .append(this.cumulativeTotal)
                .append(this.dedupSavings)
                .append(this.dependency)
                .append(this.expiryTime)
                .append(this.infiniteSnaplockExpiryTime)
                .append(this.inofileVersion)
                .append(this.zapi7ModeSnapshot)
                .append(this.constituentSnapshot)
                .append(this.name)
                .append(this.percentageOfTotalBlocks)
                .append(this.percentageOfUsedBlocks)
                .append(this.snaplockExpiryTime)
                .append(this.snapmirrorLabel)
                .append(this.snapshotInstanceUuid)
                .append(this.snapshotOwnersList)
                .append(this.snapshotVersionUuid)
                .append(this.state)
                .append(this.total)
                .append(this.vbn0Savings)
                .append(this.volume)
                .append(this.volumeProvenanceUuid)
                .append(this.vserver)
                .toHashCode();
    }
}
