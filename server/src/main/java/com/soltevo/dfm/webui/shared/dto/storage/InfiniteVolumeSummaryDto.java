/*
 * Extends the managed volume summary with infinite-volume settings, a set of storage classes, a
 * separate system storage class, and used, total and snapshot sizes for data. The sizes are boxed
 * Longs set through fluent with* methods that return this, so calls can be chained. Available,
 * overflow, effective and percentage figures are recomputed from the stored fields on every getter
 * call; nothing is cached. Several percentages divide by getDfBytesActualSize, inherited from
 * ManagedVolumeSummaryDto, through NumberUtils.calculatePercent.
 */
package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.Sets;
import com.soltevo.dfm.webui.shared.util.NumberUtils;

import java.util.Set;

public class InfiniteVolumeSummaryDto extends ManagedVolumeSummaryDto {

  public enum CapacityStatus {
    OK("ok"), NOT_OK("notOk"), UNKNOWN("unknown");

    private final String value;

    private CapacityStatus(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Returns null for null, and UNKNOWN for any code that matches no constant; the match is
     * exact, so OK comes only from ok, while OK or Ok gives UNKNOWN.
     */
    public static CapacityStatus fromValue(String value) {
      if (value == null) {
        return null;
      }
      for (CapacityStatus capacityStatus : CapacityStatus.values()) {
        if (value.equals(capacityStatus.getValue())) {
          return capacityStatus;
        }
      }
      return CapacityStatus.UNKNOWN;
    }
  }

  public enum AvailabilityStatus {
    AVAILABLE("available"), AVAILABLE_HAVING_ISSUES("havingIssues"), PARTIALLY_AVAILABLE("partiallyAvailable"), NOT_AVAILABLE("notAvailable"), UNKNOWN(
        "unknown");

    private final String value;

    private AvailabilityStatus(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }

    /**
     * Same rule as CapacityStatus.fromValue: null gives null, and an unmatched code such as
     * Available with a capital A gives UNKNOWN.
     */
    public static AvailabilityStatus fromValue(String value) {
      if (value == null) {
        return null;
      }
      for (AvailabilityStatus availabilityStatus : AvailabilityStatus.values()) {
        if (value.equals(availabilityStatus.getValue())) {
          return availabilityStatus;
        }
      }
      return AvailabilityStatus.UNKNOWN;
    }
  }

  private Boolean snapDiffEnabled;
  private Boolean managedByGuiServices;
  private Long maxDataConstituentSize;
  private Long maxNameSpaceConstituentSize;

  /**
   * When filled through setStorageClasses, this set never holds the system class, which is kept
   * separately in systemStorageClass.
   */
  private Set<StorageClassDto> storageClasses;

  private StorageClassDto systemStorageClass;

  private Long dataUsedSize;
  private Long dataTotalSize;
  private Long dataSnapshotUsedSize;
  private Long dataSnapshotReserveSize;

  public Boolean getSnapDiffEnabled() {
    return snapDiffEnabled;
  }

  public void setSnapDiffEnabled(Boolean snapDiffEnabled) {
    this.snapDiffEnabled = snapDiffEnabled;
  }

  public Boolean getManagedByGuiServices() {
    return managedByGuiServices;
  }

  public void setManagedByGuiServices(Boolean managedByGuiServices) {
    this.managedByGuiServices = managedByGuiServices;
  }

  public Long getMaxDataConstituentSize() {
    return maxDataConstituentSize;
  }

  public void setMaxDataConstituentSize(Long maxDataConstituentSize) {
    this.maxDataConstituentSize = maxDataConstituentSize;
  }

  public Long getMaxNameSpaceConstituentSize() {
    return maxNameSpaceConstituentSize;
  }

  public void setMaxNameSpaceConstituentSize(Long maxNameSpaceConstituentSize) {
    this.maxNameSpaceConstituentSize = maxNameSpaceConstituentSize;
  }

  public Set<StorageClassDto> getStorageClasses() {
    return storageClasses;
  }

  public void setStorageClasses(Set<StorageClassDto> storageClasses) {
    // Stores a new HashSet of the kept elements, not the argument itself; Guava's filter rejects a
    // null set, and the predicate throws on a null element.
    this.storageClasses = Sets.newHashSet(Collections2.filter(storageClasses, new Predicate<StorageClassDto>() {
      @Override
      public boolean apply(StorageClassDto storageClassDto) {
        return !StorageClassDto.SYSTEM_STORAGE_CLASS_IDENTIFIER.equals(storageClassDto.getIdentifier());
      }
    }));
  }

  public StorageClassDto getSystemStorageClass() {
    return systemStorageClass;
  }

  public void setSystemStorageClass(StorageClassDto systemStorageClass) {
    this.systemStorageClass = systemStorageClass;
  }

  public Long getDataUsedSize() {
    return dataUsedSize;
  }

  /**
   * Takes a primitive long, unlike the other with* methods, so null cannot be passed; dataUsedSize
   * stays null only if this is never called.
   */
  public InfiniteVolumeSummaryDto withDataUsedSize(long dataUsedSize) {
    this.dataUsedSize = Long.valueOf( dataUsedSize );
    return this;
  }

  public Long getDataTotalSize() {
    return this.dataTotalSize;
  }

  public InfiniteVolumeSummaryDto withDataTotalSize(Long dataTotalSize) {
    this.dataTotalSize = dataTotalSize;
    return this;
  }

  public Long getDataSnapshotUsedSize() {
    return this.dataSnapshotUsedSize;
  }

  public InfiniteVolumeSummaryDto withDataSnapshotUsedSize(Long dataSnapshotUsedSize) {
    this.dataSnapshotUsedSize = dataSnapshotUsedSize;
    return this;
  }

  public Long getDataSnapshotReserveSize() {
    return this.dataSnapshotReserveSize;
  }

  public InfiniteVolumeSummaryDto withDataSnapshotReserveSize(Long dataSnapshotReserveSize) {
    this.dataSnapshotReserveSize = dataSnapshotReserveSize;
    return this;
  }

  /**
   * Unused part of the snapshot reserve, floored at zero: a reserve of 100 with 30 used gives 70,
   * and 120 used gives 0; the result is null if either value is unset.
   */
  public Long getDataSnapshotAvailSize() {
    Long snapshotAvailSize = null;
    if (this.dataSnapshotUsedSize != null && this.dataSnapshotReserveSize != null) {
      snapshotAvailSize = this.dataSnapshotReserveSize > this.dataSnapshotUsedSize ? this.dataSnapshotReserveSize - this.dataSnapshotUsedSize : 0;
    }
    return snapshotAvailSize;
  }

  /**
   * Only the part of snapshot use beyond the reserve: 120 used over a reserve of 100 gives 20,
   * while use equal to or under the reserve gives null rather than 0.
   */
  public Long getDataSnapshotOverflowSize() {
    Long snapshotOverflow = null;
    if (this.dataSnapshotUsedSize != null && this.dataSnapshotReserveSize != null && this.dataSnapshotUsedSize > this.dataSnapshotReserveSize) {
      snapshotOverflow = this.dataSnapshotUsedSize - this.dataSnapshotReserveSize;
    }
    return snapshotOverflow;
  }

  /**
   * Data used minus snapshot overflow: 500 used with an overflow of 20 gives 480; with no overflow
   * it returns dataUsedSize unchanged.
   */
  public Long getEffectiveDataUsedSize() {
    Long effectiveDataUsedSize = this.dataUsedSize;
    if (effectiveDataUsedSize != null && getDataSnapshotOverflowSize() != null) {
      effectiveDataUsedSize -= getDataSnapshotOverflowSize();
    }
    return effectiveDataUsedSize;
  }

  /**
   * Total minus used, so 1000 minus 400 gives 600; if used is null the total itself is returned,
   * and nothing stops the result going negative when used exceeds total.
   */
  public Long getDataAvailSize() {
    Long dataAvailSize = this.dataTotalSize;
    if (dataAvailSize != null && this.dataUsedSize != null) {
      dataAvailSize -= this.dataUsedSize;
    }
    return dataAvailSize;
  }

  public Long getSystemTotalSize() {
    return this.systemStorageClass == null ? null : this.systemStorageClass.getDfBytesActualSize();
  }

  /**
   * Sum of the system class's used bytes and snapshot bytes; null if the class or either part is
   * missing.
   */
  public Long getSystemUsedSize() {
    Long systemUsedSize = null;
    if (this.systemStorageClass != null && this.systemStorageClass.getDfBytesUsed() != null && this.systemStorageClass.getDfSnapshotBytesTotal() != null) {
      systemUsedSize = this.systemStorageClass.getDfBytesUsed() + this.systemStorageClass.getDfSnapshotBytesTotal();
    }
    return systemUsedSize;
  }

  public Long getSystemAvailSize() {
    return this.systemStorageClass == null ? null : this.systemStorageClass.getDfBytesAvail();
  }

  /**
   * Share of the whole volume's actual size given to data, unlike the used and available
   * percentages below, which are taken against the data total.
   */
  public Double getDataTotalSizePercent() {
    return NumberUtils.calculatePercent(getDataTotalSize(), getDfBytesActualSize());
  }


  public Double getDataUsedSizePercent() {
    return NumberUtils.calculatePercent(getDataUsedSize(), getDataTotalSize());
  }

  public Double getDataAvailSizePercent() {
    return NumberUtils.calculatePercent(getDataAvailSize(), getDataTotalSize());
  }

  public Double getSystemTotalSizePercent() {
    return this.systemStorageClass == null ? null : NumberUtils.calculatePercent(this.systemStorageClass.getDfBytesActualSize(), getDfBytesActualSize());
  }

  public Double getSystemUsedSizePercent() {
    return NumberUtils.calculatePercent(getSystemUsedSize(), getSystemTotalSize());
  }

  public Double getSystemAvailSizePercent() {
    return this.systemStorageClass == null ? null : NumberUtils.calculatePercent(this.systemStorageClass.getDfBytesAvail(), getSystemTotalSize());
  }

  public Double getDataSnapshotUsedSizePercent() {
    return NumberUtils.calculatePercent(getDataSnapshotUsedSize(), getDataSnapshotReserveSize());
  }

  public Double getDataSnapshotReserveSizePercent() {
    return NumberUtils.calculatePercent(getDataSnapshotReserveSize(), getDfBytesActualSize());
  }

  public Double getDataSnapshotAvailSizePercent() {
    return NumberUtils.calculatePercent(getDataSnapshotAvailSize(), getDataSnapshotReserveSize());
  }

  /**
   * Overflow is measured against the data total, not against the snapshot reserve.
   */
  public Double getDataSnapshotOverflowSizePercent() {
    return NumberUtils.calculatePercent(getDataSnapshotOverflowSize(), getDataTotalSize());
  }

  /**
   * With overflow the whole reserve counts as used, so 120 used over a reserve of 100 gives 100;
   * otherwise it returns the raw snapshot used size, such as 30.
   */
  public Long getDataSnapshotReserveUsedSize() {
    return getDataSnapshotOverflowSize() != null ? this.dataSnapshotReserveSize : this.dataSnapshotUsedSize;
  }

  public Double getDataSnapshotReserveUsedSizePercent() {
    // A non-null overflow means the reserve is set, so unboxing it here cannot fail; a zero
    // reserve skips the fixed 100 and falls through to used over reserve.
    if (getDataSnapshotOverflowSize() != null && getDataSnapshotReserveSize() != 0L) {
      return 100D;
    }
    return getDataSnapshotUsedSizePercent();
  }

  public Double getEffectiveDataUsedSizePercent() {
    return NumberUtils.calculatePercent(getEffectiveDataUsedSize(), getDataTotalSize());
  }
}
