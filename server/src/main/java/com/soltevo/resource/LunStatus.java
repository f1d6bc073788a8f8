/*
 * Holds a state and a mapped flag. state takes one of the StateEnum constants and is only
 * gettable, while mapped is also postable and patchable. Gson reads state from either the
 * lower-case value or its upper-case alternate and writes the lower-case value. fromValue matches
 * only the lower-case text.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LunStatus: a part of the records of the cluster REST API.
 */
public class LunStatus implements Serializable {

  public static Class naSchema = LunStatus.class;

  @Expose
  @SerializedName("state")
  private StateEnum state;
  @Expose
  @SerializedName("mapped")
  private Boolean mapped;

  /**
   * Values of the state field, as the REST API writes them.
   */
  public enum StateEnum {

    /**
     * Gson writes the value text and accepts both it and the upper-case alternate when reading, so
     * "foreign_lun_error" and "FOREIGN_LUN_ERROR" both map to this constant.
     */
    @SerializedName(value = "foreign_lun_error", alternate = {"FOREIGN_LUN_ERROR"})
    FOREIGN_LUN_ERROR("foreign_lun_error"),

    @SerializedName(value = "nvfail", alternate = {"NVFAIL"})
    NVFAIL("nvfail"),

    @SerializedName(value = "offline", alternate = {"OFFLINE"})
    OFFLINE("offline"),

    @SerializedName(value = "online", alternate = {"ONLINE"})
    ONLINE("online"),

    @SerializedName(value = "space_error", alternate = {"SPACE_ERROR"})
    SPACE_ERROR("space_error");

    /**
     * The lower-case wire text, assigned only by the constructor.
     */
    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire text, such as "online", rather than the constant name ONLINE.
      return String.valueOf(value);
    }

    /**
     * The constant whose value is the given text, or null.
     */
    public static StateEnum fromValue(String text) {
      // Scans the five constants in order with an exact, case-sensitive match: "online" gives
      // ONLINE, while "ONLINE" and null both end in null.
      for (StateEnum b : StateEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<>();
    gettableFields.add("state");
    gettableFields.add("mapped");
    return gettableFields;
  }

  /**
   * state is absent here and in the patch list, so it can only be read.
   */
  protected List<String> getPostableField() {
    ArrayList<String> postableFields = new ArrayList<>();
    postableFields.add("mapped");
    return postableFields;
  }

  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<>();
    patchableFields.add("mapped");
    return patchableFields;
  }

  public LunStatus withState(StateEnum state) {
    this.state = state;
    return this;
  }

  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public LunStatus withMapped(Boolean mapped) {
    this.mapped = mapped;
    return this;
  }

  /**
   * Returns the boxed flag, which is null when it was never set.
   */
  public Boolean isMapped() {
    return mapped;
  }

  public void setMapped(Boolean mapped) {
    this.mapped = mapped;
  }

  /**
   * Copies the fields of B into A; nested records are shared, lists copied.
   */
  public static void copyFields(LunStatus resourceA, LunStatus resourceB) {
    if (resourceA == null || resourceB == null) {
      return;
    }
    resourceA.setState(resourceB.getState());
    // Copies the enum constant and the Boolean by reference; both are immutable.
    resourceA.setMapped(resourceB.isMapped());
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LunStatus other = (LunStatus) o;
    // Objects.equals on enum constants comes down to identity, so state must be the very same
    // constant.
    return Objects.equals(this.state, other.state) &&
        Objects.equals(this.mapped, other.mapped);
  }

  @Override
  public int hashCode() {
    return Objects.hash(state, mapped);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LunStatus {\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    mapped: ").append(toIndentedString(mapped)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each following line by four spaces so multi-line values stay aligned under their
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
