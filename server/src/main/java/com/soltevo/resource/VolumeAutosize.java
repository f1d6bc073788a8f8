/*
 * Holds a volume's autosize settings, a Long maximum and a ModeEnum mode, which Gson maps to the
 * JSON keys "maximum" and "mode" through @Expose and @SerializedName. Both fields are listed as
 * gettable, while the postable and patchable lists are empty. copyFields, equals, hashCode and
 * toString each go over the same two fields, so a new field must be added to all four.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VolumeAutosize: a part of the records of the cluster REST API.
 */
public class VolumeAutosize implements Serializable {

  public static Class naSchema = VolumeAutosize.class;

  @Expose
  @SerializedName("maximum")
  private Long maximum;
  @Expose
  @SerializedName("mode")
  private ModeEnum mode;

  /**
   * Values of the mode field, as the REST API writes them.
   */
  public enum ModeEnum {

    /**
     * On reading, Gson accepts the lowercase value or the uppercase alternate, so "grow" and
     * "GROW" both become GROW; on writing it emits "grow".
     */
    @SerializedName(value = "grow", alternate = {"GROW"})
    GROW("grow"),

    @SerializedName(value = "grow_shrink", alternate = {"GROW_SHRINK"})
    GROW_SHRINK("grow_shrink"),

    @SerializedName(value = "off", alternate = {"OFF"})
    OFF("off");

    private String value;

    ModeEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * The constant whose value is the given text, or null.
     */
    public static ModeEnum fromValue(String text) {
      for (ModeEnum b : ModeEnum.values()) {
        // The match is exact and case-sensitive, so fromValue("grow_shrink") gives GROW_SHRINK
        // while fromValue("GROW_SHRINK"), an unknown text or null all fall through to null.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("maximum");
    gettableFields.add("mode");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  public VolumeAutosize withMaximum(Long maximum) {
    this.maximum = maximum;
    return this;
  }

  public Long getMaximum() {
    return maximum;
  }

  public void setMaximum(Long maximum) {
    this.maximum = maximum;
  }

  public VolumeAutosize withMode(ModeEnum mode) {
    this.mode = mode;
    return this;
  }

  public ModeEnum getMode() {
    return mode;
  }

  public void setMode(ModeEnum mode) {
    this.mode = mode;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(VolumeAutosize resourceA, VolumeAutosize resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // Long values and enum constants are shared by reference; a null in B clears the matching
    // field in A.
    resourceA.setMaximum(resourceB.getMaximum());
    resourceA.setMode(resourceB.getMode());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VolumeAutosize other = (VolumeAutosize) o;
    return Objects.equals(this.maximum, other.maximum) &&
        Objects.equals(this.mode, other.mode);
  }

  @Override
  public int hashCode() {
    return Objects.hash(maximum, mode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VolumeAutosize {\n");
    sb.append("    maximum: ").append(toIndentedString(maximum)).append("\n");
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as the text null instead of throwing.
      return "null";
    }
    // Each line break inside a nested value gains four spaces, so "a\nb" becomes "a\n    b" and
    // stays indented inside the braces.
    return o.toString().replace("\n", "\n    ");
  }
}
