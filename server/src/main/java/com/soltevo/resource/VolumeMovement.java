package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class is used to manage movement.
 */
public class VolumeMovement implements Serializable
{
  public static Class naSchema = VolumeMovement.class;

  @Expose
  @SerializedName("cutover_window")
  private Long cutoverWindow;

  /**
   * The aggregate the volume is moved to.
   */
  @Expose
  @SerializedName("destination_aggregate")
  private Aggregate destinationAggregate;

  /**
   * This is the progress of the replication part of data movement, expressed as a percentage.
   */
  @Expose
  @SerializedName("percent_complete")
  private Long percentComplete;

  @Expose
  @SerializedName("state")
  private StateEnum state;

  /**
   * This alters the tiering policy of the destination volume after the completion of data transfer.
   */
  @Expose
  @SerializedName("tiering_policy")
  private TieringPolicyEnum tieringPolicy;
  
  public enum StateEnum {
  	
  	/**
  	 * The alternate name lets Gson also read the upper-case constant spelling, so "aborted" and
  	 * "ABORTED" both map to ABORTED. The other spellings fail: "Aborted" becomes null.
  	 */
  	@SerializedName(value="aborted", alternate="ABORTED")
  	ABORTED("aborted"), 
  	
  	@SerializedName(value="cutover", alternate="CUTOVER")
  	CUTOVER("cutover"), 
  	
  	@SerializedName(value="cutover_wait", alternate="CUTOVER_WAIT")
  	CUTOVER_WAIT("cutover_wait"), 
  	
  	@SerializedName(value="cutover_pending", alternate="CUTOVER_PENDING")
  	CUTOVER_PENDING("cutover_pending"), 
  	
  	@SerializedName(value="failed", alternate="FAILED")
  	FAILED("failed"), 
  	
  	@SerializedName(value="paused", alternate="PAUSED")
  	PAUSED("paused"), 
  	
  	@SerializedName(value="queued", alternate="QUEUED")
  	QUEUED("queued"), 
  	
  	@SerializedName(value="replicating", alternate="REPLICATING")
  	REPLICATING("replicating"), 
  	
	@SerializedName(value="success", alternate="SUCCESS")
	SUCCESS("success");

    private String value;

    StateEnum(String value) {
      this.value = value;
    }

    /**
     * @return the value of this enum
     */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * This convert a string value to the corresponding enum value
     */
    public static StateEnum fromValue(String text) {
      for(StateEnum b : StateEnum.values()) {
        // String.valueOf guards against a null constant value. Since equals(null) is false, a null
        // text falls through to the null return.
        if(String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unknown value, a different case (for example "ABORTED"), or null text all yield null
      // here rather than an exception, so callers must check the result.
      return null;
    }
  
  }  

  public enum TieringPolicyEnum {
  	
  	@SerializedName(value="all", alternate="ALL")
  	ALL("all"), 
  	
  	@SerializedName(value="auto", alternate="AUTO")
  	AUTO("auto"), 
  	
  	@SerializedName(value="backup", alternate="BACKUP")
  	BACKUP("backup"), 
  	
  	@SerializedName(value="none", alternate="NONE")
  	NONE("none"), 
  	
	@SerializedName(value="snapshot_only", alternate="SNAPSHOT_ONLY")
	SNAPSHOT_ONLY("snapshot_only");

    private String value;

    TieringPolicyEnum(String value) {
      this.value = value;
    }

    /**
     * @return the value of this enum
     */
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * This convert a string value to the corresponding enum value
     */
    public static TieringPolicyEnum fromValue(String text) {
      for(TieringPolicyEnum b : TieringPolicyEnum.values()) {
        // Matching is exact and case-sensitive. "snapshot_only" matches, but "SNAPSHOT_ONLY" does
        // not and returns null, even though Gson accepts it through the alternate name.
        if(String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  
  }  
  
  protected List<String> getGettableField() {
  	
    List<String> gettableFields = new ArrayList<String>();

    gettableFields.add("cutoverWindow");

    // Only the links, name and uuid of the destination aggregate are listed. Other aggregate
    // fields are not gettable through this resource.
    gettableFields.add("destinationAggregate.links");

    gettableFields.add("destinationAggregate.name");

    gettableFields.add("destinationAggregate.uuid");

    // percentComplete appears only in the gettable list, so it is read-only. tieringPolicy is
    // absent here and from the postable list, which means it can only be patched.
    gettableFields.add("percentComplete");

    gettableFields.add("state");
    return gettableFields;
  }

  protected List<String> getPostableField() {
  	
    List<String> postableFields = new ArrayList<String>();

    postableFields.add("cutoverWindow");

    postableFields.add("destinationAggregate.links");

    postableFields.add("destinationAggregate.name");

    postableFields.add("destinationAggregate.uuid");

    // tieringPolicy and percentComplete are not postable; only the fields added here are.
    postableFields.add("state");
    return postableFields;
  }

  protected List<String> getPatchableField() {
  	
    List<String> patchableFields = new ArrayList<String>();

    patchableFields.add("cutoverWindow");

    patchableFields.add("destinationAggregate.links");

    patchableFields.add("destinationAggregate.name");

    patchableFields.add("destinationAggregate.uuid");

    patchableFields.add("state");

    // tieringPolicy is the only field in the patchable list that is not in the postable one.
    patchableFields.add("tieringPolicy");
    return patchableFields;
  }

  /**
   * sets the cutover_window.
   *
   */
  public VolumeMovement withCutoverWindow(Long cutoverWindow) {
  	
    this.cutoverWindow = cutoverWindow;
    return this;
  }

  /**
   * Returns the cutover_window
   */
  public Long getCutoverWindow() {
  	
    return this.cutoverWindow;
  }

  /**
   * sets the cutover_window.
   *
   */
  public void setCutoverWindow(Long cutoverWindow) {
  	
    this.cutoverWindow = cutoverWindow;
  }

  /**
   * sets the destination_aggregate.
   *
   * The aggregate the volume is moved to.
   */
  public VolumeMovement withDestinationAggregate(Aggregate destinationAggregate) {
  	
    this.destinationAggregate = destinationAggregate;
    return this;
  }

  /**
   * Returns the destination_aggregate
   * The aggregate the volume is moved to.
   */
  public Aggregate getDestinationAggregate() {
  	
    return this.destinationAggregate;
  }

  /**
   * sets the destination_aggregate.
   *
   * The aggregate the volume is moved to.
   */
  public void setDestinationAggregate(Aggregate destinationAggregate) {
  	
    this.destinationAggregate = destinationAggregate;
  }

  /**
   * sets the percent_complete.
   *
   * This is the progress of the replication part of data movement, expressed as a percentage.
   */
  public VolumeMovement withPercentComplete(Long percentComplete) {
  	
    this.percentComplete = percentComplete;
    return this;
  }

  /**
   * Returns the percent_complete
   * This is the progress of the replication part of data movement, expressed as a percentage.
   */
  public Long getPercentComplete() {
  	
    return this.percentComplete;
  }

  /**
   * sets the percent_complete.
   *
   * This is the progress of the replication part of data movement, expressed as a percentage.
   */
  public void setPercentComplete(Long percentComplete) {
  	
    this.percentComplete = percentComplete;
  }

  /**
   * sets the state.
   */
  public VolumeMovement withState(StateEnum state) {
  	
    this.state = state;
    return this;
  }

  /**
   * Returns the state
   */
  public StateEnum getState() {
  	
    return this.state;
  }

  /**
   * sets the state.
   */
  public void setState(StateEnum state) {
  	
    this.state = state;
  }

  /**
   * sets the tiering_policy.
   *
   * This alters the tiering policy of the destination volume after the completion of data transfer.
   */
  public VolumeMovement withTieringPolicy(TieringPolicyEnum tieringPolicy) {
  	
    this.tieringPolicy = tieringPolicy;
    return this;
  }

  /**
   * Returns the tiering_policy
   * This alters the tiering policy of the destination volume after the completion of data transfer.
   */
  public TieringPolicyEnum getTieringPolicy() {
  	
    return this.tieringPolicy;
  }

  /**
   * sets the tiering_policy.
   *
   * This alters the tiering policy of the destination volume after the completion of data transfer.
   */
  public void setTieringPolicy(TieringPolicyEnum tieringPolicy) {
  	
    this.tieringPolicy = tieringPolicy;
  }

  /**
  * copy all the fields from one instance to another instance
  */
  public static void copyFields(VolumeMovement resourceA, VolumeMovement resourceB) {
	if(resourceA == null) {
	  resourceA = new VolumeMovement();
	}
	
	// Both arguments must be non-null for anything to be copied. A null source skips every
	// assignment, leaving the target unchanged.
	if(resourceA instanceof VolumeMovement &&
	   resourceB instanceof VolumeMovement) {
	  
	  VolumeMovement volumeMovementA = resourceA;
	  VolumeMovement volumeMovementB = resourceB;
	  
      volumeMovementA.setCutoverWindow(volumeMovementB.getCutoverWindow());

      // Copies the aggregate's fields into whatever aggregate this instance already holds. The
      // next line then replaces that reference with the source's own Aggregate object, so
      // afterwards both instances share one Aggregate, and later changes through either are seen
      // by both.
      Aggregate.copyFields(volumeMovementA.getDestinationAggregate(), 
      						   volumeMovementB.getDestinationAggregate());
      // Assigns the reference itself rather than a copy. A null source aggregate leaves this
      // instance with a null aggregate.
      volumeMovementA.setDestinationAggregate(volumeMovementB.getDestinationAggregate());

      volumeMovementA.setPercentComplete(volumeMovementB.getPercentComplete());

      volumeMovementA.setState(volumeMovementB.getState());

      volumeMovementA.setTieringPolicy(volumeMovementB.getTieringPolicy());

	}
  }
  
  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#equals(java.lang.Object)
   */
  @Override
  public boolean equals(java.lang.Object o) {
  	
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof makes a subclass instance never equal to a
    // VolumeMovement, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VolumeMovement volumeMovement = (VolumeMovement) o;
    return Objects.equals(cutoverWindow, volumeMovement.cutoverWindow) &&
        Objects.equals(destinationAggregate, volumeMovement.destinationAggregate) &&
        Objects.equals(percentComplete, volumeMovement.percentComplete) &&
        Objects.equals(state, volumeMovement.state) &&
        Objects.equals(tieringPolicy, volumeMovement.tieringPolicy);
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects give equal hashes.
    // Changing one method without the other breaks hash-based collections.
    return Objects.hash(cutoverWindow, destinationAggregate, percentComplete, state, tieringPolicy);
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
  	
    StringBuilder sb = new StringBuilder();
    sb.append("class VolumeMovement {\n");
        
    sb.append("    cutoverWindow: ").append(toIndentedString(cutoverWindow)).append("\n");
        
    sb.append("    destinationAggregate: ").append(toIndentedString(destinationAggregate)).append("\n");
        
    sb.append("    percentComplete: ").append(toIndentedString(percentComplete)).append("\n");
        
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
        
    sb.append("    tieringPolicy: ").append(toIndentedString(tieringPolicy)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
  	
    if (o == null) {
      // Prints the text null instead of throwing, so unset fields still appear in the output.
      return "null";
    }
    // Indents every line after the first by four spaces, so nested objects line up under their
    // field name. For example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
