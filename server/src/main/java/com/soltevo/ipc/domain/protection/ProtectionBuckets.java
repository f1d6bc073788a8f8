/*
 * Serializable value object for one bucket: a named range bounded by nullable minRange and
 * maxRange and tagged with the metric it applies to. Setters return this so a bucket can be built
 * in one chained expression, and toString prints every field. The nested enum converts between
 * stored integer codes and metric types in both directions.
 */
package com.soltevo.ipc.domain.protection;

import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class shall store all the possible buckets for various protection
 * metrics. Currently the Snapshot copy count and SnapMirror lag time metrics
 * are supported.
 */
public class ProtectionBuckets implements Serializable {

  /**
   * Static, so the nested enum's getByValue can log without needing a bucket instance.
   */
  private static final Logger LOG = LoggerFactory
          .getLogger(ProtectionBuckets.class);

  private long id;
  private String uuid;

  private String name;
  private String description;
  private ProtectionMetricType protectionMetricType;

  /**
   * Both bounds are boxed Long, so either may be left null; the class does not compare them or
   * require minRange to be at most maxRange.
   */
  private Long minRange;
  private Long maxRange;

  private Long createTime;

  /**
   * Each constant carries a fixed integer code: VOL_SNAPSHOT_COPIES_COUNT is 1 and
   * SNAPMIRROR_RELATIONSHIP_LAG_TIME is 0. getValue and getByValue convert between constant and
   * code, so changing a code changes how previously stored values map back.
   */
  public enum ProtectionMetricType {
    VOL_SNAPSHOT_COPIES_COUNT(1),
    SNAPMIRROR_RELATIONSHIP_LAG_TIME(0);
    private int value;

    ProtectionMetricType(int value) {
      this.value = value;
    }

    /**
     * Scans values() in declaration order. An unknown code such as 2 logs an error through the
     * outer class's logger and returns null instead of throwing, so callers must handle a null
     * result.
     */
    public static ProtectionMetricType getByValue(int value) {
      for (ProtectionMetricType e: ProtectionMetricType.values()) {
        if (e.value == value) {
          return e;
        }
      }
      LOG.error("Cannot find ProtectionMetricType enum for the given value "
              + "{}", value);
      return null;
    }

    public int getValue() {
      return value;
    }
  }

  public long getId() {
    return id;
  }

  public ProtectionBuckets setId(long id) {
    this.id = id;
    return this;
  }

  public String getUuid() {
    return uuid;
  }

  public ProtectionBuckets setUuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

  public String getName() {
    return name;
  }

  public ProtectionBuckets setName(String name) {
    this.name = name;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public ProtectionBuckets setDescription(String description) {
    this.description = description;
    return this;
  }

  public Long getMinRange() {
    return minRange;
  }

  public ProtectionBuckets setMinRange(Long minRange) {
    this.minRange = minRange;
    return this;
  }

  public Long getMaxRange() {
    return maxRange;
  }

  public ProtectionBuckets setMaxRange(Long maxRange) {
    this.maxRange = maxRange;
    return this;
  }

  public Long getCreateTime() {
    return createTime;
  }

  public ProtectionBuckets setCreateTime(Long createTime) {
    this.createTime = createTime;
    return this;
  }

  public ProtectionBuckets setProtectionMetricType(ProtectionMetricType
                                                           protectionMetricType) {
    this.protectionMetricType = protectionMetricType;
    return this;
  }

  public ProtectionMetricType getProtectionMetricType() {
    return protectionMetricType;
  }

  /**
   * The output is labelled "Bucket", and unset fields appear as the text null.
   */
  @Override
  public String toString() {
    return "Bucket [id=" + id + ", uuid=" + uuid + ", name=" + name
            + ", description=" + description + ", minRange=" + minRange +
            ", maxRange=" + maxRange + ", protectionMetricType=" +
            protectionMetricType + ", createTime=" + createTime + "]";
  }
}
