package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WebStatisticsConcurrency implements Serializable {

  public static Class naSchema = WebStatisticsConcurrency.class;

  @Expose
  @SerializedName("peak")
  private Long peak;

  @Expose
  @SerializedName("peak_per_address")
  private Long peakPerAddress;

  /**
   * Returns Gettable Fields.
   */
  protected List<String> getGettableField() {
    // Both peaks can be read but neither can be posted or patched. The empty lists below encode
    // that.
    List<String> gettableFields = new ArrayList<String>();
    gettableFields.add("peak");
    gettableFields.add("peakPerAddress");
    return gettableFields;
  }

  /**
   * Returns Postable Fields.
   */
  protected List<String> getPostableField() {
    // Empty on purpose: a client cannot supply any of these values on create.
    return new ArrayList<String>();
  }

  /**
   * Returns Patchable Fields.
   */
  protected List<String> getPatchableField() {
    return new ArrayList<String>();
  }

  /**
   * Sets peak.
   */
  public WebStatisticsConcurrency withPeak(Long peak) {
    this.peak = peak;
    return this;
  }

  /**
   * Returns peak.
   *
   * @return Peak number of concurrent simultaneous requests.
   */
  public Long getPeak() {
    return peak;
  }

  /**
   * Sets peak.
   */
  public void setPeak(Long peak) {
    this.peak = peak;
  }

  /**
   * Sets peakPerAddress.
   */
  public WebStatisticsConcurrency withPeakPerAddress(Long peakPerAddress) {
    this.peakPerAddress = peakPerAddress;
    return this;
  }

  /**
   * Returns peakPerAddress.
   *
   * @return Peak number of concurrent simultaneous requests from a single client address.
   */
  public Long getPeakPerAddress() {
    return peakPerAddress;
  }

  /**
   * Sets peakPerAddress.
   */
  public void setPeakPerAddress(Long peakPerAddress) {
    this.peakPerAddress = peakPerAddress;
  }

  /**
   * Copy field data to another WebStatisticsConcurrency instance.
   *
   * @param resourceA Destination WebStatisticsConcurrency instance.
   * @param resourceB Source WebStatisticsConcurrency instance.
   */
  public static void copyFields(WebStatisticsConcurrency resourceA, WebStatisticsConcurrency resourceB) {
    if (resourceA == null) {
      resourceA = new WebStatisticsConcurrency();
    }
    // Copies only when resourceB is non-null. Nulls in the source overwrite the destination.
    if (resourceA instanceof WebStatisticsConcurrency && resourceB instanceof WebStatisticsConcurrency) {
      resourceA.setPeak(resourceB.getPeak());
      resourceA.setPeakPerAddress(resourceB.getPeakPerAddress());
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so subclasses compare unequal and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WebStatisticsConcurrency webStatisticsConcurrency = (WebStatisticsConcurrency) o;
    return Objects.equals(this.peak, webStatisticsConcurrency.peak)
        && Objects.equals(this.peakPerAddress, webStatisticsConcurrency.peakPerAddress);
  }

  @Override
  public int hashCode() {
    // Must list the same fields as equals to keep the hashCode contract.
    return Objects.hash(peak, peakPerAddress);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WebStatisticsConcurrency {\n");

    sb.append("    peak: ").append(toIndentedString(peak)).append("\n");
    sb.append("    peakPerAddress: ").append(toIndentedString(peakPerAddress)).append("\n");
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
    // Nested multi-line values get four extra spaces after each newline. For example, "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
