/*
 * Holds a cluster's space figures as a mutable bean tagged @Typedef("cluster-space-info"): nine
 * numeric values and two lists of per-tier detail objects. Each value can be set three ways. A
 * plain setter carries the @Element, @Type, @Optional and @Range metadata, a getter reads the
 * value back, and a with-method sets the same field and returns this so calls can be chained. The
 * setters assign without checking the declared ranges, and every field starts null. equals and
 * hashCode read all eleven fields in the same order, so two instances match only when every field
 * matches.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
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

/**
 * 集群磁盘空间信息
 */
@Typedef("cluster-space-info")
public class ClusterSpaceInfo implements Serializable {
    /**
     * Kept fixed at 1 so serialized instances stay readable after compatible class changes. It
     * does not follow field changes by itself.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed types let a field stay null when the optional element is absent, which a primitive
     * could not tell apart from zero.
     */
    private Long capacityTierTotalLicensed;
    private List<LicensedCapacityTierInfo> licensedCapacityTierDetails;
    private Long localTierAvailable;
    private Long localTierInactiveUserData;
    /**
     * Integer is enough because the declared range is 0 to 100. The other counts use Long for
     * ranges up to 2^63-1, which is exactly Long.MAX_VALUE.
     */
    private Integer localTierInactiveUserDataPercent;
    private Long localTierTotal;
    private Long localTierUsed;
    private Long performanceTierAvailable;
    private Long performanceTierTotal;
    private Long performanceTierUsed;
    private List<UnlicensedCapacityTierInfo> unlicensedCapacityTierDetails;

    /**
     * The element metadata sits on the setter, not the field, and declares 0 to 2^63-1, the whole
     * non-negative range of Long. The body itself stores any Long, including a negative value or
     * null.
     */
    @Element("capacity-tier-total-licensed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setCapacityTierTotalLicensed(Long capacityTierTotalLicensed) {
        this.capacityTierTotalLicensed = capacityTierTotalLicensed;
    }

    public Long getCapacityTierTotalLicensed() {
        return capacityTierTotalLicensed;
    }

    /**
     * Makes the same assignment as the setter but returns this, so values chain as in new
     * ClusterSpaceInfo().withLocalTierTotal(100L).withLocalTierUsed(40L). It changes this object
     * rather than producing a copy.
     */
    public ClusterSpaceInfo withCapacityTierTotalLicensed(Long capacityTierTotalLicensed) {
        this.capacityTierTotalLicensed = capacityTierTotalLicensed;
        return this;
    }

    @Element("licensed-capacity-tier-details")
    @Type("licensed-capacity-tier-info[]")
    @Optional
    public void setLicensedCapacityTierDetails(List<LicensedCapacityTierInfo> licensedCapacityTierDetails) {
        // Stores the caller's list reference itself, so later adds or removes on that list show up
        // here and in equals and hashCode.
        this.licensedCapacityTierDetails = licensedCapacityTierDetails;
    }

    public List<LicensedCapacityTierInfo> getLicensedCapacityTierDetails() {
        return licensedCapacityTierDetails;
    }

    public ClusterSpaceInfo withLicensedCapacityTierDetails(List<LicensedCapacityTierInfo> licensedCapacityTierDetails) {
        this.licensedCapacityTierDetails = licensedCapacityTierDetails;
        return this;
    }

    public ClusterSpaceInfo withLicensedCapacityTierDetails(LicensedCapacityTierInfo... licensedCapacityTierDetails) {
        // Copies the array elements into a fresh ArrayList, so the stored list can grow and no
        // longer depends on the array. Calling with no arguments stores an empty list, not null,
        // and equals treats an empty list differently from an absent one. An explicit null array
        // makes Arrays.asList throw NullPointerException.
        this.licensedCapacityTierDetails = new ArrayList<>(Arrays.asList(licensedCapacityTierDetails));
        return this;
    }

    @Element("local-tier-available")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLocalTierAvailable(Long localTierAvailable) {
        this.localTierAvailable = localTierAvailable;
    }

    public Long getLocalTierAvailable() {
        return localTierAvailable;
    }

    public ClusterSpaceInfo withLocalTierAvailable(Long localTierAvailable) {
        this.localTierAvailable = localTierAvailable;
        return this;
    }

    @Element("local-tier-inactive-user-data")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLocalTierInactiveUserData(Long localTierInactiveUserData) {
        this.localTierInactiveUserData = localTierInactiveUserData;
    }

    public Long getLocalTierInactiveUserData() {
        return localTierInactiveUserData;
    }

    public ClusterSpaceInfo withLocalTierInactiveUserData(Long localTierInactiveUserData) {
        this.localTierInactiveUserData = localTierInactiveUserData;
        return this;
    }

    @Element("local-tier-inactive-user-data-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "100")
    public void setLocalTierInactiveUserDataPercent(Integer localTierInactiveUserDataPercent) {
        // A value such as 150 is stored as given, even though @Range declares 0 to 100.
        this.localTierInactiveUserDataPercent = localTierInactiveUserDataPercent;
    }

    public Integer getLocalTierInactiveUserDataPercent() {
        return localTierInactiveUserDataPercent;
    }

    public ClusterSpaceInfo withLocalTierInactiveUserDataPercent(Integer localTierInactiveUserDataPercent) {
        this.localTierInactiveUserDataPercent = localTierInactiveUserDataPercent;
        return this;
    }

    @Element("local-tier-total")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLocalTierTotal(Long localTierTotal) {
        this.localTierTotal = localTierTotal;
    }

    public Long getLocalTierTotal() {
        return localTierTotal;
    }

    public ClusterSpaceInfo withLocalTierTotal(Long localTierTotal) {
        this.localTierTotal = localTierTotal;
        return this;
    }

    @Element("local-tier-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setLocalTierUsed(Long localTierUsed) {
        this.localTierUsed = localTierUsed;
    }

    public Long getLocalTierUsed() {
        return localTierUsed;
    }

    public ClusterSpaceInfo withLocalTierUsed(Long localTierUsed) {
        this.localTierUsed = localTierUsed;
        return this;
    }

    @Element("performance-tier-available")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setPerformanceTierAvailable(Long performanceTierAvailable) {
        this.performanceTierAvailable = performanceTierAvailable;
    }

    public Long getPerformanceTierAvailable() {
        return performanceTierAvailable;
    }

    public ClusterSpaceInfo withPerformanceTierAvailable(Long performanceTierAvailable) {
        this.performanceTierAvailable = performanceTierAvailable;
        return this;
    }

    @Element("performance-tier-total")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setPerformanceTierTotal(Long performanceTierTotal) {
        this.performanceTierTotal = performanceTierTotal;
    }

    public Long getPerformanceTierTotal() {
        return performanceTierTotal;
    }

    public ClusterSpaceInfo withPerformanceTierTotal(Long performanceTierTotal) {
        this.performanceTierTotal = performanceTierTotal;
        return this;
    }

    @Element("performance-tier-used")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setPerformanceTierUsed(Long performanceTierUsed) {
        this.performanceTierUsed = performanceTierUsed;
    }

    public Long getPerformanceTierUsed() {
        return performanceTierUsed;
    }

    public ClusterSpaceInfo withPerformanceTierUsed(Long performanceTierUsed) {
        this.performanceTierUsed = performanceTierUsed;
        return this;
    }

    @Element("unlicensed-capacity-tier-details")
    @Type("unlicensed-capacity-tier-info[]")
    @Optional
    public void setUnlicensedCapacityTierDetails(List<UnlicensedCapacityTierInfo> unlicensedCapacityTierDetails) {
        // Like the licensed list setter, this keeps the caller's list reference rather than a
        // copy.
        this.unlicensedCapacityTierDetails = unlicensedCapacityTierDetails;
    }

    public List<UnlicensedCapacityTierInfo> getUnlicensedCapacityTierDetails() {
        return unlicensedCapacityTierDetails;
    }

    public ClusterSpaceInfo withUnlicensedCapacityTierDetails(List<UnlicensedCapacityTierInfo> unlicensedCapacityTierDetails) {
        this.unlicensedCapacityTierDetails = unlicensedCapacityTierDetails;
        return this;
    }

    public ClusterSpaceInfo withUnlicensedCapacityTierDetails(UnlicensedCapacityTierInfo... unlicensedCapacityTierDetails) {
        // Same copying behaviour as the varargs overload for the licensed details: no arguments
        // give an empty list, and a null array throws.
        this.unlicensedCapacityTierDetails = new ArrayList<>(Arrays.asList(unlicensedCapacityTierDetails));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut first. Then instanceof rejects null and unrelated types, while still
        // letting subclass instances reach the field comparison.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ClusterSpaceInfo)) {
            return false;
        }
        ClusterSpaceInfo that = (ClusterSpaceInfo) obj;
        // Compares the fields with equals in declaration order. The two lists must hold equal
        // elements in the same order, two null fields count as equal, and a null list does not
        // equal an empty one.
        return new EqualsBuilder().append(this.capacityTierTotalLicensed, that.capacityTierTotalLicensed)
                .append(this.licensedCapacityTierDetails, that.licensedCapacityTierDetails)
                .append(this.localTierAvailable, that.localTierAvailable)
                .append(this.localTierInactiveUserData, that.localTierInactiveUserData)
                .append(this.localTierInactiveUserDataPercent, that.localTierInactiveUserDataPercent)
                .append(this.localTierTotal, that.localTierTotal)
                .append(this.localTierUsed, that.localTierUsed)
                .append(this.performanceTierAvailable, that.performanceTierAvailable)
                .append(this.performanceTierTotal, that.performanceTierTotal)
                .append(this.performanceTierUsed, that.performanceTierUsed)
                .append(this.unlicensedCapacityTierDetails, that.unlicensedCapacityTierDetails)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal instances always get equal hash
        // codes. Changing any field, including adding to a stored list, changes the hash. An
        // instance must therefore not be changed while it is a HashMap key or a HashSet member.
        return new HashCodeBuilder().append(this.capacityTierTotalLicensed)
                .append(this.licensedCapacityTierDetails)
                .append(this.localTierAvailable)
                .append(this.localTierInactiveUserData)
                .append(this.localTierInactiveUserDataPercent)
                .append(this.localTierTotal)
                .append(this.localTierUsed)
                .append(this.performanceTierAvailable)
                .append(this.performanceTierTotal)
                .append(this.performanceTierUsed)
                .append(this.unlicensedCapacityTierDetails)
                .toHashCode();
    }
}
