/*
 * Holds the rotation settings of an audit log as a Gson-mapped value: a flag that triggers an
 * unscheduled rotation, an AuditSchedule, and a size limit in bytes. Gson reads and writes the
 * three exposed fields under their JSON names. The three protected lists say which of those fields
 * may be read, sent on create or sent on update. copyFields, equals, hashCode and toString each
 * cover all three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Rotation implements Serializable {
  public static Class naSchema = Rotation.class;

  @Expose
  @SerializedName("now")
  private Boolean now;

  @Expose
  @SerializedName("schedule")
  private AuditSchedule schedule;

  @Expose
  @SerializedName("size")
  private Long size;

  /**
   * Lists schedule and size but not now, so the rotation trigger is not a readable field. It
   * appears only in the patchable list below.
   */
  protected List<String> getGettableField() {

    ArrayList<String> gettable = new ArrayList<String>();

    gettable.add("schedule");

    gettable.add("size");

    return gettable;
  }

  protected List<String> getPostableField() {

    ArrayList<String> postable = new ArrayList<String>();

    postable.add("schedule");

    postable.add("size");

    return postable;
  }

  protected List<String> getPatchableField() {

    ArrayList<String> patchable = new ArrayList<String>();

    patchable.add("now");

    patchable.add("schedule");

    patchable.add("size");

    return patchable;
  }

  public Rotation withNow(Boolean now) {
    this.now = now;
    return this;
  }

  /**
* Triggers an unscheduled log rotation.
*/
  public Boolean isNow() {
    return this.now;
  }

  public void setNow(Boolean now) {
    this.now = now;
  }

  public Rotation withSchedule(AuditSchedule schedule) {
    this.schedule = schedule;
    return this;
  }

  /**
* Gets schedule
* <p>The schedule for the automatic log file rotation for Audit events.</p>
*/
  public AuditSchedule getSchedule() {
    return this.schedule;
  }

  public void setSchedule(AuditSchedule schedule) {
    this.schedule = schedule;
  }

  public Rotation withSize(Long size) {
    this.size = size;
    return this;
  }

  /**
* Gets size
* <p>The maximum size of an Audit log file before it is rotated, in Bytes.</p>
*/
  public Long getSize() {
    return this.size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  /**
* Copy values of properties from one object to another
*
* @param resourceA Rotation
* @param resourceB Rotation
*/
  public static void copyFields(Rotation resourceA, Rotation resourceB){
    if(resourceA == null) {
      resourceA = new Rotation();
    }

    // The instanceof test is false when resourceB is null, so a null source leaves resourceA
    // untouched.
    if(resourceA instanceof Rotation && resourceB instanceof Rotation) {
      Rotation rotationA = resourceA;
      Rotation rotationB = resourceB;

      rotationA.setNow(rotationB.isNow());

      // The schedule's fields are first copied into A's current schedule, then A's reference is
      // replaced with B's schedule. Afterwards both Rotation objects share one AuditSchedule
      // instance.
      AuditSchedule.copyFields(rotationA.getSchedule(), rotationB.getSchedule());
      rotationA.setSchedule(rotationB.getSchedule());

      rotationA.setSize(rotationB.getSize());


    }
  }
  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals a plain Rotation.
   * hashCode below hashes the same three fields, which keeps it consistent with equals.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Rotation rotation = (Rotation) o;
    return Objects.equals(this.now, rotation.now) &&
        Objects.equals(this.schedule, rotation.schedule) &&
        Objects.equals(this.size, rotation.size);
  }

  @Override
  public int hashCode() {
    return Objects.hash(now, schedule, size);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Rotation {\n");

    sb.append("    now: ").append(toIndentedString(now)).append("\n");
    sb.append("    schedule: ").append(toIndentedString(schedule)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Adds four spaces after each newline of a nested toString, so a schedule printing "a\nb"
    // appears as "a\n    b" under its key.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
