/*
 * Holds one giveback status record: the aggregate involved, an optional error and a state value,
 * serialized by Gson through the exposed, renamed fields. StateEnum maps each state to its
 * lowercase wire text, and its Gson names also accept the uppercase constant spelling when
 * reading. The three field-list methods return the same five names, with dotted entries addressing
 * fields inside the nested aggregate. copyFields moves B's values onto A, while equals, hashCode
 * and toString all cover the same three fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GivebackStatus implements Serializable {

  @Expose
  @SerializedName("aggregate")
  private Aggregate aggregate;

  @Expose
  @SerializedName("error")
  private GivebackStatusError error;

  /**
   * Gson writes the lowercase value of each constant and, on reading, also accepts the uppercase
   * alternate, so "done" and "DONE" both yield DONE.
   */
  public enum StateEnum {
    @SerializedName(value = "done", alternate = "DONE") DONE("done"),
    @SerializedName(value = "failed", alternate = "FAILED") FAILED("failed"),
    @SerializedName(value = "in_progress", alternate = "IN_PROGRESS") IN_PROGRESS("in_progress"),
    @SerializedName(value = "not_started", alternate = "NOT_STARTED") NOT_STARTED("not_started"),
    @SerializedName(value = "nothing_to_giveback", alternate = "NOTHING_TO_GIVEBACK") NOTHING_TO_GIVEBACK("nothing_to_giveback"),
    @SerializedName(value = "failed_bdfu_source", alternate = "FAILED_BDFU_SOURCE") FAILED_BDFU_SOURCE("failed_bdfu_source"),
    @SerializedName(value = "failed_bdfu_dest", alternate = "FAILED_BDFU_DEST") FAILED_BDFU_DEST("failed_bdfu_dest"),
    @SerializedName(value = "delayed_bdfu_source", alternate = "DELAYED_BDFU_SOURCE") DELAYED_BDFU_SOURCE("delayed_bdfu_source"),
    @SerializedName(value = "delayed_bdfu_dest", alternate = "DELAYED_BDFU_DEST") DELAYED_BDFU_DEST("delayed_bdfu_dest"),
    @SerializedName(value = "running_checks", alternate = "RUNNING_CHECKS") RUNNING_CHECKS("running_checks");

    /**
     * Wire text passed by each constant; getValue, toString and fromValue all read it.
     */
    private String value;

    private StateEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return this.value;
    }

    public String toString() {
      return String.valueOf(this.value);
    }

    /**
     * Looks up a constant by exact, case-sensitive match on its lowercase value, so "in_progress"
     * gives IN_PROGRESS while "IN_PROGRESS" or any unknown text gives null rather than an
     * exception; unlike Gson reading, the uppercase alternates are not matched here.
     */
    public static StateEnum fromValue(String text) {
      StateEnum[] allValues = values();
      int length = allValues.length;

      for(int i = 0; i < length; ++i) {
        StateEnum b = allValues[i];
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }

      return null;
    }
  }
  @Expose
  @SerializedName("state")
  private StateEnum state;

  public static Class naSchema = GivebackStatus.class;

  /**
   * Builds a fresh list on each call, so callers may change it freely; the dotted names point into
   * the nested aggregate.
   */
  protected List<String> getGettableField() {

    List<String> gettableFields = new ArrayList<String>();
    gettableFields.add("aggregate.links");
    gettableFields.add("aggregate.name");
    gettableFields.add("aggregate.uuid");
    gettableFields.add("error");
    gettableFields.add("state");

    return gettableFields;
  }

  /**
   * Lists the same five names as getGettableField, again as a new list per call.
   */
  protected List<String> getPostableField() {

    List<String> postableFields = new ArrayList<String>();

    postableFields.add("aggregate.links");
    postableFields.add("aggregate.name");
    postableFields.add("aggregate.uuid");
    postableFields.add("error");
    postableFields.add("state");
    return postableFields;
  }

  /**
   * Same five names once more, so every property listed here is also gettable and postable.
   */
  protected List<String> getPatchableField() {

    List<String> patchableFields = new ArrayList<String>();

    patchableFields.add("aggregate.links");
    patchableFields.add("aggregate.name");
    patchableFields.add("aggregate.uuid");
    patchableFields.add("error");
    patchableFields.add("state");

    return patchableFields;
  }

  /**
   * Fluent setter: assigns the field and returns this so calls can be chained, as in new
   * GivebackStatus().withState(StateEnum.DONE).withError(null).
   */
  public GivebackStatus withAggregate(Aggregate aggregate) {
    this.aggregate = aggregate;
    return this;
  }

   /**
   * The aggregate being given back.
   **/
  public Aggregate getAggregate() {
    return aggregate;
  }

  public void setAggregate(Aggregate aggregate) {
    this.aggregate = aggregate;
  }

  public GivebackStatus withError(GivebackStatusError error) {
    this.error = error;
    return this;
  }

   /**
   * A giveback error occurs for a failed giveback.
   **/
  public GivebackStatusError getError() {
    return error;
  }

  public void setError(GivebackStatusError error) {
    this.error = error;
  }

  public GivebackStatus withState(StateEnum state) {
    this.state = state;
    return this;
  }

   /**
   * The state of giveback. This value indicates if the giveback has not started, is in progress, is done, failed, etc.
   **/
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  /**
   * Copies B's aggregate, error and state onto A by reference, so afterwards A shares B's nested
   * Aggregate and GivebackStatusError objects; the nested copyFields calls run on A's current
   * objects and B's before the setters replace them.
   */
  public static void copyFields(GivebackStatus resourceA, GivebackStatus resourceB) {
    if (resourceA == null) {
      resourceA = new GivebackStatus();
    }
    if (resourceA instanceof GivebackStatus && resourceB instanceof GivebackStatus) {
      GivebackStatus castResourceA = resourceA;
      GivebackStatus castResourceB = resourceB;
      Aggregate.copyFields(castResourceA.getAggregate(), castResourceB.getAggregate());
      castResourceA.setAggregate(castResourceB.getAggregate());
      GivebackStatusError.copyFields(castResourceA.getError(), castResourceB.getError());
      castResourceA.setError(castResourceB.getError());
      castResourceA.setState(castResourceB.getState());
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison rather than instanceof, so a subclass instance never equals a plain
    // GivebackStatus.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GivebackStatus givebackStatus = (GivebackStatus) o;
    return Objects.equals(this.aggregate, givebackStatus.aggregate) &&
        Objects.equals(this.error, givebackStatus.error) &&
        Objects.equals(this.state, givebackStatus.state);
  }

  @Override
  public int hashCode() {
    return Objects.hash(aggregate, error, state);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GivebackStatus {\n");

    sb.append("    aggregate: ").append(toIndentedString(aggregate)).append("\n");
    sb.append("    error: ").append(toIndentedString(error)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text null instead of throwing; otherwise nested lines such as
    // "a\nb" become "a\n    b".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
