/*
 * Holds one text value, message, which is listed as gettable but not postable or patchable; the
 * setters, copy helper, equality, hashing and text form all work on that single value.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * AlertMessage: a part of the records of the cluster REST API.
 */
public class AlertMessage implements Serializable {

  public static Class naSchema = AlertMessage.class;

  @Expose
  @SerializedName("message")
  private String message;

  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("message");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  /**
   * Sets message and returns this instance so calls can chain.
   */
  public AlertMessage withMessage(String message) {
    this.message = message;
    return this;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(AlertMessage resourceA, AlertMessage resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // A null message on B overwrites A's value, so copying can clear it.
    resourceA.setMessage(resourceB.getMessage());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AlertMessage other = (AlertMessage) o;
    // Objects.equals counts two null messages as equal, so null needs no separate check here.
    return Objects.equals(this.message, other.message);
  }

  @Override
  public int hashCode() {
    return Objects.hash(message);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AlertMessage {\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Line breaks in the value gain four spaces so continuation lines sit under the field name;
    // for example "a\nb" prints as a, then a new line with four spaces and b.
    return o.toString().replace("\n", "\n    ");
  }
}
