package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This class encapsulates the model of NVMe Subsystem io_queue API
 *
 * <p> NVMe io_queue.
 */
public class NvmeSubsystemIoQueue implements Serializable {

    public static Class naSchema = NvmeSubsystemIoQueue.class;

    /** 
     * NvmeSubsystemIoQueueDefault This specifies io_queue.default
     */ 
    @Expose
    @SerializedName("default")
    private NvmeSubsystemIoQueueDefault naDefault; 

    /**
     * The list holds the Java name "naDefault", not the JSON key "default".
     */
    protected List<String> getGettableField() {
        List<String> gettableFields = new ArrayList<String>();
        gettableFields.add("naDefault");
        return gettableFields;
    }

    protected List<String> getPostableField() {
        List<String> postableFields = new ArrayList<String>();
        postableFields.add("naDefault");
        return postableFields;
    }

    protected List<String> getPatchableField() {
        List<String> patchableFields = new ArrayList<String>();
        patchableFields.add("naDefault");
        return patchableFields;
    }


    /** 
     * Sets <code>naDefault</code> field and return updated
     * <code>NvmeSubsystemIoQueue</code> resource
     * 
     * @param naDefault
     *          NvmeSubsystemIoQueueDefault This specifies io_queue.default
     */ 
    public NvmeSubsystemIoQueue withDefault(NvmeSubsystemIoQueueDefault naDefault) { 
        this.naDefault = naDefault; 
        return this;
    }

    /** 
     * Returns the value of <code>naDefault</code> field for
     * <code>NvmeSubsystemIoQueue</code> resource.
     *
     * @return value of naDefault field
     */ 
    public NvmeSubsystemIoQueueDefault getDefault() { 
        return naDefault; 
    }

    /**
     * Sets <code>naDefault</code> field for <code>NvmeSubsystemIoQueue</code> resource.
     *
     * @param  naDefault Desired value to be set
     */ 
    public void setDefault(NvmeSubsystemIoQueueDefault naDefault) { 
        this.naDefault = naDefault; 
    }

    /**
     * Copies the nested default settings from B into A and then makes A reference B's object, so
     * the two share it afterwards.
     */
    public static void copyFields(NvmeSubsystemIoQueue resourceA, NvmeSubsystemIoQueue resourceB) {
        // Assigning a new object here does not reach the caller, whose reference stays null.
        if (resourceA == null) {
            resourceA = new NvmeSubsystemIoQueue();
        }

        // When resourceB is null, nothing is copied.
        if (resourceA instanceof NvmeSubsystemIoQueue && resourceB instanceof NvmeSubsystemIoQueue) {
            NvmeSubsystemIoQueue nvmesubsystemioqueuea = resourceA;
            NvmeSubsystemIoQueue nvmesubsystemioqueueb = resourceB;

            // The nested copy runs before the setter. Reversing them would copy B's object onto
            // itself.
            NvmeSubsystemIoQueueDefault.copyFields(nvmesubsystemioqueuea.getDefault(), nvmesubsystemioqueueb.getDefault());
            nvmesubsystemioqueuea.setDefault(nvmesubsystemioqueueb.getDefault());
        }
    }

    /**
     * The exact class is required for equality, and the single default field decides the result.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NvmeSubsystemIoQueue nvmeSubsystemIoQueue = (NvmeSubsystemIoQueue) o;
        return Objects.equals(naDefault, nvmeSubsystemIoQueue.naDefault);
    }

    @Override
    public int hashCode() {
        return Objects.hash(naDefault);
    }

    /**
     * The label printed here is the Java name naDefault, not the JSON key "default".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NvmeSubsystemIoQueue {\n");
        
        sb.append("    naDefault: ").append(toIndentedString(naDefault)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field appears as "null" in the output.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
