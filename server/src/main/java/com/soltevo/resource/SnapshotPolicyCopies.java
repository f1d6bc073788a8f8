/*
 * Models one copies entry of a snapshot policy, holding a count, a prefix, a retention period
 * string, a nested schedule and a snapmirror label, which Gson maps to snake_case JSON keys.
 * Values are set through chainable with-methods or plain setters and read back through getters.
 * The three protected list methods name the fields that may be read, posted or patched. copyFields
 * moves every value from a second instance into a first, and equals, hashCode and toString all
 * work over the same five fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SnapshotPolicyCopies  implements Serializable {

  @Expose
  @SerializedName("count")
  private Long count;

  @Expose
  @SerializedName("prefix")
  private String prefix;

  @Expose
  @SerializedName("retention_period")
  private String retentionPeriod;

  @Expose
  @SerializedName("schedule")
  private SnapshotPolicySchedule1 schedule;

  @Expose
  @SerializedName("snapmirror_label")
  private String snapmirrorLabel;

  /**
   * Builds a new list on each call and uses Java field names such as retentionPeriod, not the JSON
   * keys such as retention_period; the postable and patchable lists below hold the same five
   * names.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("count");
    gettableFields.add("prefix");
    gettableFields.add("retentionPeriod");
    gettableFields.add("schedule");
    gettableFields.add("snapmirrorLabel");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<String>();
    postableFields.add("count");
    postableFields.add("prefix");
    postableFields.add("retentionPeriod");
    postableFields.add("schedule");
    postableFields.add("snapmirrorLabel");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("count");
    patchableFields.add("prefix");
    patchableFields.add("retentionPeriod");
    patchableFields.add("schedule");
    patchableFields.add("snapmirrorLabel");
    return patchableFields;
  }


/**
 * Exposes this class's own Class object through a public static field.
 */
public static Class naSchema = com.soltevo.resource.SnapshotPolicyCopies.class;

  
  /**
   * Returns this so that calls can be chained, for example new
   * SnapshotPolicyCopies().withCount(3L).withPrefix("daily").
   */
  public SnapshotPolicyCopies withCount(Long count) {
    this.count = count;
    return this;
  }

  public Long getCount() {
    return count;
  }


  public void setCount(Long count) {
    this.count = count;
  }


  
  public SnapshotPolicyCopies withPrefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

  public String getPrefix() {
    return prefix;
  }


  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }


  
  public SnapshotPolicyCopies withRetentionPeriod(String retentionPeriod) {
    this.retentionPeriod = retentionPeriod;
    return this;
  }

  public String getRetentionPeriod() {
    return retentionPeriod;
  }


  public void setRetentionPeriod(String retentionPeriod) {
    this.retentionPeriod = retentionPeriod;
  }


  
  public SnapshotPolicyCopies withSchedule(SnapshotPolicySchedule1 schedule) {
    this.schedule = schedule;
    return this;
  }

  public SnapshotPolicySchedule1 getSchedule() {
    return schedule;
  }


  public void setSchedule(SnapshotPolicySchedule1 schedule) {
    this.schedule = schedule;
  }


  
  public SnapshotPolicyCopies withSnapmirrorLabel(String snapmirrorLabel) {
    this.snapmirrorLabel = snapmirrorLabel;
    return this;
  }

  public String getSnapmirrorLabel() {
    return snapmirrorLabel;
  }


  public void setSnapmirrorLabel(String snapmirrorLabel) {
    this.snapmirrorLabel = snapmirrorLabel;
  }


	/**
	 * Values flow from resourceB into resourceA: each getter is called on the second argument and
	 * each setter on the first. If resourceB is null, the instanceof test fails and nothing is
	 * copied.
	 */
	public static void copyFields(SnapshotPolicyCopies resourceA, SnapshotPolicyCopies resourceB)
    {
				
        // if target is null, then create the Object
        if(resourceA == null)
        {
            resourceA =  new com.soltevo.resource.SnapshotPolicyCopies();
        }
        if (resourceA instanceof SnapshotPolicyCopies && resourceB instanceof SnapshotPolicyCopies)
        {         
	        com.soltevo.resource.SnapshotPolicyCopies sourc = resourceA;
	        com.soltevo.resource.SnapshotPolicyCopies desti = resourceB;
	        
	       sourc.setCount(desti.getCount());
            sourc.setPrefix(desti.getPrefix());
            sourc.setRetentionPeriod(desti.getRetentionPeriod());
            // The nested schedule is handed to SnapshotPolicySchedule1.copyFields first, and then
            // the next line sets resourceA's schedule to the same object that resourceB holds, so
            // the two instances share it afterwards.
            SnapshotPolicySchedule1.copyFields(sourc.getSchedule(), desti.getSchedule());
            sourc.setSchedule(desti.getSchedule());
            sourc.setSnapmirrorLabel(desti.getSnapmirrorLabel());
        }
	}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapshotPolicyCopies snapshotPolicyCopies = (SnapshotPolicyCopies) o;
    return Objects.equals(this.count, snapshotPolicyCopies.count) &&
        Objects.equals(this.prefix, snapshotPolicyCopies.prefix) &&
        Objects.equals(this.retentionPeriod, snapshotPolicyCopies.retentionPeriod) &&
        Objects.equals(this.schedule, snapshotPolicyCopies.schedule) &&
        Objects.equals(this.snapmirrorLabel, snapshotPolicyCopies.snapmirrorLabel);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects give equal hash codes.
    return Objects.hash(count, prefix, retentionPeriod, schedule, snapmirrorLabel);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnapshotPolicyCopies {\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("    prefix: ").append(toIndentedString(prefix)).append("\n");
    sb.append("    retentionPeriod: ").append(toIndentedString(retentionPeriod)).append("\n");
    sb.append("    schedule: ").append(toIndentedString(schedule)).append("\n");
    sb.append("    snapmirrorLabel: ").append(toIndentedString(snapmirrorLabel)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first, so a nested object's multi-line output lines up under
    // its label; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
