/*
 * Holds the RAID-level description of an aggregate as a mutable serializable bean of twenty
 * optional fields. Strings hold statuses, styles and states, Booleans hold flags, Integer or Long
 * fields hold counts and sizes, and a list holds PlexAttributes. Each field has an annotated
 * setter that binds it to its element name and declared type, a getter, and a with-method that
 * mutates this same instance and returns it so calls chain. Every field, the plex list included,
 * feeds equals and hashCode in the same order.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-raid-attributes")
public class AggrRaidAttributes implements Serializable {
    /**
     * A fixed serial version that Java serialization checks when reading a stream, so it has to
     * change if the field set changes in an incompatible way.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Every field starts null and stays null until set, so null means the element was not
     * supplied, and the getters hand that null straight back.
     */
    private Integer cacheRaidGroupSize;
    private String checksumStatus;
    private String checksumStyle;
    /**
     * Declared Long because the declared upper bound 2^32-1 = 4294967295 exceeds Integer.MAX_VALUE
     * of 2147483647; plexCount and raidSize are Long for the same bound.
     */
    private Long diskCount;
    private String haPolicy;
    /**
     * The flag fields are boxed Booleans with three states: true, false, or null when unset. Their
     * is-getters return the box, so assigning one to a primitive boolean throws
     * NullPointerException when it is null.
     */
    private Boolean hasLocalRoot;
    private Boolean hasPartnerRoot;
    private Boolean checksumEnabled;
    private Boolean hybrid;
    private Boolean hybridEnabled;
    private Boolean inconsistent;
    private String mirrorStatus;
    private String mountState;
    private Long plexCount;
    /**
     * Holds the very list passed to setPlexes or to the List overload of withPlexes, so later
     * changes the caller makes to that list show up here and in equals and hashCode.
     */
    private List<PlexAttributes> plexes;
    private String raidLostWriteState;
    private Long raidSize;
    private String raidStatus;
    private String raidType;
    private String state;

    /**
     * The declared range is 1 to 28, so 0 falls outside it, yet this setter stores any Integer,
     * null included, without checking.
     */
    @Element("cache-raid-group-size")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "28")
    public void setCacheRaidGroupSize(Integer cacheRaidGroupSize) {
        this.cacheRaidGroupSize = cacheRaidGroupSize;
    }
    public Integer getCacheRaidGroupSize() {
        return this.cacheRaidGroupSize;
    }
    /**
     * Returns this, not a copy, so a chain of with-calls mutates the object it starts from.
     */
    public AggrRaidAttributes withCacheRaidGroupSize(Integer cacheRaidGroupSize) {
        this.cacheRaidGroupSize = cacheRaidGroupSize;
        return this;
    }

    @Element("checksum-status")
    @Type("string")
    @Optional
    @Internable
    public void setChecksumStatus(String checksumStatus) {
        this.checksumStatus = checksumStatus;
    }
    public String getChecksumStatus() {
        return this.checksumStatus;
    }
    public AggrRaidAttributes withChecksumStatus(String checksumStatus) {
        this.checksumStatus = checksumStatus;
        return this;
    }

    @Element("checksum-style")
    @Type("string")
    @Optional
    @Internable
    public void setChecksumStyle(String checksumStyle) {
        this.checksumStyle = checksumStyle;
    }
    public String getChecksumStyle() {
        return this.checksumStyle;
    }
    public AggrRaidAttributes withChecksumStyle(String checksumStyle) {
        this.checksumStyle = checksumStyle;
        return this;
    }

    /**
     * The setter does not evaluate the 2^32-1 bound or the minimum of 0; it stores any Long,
     * negative values included.
     */
    @Element("disk-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDiskCount(Long diskCount) {
        this.diskCount = diskCount;
    }
    public Long getDiskCount() {
        return this.diskCount;
    }
    public AggrRaidAttributes withDiskCount(Long diskCount) {
        this.diskCount = diskCount;
        return this;
    }

    @Element("ha-policy")
    @Type("string")
    @Optional
    public void setHaPolicy(String haPolicy) {
        this.haPolicy = haPolicy;
    }
    public String getHaPolicy() {
        return this.haPolicy;
    }
    public AggrRaidAttributes withHaPolicy(String haPolicy) {
        this.haPolicy = haPolicy;
        return this;
    }

    @Element("has-local-root")
    @Type("boolean")
    @Optional
    public void setHasLocalRoot(Boolean hasLocalRoot) {
        this.hasLocalRoot = hasLocalRoot;
    }
    /**
     * Returns the boxed field unchanged; null here means has-local-root was never set, not false.
     */
    public Boolean isHasLocalRoot() {
        return this.hasLocalRoot;
    }
    public AggrRaidAttributes withHasLocalRoot(Boolean hasLocalRoot) {
        this.hasLocalRoot = hasLocalRoot;
        return this;
    }

    @Element("has-partner-root")
    @Type("boolean")
    @Optional
    public void setHasPartnerRoot(Boolean hasPartnerRoot) {
        this.hasPartnerRoot = hasPartnerRoot;
    }
    public Boolean isHasPartnerRoot() {
        return this.hasPartnerRoot;
    }
    public AggrRaidAttributes withHasPartnerRoot(Boolean hasPartnerRoot) {
        this.hasPartnerRoot = hasPartnerRoot;
        return this;
    }

    @Element("is-checksum-enabled")
    @Type("boolean")
    @Optional
    public void setChecksumEnabled(Boolean checksumEnabled) {
        this.checksumEnabled = checksumEnabled;
    }
    public Boolean isChecksumEnabled() {
        return this.checksumEnabled;
    }
    public AggrRaidAttributes withChecksumEnabled(Boolean checksumEnabled) {
        this.checksumEnabled = checksumEnabled;
        return this;
    }

    @Element("is-hybrid")
    @Type("boolean")
    @Optional
    public void setHybrid(Boolean hybrid) {
        this.hybrid = hybrid;
    }
    public Boolean isHybrid() {
        return this.hybrid;
    }
    public AggrRaidAttributes withHybrid(Boolean hybrid) {
        this.hybrid = hybrid;
        return this;
    }

    @Element("is-hybrid-enabled")
    @Type("boolean")
    @Optional
    public void setHybridEnabled(Boolean hybridEnabled) {
        this.hybridEnabled = hybridEnabled;
    }
    public Boolean isHybridEnabled() {
        return this.hybridEnabled;
    }
    public AggrRaidAttributes withHybridEnabled(Boolean hybridEnabled) {
        this.hybridEnabled = hybridEnabled;
        return this;
    }

    @Element("is-inconsistent")
    @Type("boolean")
    @Optional
    public void setInconsistent(Boolean inconsistent) {
        this.inconsistent = inconsistent;
    }
    public Boolean isInconsistent() {
        return this.inconsistent;
    }
    public AggrRaidAttributes withInconsistent(Boolean inconsistent) {
        this.inconsistent = inconsistent;
        return this;
    }

    @Element("mirror-status")
    @Type("string")
    @Optional
    @Internable
    public void setMirrorStatus(String mirrorStatus) {
        this.mirrorStatus = mirrorStatus;
    }
    public String getMirrorStatus() {
        return this.mirrorStatus;
    }
    public AggrRaidAttributes withMirrorStatus(String mirrorStatus) {
        this.mirrorStatus = mirrorStatus;
        return this;
    }

    @Element("mount-state")
    @Type("string")
    @Optional
    @Internable
    public void setMountState(String mountState) {
        this.mountState = mountState;
    }
    public String getMountState() {
        return this.mountState;
    }
    public AggrRaidAttributes withMountState(String mountState) {
        this.mountState = mountState;
        return this;
    }

    /**
     * plex-count is stored apart from the plexes list, and nothing here keeps the two in step, so
     * a count of 2 can sit beside a list of three plexes.
     */
    @Element("plex-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setPlexCount(Long plexCount) {
        this.plexCount = plexCount;
    }
    public Long getPlexCount() {
        return this.plexCount;
    }
    public AggrRaidAttributes withPlexCount(Long plexCount) {
        this.plexCount = plexCount;
        return this;
    }

    @Element("plexes")
    @Type("plex-attributes[]")
    @Optional
    public void setPlexes(List<PlexAttributes> plexes) {
        this.plexes = plexes;
    }
    public List<PlexAttributes> getPlexes() {
        return this.plexes;
    }
    public AggrRaidAttributes withPlexes(List<PlexAttributes> plexes) {
        this.plexes = plexes;
        return this;
    }
    /**
     * Copies the arguments into a new ArrayList, so the stored list is mutable and independent of
     * the array. Calling it with no arguments stores an empty list rather than null, and
     * withPlexes(a, b) stores a two-element list in that order.
     */
    public AggrRaidAttributes withPlexes(PlexAttributes... plexes) {
        this.plexes = new ArrayList<PlexAttributes>(Arrays.asList(plexes));
        return this;
    }

    @Element("raid-lost-write-state")
    @Type("string")
    @Optional
    @Internable
    public void setRaidLostWriteState(String raidLostWriteState) {
        this.raidLostWriteState = raidLostWriteState;
    }
    public String getRaidLostWriteState() {
        return this.raidLostWriteState;
    }
    public AggrRaidAttributes withRaidLostWriteState(String raidLostWriteState) {
        this.raidLostWriteState = raidLostWriteState;
        return this;
    }

    /**
     * Like disk-count and plex-count, this has a declared Long range of 0 to 2^32-1 that the
     * setter does not enforce.
     */
    @Element("raid-size")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setRaidSize(Long raidSize) {
        this.raidSize = raidSize;
    }
    public Long getRaidSize() {
        return this.raidSize;
    }
    public AggrRaidAttributes withRaidSize(Long raidSize) {
        this.raidSize = raidSize;
        return this;
    }

    @Element("raid-status")
    @Type("string")
    @Optional
    @Internable
    public void setRaidStatus(String raidStatus) {
        this.raidStatus = raidStatus;
    }
    public String getRaidStatus() {
        return this.raidStatus;
    }
    public AggrRaidAttributes withRaidStatus(String raidStatus) {
        this.raidStatus = raidStatus;
        return this;
    }

    @Element("raid-type")
    @Type("string")
    @Optional
    @Internable
    public void setRaidType(String raidType) {
        this.raidType = raidType;
    }
    public String getRaidType() {
        return this.raidType;
    }
    public AggrRaidAttributes withRaidType(String raidType) {
        this.raidType = raidType;
        return this;
    }

    @Element("state")
    @Type("string")
    @Optional
    @Internable
    public void setState(String state) {
        this.state = state;
    }
    public String getState() {
        return this.state;
    }
    public AggrRaidAttributes withState(String state) {
        this.state = state;
        return this;
    }

    /**
     * Compares all twenty fields with EqualsBuilder, which treats two nulls as equal and otherwise
     * uses each value's equals. plexes goes through List.equals, so the plexes must appear in the
     * same order, and element equality rests on PlexAttributes.equals. The instanceof test rejects
     * null and foreign types but admits subclasses.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AggrRaidAttributes)) {
            return false;
        }
        AggrRaidAttributes that = (AggrRaidAttributes)obj;
        return new EqualsBuilder()
                   .append(this.cacheRaidGroupSize, that.cacheRaidGroupSize)
                   .append(this.checksumStatus, that.checksumStatus)
                   .append(this.checksumStyle, that.checksumStyle)
                   .append(this.diskCount, that.diskCount)
                   .append(this.haPolicy, that.haPolicy)
                   .append(this.hasLocalRoot, that.hasLocalRoot)
                   .append(this.hasPartnerRoot, that.hasPartnerRoot)
                   .append(this.checksumEnabled, that.checksumEnabled)
                   .append(this.hybrid, that.hybrid)
                   .append(this.hybridEnabled, that.hybridEnabled)
                   .append(this.inconsistent, that.inconsistent)
                   .append(this.mirrorStatus, that.mirrorStatus)
                   .append(this.mountState, that.mountState)
                   .append(this.plexCount, that.plexCount)
                   .append(this.plexes, that.plexes)
                   .append(this.raidLostWriteState, that.raidLostWriteState)
                   .append(this.raidSize, that.raidSize)
                   .append(this.raidStatus, that.raidStatus)
                   .append(this.raidType, that.raidType)
                   .append(this.state, that.state)
                   .isEquals();
    }

    /**
     * Appends the same twenty fields as equals, so objects that compare equal hash alike. Every
     * field is mutable, so changing one after the object is placed in a HashSet or used as a
     * HashMap key changes its hash, and the lookup then misses it.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                   .append(this.cacheRaidGroupSize)
                   .append(this.checksumStatus)
                   .append(this.checksumStyle)
                   .append(this.diskCount)
                   .append(this.haPolicy)
                   .append(this.hasLocalRoot)
                   .append(this.hasPartnerRoot)
                   .append(this.checksumEnabled)
                   .append(this.hybrid)
                   .append(this.hybridEnabled)
                   .append(this.inconsistent)
                   .append(this.mirrorStatus)
                   .append(this.mountState)
                   .append(this.plexCount)
                   .append(this.plexes)
                   .append(this.raidLostWriteState)
                   .append(this.raidSize)
                   .append(this.raidStatus)
                   .append(this.raidType)
                   .append(this.state)
                   .toHashCode();
    }
}
