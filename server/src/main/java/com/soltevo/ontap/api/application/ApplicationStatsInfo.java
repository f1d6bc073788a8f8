/*
 * Describes one application-stats-info record: identifiers for an application and one of its
 * components, two IOPS figures, a set of space and snapshot size values, two Boolean flags, a
 * storage service name and a vserver. Each field has a setter carrying its element name, type and
 * range annotations, a getter, and a with- method that sets the field and returns this for
 * chaining. The class is a plain mutable holder: no method checks a value or derives one field
 * from another, and equals and hashCode cover all nineteen fields.
 */
package com.soltevo.ontap.api.application;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Used as the element type of ApplicationStatsGetIterResponse's attributes list, so it is
 * serialized along with that response; every field type here is itself Serializable.
 */
@Typedef("application-stats-info")
public class ApplicationStatsInfo implements Serializable {

  /**
   * Explicit UID keeps already serialized instances readable after recompiling, as long as field
   * names and types stay compatible.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Null until set; the length bounds exist only as annotation metadata on the setter.
   */
  private String application;

  /**
   * <b>Element application</b>
   * <p>
   * MinLength: 1
   * MaxLength: 254
   */
  @Element("application")
  @Type("string")
  @Optional
  @Range(min = "1", max = "254")
  public void setApplication(String application) {
    // Stores the value unchecked: an empty string, one longer than the declared maximum, or null
    // is kept as given.
    this.application = application;
  }

  public String getApplication() {
    return this.application;
  }

  /**
   * Modifies this same object and returns it, so calls chain, e.g. new
   * ApplicationStatsInfo().withApplication(name).withIops(value).
   */
  public ApplicationStatsInfo withApplication(String application) {
    this.application = application;
    return this;
  }

  private String applicationComponent;

  /**
   * <b>Element application-component</b>
   */
  @Element("application-component")
  @Type("string")
  @Optional
  public void setApplicationComponent(String applicationComponent) {
    this.applicationComponent = applicationComponent;
  }

  public String getApplicationComponent() {
    return this.applicationComponent;
  }

  public ApplicationStatsInfo withApplicationComponent(String applicationComponent) {
    this.applicationComponent = applicationComponent;
    return this;
  }

  /**
   * Held as a plain String although typed uuid on the wire; neither this setter nor the
   * application-uuid one parses or checks the format.
   */
  private String applicationComponentUuid;

  /**
   * <b>Element application-component-uuid</b>
   */
  @Element("application-component-uuid")
  @Type("uuid")
  @Optional
  public void setApplicationComponentUuid(String applicationComponentUuid) {
    this.applicationComponentUuid = applicationComponentUuid;
  }

  public String getApplicationComponentUuid() {
    return this.applicationComponentUuid;
  }

  public ApplicationStatsInfo withApplicationComponentUuid(String applicationComponentUuid) {
    this.applicationComponentUuid = applicationComponentUuid;
    return this;
  }

  private String applicationUuid;

  /**
   * <b>Element application-uuid</b>
   */
  @Element("application-uuid")
  @Type("uuid")
  @Optional
  public void setApplicationUuid(String applicationUuid) {
    this.applicationUuid = applicationUuid;
  }

  public String getApplicationUuid() {
    return this.applicationUuid;
  }

  public ApplicationStatsInfo withApplicationUuid(String applicationUuid) {
    this.applicationUuid = applicationUuid;
    return this;
  }

  /**
   * BigInteger because the declared upper bound 2^64-1 is above Long.MAX_VALUE (2^63-1); a value
   * such as 2^63 fits here but would overflow a long.
   */
  private BigInteger iops;

  /**
   * <b>Element iops</b>
   * <p>
   * Min: 0
   * Max: 2^64-1
   */
  @Element("iops")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setIops(BigInteger iops) {
    // Neither this setter nor the iops-per-tb one rejects negative values; the 0 minimum exists
    // only in the annotation.
    this.iops = iops;
  }

  public BigInteger getIops() {
    return this.iops;
  }

  public ApplicationStatsInfo withIops(BigInteger iops) {
    this.iops = iops;
    return this;
  }

  private BigInteger iopsPerTb;

  /**
   * <b>Element iops-per-tb</b>
   * <p>
   * Min: 0
   * Max: 2^64-1
   */
  @Element("iops-per-tb")
  @Type("integer")
  @Optional
  @Range(min = "0", max = "2^64-1")
  public void setIopsPerTb(BigInteger iopsPerTb) {
    this.iopsPerTb = iopsPerTb;
  }

  public BigInteger getIopsPerTb() {
    return this.iopsPerTb;
  }

  public ApplicationStatsInfo withIopsPerTb(BigInteger iopsPerTb) {
    this.iopsPerTb = iopsPerTb;
    return this;
  }

  /**
   * Boxed Boolean so that an unset flag, null, stays distinct from false.
   */
  private Boolean sharedStoragePool;

  /**
   * <b>Element shared-storage-pool</b>
   */
  @Element("shared-storage-pool")
  @Type("boolean")
  @Optional
  public void setSharedStoragePool(Boolean sharedStoragePool) {
    this.sharedStoragePool = sharedStoragePool;
  }

  /**
   * Returns the boxed value, which is null when unset; unboxing it into a primitive boolean, as in
   * an if condition, then throws NullPointerException.
   */
  public Boolean isSharedStoragePool() {
    return this.sharedStoragePool;
  }

  public ApplicationStatsInfo withSharedStoragePool(Boolean sharedStoragePool) {
    this.sharedStoragePool = sharedStoragePool;
    return this;
  }

  /**
   * The size-typed fields from here through space-used-excluding-reserves are Long with no
   * declared range, and none is computed from the others; each must be set on its own.
   */
  private Long snapshotReserve;

  /**
   * <b>Element snapshot-reserve</b>
   */
  @Element("snapshot-reserve")
  @Type("size")
  @Optional
  public void setSnapshotReserve(Long snapshotReserve) {
    this.snapshotReserve = snapshotReserve;
  }

  public Long getSnapshotReserve() {
    return this.snapshotReserve;
  }

  public ApplicationStatsInfo withSnapshotReserve(Long snapshotReserve) {
    this.snapshotReserve = snapshotReserve;
    return this;
  }

  private Long snapshotUsed;

  /**
   * <b>Element snapshot-used</b>
   */
  @Element("snapshot-used")
  @Type("size")
  @Optional
  public void setSnapshotUsed(Long snapshotUsed) {
    this.snapshotUsed = snapshotUsed;
  }

  public Long getSnapshotUsed() {
    return this.snapshotUsed;
  }

  public ApplicationStatsInfo withSnapshotUsed(Long snapshotUsed) {
    this.snapshotUsed = snapshotUsed;
    return this;
  }

  private Long spaceAvailable;

  /**
   * <b>Element space-available</b>
   */
  @Element("space-available")
  @Type("size")
  @Optional
  public void setSpaceAvailable(Long spaceAvailable) {
    this.spaceAvailable = spaceAvailable;
  }

  public Long getSpaceAvailable() {
    return this.spaceAvailable;
  }

  public ApplicationStatsInfo withSpaceAvailable(Long spaceAvailable) {
    this.spaceAvailable = spaceAvailable;
    return this;
  }

  private Long spaceLogicalUsed;

  /**
   * <b>Element space-logical-used</b>
   */
  @Element("space-logical-used")
  @Type("size")
  @Optional
  public void setSpaceLogicalUsed(Long spaceLogicalUsed) {
    this.spaceLogicalUsed = spaceLogicalUsed;
  }

  public Long getSpaceLogicalUsed() {
    return this.spaceLogicalUsed;
  }

  public ApplicationStatsInfo withSpaceLogicalUsed(Long spaceLogicalUsed) {
    this.spaceLogicalUsed = spaceLogicalUsed;
    return this;
  }

  private Long spaceProvisioned;

  /**
   * <b>Element space-provisioned</b>
   */
  @Element("space-provisioned")
  @Type("size")
  @Optional
  public void setSpaceProvisioned(Long spaceProvisioned) {
    this.spaceProvisioned = spaceProvisioned;
  }

  public Long getSpaceProvisioned() {
    return this.spaceProvisioned;
  }

  public ApplicationStatsInfo withSpaceProvisioned(Long spaceProvisioned) {
    this.spaceProvisioned = spaceProvisioned;
    return this;
  }

  private Long spaceReservedUnused;

  /**
   * <b>Element space-reserved-unused</b>
   */
  @Element("space-reserved-unused")
  @Type("size")
  @Optional
  public void setSpaceReservedUnused(Long spaceReservedUnused) {
    this.spaceReservedUnused = spaceReservedUnused;
  }

  public Long getSpaceReservedUnused() {
    return this.spaceReservedUnused;
  }

  public ApplicationStatsInfo withSpaceReservedUnused(Long spaceReservedUnused) {
    this.spaceReservedUnused = spaceReservedUnused;
    return this;
  }

  private Long spaceSavings;

  /**
   * <b>Element space-savings</b>
   */
  @Element("space-savings")
  @Type("size")
  @Optional
  public void setSpaceSavings(Long spaceSavings) {
    this.spaceSavings = spaceSavings;
  }

  public Long getSpaceSavings() {
    return this.spaceSavings;
  }

  public ApplicationStatsInfo withSpaceSavings(Long spaceSavings) {
    this.spaceSavings = spaceSavings;
    return this;
  }

  private Long spaceUsed;

  /**
   * <b>Element space-used</b>
   */
  @Element("space-used")
  @Type("size")
  @Optional
  public void setSpaceUsed(Long spaceUsed) {
    this.spaceUsed = spaceUsed;
  }

  public Long getSpaceUsed() {
    return this.spaceUsed;
  }

  public ApplicationStatsInfo withSpaceUsed(Long spaceUsed) {
    this.spaceUsed = spaceUsed;
    return this;
  }

  private Long spaceUsedExcludingReserves;

  /**
   * <b>Element space-used-excluding-reserves</b>
   */
  @Element("space-used-excluding-reserves")
  @Type("size")
  @Optional
  public void setSpaceUsedExcludingReserves(Long spaceUsedExcludingReserves) {
    this.spaceUsedExcludingReserves = spaceUsedExcludingReserves;
  }

  public Long getSpaceUsedExcludingReserves() {
    return this.spaceUsedExcludingReserves;
  }

  public ApplicationStatsInfo withSpaceUsedExcludingReserves(Long spaceUsedExcludingReserves) {
    this.spaceUsedExcludingReserves = spaceUsedExcludingReserves;
    return this;
  }

  /**
   * Same null-versus-false rule as sharedStoragePool; isStatsIncomplete can likewise return null.
   */
  private Boolean statsIncomplete;

  /**
   * <b>Element stats-incomplete</b>
   */
  @Element("stats-incomplete")
  @Type("boolean")
  @Optional
  public void setStatsIncomplete(Boolean statsIncomplete) {
    this.statsIncomplete = statsIncomplete;
  }

  public Boolean isStatsIncomplete() {
    return this.statsIncomplete;
  }

  public ApplicationStatsInfo withStatsIncomplete(Boolean statsIncomplete) {
    this.statsIncomplete = statsIncomplete;
    return this;
  }

  private String storageService;

  /**
   * <b>Element storage-service</b>
   */
  @Element("storage-service")
  @Type("string")
  @Optional
  public void setStorageService(String storageService) {
    this.storageService = storageService;
  }

  public String getStorageService() {
    return this.storageService;
  }

  public ApplicationStatsInfo withStorageService(String storageService) {
    this.storageService = storageService;
    return this;
  }

  /**
   * Typed vserver-name on the wire but held as an unchecked String.
   */
  private String vserver;

  /**
   * <b>Element vserver</b>
   */
  @Element("vserver")
  @Type("vserver-name")
  @Optional
  public void setVserver(String vserver) {
    this.vserver = vserver;
  }

  public String getVserver() {
    return this.vserver;
  }

  public ApplicationStatsInfo withVserver(String vserver) {
    this.vserver = vserver;
    return this;
  }

  /**
   * The instanceof test lets a subclass instance compare equal when these fields match.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof ApplicationStatsInfo)) {
      return false;
    }
    ApplicationStatsInfo that = (ApplicationStatsInfo) obj;
    // Compares every field with equals; BigInteger values compare by numeric value, so two iops of
    // 5 match, and a field null on both sides counts as equal.
    return new EqualsBuilder()
        .append(this.application, that.application)
        .append(this.applicationComponent, that.applicationComponent)
        .append(this.applicationComponentUuid, that.applicationComponentUuid)
        .append(this.applicationUuid, that.applicationUuid)
        .append(this.iops, that.iops)
        .append(this.iopsPerTb, that.iopsPerTb)
        .append(this.sharedStoragePool, that.sharedStoragePool)
        .append(this.snapshotReserve, that.snapshotReserve)
        .append(this.snapshotUsed, that.snapshotUsed)
        .append(this.spaceAvailable, that.spaceAvailable)
        .append(this.spaceLogicalUsed, that.spaceLogicalUsed)
        .append(this.spaceProvisioned, that.spaceProvisioned)
        .append(this.spaceReservedUnused, that.spaceReservedUnused)
        .append(this.spaceSavings, that.spaceSavings)
        .append(this.spaceUsed, that.spaceUsed)
        .append(this.spaceUsedExcludingReserves, that.spaceUsedExcludingReserves)
        .append(this.statsIncomplete, that.statsIncomplete)
        .append(this.storageService, that.storageService)
        .append(this.vserver, that.vserver)
        .isEquals();
  }

  @Override
  public int hashCode() {
    // Hashes the same nineteen fields as equals; a field added to the class must be appended in
    // both, or equal objects could hash differently. Because every field is mutable, changing one
    // after storing the object in a HashSet or as a HashMap key makes lookups miss it.
    return new HashCodeBuilder()
        .append(this.application)
        .append(this.applicationComponent)
        .append(this.applicationComponentUuid)
        .append(this.applicationUuid)
        .append(this.iops)
        .append(this.iopsPerTb)
        .append(this.sharedStoragePool)
        .append(this.snapshotReserve)
        .append(this.snapshotUsed)
        .append(this.spaceAvailable)
        .append(this.spaceLogicalUsed)
        .append(this.spaceProvisioned)
        .append(this.spaceReservedUnused)
        .append(this.spaceSavings)
        .append(this.spaceUsed)
        .append(this.spaceUsedExcludingReserves)
        .append(this.statsIncomplete)
        .append(this.storageService)
        .append(this.vserver)
        .toHashCode();
  }
}
