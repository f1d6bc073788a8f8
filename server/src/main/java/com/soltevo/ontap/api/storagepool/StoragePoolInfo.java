/*
 * Describes one storage pool as a mutable bean of fourteen optional fields: allocation-unit sizes,
 * a current job id, a disk count, a health flag with its reason, a list of node names, a state,
 * total and usable sizes, the pool name and a storage type. It is the record type of
 * StoragePoolGetIterResponse and the type of that request's query and desired-attributes
 * templates. Each field has a getter, an annotated setter and a with-method that assigns the same
 * field and returns this. equals and hashCode cover all fourteen fields in the same order.
 */
package com.soltevo.ontap.api.storagepool;

import com.soltevo.common.zapi.annotation.Element;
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

/**
* Information about a storage pool
*
*/ 
@Typedef(value = "storage-pool-info")
public class StoragePoolInfo implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The three per-RAID data sizes and allocationUnitSize are separate Long fields declared as type
   * size. Nothing here derives one from another or checks them against poolTotalSize.
   */
  private Long allocationUnitDataSizeRaidDp;

  @Element("allocation-unit-data-size-raid-dp")
  @Type("size")
  @Optional
  public void setAllocationUnitDataSizeRaidDp(Long allocationUnitDataSizeRaidDp) {
    this.allocationUnitDataSizeRaidDp = allocationUnitDataSizeRaidDp;
  }

  public Long getAllocationUnitDataSizeRaidDp() {
    return this.allocationUnitDataSizeRaidDp;
  }

  public StoragePoolInfo withAllocationUnitDataSizeRaidDp(Long allocationUnitDataSizeRaidDp) {
    this.allocationUnitDataSizeRaidDp = allocationUnitDataSizeRaidDp;
    return this;
  }

  private Long allocationUnitDataSizeRaidTec;

  @Element("allocation-unit-data-size-raid-tec")
  @Type("size")
  @Optional
  public void setAllocationUnitDataSizeRaidTec(Long allocationUnitDataSizeRaidTec) {
    this.allocationUnitDataSizeRaidTec = allocationUnitDataSizeRaidTec;
  }

  public Long getAllocationUnitDataSizeRaidTec() {
    return this.allocationUnitDataSizeRaidTec;
  }

  public StoragePoolInfo withAllocationUnitDataSizeRaidTec(Long allocationUnitDataSizeRaidTec) {
    this.allocationUnitDataSizeRaidTec = allocationUnitDataSizeRaidTec;
    return this;
  }

  private Long allocationUnitDataSizeRaid4;

  @Element("allocation-unit-data-size-raid4")
  @Type("size")
  @Optional
  public void setAllocationUnitDataSizeRaid4(Long allocationUnitDataSizeRaid4) {
    this.allocationUnitDataSizeRaid4 = allocationUnitDataSizeRaid4;
  }

  public Long getAllocationUnitDataSizeRaid4() {
    return this.allocationUnitDataSizeRaid4;
  }

  public StoragePoolInfo withAllocationUnitDataSizeRaid4(Long allocationUnitDataSizeRaid4) {
    this.allocationUnitDataSizeRaid4 = allocationUnitDataSizeRaid4;
    return this;
  }

  private Long allocationUnitSize;

  @Element("allocation-unit-size")
  @Type("size")
  @Optional
  public void setAllocationUnitSize(Long allocationUnitSize) {
    this.allocationUnitSize = allocationUnitSize;
  }

  public Long getAllocationUnitSize() {
    return this.allocationUnitSize;
  }

  public StoragePoolInfo withAllocationUnitSize(Long allocationUnitSize) {
    this.allocationUnitSize = allocationUnitSize;
    return this;
  }

  /**
   * BigInteger because the declared range reaches 2^64-1, which is beyond Long.MAX_VALUE of
   * 2^63-1. A value such as 2^63 fits here but would overflow a Long.
   */
  private BigInteger currentOperationJobId;

  @Element("current-operation-job-id")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setCurrentOperationJobId(BigInteger currentOperationJobId) {
    this.currentOperationJobId = currentOperationJobId;
  }

  public BigInteger getCurrentOperationJobId() {
    return this.currentOperationJobId;
  }

  public StoragePoolInfo withCurrentOperationJobId(BigInteger currentOperationJobId) {
    this.currentOperationJobId = currentOperationJobId;
    return this;
  }

  /**
   * Long rather than Integer so that the declared maximum of 2^32-1, which is 4294967295, fits;
   * Integer stops at 2147483647.
   */
  private Long diskCount;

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

  public StoragePoolInfo withDiskCount(Long diskCount) {
    this.diskCount = diskCount;
    return this;
  }

  /**
   * A Boolean, so null means the element was not set. Unboxing isHealthy() in a condition throws
   * NullPointerException when the value is null.
   */
  private Boolean healthy;

  @Element("is-healthy")
  @Type("boolean")
  @Optional
  public void setHealthy(Boolean healthy) {
    this.healthy = healthy;
  }

  public Boolean isHealthy() {
    return this.healthy;
  }

  public StoragePoolInfo withHealthy(Boolean healthy) {
    this.healthy = healthy;
    return this;
  }

  /**
   * setNodes and the List overload of withNodes keep the caller's list, so outside changes show
   * through. The varargs overload copies into a fresh ArrayList instead; for example,
   * withNodes("a", "b") stores a resizable two-element list.
   */
  private List<String> nodes;

  @Element("nodes")
  @Type("node-name[]")
  @Optional
  public void setNodes(List<String> nodes) {
    this.nodes = nodes;
  }

  public List<String> getNodes() {
    return this.nodes;
  }

  public StoragePoolInfo withNodes(List<String> nodes) {
    this.nodes = nodes;
    return this;
  }
  public StoragePoolInfo withNodes(String ... nodes) {
    this.nodes = new ArrayList<String>(Arrays.asList(nodes));
    return this;
  }

  /**
   * Declared as type storagepoolstate but held as a plain String. Any value is stored without
   * checking.
   */
  private String poolState;

  @Element("pool-state")
  @Type("storagepoolstate")
  @Optional
  @Internable
  public void setPoolState(String poolState) {
    this.poolState = poolState;
  }

  public String getPoolState() {
    return this.poolState;
  }

  public StoragePoolInfo withPoolState(String poolState) {
    this.poolState = poolState;
    return this;
  }

  private Long poolTotalSize;

  @Element("pool-total-size")
  @Type("size")
  @Optional
  public void setPoolTotalSize(Long poolTotalSize) {
    this.poolTotalSize = poolTotalSize;
  }

  public Long getPoolTotalSize() {
    return this.poolTotalSize;
  }

  public StoragePoolInfo withPoolTotalSize(Long poolTotalSize) {
    this.poolTotalSize = poolTotalSize;
    return this;
  }

  /**
   * Set on its own, with no link kept to poolTotalSize or to healthy.
   */
  private Long poolUsableSize;

  @Element("pool-usable-size")
  @Type("size")
  @Optional
  public void setPoolUsableSize(Long poolUsableSize) {
    this.poolUsableSize = poolUsableSize;
  }

  public Long getPoolUsableSize() {
    return this.poolUsableSize;
  }

  public StoragePoolInfo withPoolUsableSize(Long poolUsableSize) {
    this.poolUsableSize = poolUsableSize;
    return this;
  }

  private String storagePool;

  @Element("storage-pool")
  @Type("string")
  @Optional
  public void setStoragePool(String storagePool) {
    this.storagePool = storagePool;
  }

  public String getStoragePool() {
    return this.storagePool;
  }

  public StoragePoolInfo withStoragePool(String storagePool) {
    this.storagePool = storagePool;
    return this;
  }

  /**
   * Carries Internable like poolState, but is declared as type string.
   */
  private String storageType;

  @Element("storage-type")
  @Type("string")
  @Optional
  @Internable
  public void setStorageType(String storageType) {
    this.storageType = storageType;
  }

  public String getStorageType() {
    return this.storageType;
  }

  public StoragePoolInfo withStorageType(String storageType) {
    this.storageType = storageType;
    return this;
  }

  /**
   * Set independently of healthy. Nothing clears it when healthy becomes true, and nothing
   * requires it when healthy is false.
   */
  private String unhealthyReason;

  @Element("unhealthy-reason")
  @Type("string")
  @Optional
  public void setUnhealthyReason(String unhealthyReason) {
    this.unhealthyReason = unhealthyReason;
  }

  public String getUnhealthyReason() {
    return this.unhealthyReason;
  }

  public StoragePoolInfo withUnhealthyReason(String unhealthyReason) {
    this.unhealthyReason = unhealthyReason;
    return this;
  }


  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // instanceof is used rather than a class check, so a subclass instance can compare equal to a
    // StoragePoolInfo with the same field values.
    if (!(obj instanceof StoragePoolInfo)) {
      return false;
    }
    StoragePoolInfo        rhs = (StoragePoolInfo) obj;
    // nodes is compared with List.equals, so the same names in a different order make two records
    // unequal. The BigInteger and Long fields compare by value, and two nulls count as equal.
    return new EqualsBuilder()
            .append(this.allocationUnitDataSizeRaidDp, rhs.allocationUnitDataSizeRaidDp)
            .append(this.allocationUnitDataSizeRaidTec, rhs.allocationUnitDataSizeRaidTec)
            .append(this.allocationUnitDataSizeRaid4, rhs.allocationUnitDataSizeRaid4)
            .append(this.allocationUnitSize, rhs.allocationUnitSize)
            .append(this.currentOperationJobId, rhs.currentOperationJobId)
            .append(this.diskCount, rhs.diskCount)
            .append(this.healthy, rhs.healthy)
            .append(this.nodes, rhs.nodes)
            .append(this.poolState, rhs.poolState)
            .append(this.poolTotalSize, rhs.poolTotalSize)
            .append(this.poolUsableSize, rhs.poolUsableSize)
            .append(this.storagePool, rhs.storagePool)
            .append(this.storageType, rhs.storageType)
            .append(this.unhealthyReason, rhs.unhealthyReason)
            .isEquals();
  }


  @Override
  public int hashCode() {
    // Uses the same fourteen fields in the same order as equals, so equal records hash alike. Over
    // fourteen steps of multiplying by 37, the int total wraps around freely.
    return new HashCodeBuilder()
            .append(this.allocationUnitDataSizeRaidDp)
            .append(this.allocationUnitDataSizeRaidTec)
            .append(this.allocationUnitDataSizeRaid4)
            .append(this.allocationUnitSize)
            .append(this.currentOperationJobId)
            .append(this.diskCount)
            .append(this.healthy)
            .append(this.nodes)
            .append(this.poolState)
            .append(this.poolTotalSize)
            .append(this.poolUsableSize)
            .append(this.storagePool)
            .append(this.storageType)
            .append(this.unhealthyReason)
            .toHashCode();
  }


}
