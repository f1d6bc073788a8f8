/*
 * Holds a copy-progress record as a Gson-mapped value object, made of an elapsed count, a nested
 * failure, a percent complete, a state from a fixed enum and a snapshot-blocked flag. Each
 * property has one backing field, which both a fluent with* method and a plain setter write. The
 * gettable, postable and patchable lists name which Java properties each request kind may carry.
 * copyFields pulls every value from one instance into another, and equals, hashCode and toString
 * all work over the same five fields, so a new field has to be added to each of them.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LunCopyProgress implements Serializable {
    /**
     * Holds this class's own Class object in a public static field.
     */
    public static Class naSchema = LunCopyProgress.class;
  @Expose
  @SerializedName("elapsed")
  private Long elapsed;

  @Expose
  @SerializedName("failure")
  private Error failure;

  @Expose
  @SerializedName("percent_complete")
  private Long percentComplete;

  /**
   * Gets or Sets state
   */
  public enum StateEnum {
    @SerializedName(value="preparing", alternate="PREPARING") PREPARING("preparing"),
    @SerializedName(value="replicating", alternate="REPLICATING") REPLICATING("replicating"),
    @SerializedName(value="paused", alternate="PAUSED") PAUSED("paused"),
    @SerializedName(value="paused_error", alternate="PAUSED_ERROR") PAUSED_ERROR("paused_error"),
    @SerializedName(value="complete", alternate="COMPLETE") COMPLETE("complete"),
    @SerializedName(value="reverting", alternate="REVERTING") REVERTING("reverting"),
    @SerializedName(value="failed", alternate="FAILED") FAILED("failed");

    /**
     * The wire string returned by getValue and toString, set once by the constructor.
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
      return String.valueOf(value);
    }

    /**
     * A linear scan that compares the exact, case-sensitive wire string: fromValue("paused_error")
     * returns PAUSED_ERROR, but fromValue("PAUSED") and fromValue(null) both return null, unlike
     * Gson's alternate-name reading.
     */
    public static StateEnum fromValue(String text) {
      for (StateEnum b: StateEnum.values()) {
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

  @Expose
  @SerializedName("volume_snapshot_blocked")
  private Boolean volumeSnapshotBlocked;
  /**
   * Lists Java property names rather than JSON keys (percentComplete, not percent_complete), and a
   * new list is built on each call, so a caller may change it without affecting later calls.
   */
  protected List<String> getGettableField() {
    ArrayList<String> gettableFields = new ArrayList<String>();
    gettableFields.add("elapsed");
    gettableFields.add("failure");
    gettableFields.add("percentComplete");
    gettableFields.add("state");
    gettableFields.add("volumeSnapshotBlocked");
    return gettableFields;
  }

  /**
   * Returns an empty list, so no property of this object is named as settable through a post, and
   * the patch list below is empty too.
   */
  protected List<String> getPostableField() {
    return new ArrayList<String>();
  }

  protected List<String> getPatchableField() {
    return new ArrayList<String>();
  }


  
  public LunCopyProgress withElapsed(Long elapsed) {
    this.elapsed = elapsed;
    return this;
  }

   /**
   * Get elapsed
   * @return elapsed
  **/
  
  public Long getElapsed() {
    return elapsed;
  }

  public void setElapsed(Long elapsed) {
    this.elapsed = elapsed;
  }

  
  public LunCopyProgress withFailure(Error failure) {
    this.failure = failure;
    return this;
  }

   /**
   * Get failure
   * @return failure
  **/
  
  public Error getFailure() {
    return failure;
  }

  public void setFailure(Error failure) {
    this.failure = failure;
  }

  
  public LunCopyProgress withPercentComplete(Long percentComplete) {
    this.percentComplete = percentComplete;
    return this;
  }

   /**
   * Get percentComplete
   * @return percentComplete
  **/
  
  public Long getPercentComplete() {
    return percentComplete;
  }

  public void setPercentComplete(Long percentComplete) {
    this.percentComplete = percentComplete;
  }

  
  public LunCopyProgress withState(StateEnum state) {
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  
  public LunCopyProgress withVolumeSnapshotBlocked(Boolean volumeSnapshotBlocked) {
    this.volumeSnapshotBlocked = volumeSnapshotBlocked;
    return this;
  }

   /**
   * Get volumeSnapshotBlocked
   * @return volumeSnapshotBlocked
  **/
  
  public Boolean isVolumeSnapshotBlocked() {
    return volumeSnapshotBlocked;
  }

  public void setVolumeSnapshotBlocked(Boolean volumeSnapshotBlocked) {
    this.volumeSnapshotBlocked = volumeSnapshotBlocked;
  }

  

  /**
   * Copy field values from one LunCopyProgress object to another.
   * @param resourceA LunCopyProgress object.
   * @param resourceB LunCopyProgress object.
   */
  public static void copyFields(LunCopyProgress resourceA, LunCopyProgress resourceB) {
    if (null == resourceA) {
      resourceA = new LunCopyProgress();
    }
    // A null resourceB fails the instanceof test, so the call then copies nothing.
    if ( resourceA instanceof LunCopyProgress && resourceB instanceof LunCopyProgress){
       LunCopyProgress lunCopyProgressA = resourceA;
       LunCopyProgress lunCopyProgressB = resourceB;
       // Each value is assigned from B as it is, nulls included, so A ends up matching B field for
       // field.
       lunCopyProgressA.setElapsed(lunCopyProgressB.getElapsed());
       // Error.copyFields runs on the nested pair first, then setFailure points A at B's own Error
       // instance, so both parents share that object afterwards.
       Error.copyFields(lunCopyProgressA.getFailure(),lunCopyProgressB.getFailure());
       lunCopyProgressA.setFailure(lunCopyProgressB.getFailure());
       lunCopyProgressA.setPercentComplete(lunCopyProgressB.getPercentComplete());
       lunCopyProgressA.setState(lunCopyProgressB.getState());
       lunCopyProgressA.setVolumeSnapshotBlocked(lunCopyProgressB.isVolumeSnapshotBlocked());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of any subclass never
    // equals a LunCopyProgress.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LunCopyProgress lunCopyProgress = (LunCopyProgress) o;
    return Objects.equals(elapsed, lunCopyProgress.elapsed) &&
        Objects.equals(failure, lunCopyProgress.failure) &&
        Objects.equals(percentComplete, lunCopyProgress.percentComplete) &&
        Objects.equals(state, lunCopyProgress.state) &&
        Objects.equals(volumeSnapshotBlocked, lunCopyProgress.volumeSnapshotBlocked);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(elapsed, failure, percentComplete, state, volumeSnapshotBlocked);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LunCopyProgress {\n");
    
    sb.append("    elapsed: ").append(toIndentedString(elapsed)).append("\n");
    sb.append("    failure: ").append(toIndentedString(failure)).append("\n");
    sb.append("    percentComplete: ").append(toIndentedString(percentComplete)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    volumeSnapshotBlocked: ").append(toIndentedString(volumeSnapshotBlocked)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // A nested object's multi-line text gets four spaces after each newline, so "a\nb" becomes
    // "a\n    b" and stays inside this object's braces, while its first line stays on the label's
    // line.
    return o.toString().replace("\n", "\n    ");
  }

}
