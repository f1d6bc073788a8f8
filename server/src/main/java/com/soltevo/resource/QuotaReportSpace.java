package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Space limits and usage of a quota report.
 */
public class QuotaReportSpace implements Serializable {

  /**
   * Class reference of this schema
   */
  public static Class naSchema = QuotaReportSpace.class;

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
  private QuotaReportSpaceUsed used;

  /**
   * Each call returns a new list holding the Java field names.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("hardLimit");
    gettableFields.add("softLimit");
    gettableFields.add("used");
    return gettableFields;
  }

  /**
   * Only "used" is listed as sendable. The limits appear only in the gettable list.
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
   * The hard limit on space.
   * @param hardLimit
   * @return QuotaReportSpace
   */
  public QuotaReportSpace withHardLimit(Long hardLimit) {
    this.hardLimit = hardLimit;
    return this;
  }

  /**
   * The hard limit on space.
   * hard_limit
   * @return hardLimit
   */
  public Long getHardLimit() {
    return hardLimit;
  }

  /**
   * The hard limit on space.
   * hard_limit
   * @param hardLimit
   */
  public void setHardLimit(Long hardLimit) {
    this.hardLimit = hardLimit;
  }

  /**
   * The soft limit on space.
   * @param softLimit
   * @return QuotaReportSpace
   */
  public QuotaReportSpace withSoftLimit(Long softLimit) {
    this.softLimit = softLimit;
    return this;
  }

  /**
   * The soft limit on space.
   * soft_limit
   * @return softLimit
   */
  public Long getSoftLimit() {
    return softLimit;
  }

  /**
   * The soft limit on space.
   * soft_limit
   * @param softLimit
   */
  public void setSoftLimit(Long softLimit) {
    this.softLimit = softLimit;
  }

  /**
   * Space used against the limits.
   * @param used
   * @return QuotaReportSpace
   */
  public QuotaReportSpace withUsed(QuotaReportSpaceUsed used) {
    this.used = used;
    return this;
  }

  /**
   * Space used against the limits.
   * used
   * @return used
   */
  public QuotaReportSpaceUsed getUsed() {
    return used;
  }

  /**
   * Space used against the limits.
   * used
   * @param used
   */
  public void setUsed(QuotaReportSpaceUsed used) {
    this.used = used;
  }

  /**
   * Copies B's fields onto A. When resourceB is null, nothing happens. A null resourceA becomes a
   * fresh local instance that the caller never sees.
   */
  public static void copyFields(QuotaReportSpace resourceA, QuotaReportSpace resourceB){
    if (resourceA == null){
      resourceA = new QuotaReportSpace();
    }

    if (resourceA instanceof QuotaReportSpace && resourceB instanceof QuotaReportSpace) {
      QuotaReportSpace quotaReportSpaceA = resourceA;
      QuotaReportSpace quotaReportSpaceB = resourceB;

      quotaReportSpaceA.setHardLimit(quotaReportSpaceB.getHardLimit());
      quotaReportSpaceA.setSoftLimit(quotaReportSpaceB.getSoftLimit());
      // Fields go first into A's existing used object. The next line then replaces it with B's
      // instance, so A and B share it afterwards.
      QuotaReportSpaceUsed.copyFields(quotaReportSpaceA.getUsed(), quotaReportSpaceB.getUsed());
      quotaReportSpaceA.setUsed(quotaReportSpaceB.getUsed());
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
    QuotaReportSpace quotaReportSpace = (QuotaReportSpace) o;
    return Objects.equals(hardLimit, quotaReportSpace.hardLimit) &&
        Objects.equals(softLimit, quotaReportSpace.softLimit) &&
        Objects.equals(used, quotaReportSpace.used);
  }

  @Override
  public int hashCode() {
    // Covers the same fields as equals, so equal objects hash equally.
    return Objects.hash(hardLimit, softLimit, used);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuotaReportSpace {\n");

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
