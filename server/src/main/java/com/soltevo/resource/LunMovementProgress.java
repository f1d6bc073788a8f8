/*
 * Holds the progress of a move operation as a Gson-mapped model, in which each field is bound to a
 * snake_case JSON name and the state is carried as a StateEnum. Three list methods give the Java
 * field names that a GET, POST or PATCH filter may keep: all five for GET, none for POST and only
 * state for PATCH. copyFields moves every value from a source onto a target, and equals, hashCode
 * and toString all read the same five fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/* 
 LunMovementProgress object class for the cluster model. 
*/

public class LunMovementProgress  implements Serializable
{

    public static Class naSchema = LunMovementProgress.class;
	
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
	 * On reading, Gson accepts both the lowercase value and the uppercase alternate for each
	 * constant, but on writing it emits only the lowercase value.
	 */
	public enum StateEnum {
		@SerializedName(value = "preparing",alternate = "PREPARING")
		  PREPARING("preparing"),
		
		@SerializedName(value = "replicating",alternate = "REPLICATING")
		  REPLICATING("replicating"),
		
		@SerializedName(value = "paused",alternate = "PAUSED")
		  PAUSED("paused"),
		
		@SerializedName(value = "paused_error",alternate = "PAUSED_ERROR")
		  PAUSED_ERROR("paused_error"),
		
		@SerializedName(value = "complete",alternate = "COMPLETE")
		  COMPLETE("complete"),
		
		@SerializedName(value = "reverting",alternate = "REVERTING")
		  REVERTING("reverting"),
		
		@SerializedName(value = "failed",alternate = "FAILED")
		  FAILED("failed"),
		
		;
        private String value;

        StateEnum(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            // Returns the lowercase wire value, so the enclosing toString prints "state: paused"
            // rather than the constant name PAUSED.
            return String.valueOf(value);
        }

        /**
         * Scans the constants in order and matches the exact lowercase string, so
         * fromValue("paused_error") gives PAUSED_ERROR. Unlike Gson's alternate, "PAUSED" and null
         * both fall through to the null return.
         */
        public static StateEnum fromValue(String text) {
            for (StateEnum b : StateEnum.values()) {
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
	

    
    //Helper method to create a partial instance of LunMovementProgress for filtering GET request.
    protected List<String> getGettableField() {
        // Entries are Java field names such as percentComplete, not JSON names such as
        // percent_complete, so renaming a field means updating this list too.
        List<String> gettableReturnList = new ArrayList<>();
        	gettableReturnList.add("elapsed");
        	gettableReturnList.add("failure");
        	gettableReturnList.add("percentComplete");
        	gettableReturnList.add("state");
        	gettableReturnList.add("volumeSnapshotBlocked");
        return gettableReturnList;
    }
    
    //Helper method to create a partial instance of LunMovementProgress for filtering POST request.
    protected List<String> getPostableField() {
        // An empty list, so no field of this model is kept for a POST.
        return new ArrayList<>();
    }
    
    //Helper method to create a partial instance of LunMovementProgress for filtering PATCH request.
    protected List<String> getPatchableField() {
        // state is the only field a PATCH may carry; the other four are read-only.
        List<String> patchableReturnList = new ArrayList<>();
        	patchableReturnList.add("state");
        return patchableReturnList;
    }
    
    /**
     * The amount of time the move operation has been running.
     **/
    public LunMovementProgress withElapsed(Long elapsed) {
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
	
    public LunMovementProgress withFailure(Error failure) {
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
	
    /**
     * The percentage complete.
     **/
    public LunMovementProgress withPercentComplete(Long percentComplete) {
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
	
    /**
     * The execution state of this move operation.
     **/
    public LunMovementProgress withState(StateEnum state) {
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
	
    public LunMovementProgress withVolumeSnapshotBlocked(Boolean volumeSnapshotBlocked) {
        this.volumeSnapshotBlocked = volumeSnapshotBlocked;
        return this;
    }
    /**
     * Get volumeSnapshotBlocked
     * @return volumeSnapshotBlocked
     **/
    public Boolean isVolumeSnapshotBlocked() {
        // Returns the boxed value, which may be null, so using it directly in a boolean condition
        // would throw a NullPointerException.
        return volumeSnapshotBlocked;
    }
	
	public void setVolumeSnapshotBlocked(Boolean volumeSnapshotBlocked) {
		this.volumeSnapshotBlocked = volumeSnapshotBlocked;
	}
	
	public static void copyFields(LunMovementProgress resourceA, LunMovementProgress resourceB) {
        if (resourceA == null) {
            resourceA =  new LunMovementProgress();
        }
        // Both instanceof checks fail when resourceB is null, so a null source leaves the target
        // untouched.
        if ( (resourceA instanceof LunMovementProgress) &&  (resourceB instanceof LunMovementProgress)){
            resourceA.setElapsed( (resourceB.getElapsed()));
            // Error.copyFields runs against the target's current failure first. The next line then
            // replaces that reference with the source's own Error, so afterwards both objects
            // share one failure instance.
            Error.copyFields(resourceA.getFailure(), (resourceB.getFailure()));
            resourceA.setFailure( (resourceB.getFailure()));
            resourceA.setPercentComplete( (resourceB.getPercentComplete()));
            // Enum constants are singletons, so assigning the reference copies the state
            // completely.
            resourceA.setState( (resourceB.getState()));
            resourceA.setVolumeSnapshotBlocked( (resourceB.isVolumeSnapshotBlocked()));
        }
    }
	
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LunMovementProgress lunMovementProgress = (LunMovementProgress) o;
        return Objects.equals(this.elapsed, lunMovementProgress.elapsed) &&
        Objects.equals(this.failure, lunMovementProgress.failure) &&
        Objects.equals(this.percentComplete, lunMovementProgress.percentComplete) &&
        Objects.equals(this.state, lunMovementProgress.state) &&
        Objects.equals(this.volumeSnapshotBlocked, lunMovementProgress.volumeSnapshotBlocked);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, with a null field contributing 0,
        // which keeps the two methods consistent when fields are unset.
        return Objects.hash(elapsed, failure, percentComplete, state, volumeSnapshotBlocked);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LunMovementProgress {\n");
        
        sb.append("    elapsed: ").append(toIndentedString(elapsed)).append("\n");
        sb.append("    failure: ").append(toIndentedString(failure)).append("\n");
        sb.append("    percentComplete: ").append(toIndentedString(percentComplete)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("    volumeSnapshotBlocked: ").append(toIndentedString(volumeSnapshotBlocked)).append("\n");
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
        // Adds four spaces after every newline so that a nested multi-line value stays indented
        // under its label. For example, a failure line "    code: 5" becomes "        code: 5"
        // inside this object's output.
        return o.toString().replace("\n", "\n    ");
    }
}
