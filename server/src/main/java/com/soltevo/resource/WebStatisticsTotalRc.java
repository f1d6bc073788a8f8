package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Read-only counts of requests grouped by HTTP status class, from 1xx through 5xx. JSON keys such
 * as "range_2xx" map to fields such as range2xx.
 */
public class WebStatisticsTotalRc implements Serializable {

  public static Class naSchema = WebStatisticsTotalRc.class;

  /**
   * Each counter is a nullable Long. Null means not reported, which differs from a count of zero.
   */
  @Expose
  @SerializedName("range_1xx")
  private Long range1xx;

  @Expose
  @SerializedName("range_2xx")
  private Long range2xx;

  @Expose
  @SerializedName("range_3xx")
  private Long range3xx;

  @Expose
  @SerializedName("range_4xx")
  private Long range4xx;

  @Expose
  @SerializedName("range_5xx")
  private Long range5xx;

  /**
   * Returns Gettable Fields.
   */
  protected List<String> getGettableField() {
    // Lists Java field names, not JSON keys. All five counters can be read.
    List<String> gettableFields = new ArrayList<String>();
    gettableFields.add("range1xx");
    gettableFields.add("range2xx");
    gettableFields.add("range3xx");
    gettableFields.add("range4xx");
    gettableFields.add("range5xx");
    return gettableFields;
  }

  /**
   * Returns Postable Fields.
   */
  protected List<String> getPostableField() {
    // Empty because these counters are server-produced and cannot be sent on create.
    return new ArrayList<String>();
  }

  /**
   * Returns Patchable Fields.
   */
  protected List<String> getPatchableField() {
    // Empty because these counters cannot be sent on update either.
    return new ArrayList<String>();
  }

  /**
   * Sets range1xx.
   */
  public WebStatisticsTotalRc withRange1xx(Long range1xx) {
    this.range1xx = range1xx;
    return this;
  }

  /**
   * Returns range1xx.
   *
   * @return Total number of requests returning 1xx response codes.
   */
  public Long getRange1xx() {
    return range1xx;
  }

  /**
   * Sets range1xx.
   */
  public void setRange1xx(Long range1xx) {
    this.range1xx = range1xx;
  }

  /**
   * Sets range2xx.
   */
  public WebStatisticsTotalRc withRange2xx(Long range2xx) {
    this.range2xx = range2xx;
    return this;
  }

  /**
   * Returns range2xx.
   *
   * @return Total number of requests returning 2xx response codes.
   */
  public Long getRange2xx() {
    return range2xx;
  }

  /**
   * Sets range2xx.
   */
  public void setRange2xx(Long range2xx) {
    this.range2xx = range2xx;
  }

  /**
   * Sets range3xx.
   */
  public WebStatisticsTotalRc withRange3xx(Long range3xx) {
    this.range3xx = range3xx;
    return this;
  }

  /**
   * Returns range3xx.
   *
   * @return Total number of requests returning 3xx response codes.
   */
  public Long getRange3xx() {
    return range3xx;
  }

  /**
   * Sets range3xx.
   */
  public void setRange3xx(Long range3xx) {
    this.range3xx = range3xx;
  }

  /**
   * Sets range4xx.
   */
  public WebStatisticsTotalRc withRange4xx(Long range4xx) {
    this.range4xx = range4xx;
    return this;
  }

  /**
   * Returns range4xx.
   *
   * @return Total number of requests returning 4xx response codes.
   */
  public Long getRange4xx() {
    return range4xx;
  }

  /**
   * Sets range4xx.
   */
  public void setRange4xx(Long range4xx) {
    this.range4xx = range4xx;
  }

  /**
   * Sets range5xx.
   */
  public WebStatisticsTotalRc withRange5xx(Long range5xx) {
    this.range5xx = range5xx;
    return this;
  }

  /**
   * Returns range5xx.
   *
   * @return Total number of requests returning 5xx response codes.
   */
  public Long getRange5xx() {
    return range5xx;
  }

  /**
   * Sets range5xx.
   */
  public void setRange5xx(Long range5xx) {
    this.range5xx = range5xx;
  }

  /**
   * Copy field data to another WebStatisticsTotalRc instance.
   *
   * @param resourceA Destination WebStatisticsTotalRc instance.
   * @param resourceB Source WebStatisticsTotalRc instance.
   */
  public static void copyFields(WebStatisticsTotalRc resourceA, WebStatisticsTotalRc resourceB) {
    if (resourceA == null) {
      resourceA = new WebStatisticsTotalRc();
    }
    // Nothing is copied if resourceB is null. Otherwise all five counters are copied verbatim,
    // nulls included, so a missing source value clears the destination.
    if (resourceA instanceof WebStatisticsTotalRc && resourceB instanceof WebStatisticsTotalRc) {
      resourceA.setRange1xx(resourceB.getRange1xx());
      resourceA.setRange2xx(resourceB.getRange2xx());
      resourceA.setRange3xx(resourceB.getRange3xx());
      resourceA.setRange4xx(resourceB.getRange4xx());
      resourceA.setRange5xx(resourceB.getRange5xx());
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match keeps equals symmetric with any subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WebStatisticsTotalRc webStatisticsTotalRc = (WebStatisticsTotalRc) o;
    // All five counters must match, and two nulls count as equal through Objects.equals.
    return Objects.equals(this.range1xx, webStatisticsTotalRc.range1xx)
        && Objects.equals(this.range2xx, webStatisticsTotalRc.range2xx)
        && Objects.equals(this.range3xx, webStatisticsTotalRc.range3xx)
        && Objects.equals(this.range4xx, webStatisticsTotalRc.range4xx)
        && Objects.equals(this.range5xx, webStatisticsTotalRc.range5xx);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals. A counter added to one method must also be added to the
    // other.
    return Objects.hash(range1xx, range2xx, range3xx, range4xx, range5xx);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WebStatisticsTotalRc {\n");

    // Output is one "name: value" line per counter inside braces. A null counter prints as the
    // word null.
    sb.append("    range1xx: ").append(toIndentedString(range1xx)).append("\n");
    sb.append("    range2xx: ").append(toIndentedString(range2xx)).append("\n");
    sb.append("    range3xx: ").append(toIndentedString(range3xx)).append("\n");
    sb.append("    range4xx: ").append(toIndentedString(range4xx)).append("\n");
    sb.append("    range5xx: ").append(toIndentedString(range5xx)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Only embedded newlines are indented, so the first line stays aligned after its label.
    return o.toString().replace("\n", "\n    ");
  }
}
