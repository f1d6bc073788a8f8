package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** 
 * Specifies the snaplock clock time of the indicated node.
 */
public class NodeSnaplock implements Serializable {

	/** net-schema class for this NodeSnaplock object  */
	public static Class naSchema = NodeSnaplock.class;

	/** Preferred constructor for {@link NodeSnaplock}. 
	 */
	public NodeSnaplock() {};

	/** Returns the list of gettable fields for this NodeSnaplock object */
	protected List<String> getGettableField() {
		// Unlike the read-only nested objects, this field is also listed for POST and PATCH.
		List<String> gettableFields = new ArrayList<>();
		gettableFields.add("complianceClockTime");
		return gettableFields;
	}

	/** Returns the list of postable fields for this NodeSnaplock object */
	protected List<String> getPostableField() {
		List<String> postableFields = new ArrayList<>();
		postableFields.add("complianceClockTime");
		return postableFields;
	}

	/** Returns the list of patchable fields for this NodeSnaplock object */
	protected List<String> getPatchableField() {
		List<String> patchableFields = new ArrayList<>();
		patchableFields.add("complianceClockTime");
		return patchableFields;
	}

    /* begin fields */	
   	
	/** The compliance clock time of the indicated node. */
	@Expose 
    @SerializedName("compliance_clock_time") 
    private String complianceClockTime;


    /* end fields */

    /* Related to getters/setters */
	/**
	 * Sets the compliance_clock_time of the Node
     * @param complianceClockTime   The compliance clock time of the indicated node.
	 */
    public NodeSnaplock withComplianceClockTime(String complianceClockTime) {
        this.complianceClockTime = complianceClockTime;
        return this;
    }

	/**
	 * Returns the compliance_clock_time field of this NodeSnaplock.
	 * 
	 * @return complianceClockTime  the compliance_clock_time
	 */
    public String getComplianceClockTime() {
		return complianceClockTime;
	}
	/**
	 * Sets the compliance_clock_time of the Node
     * @param complianceClockTime   The compliance clock time of the indicated node.
	 */
    public void setComplianceClockTime(String complianceClockTime) {
		this.complianceClockTime = complianceClockTime;
	}


	/** Copies the fields of one NodeSnaplock object into another
	 * @param resourceA  Object to copy into
	 * @param resourceB  Object to copy from
	 */
	public static void copyFields(NodeSnaplock resourceA, NodeSnaplock resourceB) {
	    // Only the local variable is reassigned, so a null target receives nothing.
	    if (resourceA == null) {
		    resourceA = new NodeSnaplock();
		}

		// A null source fails the instanceof test and returns without copying.
		if (!(resourceA instanceof NodeSnaplock) || !(resourceB instanceof NodeSnaplock)) {
			return;
		}

			// A null clock time in the source clears the target's value.
			resourceA.setComplianceClockTime(resourceB.getComplianceClockTime());
	}
	
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NodeSnaplock nodeSnaplock1 = (NodeSnaplock) o;
        // Equality and hashCode both use only this field, so equal objects hash alike.
        return Objects.equals(complianceClockTime, nodeSnaplock1.complianceClockTime);
    }

    @Override
    public int hashCode() {
        return Objects.hash(complianceClockTime);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NodeSnaplock {\n");
        
        sb.append("    complianceClockTime: ").append(toIndentedString(complianceClockTime)).append("\n");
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
        // Keeps any multi-line value indented within the printed block.
        return o.toString().replace("\n", "\n    ");
    }


}
