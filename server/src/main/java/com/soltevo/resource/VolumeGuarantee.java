/*
 * Holds a volume's guarantee type as a TypeEnum, which Gson maps to the JSON key "type". That type
 * is the only gettable field, and nothing is postable or patchable. copyFields, equals, hashCode
 * and toString all work on that one field.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VolumeGuarantee: a part of the records of the cluster REST API.
 */
public class VolumeGuarantee implements Serializable {

  public static Class naSchema = VolumeGuarantee.class;

  @Expose
  @SerializedName("type")
  private TypeEnum type;

  /**
   * Values of the type field, as the REST API writes them.
   */
  public enum TypeEnum {

    /**
     * Reading accepts "volume" or the alternate "VOLUME"; writing emits the lowercase value.
     */
    @SerializedName(value = "volume", alternate = {"VOLUME"})
    VOLUME("volume"),

    @SerializedName(value = "none", alternate = {"NONE"})
    NONE("none");

    private String value;

    TypeEnum(String value) {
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
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        // Case-sensitive exact match over the two constants: "none" gives NONE, while "NONE", an
        // unknown text or null reaches the final return and gives null.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("type");
    return gettableFields;
  }

  protected List<String> getPostableField() {
    return new ArrayList<>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  public VolumeGuarantee withType(TypeEnum type) {
    this.type = type;
    return this;
  }

  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(VolumeGuarantee resourceA, VolumeGuarantee resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    // Only the constant reference is copied; a null type in B clears A's type.
    resourceA.setType(resourceB.getType());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VolumeGuarantee other = (VolumeGuarantee) o;
    return Objects.equals(this.type, other.type);
  }

  @Override
  public int hashCode() {
    // Two guarantees with the same type, both null included, are equal and hash alike.
    return Objects.hash(type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VolumeGuarantee {\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Nested line breaks gain four spaces of indent; a null type was already printed as null
    // above.
    return o.toString().replace("\n", "\n    ");
  }
}
