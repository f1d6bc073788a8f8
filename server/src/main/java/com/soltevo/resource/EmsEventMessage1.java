/*
 * Models the message part of an EMS event, a severity from a fixed set plus a name, mapped by Gson
 * through @Expose and @SerializedName. Severity is readable but is listed as neither postable nor
 * patchable, while name appears in all three lists. copyFields, equals, hashCode and toString all
 * cover both fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * EmsEventMessage1: a part of the records of the cluster REST API.
 */
public class EmsEventMessage1 implements Serializable {

  public static Class naSchema = EmsEventMessage1.class;

  @Expose
  @SerializedName("severity")
  private SeverityEnum severity;
  @Expose
  @SerializedName("name")
  private String name;

  /**
   * Values of the severity field, as the REST API writes them.
   */
  public enum SeverityEnum {

    /**
     * Gson reads either the lowercase or the uppercase spelling into this constant and always
     * writes the lowercase one.
     */
    @SerializedName(value = "emergency", alternate = {"EMERGENCY"})
    EMERGENCY("emergency"),

    @SerializedName(value = "alert", alternate = {"ALERT"})
    ALERT("alert"),

    @SerializedName(value = "error", alternate = {"ERROR"})
    ERROR("error"),

    @SerializedName(value = "notice", alternate = {"NOTICE"})
    NOTICE("notice"),

    @SerializedName(value = "informational", alternate = {"INFORMATIONAL"})
    INFORMATIONAL("informational"),

    @SerializedName(value = "debug", alternate = {"DEBUG"})
    DEBUG("debug");

    /**
     * The lowercase wire text, which getValue and toString return and which fromValue matches
     * against.
     */
    private String value;

    SeverityEnum(String value) {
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
    public static SeverityEnum fromValue(String text) {
      // Matching is exact and case-sensitive. fromValue("error") gives ERROR, while
      // fromValue("ERROR") and fromValue(null) give null, even though Gson accepts the uppercase
      // form when reading JSON.
      for (SeverityEnum b : SeverityEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("severity");
    gettableFields.add("name");
    return gettableFields;
  }

  /**
   * severity is left out here and in the patchable list, so name is the only field of the two
   * listed for writing.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("name");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("name");
    return patchableFields;
  }

  public EmsEventMessage1 withSeverity(SeverityEnum severity) {
    this.severity = severity;
    return this;
  }

  public SeverityEnum getSeverity() {
    return severity;
  }

  public void setSeverity(SeverityEnum severity) {
    this.severity = severity;
  }

  public EmsEventMessage1 withName(String name) {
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
  public static void copyFields(EmsEventMessage1 resourceA, EmsEventMessage1 resourceB) {
    // A null on either side leaves A unchanged. Otherwise the enum constant and the string are
    // copied by reference.
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setSeverity(resourceB.getSeverity());
    resourceA.setName(resourceB.getName());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmsEventMessage1 other = (EmsEventMessage1) o;
    return Objects.equals(this.severity, other.severity) &&
        Objects.equals(this.name, other.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(severity, name);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmsEventMessage1 {\n");
    sb.append("    severity: ").append(toIndentedString(severity)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Continuation lines get four extra spaces, so "x\ny" becomes "x\n    y" and nested output
    // lines up under its label.
    return o.toString().replace("\n", "\n    ");
  }
}
