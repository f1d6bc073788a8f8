/*
 * Wraps a single QoS policy object under the JSON key policy, with Gson annotations controlling
 * serialization. The three field-list methods name the dotted policy sub-keys that may be read,
 * posted or patched. copyFields, equals, hashCode and toString all work over that one field.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VolumeQos
 * <p>
 * A QoS policy for a volume.
 **/
public class VolumeQos implements Serializable {

	public static Class naSchema = VolumeQos.class;


    @Expose
    @SerializedName("policy")
    private QosPolicy policy;

	/**
	 * Seven dotted keys are readable; links appears only here, so it is the one policy sub-key
	 * missing from the post and patch lists.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> gettableFields = new ArrayList<String>();

    	gettableFields.add("policy.links");
    	gettableFields.add("policy.maxThroughputIops");
    	gettableFields.add("policy.maxThroughputMbps");
    	gettableFields.add("policy.minThroughputIops");
    	gettableFields.add("policy.minThroughputMbps");
    	gettableFields.add("policy.name");
    	gettableFields.add("policy.uuid");
		return gettableFields;
	}

	/**
	 * Each call returns a new list of the six policy sub-keys accepted on post; the patch list
	 * below holds the same six in the same order.
	 */
	protected List<String> getPostableField() {
		ArrayList<String> postableFields = new ArrayList<String>();

    	postableFields.add("policy.maxThroughputIops");
    	postableFields.add("policy.maxThroughputMbps");
    	postableFields.add("policy.minThroughputIops");
    	postableFields.add("policy.minThroughputMbps");
    	postableFields.add("policy.name");
    	postableFields.add("policy.uuid");
		return postableFields;
	}

	protected List<String> getPatchableField() {
		ArrayList<String> patchableFields = new ArrayList<String>();

    	patchableFields.add("policy.maxThroughputIops");
    	patchableFields.add("policy.maxThroughputMbps");
    	patchableFields.add("policy.minThroughputIops");
    	patchableFields.add("policy.minThroughputMbps");
    	patchableFields.add("policy.name");
    	patchableFields.add("policy.uuid");
		return patchableFields;
	}


    public VolumeQos withPolicy(QosPolicy policy) {
        this.policy = policy;
        return this;
    }

    /**
     * A QoS policy for a volume.
     * 
     */
    public QosPolicy getPolicy() {
        return policy;
    }

    public void setPolicy(QosPolicy policy) {
        this.policy = policy;
    }
	
    /**
     * Passes both policies to QosPolicy.copyFields and then sets resourceA's policy to resourceB's
     * instance, so both wrappers end up sharing one QosPolicy. A null resourceB fails the
     * instanceof test, and nothing changes.
     */
    public static void copyFields(VolumeQos resourceA, VolumeQos resourceB)
    {
    	if(resourceA == null)
    	{
    		resourceA = new VolumeQos();
    	}

        if (resourceA instanceof VolumeQos && resourceB instanceof VolumeQos)
        {
        	VolumeQos volumeQosA = resourceA;
        	VolumeQos volumeQosB = resourceB;

     		QosPolicy.copyFields(volumeQosA.getPolicy(), volumeQosB.getPolicy());
     		volumeQosA.setPolicy(volumeQosB.getPolicy());


        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VolumeQos volumeQos = (VolumeQos) o;
        // Equal exactly when both policies are null or QosPolicy.equals says they match; hashCode
        // below uses the same single field.
        return Objects.equals(policy, volumeQos.policy);
    }

    @Override
    public int hashCode() {
        return Objects.hash(policy);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VolumeQos {\n");
        
        sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Shifts each later line of the policy's text right by four spaces so it nests under the
        // policy: line.
        return o.toString().replace("\n", "\n    ");
    }


}
