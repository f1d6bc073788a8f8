/*
 * Carries copy-source progress as a Gson-mapped value with the same five properties and state
 * values as LunCopyProgress, but as a separate type with its own enum, so instances of the two
 * never compare equal. The one difference in field rules is that state is listed as patchable,
 * while nothing is postable and the other properties appear only in the gettable list. Setters and
 * fluent with* methods share one backing field per property. copyFields mirrors one instance into
 * another, and equals, hashCode and toString agree on the same field set.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LunCopySourceProgress implements Serializable {
    public static Class naSchema = LunCopySourceProgress.class;
  /**
   * The boxed Long lets a missing "elapsed" key stay null after Gson reads the JSON, instead of
   * becoming 0.
   */
  @Expose
  @SerializedName("elapsed")
  private Long elapsed;

  @Expose
  @SerializedName("failure")
  private Error failure;

  /**
   * Maps percent_complete onto percentComplete, and neither the setter nor the with method checks
   * its range, so any long value is stored as given.
   */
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
     * A case-sensitive lookup over values(): "replicating" gives REPLICATING, while "REPLICATING"
     * or an unknown string gives null, which callers must be ready to handle.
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

  /**
   * Boolean rather than boolean keeps three states: true, false, and null when the key was absent.
   */
  @Expose
  @SerializedName("volume_snapshot_blocked")
  private Boolean volumeSnapshotBlocked;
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
   * No property is postable, and a fresh empty list comes back on every call.
   */
  protected List<String> getPostableField() {
    return new ArrayList<String>();
  }

  /**
   * state is the only property listed here, so under these rules a patch may change the state but
   * none of the progress figures.
   */
  protected List<String> getPatchableField() {
    ArrayList<String> patchableFields = new ArrayList<String>();
    patchableFields.add("state");
    return patchableFields;
  }


  
  public LunCopySourceProgress withElapsed(Long elapsed) {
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

  
  public LunCopySourceProgress withFailure(Error failure) {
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

  
  public LunCopySourceProgress withPercentComplete(Long percentComplete) {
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

  
  public LunCopySourceProgress withState(StateEnum state) {
    this.state = state;
    return this;
  }

   /**
   * Valid in PATCH
   * @return state
  **/
  
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  
  public LunCopySourceProgress withVolumeSnapshotBlocked(Boolean volumeSnapshotBlocked) {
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
   * Copy field values from one LunCopySourceProgress object to another.
   * @param resourceA LunCopySourceProgress object.
   * @param resourceB LunCopySourceProgress object.
   */
  public static void copyFields(LunCopySourceProgress resourceA, LunCopySourceProgress resourceB) {
    if (null == resourceA) {
      resourceA = new LunCopySourceProgress();
    }
    // A null resourceB fails the instanceof test, so nothing is copied.
    if ( resourceA instanceof LunCopySourceProgress && resourceB instanceof LunCopySourceProgress){
       LunCopySourceProgress lunCopySourceProgressA = resourceA;
       LunCopySourceProgress lunCopySourceProgressB = resourceB;
       // Each value is assigned from B directly, nulls included, so A matches B afterwards.
       lunCopySourceProgressA.setElapsed(lunCopySourceProgressB.getElapsed());
       // The nested Error pair goes through Error.copyFields first, and then setFailure makes A
       // refer to B's Error object itself, so the two share it.
       Error.copyFields(lunCopySourceProgressA.getFailure(),lunCopySourceProgressB.getFailure());
       lunCopySourceProgressA.setFailure(lunCopySourceProgressB.getFailure());
       lunCopySourceProgressA.setPercentComplete(lunCopySourceProgressB.getPercentComplete());
       lunCopySourceProgressA.setState(lunCopySourceProgressB.getState());
       lunCopySourceProgressA.setVolumeSnapshotBlocked(lunCopySourceProgressB.isVolumeSnapshotBlocked());
    }
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because the classes must match exactly, a LunCopyProgress holding identical values is still
    // unequal to this object.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    LunCopySourceProgress lunCopySourceProgress = (LunCopySourceProgress) o;
    return Objects.equals(elapsed, lunCopySourceProgress.elapsed) &&
        Objects.equals(failure, lunCopySourceProgress.failure) &&
        Objects.equals(percentComplete, lunCopySourceProgress.percentComplete) &&
        Objects.equals(state, lunCopySourceProgress.state) &&
        Objects.equals(volumeSnapshotBlocked, lunCopySourceProgress.volumeSnapshotBlocked);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares.
    return Objects.hash(elapsed, failure, percentComplete, state, volumeSnapshotBlocked);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LunCopySourceProgress {\n");
    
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
    // Prefixes every line after the first with four spaces, so a nested failure's multi-line text
    // stays indented under its "failure:" label, and a null value prints as "null".
    return o.toString().replace("\n", "\n    ");
  }

}
