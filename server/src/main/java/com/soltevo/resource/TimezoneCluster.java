/*
 * Holds one time zone name as a Gson-mapped record that is listed as readable only, with empty
 * postable and patchable lists. The name is set through a setter or a chained with method,
 * copyFields moves it between instances, and equals, hashCode and toString rely on it alone.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TimezoneCluster: a part of the records of the cluster REST API.
 */
public class TimezoneCluster implements Serializable {

  public static Class naSchema = TimezoneCluster.class;

  /**
   * Null until set or read from JSON; Gson maps it to the key "name".
   */
  @Expose
  @SerializedName("name")
  private String name;

  /**
   * The only listed field, and it is gettable alone.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("name");
    return gettableFields;
  }

  /**
   * Empty, so the name is not offered for creation through this list.
   */
  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  public TimezoneCluster withName(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(TimezoneCluster resourceA, TimezoneCluster resourceB) {
    // A null on either side skips the copy without error.
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setName(resourceB.getName());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class matching means a subclass never equals this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TimezoneCluster other = (TimezoneCluster) o;
    return Objects.equals(this.name, other.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TimezoneCluster {\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Lines after the first get four more spaces, so "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
}
