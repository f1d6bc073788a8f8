/*
 * Holds the "disk-shared-info" record as a mutable bean in which every field is a nullable boxed
 * value or reference. Each field is written through an annotated setter or a chainable with-method
 * that assigns the same field and returns this, and read back through a getter. The annotations on
 * each setter carry the element name, its type string and, for some, a family or numeric range;
 * the setters only assign and check nothing. The aggregate list holds SharedAggregateInfo entries,
 * and equals and hashCode fold in all seventeen fields, so two instances compare by content.
 */
package com.soltevo.ontap.api.storagedisk;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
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

@Typedef("disk-shared-info")
public class DiskSharedInfo implements Serializable {

	/**
	 * Kept at 1 for Java serialization; every field must stay serializable, so a List handed to
	 * the setter or the List-taking with-method must itself be serializable, as ArrayList is.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until set, which is not the same as an empty list under equals: null matches only
	 * null, while an empty list matches any other empty List.
	 */
	private List<SharedAggregateInfo> aggregateList;
	private String checksumType;
	private String copyDestinationClusterName;
	private String copyDestinationName;
	/**
	 * Boxed so an absent value stays null; the three percent fields are declared 0 to 100, but a
	 * value such as 150 is stored unchanged.
	 */
	private Integer copyPercentComplete;
	/**
	 * These Boolean fields start as null, so the isX accessors can return null and a caller
	 * writing if (info.isOffline()) gets a NullPointerException when the flag was never set.
	 */
	private Boolean mediaScrubbing;
	private Boolean offline;
	private Boolean prefailed;
	private Boolean reconstructing;
	private Boolean replacing;
	private Boolean sparecore;
	private Boolean zeroed;
	private Boolean zeroing;
	private String partitioningType;
	private Integer reconstructPercentComplete;
	private String storagePool;
	private Integer zeroingPercentComplete;

	/**
	 * The type string "shared-aggregate-info[]" is SharedAggregateInfo's Typedef name with an
	 * array suffix, matching the List element type.
	 */
	@Element("aggregate-list")
	@Type("shared-aggregate-info[]")
	@Optional
	public void setAggregateList(List<SharedAggregateInfo> aggregateList) {
		// Keeps the caller's list reference, so later edits to that list show through this object
		// and change its equals and hashCode results.
		this.aggregateList = aggregateList;
	}

	public List<SharedAggregateInfo> getAggregateList() {
		return aggregateList;
	}

	/**
	 * Like the setter, stores the given list itself rather than a copy; returning this lets calls
	 * chain, e.g. new DiskSharedInfo().withOffline(false).withZeroed(true).
	 */
	public DiskSharedInfo withAggregateList(List<SharedAggregateInfo> aggregateList) {
		this.aggregateList = aggregateList;
		return this;
	}

	public DiskSharedInfo withAggregateList(SharedAggregateInfo... aggregateList) {
		// Copies into a new ArrayList because Arrays.asList alone would give a fixed-size view
		// backed by the array, so add() would throw and later writes to the array would leak in.
		// Calling with no arguments stores an empty list, not null, and such an instance is not
		// equal to one whose list was never set.
		this.aggregateList = new ArrayList<SharedAggregateInfo>(Arrays.asList(aggregateList));
		return this;
	}

	/**
	 * The setter stores the string exactly as given; the Internable marker, which
	 * partitioning-type also carries, changes nothing inside this class.
	 */
	@Element("checksum-type")
	@Type("string")
	@Optional
	@Internable
	public void setChecksumType(String checksumType) {
		this.checksumType = checksumType;
	}

	public String getChecksumType() {
		return checksumType;
	}

	public DiskSharedInfo withChecksumType(String checksumType) {
		this.checksumType = checksumType;
		return this;
	}

	@Element("copy-destination-cluster-name")
	@Type("string")
	@Optional
	public void setCopyDestinationClusterName(String copyDestinationClusterName) {
		this.copyDestinationClusterName = copyDestinationClusterName;
	}

	public String getCopyDestinationClusterName() {
		return copyDestinationClusterName;
	}

	public DiskSharedInfo withCopyDestinationClusterName(String copyDestinationClusterName) {
		this.copyDestinationClusterName = copyDestinationClusterName;
		return this;
	}

	@Element("copy-destination-name")
	@Type("string")
	@Optional
	public void setCopyDestinationName(String copyDestinationName) {
		this.copyDestinationName = copyDestinationName;
	}

	public String getCopyDestinationName() {
		return copyDestinationName;
	}

	public DiskSharedInfo withCopyDestinationName(String copyDestinationName) {
		this.copyDestinationName = copyDestinationName;
		return this;
	}

	/**
	 * The Family and Range markers describe this element only; the setter does no bounds check, so
	 * 100 and 101 are both stored as passed.
	 */
	@Element("copy-percent-complete")
	@Type("integer")
	@Optional
	@Family("ontap-cluster")
	@Range(min = "0", max = "100")
	public void setCopyPercentComplete(Integer copyPercentComplete) {
		this.copyPercentComplete = copyPercentComplete;
	}

	public Integer getCopyPercentComplete() {
		return copyPercentComplete;
	}

	public DiskSharedInfo withCopyPercentComplete(Integer copyPercentComplete) {
		this.copyPercentComplete = copyPercentComplete;
		return this;
	}

	@Element("is-media-scrubbing")
	@Type("boolean")
	@Optional
	public void setMediaScrubbing(Boolean mediaScrubbing) {
		this.mediaScrubbing = mediaScrubbing;
	}

	/**
	 * Returns the boxed field, which is null when the value was never set; unboxing it directly
	 * throws.
	 */
	public Boolean isMediaScrubbing() {
		return this.mediaScrubbing;
	}

	public DiskSharedInfo withMediaScrubbing(Boolean mediaScrubbing) {
		this.mediaScrubbing = mediaScrubbing;
		return this;
	}

	@Element("is-offline")
	@Type("boolean")
	@Optional
	public void setOffline(Boolean offline) {
		this.offline = offline;
	}

	public Boolean isOffline() {
		return this.offline;
	}

	public DiskSharedInfo withOffline(Boolean offline) {
		this.offline = offline;
		return this;
	}

	@Element("is-prefailed")
	@Type("boolean")
	@Optional
	public void setPrefailed(Boolean prefailed) {
		this.prefailed = prefailed;
	}

	public Boolean isPrefailed() {
		return this.prefailed;
	}

	public DiskSharedInfo withPrefailed(Boolean prefailed) {
		this.prefailed = prefailed;
		return this;
	}

	@Element("is-reconstructing")
	@Type("boolean")
	@Optional
	public void setReconstructing(Boolean reconstructing) {
		this.reconstructing = reconstructing;
	}

	public Boolean isReconstructing() {
		return this.reconstructing;
	}

	public DiskSharedInfo withReconstructing(Boolean reconstructing) {
		this.reconstructing = reconstructing;
		return this;
	}

	@Element("is-replacing")
	@Type("boolean")
	@Optional
	public void setReplacing(Boolean replacing) {
		this.replacing = replacing;
	}

	public Boolean isReplacing() {
		return this.replacing;
	}

	public DiskSharedInfo withReplacing(Boolean replacing) {
		this.replacing = replacing;
		return this;
	}

	@Element("is-sparecore")
	@Type("boolean")
	@Optional
	public void setSparecore(Boolean sparecore) {
		this.sparecore = sparecore;
	}

	public Boolean isSparecore() {
		return this.sparecore;
	}

	public DiskSharedInfo withSparecore(Boolean sparecore) {
		this.sparecore = sparecore;
		return this;
	}

	@Element("is-zeroed")
	@Type("boolean")
	@Optional
	public void setZeroed(Boolean zeroed) {
		this.zeroed = zeroed;
	}

	public Boolean isZeroed() {
		return this.zeroed;
	}

	public DiskSharedInfo withZeroed(Boolean zeroed) {
		this.zeroed = zeroed;
		return this;
	}

	@Element("is-zeroing")
	@Type("boolean")
	@Optional
	public void setZeroing(Boolean zeroing) {
		this.zeroing = zeroing;
	}

	public Boolean isZeroing() {
		return this.zeroing;
	}

	public DiskSharedInfo withZeroing(Boolean zeroing) {
		this.zeroing = zeroing;
		return this;
	}

	@Element("partitioning-type")
	@Type("string")
	@Optional
	@Internable
	public void setPartitioningType(String partitioningType) {
		this.partitioningType = partitioningType;
	}

	public String getPartitioningType() {
		return partitioningType;
	}

	public DiskSharedInfo withPartitioningType(String partitioningType) {
		this.partitioningType = partitioningType;
		return this;
	}

	@Element("reconstruct-percent-complete")
	@Type("integer")
	@Optional
	@Family("ontap-cluster")
	@Range(min = "0", max = "100")
	public void setReconstructPercentComplete(Integer reconstructPercentComplete) {
		this.reconstructPercentComplete = reconstructPercentComplete;
	}

	public Integer getReconstructPercentComplete() {
		return reconstructPercentComplete;
	}

	public DiskSharedInfo withReconstructPercentComplete(Integer reconstructPercentComplete) {
		this.reconstructPercentComplete = reconstructPercentComplete;
		return this;
	}

	/**
	 * Carries a family marker but no range or Internable marker; any string, including an empty
	 * one, is stored as given.
	 */
	@Element("storage-pool")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setStoragePool(String storagePool) {
		this.storagePool = storagePool;
	}

	public String getStoragePool() {
		return storagePool;
	}

	public DiskSharedInfo withStoragePool(String storagePool) {
		this.storagePool = storagePool;
		return this;
	}

	@Element("zeroing-percent-complete")
	@Type("integer")
	@Optional
	@Family("ontap-cluster")
	@Range(min = "0", max = "100")
	public void setZeroingPercentComplete(Integer zeroingPercentComplete) {
		this.zeroingPercentComplete = zeroingPercentComplete;
	}

	public Integer getZeroingPercentComplete() {
		return zeroingPercentComplete;
	}

	public DiskSharedInfo withZeroingPercentComplete(Integer zeroingPercentComplete) {
		this.zeroingPercentComplete = zeroingPercentComplete;
		return this;
	}

    /**
     * Checks the same reference first, then instanceof, which rejects null and other types but
     * accepts subclasses; EqualsBuilder then compares each field pair with equals, treats two
     * nulls as equal, and once one pair differs the rest are skipped.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof DiskSharedInfo)) {
            return false;
        }

        DiskSharedInfo rhs = (DiskSharedInfo) obj;

        // The aggregate list is compared with List.equals, so the same entries in a different
        // order count as different.
        return new EqualsBuilder()
            .append(this.aggregateList, rhs.aggregateList)
            .append(this.checksumType, rhs.checksumType)
            .append(this.copyDestinationClusterName, rhs.copyDestinationClusterName)
            .append(this.copyDestinationName, rhs.copyDestinationName)
            .append(this.copyPercentComplete, rhs.copyPercentComplete)
            .append(this.mediaScrubbing, rhs.mediaScrubbing)
            .append(this.offline, rhs.offline)
            .append(this.prefailed, rhs.prefailed)
            .append(this.reconstructing, rhs.reconstructing)
            .append(this.replacing, rhs.replacing)
            .append(this.sparecore, rhs.sparecore)
            .append(this.zeroed, rhs.zeroed)
            .append(this.zeroing, rhs.zeroing)
            .append(this.partitioningType, rhs.partitioningType)
            .append(this.reconstructPercentComplete, rhs.reconstructPercentComplete)
            .append(this.storagePool, rhs.storagePool)
            .append(this.zeroingPercentComplete, rhs.zeroingPercentComplete)
            .isEquals();
    }

    /**
     * Appends the same fields in the same order as equals, so equal objects hash alike. Since
     * every field is mutable, changing one after the object is placed in a HashSet or used as a
     * HashMap key leaves it stored under its old hash.
     */
    @Override
    public int hashCode() {

        return new HashCodeBuilder()
            .append(this.aggregateList)
            .append(this.checksumType)
            .append(this.copyDestinationClusterName)
            .append(this.copyDestinationName)
            .append(this.copyPercentComplete)
            .append(this.mediaScrubbing)
            .append(this.offline)
            .append(this.prefailed)
            .append(this.reconstructing)
            .append(this.replacing)
            .append(this.sparecore)
            .append(this.zeroed)
            .append(this.zeroing)
            .append(this.partitioningType)
            .append(this.reconstructPercentComplete)
            .append(this.storagePool)
            .append(this.zeroingPercentComplete)
            .toHashCode();
    }
}
