package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
* disk stats
**/
public class DiskStats implements Serializable {
  /**
   * Class object of this type, kept in a public static field so it can be read without an
   * instance.
   */
  public static Class naSchema = DiskStats.class;
  /**
   * All counters are boxed Longs, so an absent JSON key leaves the field null rather than 0.
   * Callers must check for null before unboxing.
   */
  @Expose
  @SerializedName(value = "average_latency")
  private Long averageLatency;

  @Expose
  @SerializedName(value = "iops_total")
  private Long iopsTotal;

  @Expose
  @SerializedName(value = "path_error_count")
  private Long pathErrorCount;

  @Expose
  @SerializedName(value = "power_on_hours")
  private Long powerOnHours;

  @Expose
  @SerializedName(value = "throughput")
  private Long throughput;

  /**
   * Lists Java field names in declaration order. These statistics are read-only, as the empty
   * postable and patchable lists show.
   */
  protected List<String> getGettableField() {
    ArrayList<String> arrayList = new ArrayList<String>();
    arrayList.add("averageLatency");
    arrayList.add("iopsTotal");
    arrayList.add("pathErrorCount");
    arrayList.add("powerOnHours");
    arrayList.add("throughput");
    return arrayList;
  }
  /**
   * Empty list: no statistic can be supplied when creating a resource.
   */
  protected List<String> getPostableField() {
    return new ArrayList<String>();
  }
  /**
   * Empty list: no statistic can be changed by a patch.
   */
  protected List<String> getPatchableField() {
    return new ArrayList<String>();
  }

  /**
   * Sets the average latency of the disk
   *
   * @param averageLatency
   * @return
   */
  public DiskStats withAverageLatency(Long averageLatency) {
    this.averageLatency = averageLatency;
    return this;
  }

  /**
  * Average latency of the disk
  *
  **/

  public Long getAverageLatency() {
    return averageLatency;
  }

  /**
   *sets averageLatency
   * @param averageLatency
   */
  public void setAverageLatency(Long averageLatency) {
    this.averageLatency = averageLatency;
  }

  /**
   * Sets the IOPS of the disk in the last timestamp
   *
   * @param iopsTotal
   * @return
   */
  public DiskStats withIopsTotal(Long iopsTotal) {
    this.iopsTotal = iopsTotal;
    return this;
  }

  /**
  * IOPS of the disk in the last timestamp
  *
  **/

  public Long getIopsTotal() {
    return iopsTotal;
  }

  /**
   *sets iopsTotal
   * @param iopsTotal
   */
  public void setIopsTotal(Long iopsTotal) {
    this.iopsTotal = iopsTotal;
  }

  /**
   * Path errors for the disk in the last timestamp
   *
   * @param pathErrorCount
   * @return
   */
  public DiskStats withPathErrorCount(Long pathErrorCount) {
    this.pathErrorCount = pathErrorCount;
    return this;
  }

  /**
  * Path errors for the disk in the last timestamp
  *
  **/

  public Long getPathErrorCount() {
    return pathErrorCount;
  }

  /**
   *sets pathErrorCount
   * @param pathErrorCount
   */
  public void setPathErrorCount(Long pathErrorCount) {
    this.pathErrorCount = pathErrorCount;
  }

  /**
   * POH for the disk in the last timestamp
   *
   * @param powerOnHours
   * @return
   */
  public DiskStats withPowerOnHours(Long powerOnHours) {
    this.powerOnHours = powerOnHours;
    return this;
  }

  /**
  * POH for the disk in the last timestamp
  *
  **/

  public Long getPowerOnHours() {
    return powerOnHours;
  }

  /**
   *sets powerOnHours
   * @param powerOnHours
   */
  public void setPowerOnHours(Long powerOnHours) {
    this.powerOnHours = powerOnHours;
  }

  /**
   * Sets the throughput of the disk in the last timestamp
   *
   * @param throughput
   * @return
   */
  public DiskStats withThroughput(Long throughput) {
    this.throughput = throughput;
    return this;
  }

  /**
  * Throughput of the disk in the last timestamp
  *
  **/

  public Long getThroughput() {
    return throughput;
  }

  /**
   *sets throughput
   * @param throughput
   */
  public void setThroughput(Long throughput) {
    this.throughput = throughput;
  }

  /**
   * Copy fields from resourceB into resourceA
   * @param resourceA
   * @param resourceB
   */
  public static void copyFields(DiskStats resourceA, DiskStats resourceB) {
    // A null target gets a fresh instance that exists only inside this call. The caller's
    // reference stays null and receives nothing.
    if (resourceA == null) {
      resourceA = new DiskStats();
    }
    // False when resourceB is null, so a null source leaves every target field unchanged. The Long
    // values are immutable, so sharing the references is harmless.
    if (resourceA instanceof DiskStats && resourceB instanceof DiskStats) {
      resourceA.setAverageLatency(resourceB.getAverageLatency());
      resourceA.setIopsTotal(resourceB.getIopsTotal());
      resourceA.setPathErrorCount(resourceB.getPathErrorCount());
      resourceA.setPowerOnHours(resourceB.getPowerOnHours());
      resourceA.setThroughput(resourceB.getThroughput());
    }
  }

  /**
   * * Compares the equality of two DiskStats objects.
   *
   * this object will be equal to another if the values of each of the  fields of one object are equal to the values of each of the fields of another object.
   *
   * @param o The object to compare this instance with.
   *
   * @return True if and only if the fields of the two DiskStats objects are the same.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rules out equality with subclasses.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DiskStats diskStats = (DiskStats) o;
    // Objects.equals compares Long values, not identity. Two Longs of 500 are equal even outside
    // the small-value cache, and two nulls are equal.
    return Objects.equals(this.averageLatency, diskStats.averageLatency) &&
        Objects.equals(this.iopsTotal, diskStats.iopsTotal) &&
        Objects.equals(this.pathErrorCount, diskStats.pathErrorCount) &&
        Objects.equals(this.powerOnHours, diskStats.powerOnHours) &&
        Objects.equals(this.throughput, diskStats.throughput);
  }
  /**
   * *Returns a hash code value for the object.
   **calculates the hash value on each fields of the object
   * @return hash value of the object
   */
  @Override
  public int hashCode() {
    // Must cover the same fields as equals, or hash-based collections will misbehave.
    return Objects.hash(averageLatency,iopsTotal,pathErrorCount,powerOnHours,throughput);
  }

  /**
  * Returns a string representation of the object
  * @return
  * **/
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DiskStats {\n");

    sb.append("    averageLatency: ").append(toIndentedString(averageLatency)).append("\n");
    sb.append("    iopsTotal: ").append(toIndentedString(iopsTotal)).append("\n");
    sb.append("    pathErrorCount: ").append(toIndentedString(pathErrorCount)).append("\n");
    sb.append("    powerOnHours: ").append(toIndentedString(powerOnHours)).append("\n");
    sb.append("    throughput: ").append(toIndentedString(throughput)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Long values never contain newlines, so this only swaps null for the text "null" and otherwise
   * returns toString unchanged.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


}
