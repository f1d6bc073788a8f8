package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * File limits and usage of a quota report.
 */
public class QuotaReportFiles implements Serializable {

  /**
   * Class reference of this schema
   */
  public static Class naSchema = QuotaReportFiles.class;

  /**
   * A null limit means the value was absent from the JSON. The Long type keeps that distinct from
   * zero.
   */
  @SerializedName("hard_limit")
  @Expose
  private Long hardLimit;
  @SerializedName("soft_limit")
  @Expose
  private Long softLimit;
  @SerializedName("used")
  @Expose
  private QuotaReportFilesUsed used;

  /**
   * Each call returns a new list, so callers may modify it without affecting later calls.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("hardLimit");
    gettableFields.add("softLimit");
    gettableFields.add("used");
    return gettableFields;
  }

  /**
   * Only "used" is listed as sendable. The two limits appear only in the gettable list.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("used");
    return postableFields;
  }

  /**
   * This list matches the postable list: only "used" is listed.
   */
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("used");
    return patchableFields;
  }

  /**
   * The hard limit on files.
   * @param hardLimit
   * @return QuotaReportFiles
   */
  public QuotaReportFiles withHardLimit(Long hardLimit) {
    this.hardLimit = hardLimit;
    return this;
  }

  /**
   * The hard limit on files.
   * hard_limit
   * @return hardLimit
   */
  public Long getHardLimit() {
    return hardLimit;
  }

  /**
   * The hard limit on files.
   * hard_limit
   * @param hardLimit
   */
  public void setHardLimit(Long hardLimit) {
    this.hardLimit = hardLimit;
  }

  /**
   * The soft limit on files.
   * @param softLimit
   * @return QuotaReportFiles
   */
  public QuotaReportFiles withSoftLimit(Long softLimit) {
    this.softLimit = softLimit;
    return this;
  }

  /**
   * The soft limit on files.
   * soft_limit
   * @return softLimit
   */
  public Long getSoftLimit() {
    return softLimit;
  }

  /**
   * The soft limit on files.
   * soft_limit
   * @param softLimit
   */
  public void setSoftLimit(Long softLimit) {
    this.softLimit = softLimit;
  }

  /**
   * Files used against the limits.
   * @param used
   * @return QuotaReportFiles
   */
  public QuotaReportFiles withUsed(QuotaReportFilesUsed used) {
    this.used = used;
    return this;
  }

  /**
   * Files used against the limits.
   * used
   * @return used
   */
  public QuotaReportFilesUsed getUsed() {
    return used;
  }

  /**
   * Files used against the limits.
   * used
   * @param used
   */
  public void setUsed(QuotaReportFilesUsed used) {
    this.used = used;
  }

  /**
   * Copies B's fields onto A. When resourceB is null, nothing happens. A null resourceA becomes a
   * fresh local instance that the caller never sees.
   */
  public static void copyFields(QuotaReportFiles resourceA, QuotaReportFiles resourceB){
    if (resourceA == null){
      resourceA = new QuotaReportFiles();
    }

    if (resourceA instanceof QuotaReportFiles && resourceB instanceof QuotaReportFiles) {
      QuotaReportFiles quotaReportFilesA = resourceA;
      QuotaReportFiles quotaReportFilesB = resourceB;

      quotaReportFilesA.setHardLimit(quotaReportFilesB.getHardLimit());
      quotaReportFilesA.setSoftLimit(quotaReportFilesB.getSoftLimit());
      // Fields go first into A's existing used object. The next line then replaces it with B's
      // instance, so A and B share it afterwards.
      QuotaReportFilesUsed.copyFields(quotaReportFilesA.getUsed(), quotaReportFilesB.getUsed());
      quotaReportFilesA.setUsed(quotaReportFilesB.getUsed());
    }

  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so subclass instances are never equal to this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuotaReportFiles quotaReportFiles = (QuotaReportFiles) o;
    return Objects.equals(hardLimit, quotaReportFiles.hardLimit) &&
        Objects.equals(softLimit, quotaReportFiles.softLimit) &&
        Objects.equals(used, quotaReportFiles.used);
  }

  @Override
  public int hashCode() {
    // Covers the same fields as equals, so equal objects hash equally.
    return Objects.hash(hardLimit, softLimit, used);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuotaReportFiles {\n");

    sb.append("    hardLimit: ").append(toIndentedString(hardLimit)).append("\n");
    sb.append("    softLimit: ").append(toIndentedString(softLimit)).append("\n");
    sb.append("    used: ").append(toIndentedString(used)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents continuation lines by four spaces so nested output stays aligned. A null value prints
   * as "null".
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
