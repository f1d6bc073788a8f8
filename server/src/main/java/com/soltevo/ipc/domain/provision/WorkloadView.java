/*
 * A mutable holder for one workload's aggregated metrics and identity, filled by chained setters
 * and read back through getters. It carries IOPS, latency and used-capacity statistics (95th
 * percentile, average, median, max), cluster/SVM/volume names, keys and UUIDs, and the assigned
 * versus suggested service level with their IOPS totals. No setter validates its input, and any
 * field left unset stays null, except the storage service level status, which starts as LEARNING.
 * Two getters apply defaults: the workload type falls back to UNKNOWN, and the conformance status
 * is kept as a raw integer that the nested enum decodes each time it is read.
 */
package com.soltevo.ipc.domain.provision;

import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.resource.Volume;

/**
 * A simplified view of a workload with its aggregated metrics.
 */
public class WorkloadView {

  /**
   * Identity fields are held as set; nothing here checks that the key, name and UUID of one object
   * agree with each other.
   */
  private Long id;
  private String workloadKey;
  private WorkloadType workloadType;
  /**
   * Stored exactly as supplied; no getter derives or rescales it.
   */
  private Float nonConformingData;
  /**
   * The IOPS, latency and used-capacity groups below each hold four statistics of the same series,
   * and they are set independently, so nothing keeps 95th, average, median and max in order.
   */
  private Float iops95th;
  private Float iopsAvg;
  private Float iopsMedian;
  private Float iopsMax;
  private Float latency95th;
  private Float latencyAvg;
  private Float latencyMedian;
  private Float latencyMax;
  private Float capUsed95th;
  private Float capUsedAvg;
  private Float capUsedMedian;
  private Float capUsedMax;
  /**
   * These three latency settings are plain boxed values with no range check, so a percent outside
   * 0 to 100 is kept as given.
   */
  private Integer latencyRiskThresholdPercent;
  private Integer latencyObservationDuration;
  private Float targetLatency;

  private String clusterName;
  private String clusterKey;
  private String assignedSslUuid;
  private String assignedSslName;
  private String suggestedSslUuid;
  private String suggestedSslName;
  private String provisioningPolicyUuid;
  private String provisioningPolicyName;

  private String workloadName;
  private String workloadSvmName;
  private String workloadSvmKey;
  private String workloadVolumeName;
  private String workloadVolumeKey;
  /**
   * Boxed Long, so an unset capacity reads as null rather than 0; callers doing arithmetic must
   * handle that.
   */
  private Long workloadCapacity;
  private Long workloadCapacityUsed;

  /**
   * Starts as LEARNING so a newly built view always has a status, which matters because toString
   * dereferences this field directly.
   */
  private StorageServiceLevelStatus storageServiceLevelStatus = StorageServiceLevelStatus.LEARNING;
  // Raw value, mapped through ConformanceStatus.from when read.
  private Integer conformanceStatus;

  /**
   * The total of the peak IOPS values assigned to the SSL.
   */
  private Long assignedPeakIops;

  /**
   * The total of the expected IOPS values assigned to the SSL.
   */
  private Long assignedExpectedIops;

  /**
   * The total of the peak IOPS values suggested for the SSL.
   */
  private Long suggestedPeakIops;

  /**
   * The total of the expected IOPS values suggested for the SSL.
   */
  private Long suggestedExpectedIops;

  /**
   * UUIDs sit alongside the key and name fields set earlier; each has its own setter, so any one
   * may be filled without the others.
   */
  private String clusterUuid;
  private String workloadUuid;
  private String workloadSvmUuid;
  private String workloadVolumeUuid;

  /**
   * Kept only for reading back; isContainerVolume does not consult it.
   */
  private Volume.VolumeType workloadVolumeType;

  public Long getId() {
    return id;
  }

  /**
   * Like every setter here, returns this so a view can be built in one chained expression.
   */
  public WorkloadView setId(Long id) {
    this.id = id;
    return this;
  }

  public String getWorkloadKey() {
    return workloadKey;
  }

  public WorkloadView setWorkloadKey(String workloadKey) {
    this.workloadKey = workloadKey;
    return this;
  }

  public WorkloadType getWorkloadType() {
    // Never returns null: an unset type reads as UNKNOWN, so callers cannot tell "never set" from
    // an explicit UNKNOWN through this getter.
    return workloadType == null ? WorkloadType.UNKNOWN : workloadType;
  }

  /**
   * Unlike getWorkloadType, an unset type yields null here rather than the value of UNKNOWN, so
   * this is the getter that keeps "never set" distinct.
   */
  public Integer getWorkloadTypeValue() {
    return workloadType == null ? null : workloadType.getValue();
  }

  public WorkloadView setWorkloadType(WorkloadType workloadType) {
    this.workloadType = workloadType;
    return this;
  }

  public Float getNonConformingData() {
    return nonConformingData;
  }

  public WorkloadView setNonConformingData(Float nonConformingData) {
    this.nonConformingData = nonConformingData;
    return this;
  }

  public Float getIops95th() {
    return iops95th;
  }

  public WorkloadView setIops95th(Float iops95th) {
    this.iops95th = iops95th;
    return this;
  }

  public Float getIopsAvg() {
    return iopsAvg;
  }

  public WorkloadView setIopsAvg(Float iopsAvg) {
    this.iopsAvg = iopsAvg;
    return this;
  }

  public Float getIopsMedian() {
    return iopsMedian;
  }

  public WorkloadView setIopsMedian(Float iopsMedian) {
    this.iopsMedian = iopsMedian;
    return this;
  }

  public Float getIopsMax() {
    return iopsMax;
  }

  public WorkloadView setIopsMax(Float iopsMax) {
    this.iopsMax = iopsMax;
    return this;
  }

  public Float getLatency95th() {
    return latency95th;
  }

  public WorkloadView setLatency95th(Float latency95th) {
    this.latency95th = latency95th;
    return this;
  }

  public Float getLatencyAvg() {
    return latencyAvg;
  }

  public WorkloadView setLatencyAvg(Float latencyAvg) {
    this.latencyAvg = latencyAvg;
    return this;
  }

  public Float getLatencyMedian() {
    return latencyMedian;
  }

  public WorkloadView setLatencyMedian(Float latencyMedian) {
    this.latencyMedian = latencyMedian;
    return this;
  }

  public Float getLatencyMax() {
    return latencyMax;
  }

  public WorkloadView setLatencyMax(Float latencyMax) {
    this.latencyMax = latencyMax;
    return this;
  }

  public Float getCapUsed95th() {
    return capUsed95th;
  }

  public WorkloadView setCapUsed95th(Float capUsed95th) {
    this.capUsed95th = capUsed95th;
    return this;
  }

  public Float getCapUsedAvg() {
    return capUsedAvg;
  }

  public WorkloadView setCapUsedAvg(Float capUsedAvg) {
    this.capUsedAvg = capUsedAvg;
    return this;
  }

  public Float getCapUsedMedian() {
    return capUsedMedian;
  }

  public WorkloadView setCapUsedMedian(Float capUsedMedian) {
    this.capUsedMedian = capUsedMedian;
    return this;
  }

  public Float getCapUsedMax() {
    return capUsedMax;
  }

  public WorkloadView setCapUsedMax(Float capUsedMax) {
    this.capUsedMax = capUsedMax;
    return this;
  }

  public Integer getLatencyRiskThresholdPercent() {
    return latencyRiskThresholdPercent;
  }

  public WorkloadView setLatencyRiskThresholdPercent(Integer latencyRiskThresholdPercent) {
    this.latencyRiskThresholdPercent = latencyRiskThresholdPercent;
    return this;
  }

  public Integer getLatencyObservationDuration() {
    return latencyObservationDuration;
  }

  public WorkloadView setLatencyObservationDuration(Integer latencyObservationDuration) {
    this.latencyObservationDuration = latencyObservationDuration;
    return this;
  }

  public Float getTargetLatency() {
    return this.targetLatency;
  }

  public WorkloadView setTargetLatency(Float targetLatency) {
    this.targetLatency = targetLatency;
    return this;
  }

  public String getClusterName() {
    return clusterName;
  }

  public WorkloadView setClusterName(String clusterName) {
    this.clusterName = clusterName;
    return this;
  }

  public String getClusterKey() {
    return clusterKey;
  }

  public WorkloadView setClusterKey(String clusterKey) {
    this.clusterKey = clusterKey;
    return this;
  }

  public String getAssignedSslUuid() {
    return assignedSslUuid;
  }

  public WorkloadView setAssignedSslUuid(String assignedSslUuid) {
    this.assignedSslUuid = assignedSslUuid;
    return this;
  }

  public String getAssignedSslName() {
    return assignedSslName;
  }

  public WorkloadView setAssignedSslName(String assignedSslName) {
    this.assignedSslName = assignedSslName;
    return this;
  }

  public String getSuggestedSslUuid() {
    return suggestedSslUuid;
  }

  public WorkloadView setSuggestedSslUuid(String suggestedSslUuid) {
    this.suggestedSslUuid = suggestedSslUuid;
    return this;
  }

  public String getSuggestedSslName() {
    return suggestedSslName;
  }

  public WorkloadView setSuggestedSslName(String suggestedSslName) {
    this.suggestedSslName = suggestedSslName;
    return this;
  }

  public String getProvisioningPolicyUuid() {
    return provisioningPolicyUuid;
  }

  public WorkloadView setProvisioningPolicyUuid(String provisioningPolicyUuid) {
    this.provisioningPolicyUuid = provisioningPolicyUuid;
    return this;
  }

  public String getProvisioningPolicyName() {
    return provisioningPolicyName;
  }

  public WorkloadView setProvisioningPolicyName(String provisioningPolicyName) {
    this.provisioningPolicyName = provisioningPolicyName;
    return this;
  }

  public String getWorkloadName() {
    return workloadName;
  }

  public WorkloadView setWorkloadName(String workloadName) {
    this.workloadName = workloadName;
    return this;
  }

  public String getWorkloadSvmName() {
    return workloadSvmName;
  }

  public WorkloadView setWorkloadSvmName(String workloadSvmName) {
    this.workloadSvmName = workloadSvmName;
    return this;
  }

  public String getWorkloadSvmKey() {
    return workloadSvmKey;
  }

  public WorkloadView setWorkloadSvmKey(String workloadSvmKey) {
    this.workloadSvmKey = workloadSvmKey;
    return this;
  }

  public String getWorkloadVolumeName() {
    return workloadVolumeName;
  }

  public WorkloadView setWorkloadVolumeName(String workloadVolumeName) {
    this.workloadVolumeName = workloadVolumeName;
    return this;
  }

  public String getWorkloadVolumeKey() {
    return workloadVolumeKey;
  }

  public WorkloadView setWorkloadVolumeKey(String workloadVolumeKey) {
    this.workloadVolumeKey = workloadVolumeKey;
    return this;
  }

  public Long getWorkloadCapacity() {
    return workloadCapacity;
  }

  public WorkloadView setWorkloadCapacity(Long workloadCapacity) {
    this.workloadCapacity = workloadCapacity;
    return this;
  }

  public Long getWorkloadCapacityUsed() {
    return workloadCapacityUsed;
  }

  public WorkloadView setWorkloadCapacityUsed(Long workloadCapacityUsed) {
    this.workloadCapacityUsed = workloadCapacityUsed;
    return this;
  }

  public StorageServiceLevelStatus getStorageServiceLevelStatus() {
    return storageServiceLevelStatus;
  }

  public WorkloadView setStorageServiceLevelStatus(StorageServiceLevelStatus storageServiceLevelStatus) {
    this.storageServiceLevelStatus = storageServiceLevelStatus;
    return this;
  }

  /**
   * Decodes the stored integer on every call and never returns null; for example a stored 2 reads
   * as NON_CONFORMING_ERROR, while null or 9 both read as UNKNOWN.
   */
  public ConformanceStatus getConformanceStatus() {
    return ConformanceStatus.from(conformanceStatus);
  }

  /**
   * Takes the raw code rather than the enum, and stores any integer unchecked; out-of-range codes
   * only collapse to UNKNOWN when read.
   */
  public WorkloadView setConformanceStatus(Integer conformanceStatus) {
    this.conformanceStatus = conformanceStatus;
    return this;
  }

  public Long getAssignedPeakIops() {
    return assignedPeakIops;
  }

  public WorkloadView setAssignedPeakIops(Long assignedPeakIops) {
    this.assignedPeakIops = assignedPeakIops;
    return this;
  }

  public Long getAssignedExpectedIops() {
    return assignedExpectedIops;
  }

  public WorkloadView setAssignedExpectedIops(Long assignedExpectedIops) {
    this.assignedExpectedIops = assignedExpectedIops;
    return this;
  }

  public Long getSuggestedPeakIops() {
    return suggestedPeakIops;
  }

  public WorkloadView setSuggestedPeakIops(Long suggestedPeakIops) {
    this.suggestedPeakIops = suggestedPeakIops;
    return this;
  }

  public Long getSuggestedExpectedIops() {
    return suggestedExpectedIops;
  }

  public WorkloadView setSuggestedExpectedIops(Long suggestedExpectedIops) {
    this.suggestedExpectedIops = suggestedExpectedIops;
    return this;
  }

  /**
   * Returns false unconditionally, whatever the volume type or other fields hold.
   */
  public boolean isContainerVolume() {
    return false;
  }

  public String getClusterUuid() {
    return clusterUuid;
  }

  public WorkloadView setClusterUuid(String clusterUuid) {
    this.clusterUuid = clusterUuid;
    return this;
  }

  public String getWorkloadUuid() {
    return workloadUuid;
  }

  public WorkloadView setWorkloadUuid(String workloadUuid) {
    this.workloadUuid = workloadUuid;
    return this;
  }

  public String getWorkloadSvmUuid() {
    return workloadSvmUuid;
  }

  public WorkloadView setWorkloadSvmUuid(String workloadSvmUuid) {
    this.workloadSvmUuid = workloadSvmUuid;
    return this;
  }

  public String getWorkloadVolumeUuid() {
    return workloadVolumeUuid;
  }

  public WorkloadView setWorkloadVolumeUuid(String workloadVolumeUuid) {
    this.workloadVolumeUuid = workloadVolumeUuid;
    return this;
  }

  public Volume.VolumeType getWorkloadVolumeType() {
    return workloadVolumeType;
  }

  public WorkloadView setWorkloadVolumeType(Volume.VolumeType workloadVolumeType) {
    this.workloadVolumeType = workloadVolumeType;
    return this;
  }

  /**
   * The declaration order of these constants matters: getValue returns the ordinal, and that
   * equals the code from maps back only because UNKNOWN, UNASSIGNED, NON_CONFORMING_ERROR and
   * CONFORMING sit at positions 0 to 3 in the same order as the switch cases.
   */
  public enum ConformanceStatus {

    UNKNOWN,

    UNASSIGNED,

    NON_CONFORMING_ERROR,

    CONFORMING;

    /**
     * Prefix joined with a constant's name to form its message key.
     */
    private static final String CONFORMANCE_PREFIX = "CONFORMANCE_STATUS_";
    private static final String COMMON_BUNDLE = "i18n/common/common";

    /**
     * Maps stored integer codes to constants; null, 0 and any code outside 1 to 3 all give
     * UNKNOWN, so the method never throws and never returns null.
     */
    public static ConformanceStatus from(Integer conformanceStatus) {
      if (conformanceStatus == null) {
        return UNKNOWN;
      }
      // Unboxing is safe at this point because the null case has already returned.
      switch (conformanceStatus) {
        case 0:
          return UNKNOWN;
        case 1:
          return UNASSIGNED;
        case 2:
          return NON_CONFORMING_ERROR;
        case 3:
          return CONFORMING;
        // Negative and large codes land here, e.g. from(-1) and from(4) both give UNKNOWN.
        default:
          return UNKNOWN;
      }
    }

    /**
     * Inverse of from for all four constants, e.g. CONFORMING gives 3 and from(3) gives CONFORMING
     * back; reordering or inserting constants would break that round trip.
     */
    public int getValue() {
      return this.ordinal();
    }

    /**
     * Looks up the key built from the constant's name in the common bundle, e.g.
     * NON_CONFORMING_ERROR uses CONFORMANCE_STATUS_NON_CONFORMING_ERROR, so renaming a constant
     * changes which message is found.
     */
    public String getDisplayString() {
      return LoadBundle.getBundleValue(COMMON_BUNDLE, CONFORMANCE_PREFIX + toString());
    }
  }

  @Override
  public String toString() {
    // Prints raw field values rather than going through the getters, so output can differ from
    // what the getters return.
    StringBuilder out = new StringBuilder();
    out.append("WorkloadView {");

    out.append("id: ").append(id);
    out.append(", workloadKey: ").append(workloadKey);
    // Printed raw, so an unset type shows as null here although getWorkloadType would report
    // UNKNOWN.
    out.append(", workloadType: ").append(workloadType);
    out.append(", nonConformingData: ").append(nonConformingData);
    out.append(", iops95th: ").append(iops95th);
    out.append(", iopsAvg: ").append(iopsAvg);
    out.append(", iopsMedian: ").append(iopsMedian);
    out.append(", iopsMax: ").append(iopsMax);
    out.append(", latency95th: ").append(latency95th);
    out.append(", latencyAvg: ").append(latencyAvg);
    out.append(", latencyMedian: ").append(latencyMedian);
    out.append(", latencyMax: ").append(latencyMax);
    out.append(", capUsed95th: ").append(capUsed95th);
    out.append(", capUsedAvg: ").append(capUsedAvg);
    out.append(", capUsedMedian: ").append(capUsedMedian);
    out.append(", capUsedMax: ").append(capUsedMax);
    out.append(", latencyRiskThresholdPercent: ").append(latencyRiskThresholdPercent);
    out.append(", latencyObservationDuration: ").append(latencyObservationDuration);
    out.append(", targetLatency: ").append(targetLatency);
    out.append(", clusterName: ").append(clusterName);
    out.append(", clusterKey: ").append(clusterKey);
    out.append(", assignedSslUuid: ").append(assignedSslUuid);
    out.append(", assignedSslName: ").append(assignedSslName);
    out.append(", suggestedSslUuid: ").append(suggestedSslUuid);
    out.append(", suggestedSslName: ").append(suggestedSslName);
    out.append(", provisioningPolicyUuid: ").append(provisioningPolicyUuid);
    out.append(", provisioningPolicyName: ").append(provisioningPolicyName);
    out.append(", workloadName: ").append(workloadName);
    out.append(", workloadSvmName: ").append(workloadSvmName);
    out.append(", workloadSvmKey: ").append(workloadSvmKey);
    out.append(", workloadVolumeName: ").append(workloadVolumeName);
    out.append(", workloadVolumeKey: ").append(workloadVolumeKey);
    out.append(", workloadCapacity: ").append(workloadCapacity);
    out.append(", workloadCapacityUsed: ").append(workloadCapacityUsed);
    // This is the one field dereferenced before appending; if it was set to null through the
    // setter, this line throws NullPointerException, while every other null field just prints as
    // null.
    out.append(", storageServiceLevelStatus: ").append(storageServiceLevelStatus.toString());
    // Shows the stored integer code, not the decoded enum, e.g. 2 rather than
    // NON_CONFORMING_ERROR.
    out.append(", conformanceStatus: ").append(conformanceStatus);
    out.append(", assignedPeakIops: ").append(assignedPeakIops);
    out.append(", assignedExpectedIops: ").append(assignedExpectedIops);
    out.append(", suggestedPeakIops: ").append(suggestedPeakIops);
    out.append(", suggestedExpectedIops: ").append(suggestedExpectedIops);
    // The UUIDs are appended in a different order from their declaration, with the workload UUID
    // before the cluster UUID.
    out.append(", workloadUuid: ").append(workloadUuid);
    out.append(", clusterUuid: ").append(clusterUuid);
    out.append(", workloadSvmUuid: ").append(workloadSvmUuid);
    out.append(", workloadVolumeUuid: ").append(workloadVolumeUuid);
    out.append(", workloadVolumeType: ").append(workloadVolumeType);

    out.append("}");
    return out.toString();
  }
}
