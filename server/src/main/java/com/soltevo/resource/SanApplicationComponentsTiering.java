package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Data model for the tiering placement of a SAN application component, serialized by Gson under
 * the key "tiering".
 */
public class SanApplicationComponentsTiering implements Serializable {
  public static Class naSchema = SanApplicationComponentsTiering.class;
  /**
   * Tiering control requirements for capacity placement. <br/>   available:    <ul>      <li>required</li><li>best_effort</li><li>disallowed</li>     </ul>
   */
  @SerializedName("control")
  @Expose
  private ControlEnum control;

  /**
   * Cloud storage used <br/>    cloud storage list    <br/> <br/>   - cloud stores    <br/> <br/>   - cloud stores    <br/> <br/>   <br/>
   */
  @SerializedName("object_stores")
  @Expose
  private List<NasApplicationComponentsTieringObjectStores> objectStores;

  /**
   * Tiering policy type <br/>   available:    <ul>      <li>all</li><li>auto</li><li>none</li><li>snapshot_only</li>     </ul>
   */
  @SerializedName("policy")
  @Expose
  private PolicyEnum policy;

  /**
   * Returns  available enum type  available:    <ul>      <li>required</li><li>best_effort</li><li>disallowed</li>     </ul>
   *
   */
  public enum ControlEnum {
    /**
     * The primary name is what Gson writes. The uppercase alternate is accepted only when Gson
     * reads.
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

    /**
     * To get the Enum type based on the value
     *
     * @param text
     * @returns Enum type
     */
    public static ControlEnum fromValue(String text) {
      // Case-sensitive exact match against the wire string. Unknown text or null gives null
      // instead of an exception.
      for (ControlEnum b : ControlEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }


  /**
   * Returns  available enum type  available:    <ul>      <li>all</li><li>auto</li><li>none</li><li>snapshot_only</li>     </ul>
   *
   */
  public enum PolicyEnum {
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

    /**
     * To get the Enum type based on the value
     *
     * @param text
     * @returns Enum type
     */
    public static PolicyEnum fromValue(String text) {
      // Same lookup rule as ControlEnum: "snapshot_only" matches, while "SNAPSHOT_ONLY" gives
      // null.
      for (PolicyEnum b : PolicyEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }


  /**
   * Only policy is listed as readable. control and objectStores can be sent but are not part of
   * this list.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("policy");
    return gettableFields;
  }

  /**
   * All three fields may be sent when creating a component.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("control");
    postableFields.add("objectStores");
    postableFields.add("policy");
    return postableFields;
  }

  /**
   * Always returns an empty list, so no tiering field is listed as patchable.
   */
  protected List<String> getPatchableField() {
    return new ArrayList<>();
  }

  /**
   * Tiering control requirements for capacity placement. <br/>   available:    <ul>      <li>required</li><li>best_effort</li><li>disallowed</li>     </ul>
   *
   * @param control
   * @return This object
   */
  public SanApplicationComponentsTiering withControl(ControlEnum control) {
    this.control = control;
    return this;
  }

  /**
   * Tiering control requirements for capacity placement. <br/>   available:    <ul>      <li>required</li><li>best_effort</li><li>disallowed</li>     </ul>
   *
   * @return control
   */
  public ControlEnum getControl() {
    return control;
  }

  /**
   * Tiering control requirements for capacity placement. <br/>   available:    <ul>      <li>required</li><li>best_effort</li><li>disallowed</li>     </ul>
   *
   * @param control
   */
  public void setControl(ControlEnum control) {
    this.control = control;
  }

  /**
   * Add one objectStores item
   *
   * @param objectStoresItem
   * @return This object
   */
  public SanApplicationComponentsTiering addObjectStoresItem(NasApplicationComponentsTieringObjectStores objectStoresItem) {
    // Creates the list on first use, so a new object can be built item by item without calling
    // withObjectStores first.
    if (this.objectStores == null) {
      this.objectStores = new ArrayList<>();
    }
    this.objectStores.add(objectStoresItem);
    return this;
  }

  /**
   * Cloud storage used <br/>    cloud storage list    <br/> <br/>   - cloud stores    <br/> <br/>   - cloud stores    <br/> <br/>   <br/>
   *
   * @param objectStores
   * @return This object
   */
  public SanApplicationComponentsTiering withObjectStores(List<NasApplicationComponentsTieringObjectStores> objectStores) {
    // Stores the caller's list itself, not a copy, so later changes to that list are seen here.
    // Passing null clears the field.
    this.objectStores = objectStores;
    return this;
  }

  /**
   * Cloud storage used <br/>    cloud storage list    <br/> <br/>   - cloud stores    <br/> <br/>   - cloud stores    <br/> <br/>   <br/>
   *
   * @return objectStores
   */
  public List<NasApplicationComponentsTieringObjectStores> getObjectStores() {
    return objectStores;
  }

  /**
   * Cloud storage used <br/>    cloud storage list    <br/> <br/>   - cloud stores    <br/> <br/>   - cloud stores    <br/> <br/>   <br/>
   *
   * @param objectStores
   */
  public void setObjectStores(List<NasApplicationComponentsTieringObjectStores> objectStores) {
    this.objectStores = objectStores;
  }

  /**
   * Tiering policy type <br/>   available:    <ul>      <li>all</li><li>auto</li><li>none</li><li>snapshot_only</li>     </ul>
   *
   * @param policy
   * @return This object
   */
  public SanApplicationComponentsTiering withPolicy(PolicyEnum policy) {
    this.policy = policy;
    return this;
  }

  /**
   * Tiering policy type <br/>   available:    <ul>      <li>all</li><li>auto</li><li>none</li><li>snapshot_only</li>     </ul>
   *
   * @return policy
   */
  public PolicyEnum getPolicy() {
    return policy;
  }

  /**
   * Tiering policy type <br/>   available:    <ul>      <li>all</li><li>auto</li><li>none</li><li>snapshot_only</li>     </ul>
   *
   * @param policy
   */
  public void setPolicy(PolicyEnum policy) {
    this.policy = policy;
  }

  /**
   * Copies control, objectStores and policy from resourceB into resourceA. When resourceA is null,
   * the new object is local and the caller sees no change. Nothing happens when resourceB is null.
   */
  public static void copyFields(SanApplicationComponentsTiering resourceA, SanApplicationComponentsTiering resourceB) {
    if (resourceA == null) {
      resourceA = new SanApplicationComponentsTiering();
    }
    if (resourceA instanceof SanApplicationComponentsTiering && resourceB instanceof SanApplicationComponentsTiering) {
      resourceA.setControl(resourceB.getControl());
      // Copies the list into a new ArrayList, so adding or removing items later does not affect
      // the other object. The items themselves are still shared. A null list stays null rather
      // than becoming an empty one.
      resourceA.setObjectStores(resourceB.getObjectStores() != null ? new ArrayList<>(resourceB.getObjectStores()) : null);
      resourceA.setPolicy(resourceB.getPolicy());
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
    SanApplicationComponentsTiering sanApplicationComponentsTiering = (SanApplicationComponentsTiering) o;
    // List equality is ordered, so the same stores in a different order are not equal.
    return Objects.equals(this.control, sanApplicationComponentsTiering.control) &&
        Objects.equals(this.objectStores, sanApplicationComponentsTiering.objectStores) &&
        Objects.equals(this.policy, sanApplicationComponentsTiering.policy);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares. A null list and an empty list hash
    // differently and are not equal.
    return Objects.hash(control, objectStores, policy);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SanApplicationComponentsTiering {\n");

    sb.append("    control: ").append(toIndentedString(control)).append("\n");
    sb.append("    objectStores: ").append(toIndentedString(objectStores)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
