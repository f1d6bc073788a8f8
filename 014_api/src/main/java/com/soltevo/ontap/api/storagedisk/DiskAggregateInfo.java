/*
 * Carries the aggregate-side state reported for one disk: five names, seven Boolean condition
 * flags and three progress percentages, each held in a nullable field. Every field can be filled
 * two ways: through an annotated setter whose @Element and @Type values name the
 * disk-aggregate-info element it maps to, or through a with-method that assigns the same field and
 * returns this for chaining. No method validates, converts or derives a value. equals and hashCode
 * both cover all fifteen fields, so two instances match only when every field matches or is null
 * on both sides.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef name applies to the whole class, while each element name is declared on a setter
 * rather than on the field or getter.
 */
@Typedef(value = "disk-aggregate-info")
public class DiskAggregateInfo implements Serializable {


    /**
     * Pinned at 1, so adding or removing a field does not change the version check, and fields
     * absent from an older serialized form come back null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Starts null like every field here, so a getter returns null for any element that was never
     * set.
     */
    private String aggregateName;

    private String checksumType;

    private String copyDestinationName;

    private Integer copyPercentComplete;

    /**
     * The flags are Boolean wrappers rather than primitives, so an unset flag stays null and stays
     * distinct from false.
     */
    private Boolean mediaScrubbing;

    private Boolean offline;

    private Boolean prefailed;

    private Boolean reconstructing;

    private Boolean replacing;

    private Boolean zeroed;

    private Boolean zeroing;

    private String plexName;

    private String raidGroupName;

    private Integer reconstructPercentComplete;

    private Integer zeroingPercentComplete;

    /**
     * Only the setter carries the element annotations; withAggregateName assigns the same field
     * but has none.
     */
    @Element(value = "aggregate-name")
    @Type(value = "string")
    @Optional
    public void setAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
    }

    public String getAggregateName() {
        return this.aggregateName;
    }

    /**
     * Assigns exactly as the setter does and returns this, so calls chain, for example new
     * DiskAggregateInfo().withAggregateName(a).withPlexName(p).
     */
    public DiskAggregateInfo withAggregateName(String aggregateName) {
        this.aggregateName = aggregateName;
        return this;
    }

    @Element(value = "checksum-type")
    @Type(value = "string")
    @Optional
    @Internable
    public void setChecksumType(String checksumType) {
        this.checksumType = checksumType;
    }

    public String getChecksumType() {
        return this.checksumType;
    }

    public DiskAggregateInfo withChecksumType(String checksumType) {
        this.checksumType = checksumType;
        return this;
    }

    @Element(value = "copy-destination-name")
    @Type(value = "string")
    @Optional
    public void setCopyDestinationName(String copyDestinationName) {
        this.copyDestinationName = copyDestinationName;
    }

    public String getCopyDestinationName() {
        return this.copyDestinationName;
    }

    public DiskAggregateInfo withCopyDestinationName(String copyDestinationName) {
        this.copyDestinationName = copyDestinationName;
        return this;
    }

    @Element(value = "copy-percent-complete")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setCopyPercentComplete(Integer copyPercentComplete) {
        this.copyPercentComplete = copyPercentComplete;
    }

    public Integer getCopyPercentComplete() {
        return this.copyPercentComplete;
    }

    public DiskAggregateInfo withCopyPercentComplete(Integer copyPercentComplete) {
        this.copyPercentComplete = copyPercentComplete;
        return this;
    }

    @Element(value = "is-media-scrubbing")
    @Type(value = "boolean")
    @Optional
    public void setMediaScrubbing(Boolean mediaScrubbing) {
        this.mediaScrubbing = mediaScrubbing;
    }

    /**
     * Returns the wrapper, so writing if (info.isMediaScrubbing()) throws NullPointerException
     * when the flag was never set; Boolean.TRUE.equals(info.isMediaScrubbing()) treats null as
     * false instead.
     */
    public Boolean isMediaScrubbing() {
        return this.mediaScrubbing;
    }

    public DiskAggregateInfo withMediaScrubbing(Boolean mediaScrubbing) {
        this.mediaScrubbing = mediaScrubbing;
        return this;
    }

    @Element(value = "is-offline")
    @Type(value = "boolean")
    @Optional
    public void setOffline(Boolean offline) {
        this.offline = offline;
    }

    public Boolean isOffline() {
        return this.offline;
    }

    public DiskAggregateInfo withOffline(Boolean offline) {
        this.offline = offline;
        return this;
    }

    @Element(value = "is-prefailed")
    @Type(value = "boolean")
    @Optional
    public void setPrefailed(Boolean prefailed) {
        this.prefailed = prefailed;
    }

    public Boolean isPrefailed() {
        return this.prefailed;
    }

    public DiskAggregateInfo withPrefailed(Boolean prefailed) {
        this.prefailed = prefailed;
        return this;
    }

    @Element(value = "is-reconstructing")
    @Type(value = "boolean")
    @Optional
    public void setReconstructing(Boolean reconstructing) {
        this.reconstructing = reconstructing;
    }

    public Boolean isReconstructing() {
        return this.reconstructing;
    }

    public DiskAggregateInfo withReconstructing(Boolean reconstructing) {
        this.reconstructing = reconstructing;
        return this;
    }

    @Element(value = "is-replacing")
    @Type(value = "boolean")
    @Optional
    public void setReplacing(Boolean replacing) {
        this.replacing = replacing;
    }

    public Boolean isReplacing() {
        return this.replacing;
    }

    public DiskAggregateInfo withReplacing(Boolean replacing) {
        this.replacing = replacing;
        return this;
    }

    @Element(value = "is-zeroed")
    @Type(value = "boolean")
    @Optional
    public void setZeroed(Boolean zeroed) {
        this.zeroed = zeroed;
    }

    public Boolean isZeroed() {
        return this.zeroed;
    }

    public DiskAggregateInfo withZeroed(Boolean zeroed) {
        this.zeroed = zeroed;
        return this;
    }

    @Element(value = "is-zeroing")
    @Type(value = "boolean")
    @Optional
    public void setZeroing(Boolean zeroing) {
        this.zeroing = zeroing;
    }

    public Boolean isZeroing() {
        return this.zeroing;
    }

    public DiskAggregateInfo withZeroing(Boolean zeroing) {
        this.zeroing = zeroing;
        return this;
    }

    @Element(value = "plex-name")
    @Type(value = "string")
    @Optional
    public void setPlexName(String plexName) {
        this.plexName = plexName;
    }

    public String getPlexName() {
        return this.plexName;
    }

    public DiskAggregateInfo withPlexName(String plexName) {
        this.plexName = plexName;
        return this;
    }

    @Element(value = "raid-group-name")
    @Type(value = "string")
    @Optional
    public void setRaidGroupName(String raidGroupName) {
        this.raidGroupName = raidGroupName;
    }

    public String getRaidGroupName() {
        return this.raidGroupName;
    }

    public DiskAggregateInfo withRaidGroupName(String raidGroupName) {
        this.raidGroupName = raidGroupName;
        return this;
    }

    /**
     * Carries the same 0 to 100 declaration as copy-percent-complete, and the setter likewise
     * leaves it unchecked.
     */
    @Element(value = "reconstruct-percent-complete")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setReconstructPercentComplete(Integer reconstructPercentComplete) {
        this.reconstructPercentComplete = reconstructPercentComplete;
    }

    public Integer getReconstructPercentComplete() {
        return this.reconstructPercentComplete;
    }

    public DiskAggregateInfo withReconstructPercentComplete(Integer reconstructPercentComplete) {
        this.reconstructPercentComplete = reconstructPercentComplete;
        return this;
    }

    /**
     * This is the third progress value, and like the other two it may be null. A caller computing
     * remaining work such as 100 - value must handle null first, since unboxing null throws.
     */
    @Element(value = "zeroing-percent-complete")
    @Type(value = "integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setZeroingPercentComplete(Integer zeroingPercentComplete) {
        this.zeroingPercentComplete = zeroingPercentComplete;
    }

    public Integer getZeroingPercentComplete() {
        return this.zeroingPercentComplete;
    }

    public DiskAggregateInfo withZeroingPercentComplete(Integer zeroingPercentComplete) {
        this.zeroingPercentComplete = zeroingPercentComplete;
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity check returns before any field is compared.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; it also admits subclasses,
        // which are then compared on these fifteen fields alone.
        if (!(obj instanceof DiskAggregateInfo)) {
            return false;
        }
        final DiskAggregateInfo that = (DiskAggregateInfo) obj;
        // EqualsBuilder compares each pair through equals and treats two nulls as equal, so an
        // instance with everything unset equals any other such instance.
        return new EqualsBuilder().append(this.aggregateName, that.aggregateName)
                .append(this.checksumType, that.checksumType).append(this.copyDestinationName, that.copyDestinationName)
                .append(this.copyPercentComplete, that.copyPercentComplete)
                .append(this.mediaScrubbing, that.mediaScrubbing).append(this.offline, that.offline)
                .append(this.prefailed, that.prefailed).append(this.reconstructing, that.reconstructing)
                .append(this.replacing, that.replacing).append(this.zeroed, that.zeroed)
                .append(this.zeroing, that.zeroing).append(this.plexName, that.plexName)
                .append(this.raidGroupName, that.raidGroupName)
                .append(this.reconstructPercentComplete, that.reconstructPercentComplete)
                .append(this.zeroingPercentComplete, that.zeroingPercentComplete).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same fields as equals so that equal objects hash alike. Because every field
        // is mutable, changing one after the object is placed in a HashSet or used as a HashMap
        // key leaves it filed under the old hash.
        return new HashCodeBuilder().append(this.aggregateName).append(this.checksumType).append(this.copyDestinationName)
                .append(this.copyPercentComplete).append(this.mediaScrubbing).append(this.offline)
                .append(this.prefailed).append(this.reconstructing).append(this.replacing).append(this.zeroed)
                .append(this.zeroing).append(this.plexName).append(this.raidGroupName)
                .append(this.reconstructPercentComplete).append(this.zeroingPercentComplete).toHashCode();
    }

}
