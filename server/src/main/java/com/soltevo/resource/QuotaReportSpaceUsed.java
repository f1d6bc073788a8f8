package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Space used against the limits of a quota report.
 */
public class QuotaReportSpaceUsed implements Serializable {

  /**
   * Class reference of this schema
   */
  public static Class naSchema = QuotaReportSpaceUsed.class;

  /**
   * The values are whole-number percentages held as a nullable Long, and null means the value was
   * not reported. No range check is made here, so values above 100 pass through unchanged.
   */
  @SerializedName("hard_limit_percent")
  @Expose
  private Long hardLimitPercent;
  @SerializedName("soft_limit_percent")
  @Expose
  private Long softLimitPercent;
  @SerializedName("total")
  @Expose
  private Long total;

  /**
   * Each call returns a new list of the Java field names, not the JSON keys.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("hardLimitPercent");
    gettableFields.add("softLimitPercent");
    gettableFields.add("total");
    return gettableFields;
  }

  /**
   * The list is empty, so none of these fields is listed as sendable on create, even though the
   * parent lists "used" as postable.
   */
  protected List<String> getPostableField() {
    return new ArrayList<String>();
  }

  /**
   * The list is empty, so none of these fields is listed as changeable on update.
   */
  protected List<String> getPatchableField() {
    return new ArrayList<String>();
  }

  /**
   * Percentage of the hard limit used
   * @param hardLimitPercent
   * @return QuotaReportSpaceUsed
   */
  public QuotaReportSpaceUsed withHardLimitPercent(Long hardLimitPercent) {
    this.hardLimitPercent = hardLimitPercent;
    return this;
  }

  /**
   * Percentage of the hard limit used
   * hard_limit_percent
   * @return hardLimitPercent
   */
  public Long getHardLimitPercent() {
    return hardLimitPercent;
  }

  /**
   * Percentage of the hard limit used
   * hard_limit_percent
   * @param hardLimitPercent
   */
  public void setHardLimitPercent(Long hardLimitPercent) {
    this.hardLimitPercent = hardLimitPercent;
  }

  /**
   * Percentage of the soft limit used
   * @param softLimitPercent
   * @return QuotaReportSpaceUsed
   */
  public QuotaReportSpaceUsed withSoftLimitPercent(Long softLimitPercent) {
    this.softLimitPercent = softLimitPercent;
    return this;
  }

  /**
   * Percentage of the soft limit used
   * soft_limit_percent
   * @return softLimitPercent
   */
  public Long getSoftLimitPercent() {
    return softLimitPercent;
  }

  /**
   * Percentage of the soft limit used
   * soft_limit_percent
   * @param softLimitPercent
   */
  public void setSoftLimitPercent(Long softLimitPercent) {
    this.softLimitPercent = softLimitPercent;
  }

  /**
   * Total space used.
   * @param total
   * @return QuotaReportSpaceUsed
   */
  public QuotaReportSpaceUsed withTotal(Long total) {
    this.total = total;
    return this;
  }

  /**
   * Total space used.
   * total
   * @return total
   */
  public Long getTotal() {
    return total;
  }

  /**
   * Total space used.
   * total
   * @param total
   */
  public void setTotal(Long total) {
    this.total = total;
  }

  /**
   * Overwrites all three fields of A with B's values, nulls included. When resourceB is null,
   * nothing is copied. A null resourceA is replaced only locally, so the caller's object is
   * unchanged.
   */
  public static void copyFields(QuotaReportSpaceUsed resourceA, QuotaReportSpaceUsed resourceB){
    if (resourceA == null){
      resourceA = new QuotaReportSpaceUsed();
    }

    if (resourceA instanceof QuotaReportSpaceUsed && resourceB instanceof QuotaReportSpaceUsed) {
      QuotaReportSpaceUsed quotaReportSpaceUsedA = resourceA;
      QuotaReportSpaceUsed quotaReportSpaceUsedB = resourceB;

      quotaReportSpaceUsedA.setHardLimitPercent(quotaReportSpaceUsedB.getHardLimitPercent());
      quotaReportSpaceUsedA.setSoftLimitPercent(quotaReportSpaceUsedB.getSoftLimitPercent());
      quotaReportSpaceUsedA.setTotal(quotaReportSpaceUsedB.getTotal());
    }

  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared, so a subclass instance never equals this class, even with identical
    // fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuotaReportSpaceUsed quotaReportSpaceUsed = (QuotaReportSpaceUsed) o;
    return Objects.equals(hardLimitPercent, quotaReportSpaceUsed.hardLimitPercent) &&
        Objects.equals(softLimitPercent, quotaReportSpaceUsed.softLimitPercent) &&
        Objects.equals(total, quotaReportSpaceUsed.total);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals compares, which keeps hashCode consistent with equals.
    return Objects.hash(hardLimitPercent, softLimitPercent, total);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuotaReportSpaceUsed {\n");

    sb.append("    hardLimitPercent: ").append(toIndentedString(hardLimitPercent)).append("\n");
    sb.append("    softLimitPercent: ").append(toIndentedString(softLimitPercent)).append("\n");
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Adds four spaces after each newline so multi-line values nest under their label. A null value
   * prints as "null".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
