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
public class VolumeMovement1 implements Serializable
{
  public static Class naSchema = VolumeMovement1.class;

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

  /**
   * A date and time when the volume move job started.
   */
  @Expose
  @SerializedName("start_time")
  private String startTime;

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
  	 * The alternate name lets Gson also read the upper-case spelling, so "aborted" and "ABORTED"
  	 * both map to ABORTED. Other casings deserialize to null.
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
        // String.valueOf guards against a null constant value. equals(null) is false, so a null
        // text falls through to the null return.
        if(String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unknown value, a value in a different case (for example "FAILED"), or null text returns
      // null rather than throwing. Callers must check the result.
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
        // Matching is exact and case-sensitive. "auto" matches, while "AUTO" returns null even
        // though Gson accepts it through the alternate name.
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

    gettableFields.add("destinationAggregate.links");

    gettableFields.add("destinationAggregate.name");

    gettableFields.add("destinationAggregate.uuid");

    // percentComplete is listed only here, so it is read-only.
    gettableFields.add("percentComplete");

    // startTime is listed only as gettable, so it is reported by the server and never posted or
    // patched.
    gettableFields.add("startTime");

    gettableFields.add("state");
    return gettableFields;
  }

  protected List<String> getPostableField() {
  	
    List<String> postableFields = new ArrayList<String>();

    postableFields.add("cutoverWindow");

    postableFields.add("destinationAggregate.links");

    postableFields.add("destinationAggregate.name");

    postableFields.add("destinationAggregate.uuid");

    // Neither startTime, percentComplete nor tieringPolicy is postable.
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

    // tieringPolicy can be patched but not posted. It is also absent from the gettable list.
    patchableFields.add("tieringPolicy");
    return patchableFields;
  }

  /**
   * sets the cutover_window.
   *
   */
  public VolumeMovement1 withCutoverWindow(Long cutoverWindow) {
  	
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
  public VolumeMovement1 withDestinationAggregate(Aggregate destinationAggregate) {
  	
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
  public VolumeMovement1 withPercentComplete(Long percentComplete) {
  	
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
   * sets the start_time.
   *
   * A date and time when the volume move job started.
   */
  public VolumeMovement1 withStartTime(String startTime) {
  	
    this.startTime = startTime;
    return this;
  }

  /**
   * Returns the start_time
   * A date and time when the volume move job started.
   */
  public String getStartTime() {
  	
    return this.startTime;
  }

  /**
   * sets the start_time.
   *
   * A date and time when the volume move job started.
   */
  public void setStartTime(String startTime) {
  	
    this.startTime = startTime;
  }

  /**
   * sets the state.
   */
  public VolumeMovement1 withState(StateEnum state) {
  	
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
  public VolumeMovement1 withTieringPolicy(TieringPolicyEnum tieringPolicy) {
  	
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
  public static void copyFields(VolumeMovement1 resourceA, VolumeMovement1 resourceB) {
	if(resourceA == null) {
	  resourceA = new VolumeMovement1();
	}
	
	// Copying happens only when both arguments are non-null. A null source skips every assignment
	// and leaves the target unchanged.
	if(resourceA instanceof VolumeMovement1 &&
	   resourceB instanceof VolumeMovement1) {
	  
	  VolumeMovement1 volumeMovement1A = resourceA;
	  VolumeMovement1 volumeMovement1B = resourceB;
	  
      volumeMovement1A.setCutoverWindow(volumeMovement1B.getCutoverWindow());

      // Copies the aggregate's fields into the aggregate this instance already holds. The next
      // line then replaces that reference with the source's Aggregate object, so both instances
      // end up sharing one Aggregate, and changes through either are visible to both.
      Aggregate.copyFields(volumeMovement1A.getDestinationAggregate(), 
      						   volumeMovement1B.getDestinationAggregate());
      // Stores the source's reference itself. A null source aggregate leaves this instance with a
      // null aggregate.
      volumeMovement1A.setDestinationAggregate(volumeMovement1B.getDestinationAggregate());

      volumeMovement1A.setPercentComplete(volumeMovement1B.getPercentComplete());

      // startTime is the one field that VolumeMovement does not have. It is copied as the same
      // String, with no parsing or format check.
      volumeMovement1A.setStartTime(volumeMovement1B.getStartTime());

      volumeMovement1A.setState(volumeMovement1B.getState());

      volumeMovement1A.setTieringPolicy(volumeMovement1B.getTieringPolicy());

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
    // Using getClass rather than instanceof keeps equals symmetric, because a subclass instance is
    // never equal to a VolumeMovement1.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VolumeMovement1 volumeMovement1 = (VolumeMovement1) o;
    return Objects.equals(cutoverWindow, volumeMovement1.cutoverWindow) &&
        Objects.equals(destinationAggregate, volumeMovement1.destinationAggregate) &&
        Objects.equals(percentComplete, volumeMovement1.percentComplete) &&
        Objects.equals(startTime, volumeMovement1.startTime) &&
        Objects.equals(state, volumeMovement1.state) &&
        Objects.equals(tieringPolicy, volumeMovement1.tieringPolicy);
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#hashCode()
   */
  @Override
  public int hashCode() {
    // Hashes exactly the six fields compared in equals, including startTime. Both methods must
    // change together or hash-based collections break.
    return Objects.hash(cutoverWindow, destinationAggregate, percentComplete, startTime, state, tieringPolicy);
  }

  /*
   * (non-Javadoc)
   *
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString() {
  	
    StringBuilder sb = new StringBuilder();
    sb.append("class VolumeMovement1 {\n");
        
    sb.append("    cutoverWindow: ").append(toIndentedString(cutoverWindow)).append("\n");
        
    sb.append("    destinationAggregate: ").append(toIndentedString(destinationAggregate)).append("\n");
        
    sb.append("    percentComplete: ").append(toIndentedString(percentComplete)).append("\n");
        
    sb.append("    startTime: ").append(toIndentedString(startTime)).append("\n");
        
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
      // Prints the text null instead of throwing, so unset fields still appear.
      return "null";
    }
    // Indents every line after the first by four spaces so nested objects line up under their
    // field name. For example, "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
