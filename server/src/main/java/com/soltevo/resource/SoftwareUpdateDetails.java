/*
 * Holds progress data for a software upgrade: elapsed and estimated durations, a node reference, a
 * free-form phase string and a state drawn from StateEnum. Gson maps each field to its snake_case
 * key, and StateEnum accepts both lower-case and upper-case spellings on read. Instances are built
 * fluently or with setters and copied field by field through copyFields. They are compared, hashed
 * and printed over the same five fields.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SoftwareUpdateDetails implements Serializable {
    
    public static Class naSchema = SoftwareUpdateDetails.class;
    
    /**
    * State of the software upgrade.
     */
    public enum StateEnum {
        /**
         * On read Gson accepts either "in_progress" or the alternate "IN_PROGRESS". On write it
         * emits the lower-case value.
         */
        @SerializedName(value = "in_progress",alternate = "IN_PROGRESS")
        IN_PROGRESS("in_progress"),

        @SerializedName(value = "waiting",alternate = "WAITING")
        WAITING("waiting"),

        @SerializedName(value = "paused_by_user",alternate = "PAUSED_BY_USER")
        PAUSED_BY_USER("paused_by_user"),

        @SerializedName(value = "paused_on_error",alternate = "PAUSED_ON_ERROR")
        PAUSED_ON_ERROR("paused_on_error"),

        @SerializedName(value = "completed",alternate = "COMPLETED")
        COMPLETED("completed"),

        @SerializedName(value = "canceled",alternate = "CANCELED")
        CANCELED("canceled"),

        @SerializedName(value = "failed",alternate = "FAILED")
        FAILED("failed"),

        @SerializedName(value = "pause_pending",alternate = "PAUSE_PENDING")
        PAUSE_PENDING("pause_pending"),

        @SerializedName(value = "cancel_pending",alternate = "CANCEL_PENDING")
        CANCEL_PENDING("cancel_pending");

        /**
         * Holds the wire string for each constant, passed in by the constructor. toString and
         * fromValue both go through it rather than through the constant name.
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
          // Returns the lower-case wire string, so PAUSED_BY_USER prints as paused_by_user rather
          // than as its constant name.
          return String.valueOf(value);
        }

        /**
        * Returns the constant whose value matches the given string,
        * or null if there is none.
        */
        public static StateEnum fromValue(String value) {
            // Scans the constants in turn with exact, case-sensitive matching.
            // fromValue("waiting") returns WAITING, but fromValue("WAITING") returns null even
            // though Gson accepts that spelling when reading. A null argument also yields null.
            for (StateEnum b : StateEnum.values()) {
            if (String.valueOf(b.value).equals(value)) {
                return b;
            }
            }
            return null;
        }
    }

    /**
     * A boxed Long, so an absent key stays null instead of reading as 0.
     */
    @Expose
    @SerializedName("elapsed_duration")
    private Long elapsedDuration = null;

    @Expose
    @SerializedName("estimated_duration")
    private Long estimatedDuration = null;

    @Expose
    @SerializedName("node")
    private SoftwareUpdateDetailsReferenceNode node = null;

    /**
     * A plain string, unlike state, so any phase text in the JSON is kept exactly as received.
     */
    @Expose
    @SerializedName("phase")
    private String phase = null;

    @Expose
    @SerializedName("state")
    private StateEnum state = null;

/**
 * Lists Java field names. Every field is gettable, but node is the only one listed as postable or
 * patchable.
 */
protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("elapsedDuration");
        gettableFields.add("estimatedDuration");
        gettableFields.add("node");
        gettableFields.add("phase");
        gettableFields.add("state");
return gettableFields;
    }

protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("node");
return postableFields;
    }

protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("node");
return patchableFields;
    }
    public SoftwareUpdateDetails withElapsedDuration(Long elapsedDuration) {
        this.elapsedDuration = elapsedDuration;
        return this;
    }

     /**
     * Amount of time that has elapsed for completing the upgrade.
     *
     * @return Amount of time that has elapsed for completing the upgrade.
     **/
    public Long getElapsedDuration() {
        return elapsedDuration;
    }
    
    public void setElapsedDuration(Long elapsedDuration) {
        this.elapsedDuration = elapsedDuration;
    }
    public SoftwareUpdateDetails withEstimatedDuration(Long estimatedDuration) {
        this.estimatedDuration = estimatedDuration;
        return this;
    }

     /**
     * Estimated total time for completing the upgrade.
     *
     * @return Estimated total time for completing the upgrade.
     **/
    public Long getEstimatedDuration() {
        return estimatedDuration;
    }
    
    public void setEstimatedDuration(Long estimatedDuration) {
        this.estimatedDuration = estimatedDuration;
    }
    public SoftwareUpdateDetails withNode(SoftwareUpdateDetailsReferenceNode node) {
        this.node = node;
        return this;
    }

     /**
     * Get node
     *
     * @return node
     **/
    public SoftwareUpdateDetailsReferenceNode getNode() {
        return node;
    }
    
    public void setNode(SoftwareUpdateDetailsReferenceNode node) {
        this.node = node;
    }
    public SoftwareUpdateDetails withPhase(String phase) {
        this.phase = phase;
        return this;
    }

     /**
     * Current phase of the software upgrade.
     *
     * @return Current phase of the software upgrade.
     **/
    public String getPhase() {
        return phase;
    }
    
    public void setPhase(String phase) {
        this.phase = phase;
    }
    /**
     * Stores the enum reference directly, so this field can only hold one of the nine StateEnum
     * constants or null.
     */
    public SoftwareUpdateDetails withState(StateEnum state) {
        this.state = state;
        return this;
    }

     /**
     * State of the software upgrade.
     *
     * @return State of the software upgrade.
     **/
    public StateEnum getState() {
        return state;
    }
    
    public void setState(StateEnum state) {
        this.state = state;
    }


    /**
     * Overwrites all five of resourceA's fields with resourceB's values. A null resourceB fails
     * the instanceof test, and nothing is copied.
     */
    public static void copyFields(SoftwareUpdateDetails resourceA, SoftwareUpdateDetails resourceB) {
        if (resourceA == null) {
            resourceA = new SoftwareUpdateDetails();
        }

        if (resourceA instanceof SoftwareUpdateDetails 
            && resourceB instanceof SoftwareUpdateDetails) {
            SoftwareUpdateDetails softwareUpdateDetailsA = resourceA;
            SoftwareUpdateDetails softwareUpdateDetailsB = resourceB;      
            softwareUpdateDetailsA.setElapsedDuration(softwareUpdateDetailsB.getElapsedDuration());
            softwareUpdateDetailsA.setEstimatedDuration(softwareUpdateDetailsB.getEstimatedDuration());
            SoftwareUpdateDetailsReferenceNode.copyFields(softwareUpdateDetailsA.getNode(), softwareUpdateDetailsB.getNode());
            // Whatever the nested copy did, A ends up referencing B's node object itself, so a
            // later change made through either instance shows in both.
            softwareUpdateDetailsA.setNode(softwareUpdateDetailsB.getNode());
            softwareUpdateDetailsA.setPhase(softwareUpdateDetailsB.getPhase());
            softwareUpdateDetailsA.setState(softwareUpdateDetailsB.getState());
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SoftwareUpdateDetails softwareUpdateDetails = (SoftwareUpdateDetails) o;

        // state compares by enum identity through Objects.equals. node relies on
        // SoftwareUpdateDetailsReferenceNode's own equals.
        return Objects.equals(this.elapsedDuration, softwareUpdateDetails.elapsedDuration)
            && Objects.equals(this.estimatedDuration, softwareUpdateDetails.estimatedDuration)
            && Objects.equals(this.node, softwareUpdateDetails.node)
            && Objects.equals(this.phase, softwareUpdateDetails.phase)
            && Objects.equals(this.state, softwareUpdateDetails.state)
        ;
    }

    @Override
    public int hashCode() {
        // Matches the fields used in equals, so equal instances hash equal. An instance with all
        // five fields null hashes to 31 to the fifth power, which is 28629151.
        return Objects.hash(elapsedDuration, estimatedDuration, node, phase, state);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SoftwareUpdateDetails {\n");
        
        
        // Each value goes through toIndentedString, so a multi-line node string is indented four
        // spaces under its label.
        sb.append("    elapsedDuration: ").append(toIndentedString(elapsedDuration)).append("\n");
        sb.append("    estimatedDuration: ").append(toIndentedString(estimatedDuration)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    phase: ").append(toIndentedString(phase)).append("\n");
        sb.append("    state: ").append(toIndentedString(state)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
    * Convert the given object to string with each line indented by 4 spaces
    * (except the first line).
    */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of failing when toString is called on it.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
