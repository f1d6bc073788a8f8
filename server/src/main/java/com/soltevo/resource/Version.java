/*
 * Carries three nullable Integer parts, generation, major and minor, which Gson reads and writes
 * under those same JSON names. Only the gettable list names them, and the postable and patchable
 * lists are empty. The with methods return this so calls can be chained. copyFields overwrites all
 * three parts on the target, and equals and hashCode use the same three values.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Version: a part of the records of the cluster REST API.
 */
public class Version implements Serializable {

  public static Class naSchema = Version.class;

  @Expose
  @SerializedName("generation")
  private Integer generation;
  @Expose
  @SerializedName("major")
  private Integer major;
  @Expose
  @SerializedName("minor")
  private Integer minor;

  /**
   * Entries are Java field names. Here they match the JSON names, since each is a single word.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("generation");
    gettableFields.add("major");
    gettableFields.add("minor");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  public Version withGeneration(Integer generation) {
    this.generation = generation;
    return this;
  }

  public Integer getGeneration() {
    return generation;
  }

  public void setGeneration(Integer generation) {
    this.generation = generation;
  }

  public Version withMajor(Integer major) {
    this.major = major;
    return this;
  }

  public Integer getMajor() {
    return major;
  }

  public void setMajor(Integer major) {
    this.major = major;
  }

  public Version withMinor(Integer minor) {
    this.minor = minor;
    return this;
  }

  public Integer getMinor() {
    return minor;
  }

  public void setMinor(Integer minor) {
    this.minor = minor;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(Version resourceA, Version resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // All three parts are copied even when null, so a null part in resourceB clears the matching
    // part in resourceA.
    resourceA.setGeneration(resourceB.getGeneration());
    resourceA.setMajor(resourceB.getMajor());
    resourceA.setMinor(resourceB.getMinor());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Version other = (Version) o;
    // Objects.equals treats two nulls as equal, so two Versions with nothing set are equal.
    // Example: generation 9, major 1, minor 2 does not equal generation 9, major 1, minor null.
    return Objects.equals(this.generation, other.generation) &&
        Objects.equals(this.major, other.major) &&
        Objects.equals(this.minor, other.minor);
  }

  @Override
  public int hashCode() {
    return Objects.hash(generation, major, minor);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Version {\n");
    sb.append("    generation: ").append(toIndentedString(generation)).append("\n");
    sb.append("    major: ").append(toIndentedString(major)).append("\n");
    sb.append("    minor: ").append(toIndentedString(minor)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Example: a value printing as "a\nb" becomes "a\n    b". Integer values contain no line
    // break, so these fields print unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
