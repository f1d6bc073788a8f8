package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Sub-Class representing ZappNvmeComponentsTiering */
public class ZappNvmeComponentsTiering implements Serializable {
  /**
   * Class handle for this model, exposed as a static so it can be read without an instance.
   */
  public static Class naSchema = ZappNvmeComponentsTiering.class;

  @Expose
  @SerializedName("control")
  private ControlEnum control;

  @Expose
  @SerializedName("object_stores")
  private List<NasApplicationComponentsTieringObjectStores> objectStores;

  @Expose
  @SerializedName("policy")
  private PolicyEnum policy;

  /** @return List of gettableFields */
  protected List<String> getGettableField() {
    // Only "policy" is listed as readable. Entries use Java field names, not the JSON keys.
    List<String> gettableFields = new ArrayList<String>();
    gettableFields.add("policy");
    return gettableFields;
  }

  /** @return List of postableFields */
  protected List<String> getPostableField() {
    // Entries here use Java field names, so "objectStores" appears here rather than
    // "object_stores".
    List<String> postableFields = new ArrayList<String>();
    postableFields.add("control");
    postableFields.add("objectStores");
    postableFields.add("policy");
    return postableFields;
  }

  /** @return List of patchableFields */
  protected List<String> getPatchableField() {
    // The empty list means no field of this class is patchable.
    return new ArrayList<String>();
  }

  /**
   * Specifies the requirements for moving data to the cloud tier.
   *
   * <p>Enum: [required best_effort disallowed]
   *
   * @param control the control to set.
   * @return the ZappNvmeComponentsTiering
   */
  public ZappNvmeComponentsTiering withControl(ControlEnum control) {
    this.control = control;
    return this;
  }

  /** @return control */
  public ControlEnum getControl() {
    return control;
  }

  public void setControl(ControlEnum control) {
    this.control = control;
  }

  /**
   * Adds an object store, creating the list if it is not set yet.
   *
   * @param objectStoresItem the object store to add.
   * @return the ZappNvmeComponentsTiering
   */
  public ZappNvmeComponentsTiering addObjectStoresItem(
      NasApplicationComponentsTieringObjectStores objectStoresItem) {
    // Creates the list on first use so that adding to an unset list does not throw. A list
    // supplied through withObjectStores is appended to in place, so the caller's list changes too.
    // A fixed-size or unmodifiable list throws UnsupportedOperationException here.
    if (this.objectStores == null) {
      this.objectStores = new ArrayList<>();
    }
    this.objectStores.add(objectStoresItem);
    return this;
  }

  /**
   * Object store configurations that can be used for tiering.
   *
   * @param objectStores the objectStores to set.
   * @return the ZappNvmeComponentsTiering
   */
  public ZappNvmeComponentsTiering withObjectStores(
      List<NasApplicationComponentsTieringObjectStores> objectStores) {
    // Stores the caller's list by reference, without copying it.
    this.objectStores = objectStores;
    return this;
  }

  /** @return objectStores */
  public List<NasApplicationComponentsTieringObjectStores> getObjectStores() {
    return objectStores;
  }

  public void setObjectStores(List<NasApplicationComponentsTieringObjectStores> objectStores) {
    this.objectStores = objectStores;
  }

  /**
   * Tiering policy.
   *
   * <p>Enum: [all auto none snapshot_only]
   *
   * @param policy the policy to set.
   * @return the ZappNvmeComponentsTiering
   */
  public ZappNvmeComponentsTiering withPolicy(PolicyEnum policy) {
    this.policy = policy;
    return this;
  }

  /** @return policy */
  public PolicyEnum getPolicy() {
    return policy;
  }

  public void setPolicy(PolicyEnum policy) {
    this.policy = policy;
  }

  /**
   * @param resourceA ResourceA
   * @param resourceB ResourceB
   */
  public static void copyFields(
      ZappNvmeComponentsTiering resourceA, ZappNvmeComponentsTiering resourceB) {
    if (resourceA == null) resourceA = new ZappNvmeComponentsTiering();
    // If resourceB is null, instanceof is false, so nothing is copied.
    if (resourceA instanceof ZappNvmeComponentsTiering
        && resourceB instanceof ZappNvmeComponentsTiering) {
      ZappNvmeComponentsTiering zappNvmeComponentsTieringA = resourceA;
      ZappNvmeComponentsTiering zappNvmeComponentsTieringB = resourceB;

      zappNvmeComponentsTieringA.setControl(zappNvmeComponentsTieringB.getControl());
      // The list is copied into a new ArrayList, so adding to A's list later does not change B's.
      // The elements themselves are still shared. A null list stays null rather than becoming
      // empty.
      zappNvmeComponentsTieringA.setObjectStores(
          zappNvmeComponentsTieringB.getObjectStores() != null
              ? new ArrayList<>(zappNvmeComponentsTieringB.getObjectStores())
              : null);
      zappNvmeComponentsTieringA.setPolicy(zappNvmeComponentsTieringB.getPolicy());
    }
  }

  /**
   * Equality requires the exact same runtime class, so a subclass instance is never equal to this
   * one. Lists are compared element by element, in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ZappNvmeComponentsTiering zappNvmeComponentsTiering1 = (ZappNvmeComponentsTiering) o;
    return Objects.equals(this.control, zappNvmeComponentsTiering1.control)
        && Objects.equals(this.objectStores, zappNvmeComponentsTiering1.objectStores)
        && Objects.equals(this.policy, zappNvmeComponentsTiering1.policy);
  }

  /**
   * Hashes the same three fields that equals compares, so equal objects get equal hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(control, objectStores, policy);
  }

  @Override
  public String toString() {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class ZappNvmeComponentsTiering {\n");

    sb.append("    control: ").append(toIndentedString(control)).append("\n");
    sb.append("    objectStores: ").append(toIndentedString(objectStores)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents every line after the first so that nested output lines up. For example, "a\nb"
    // becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  public enum ControlEnum {
    /**
     * Reading accepts "required" or "REQUIRED"; writing always emits "required".
     */
    @SerializedName(value = "required", alternate = "REQUIRED")
    REQUIRED("required"),

    @SerializedName(value = "best_effort", alternate = "BEST_EFFORT")
    BEST_EFFORT("best_effort"),

    @SerializedName(value = "disallowed", alternate = "DISALLOWED")
    DISALLOWED("disallowed");

    private String value;

    ControlEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /** Returns the constant with the given value, or null if none matches. */
    public static ControlEnum fromValue(String text) {
      // Matching is exact and case-sensitive, so "REQUIRED" or null returns null rather than
      // throwing.
      for (ControlEnum b : ControlEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /** Tiering policy. */
  public enum PolicyEnum {
    /**
     * Reading accepts either the lowercase or the uppercase spelling; writing emits the lowercase
     * value.
     */
    @SerializedName(value = "all", alternate = "ALL")
    ALL("all"),

    @SerializedName(value = "auto", alternate = "AUTO")
    AUTO("auto"),

    @SerializedName(value = "none", alternate = "NONE")
    NONE("none"),

    @SerializedName(value = "snapshot_only", alternate = "SNAPSHOT_ONLY")
    SNAPSHOT_ONLY("snapshot_only");

    private String value;

    PolicyEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /** Returns the constant with the given value, or null if none matches. */
    public static PolicyEnum fromValue(String text) {
      // Matching is exact and case-sensitive; an unknown value or null returns null.
      for (PolicyEnum b : PolicyEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
}
