package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Files used against the limits of a quota report.
 */
public class QuotaReportFilesUsed implements Serializable {

  /**
   * Class reference of this schema
   */
  public static Class naSchema = QuotaReportFilesUsed.class;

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
   * @return QuotaReportFilesUsed
   */
  public QuotaReportFilesUsed withHardLimitPercent(Long hardLimitPercent) {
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
   * @return QuotaReportFilesUsed
   */
  public QuotaReportFilesUsed withSoftLimitPercent(Long softLimitPercent) {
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
   * Total number of files used.
   * @param total
   * @return QuotaReportFilesUsed
   */
  public QuotaReportFilesUsed withTotal(Long total) {
    this.total = total;
    return this;
  }

  /**
   * Total number of files used.
   * total
   * @return total
   */
  public Long getTotal() {
    return total;
  }

  /**
   * Total number of files used.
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
  public static void copyFields(QuotaReportFilesUsed resourceA, QuotaReportFilesUsed resourceB){
    if (resourceA == null){
      resourceA = new QuotaReportFilesUsed();
    }

    if (resourceA instanceof QuotaReportFilesUsed && resourceB instanceof QuotaReportFilesUsed) {
      QuotaReportFilesUsed quotaReportFilesUsedA = resourceA;
      QuotaReportFilesUsed quotaReportFilesUsedB = resourceB;

      quotaReportFilesUsedA.setHardLimitPercent(quotaReportFilesUsedB.getHardLimitPercent());
      quotaReportFilesUsedA.setSoftLimitPercent(quotaReportFilesUsedB.getSoftLimitPercent());
      quotaReportFilesUsedA.setTotal(quotaReportFilesUsedB.getTotal());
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
    QuotaReportFilesUsed quotaReportFilesUsed = (QuotaReportFilesUsed) o;
    return Objects.equals(hardLimitPercent, quotaReportFilesUsed.hardLimitPercent) &&
        Objects.equals(softLimitPercent, quotaReportFilesUsed.softLimitPercent) &&
        Objects.equals(total, quotaReportFilesUsed.total);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals compares, which keeps hashCode consistent with equals.
    return Objects.hash(hardLimitPercent, softLimitPercent, total);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuotaReportFilesUsed {\n");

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
