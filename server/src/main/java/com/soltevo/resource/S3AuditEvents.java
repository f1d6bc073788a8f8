package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class S3AuditEvents implements Serializable {
  public static Class naSchema = S3AuditEvents.class;

  @Expose
  @SerializedName("data")
  private Boolean data;

  @Expose
  @SerializedName("management")
  private Boolean management;

  protected List<String> getGettableField() {

    ArrayList<String> gettable = new ArrayList<String>();

    gettable.add("data");

    gettable.add("management");

    return gettable;
  }

  protected List<String> getPostableField() {

    ArrayList<String> postable = new ArrayList<String>();

    postable.add("data");

    postable.add("management");

    return postable;
  }

  /**
   * Both flags are allowed for GET, POST and PATCH alike; a null flag is left out of the JSON by
   * Gson's default null handling.
   */
  protected List<String> getPatchableField() {

    ArrayList<String> patchable = new ArrayList<String>();

    patchable.add("data");

    patchable.add("management");

    return patchable;
  }

  public S3AuditEvents withData(Boolean data) {
    this.data = data;
    return this;
  }

  /**
* If this is set to true, S3 data events for the specified SVM are audited.
*/
  public Boolean isData() {
    return this.data;
  }

  public void setData(Boolean data) {
    this.data = data;
  }

  public S3AuditEvents withManagement(Boolean management) {
    this.management = management;
    return this;
  }

  /**
* If this is set to true, S3 management events for the specified SVM are audited.
*/
  public Boolean isManagement() {
    return this.management;
  }

  public void setManagement(Boolean management) {
    this.management = management;
  }

  /**
* Copy values of properties from one object to another
*
* @param resourceA S3AuditEvents
* @param resourceB S3AuditEvents
*/
  public static void copyFields(S3AuditEvents resourceA, S3AuditEvents resourceB){
    // Setting a new local object here does not reach the caller, so a null target gets no data.
    if(resourceA == null) {
      resourceA = new S3AuditEvents();
    }

    // A null source fails instanceof, so the call does nothing and the target keeps its values.
    if(resourceA instanceof S3AuditEvents && resourceB instanceof S3AuditEvents) {
      S3AuditEvents s3AuditEventsA = resourceA;
      S3AuditEvents s3AuditEventsB = resourceB;

      // Both flags are copied as boxed values, so a null in the source also clears the target's
      // flag.
      s3AuditEventsA.setData(s3AuditEventsB.isData());

      s3AuditEventsA.setManagement(s3AuditEventsB.isManagement());


    }
  }
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    S3AuditEvents s3AuditEvents = (S3AuditEvents) o;
    // Nulls compare equal to nulls, so an empty object equals only another empty one.
    return Objects.equals(this.data, s3AuditEvents.data) &&
        Objects.equals(this.management, s3AuditEvents.management);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data, management);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class S3AuditEvents {\n");

    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    management: ").append(toIndentedString(management)).append("\n");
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
    // Indents later lines of nested output by four spaces to keep the layout nested.
    return o.toString().replace("\n", "\n    ");
  }

}
