package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FpolicyEngineResiliency object provides details about the Fpolicy engine resiliency feature.
 */
public class FpolicyEngineResiliency implements Serializable {
	/** The qualified Java class of the element */
	public static Class naSchema = FpolicyEngineResiliency.class;
	
    @Expose
    @SerializedName("directory_path") 
    private String directoryPath;
    /**
     * This is a Boolean rather than a boolean, so there are three states: true, false, and null
     * for not set.
     */
    @Expose
    @SerializedName("enabled") 
    private Boolean enabled;
    /**
     * The duration is kept as an unparsed string, so no format is checked on this side.
     */
    @Expose
    @SerializedName("retention_duration") 
    private String retentionDuration;


    /**
     * A method that returns the list of possible fields which can be included in query parameter "fields" for a GET operation.
     * @return The list of gettable fields.
     */
	protected List<String> getGettableField() {
        // This returns a new list on each call, so callers can modify the result without affecting
        // later calls.
        ArrayList<String> gettableFields = new ArrayList<String>();
		gettableFields.add("directoryPath");
		gettableFields.add("enabled");
		gettableFields.add("retentionDuration");
        return gettableFields;
    }

    /**
     * A method that returns the list of possible fields which can be included in the body of a POST operation.
     * 	The value "*" can be given to include all of the following fields:
     * 	<ul>
     * 		<li>directoryPath</li>
     * 		<li>enabled</li>
     * 		<li>retentionDuration</li>
     * 	</ul>
     * @return The list of postable fields
     */
	protected List<String> getPostableField() {
        ArrayList<String> postableFields = new ArrayList<String>();
		postableFields.add("directoryPath");
		postableFields.add("enabled");
		postableFields.add("retentionDuration");
        return postableFields;
    }

    /**
     * A method that returns the list of possible fields which can be included in the body of a PATCH operation.
     * 	The value "*" can be given to include the following fields:
     * 	<ul>
     * 		<li>directoryPath</li>
     * 		<li>enabled</li>
     * 		<li>retentionDuration</li>
     * 	</ul>
     * @return The list of patchable fields
     */
	protected List<String> getPatchableField() {
        ArrayList<String> patchableFields = new ArrayList<String>();
		patchableFields.add("directoryPath");
		patchableFields.add("enabled");
		patchableFields.add("retentionDuration");
        return patchableFields;
    }

    /**
     * This method is used to set the "directoryPath" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param directoryPath Specifies the directory on each node of the cluster to store event notifications for external FPolicy engines to retrieve in situations where the external FPolicy server is not available. This setting supports a high availability (HA) environment where an external FPolicy server is available but can be disconnected during times of planned or unplanned HA events on the external server. This setting is mandatory. It should be a directory on the Vserver. If the specified value does not start with a slash (/), then it is considered relative to the Vserver root. The value \"/\" is the Vserver root.
     * @return This FpolicyEngineResiliency
     */
	public FpolicyEngineResiliency withDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
		return this;
	}

	/**
	 * This method is used to get the "directoryPath" field.
	 * @return Specifies the directory on each node of the cluster to store event notifications for external FPolicy engines to retrieve in situations where the external FPolicy server is not available. This setting supports a high availability (HA) environment where an external FPolicy server is available but can be disconnected during times of planned or unplanned HA events on the external server. This setting is mandatory. It should be a directory on the Vserver. If the specified value does not start with a slash (/), then it is considered relative to the Vserver root. The value \"/\" is the Vserver root.
	 */
	public String getDirectoryPath() {
		return directoryPath;
	}

	/**
	 * This method is used to set the "directoryPath" field.
	 * @param directoryPath Specifies the directory on each node of the cluster to store event notifications for external FPolicy engines to retrieve in situations where the external FPolicy server is not available. This setting supports a high availability (HA) environment where an external FPolicy server is available but can be disconnected during times of planned or unplanned HA events on the external server. This setting is mandatory. It should be a directory on the Vserver. If the specified value does not start with a slash (/), then it is considered relative to the Vserver root. The value \"/\" is the Vserver root.
	 */
	public void setDirectoryPath(String directoryPath) {
		this.directoryPath = directoryPath;
	}

    /**
     * This method is used to set the "enabled" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param enabled Specifies whether file access notifications that cannot be sent to the Fpolicy server are stored (asynchronous engines only).
     * @return This FpolicyEngineResiliency
     */
	public FpolicyEngineResiliency withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}

	/**
	 * This method is used to get the "enabled" field.
	 * @return Specifies whether file access notifications that cannot be sent to the Fpolicy server are stored (asynchronous engines only).
	 */
	public Boolean isEnabled() {
		return enabled;
	}

	/**
	 * This method is used to set the "enabled" field.
	 * @param enabled Specifies whether file access notifications that cannot be sent to the Fpolicy server are stored (asynchronous engines only).
	 */
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

    /**
     * This method is used to set the "retentionDuration" field and return the object. Note that a valid value is required and will be sent to the server regardless.
     * @param retentionDuration Specifies for how long the file access notifications that cannot be sent to the Fpolicy server are stored (asynchronous engines only).
     * @return This FpolicyEngineResiliency
     */
	public FpolicyEngineResiliency withRetentionDuration(String retentionDuration) {
		this.retentionDuration = retentionDuration;
		return this;
	}

	/**
	 * This method is used to get the "retentionDuration" field.
	 * @return Specifies for how long the file access notifications that cannot be sent to the Fpolicy server are stored (asynchronous engines only).
	 */
	public String getRetentionDuration() {
		return retentionDuration;
	}

	/**
	 * This method is used to set the "retentionDuration" field.
	 * @param retentionDuration Specifies for how long the file access notifications that cannot be sent to the Fpolicy server are stored (asynchronous engines only).
	 */
	public void setRetentionDuration(String retentionDuration) {
		this.retentionDuration = retentionDuration;
	}

    /**
     * This is a helper method that allows you to copy the  "get"  field values of one FpolicyEngineResiliency to another.
     * @param resourceA destination to copy to
     * @param resourceB source to copy from
     */
	public static void copyFields(FpolicyEngineResiliency resourceA, FpolicyEngineResiliency resourceB) {
		// Reassigning the parameter stays local. When the destination is null, the copy goes into
		// a new object the caller never receives, so callers need a non-null destination.
		if (resourceA == null) {
			resourceA = new FpolicyEngineResiliency();
		}

		// This check is false for a null source, so nothing is copied and the destination keeps
		// its existing values.
		if (resourceA instanceof FpolicyEngineResiliency && resourceB instanceof FpolicyEngineResiliency) {
			FpolicyEngineResiliency fpolicyEngineResiliencyA = resourceA;
			FpolicyEngineResiliency fpolicyEngineResiliencyB = resourceB;

			// Each field is copied unconditionally. A null directoryPath, enabled or
			// retentionDuration in the source clears the destination's value.
			fpolicyEngineResiliencyA.setDirectoryPath(fpolicyEngineResiliencyB.getDirectoryPath());
			// Boolean is read through isEnabled and may be null. Passing it straight to the setter
			// avoids any unboxing, so a null enabled value copies without error.
			fpolicyEngineResiliencyA.setEnabled(fpolicyEngineResiliencyB.isEnabled());
			fpolicyEngineResiliencyA.setRetentionDuration(fpolicyEngineResiliencyB.getRetentionDuration());
		}
	}

    /**
     * Compares this object to other based on the fields that are set on each. Note that when testing for equality,
     * all fields are considered (gettable , settable, sortable).
     * @param o the other object to compare to.
     * @return true is if equal
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FpolicyEngineResiliency fpolicyEngineResiliency1 = (FpolicyEngineResiliency) o;
        // All three fields must match, with null equal only to null. Comparing Boolean values uses
        // equals, so TRUE from different sources still compares equal.
        return  Objects.equals(directoryPath, fpolicyEngineResiliency1.directoryPath) &&
                Objects.equals(enabled, fpolicyEngineResiliency1.enabled) &&
                Objects.equals(retentionDuration, fpolicyEngineResiliency1.retentionDuration);
    }

    /**
     * Returns the hash code of this object. Note that when generating the hash,
     * all fields are taken into considerations (gettable , settable, sortable).
     * @return the hash code
     */
    @Override
    public int hashCode() {
        // The hash uses the same fields as equals, which keeps equal objects hashing the same.
        return Objects.hash(directoryPath, enabled, retentionDuration);
    }

    /**
     * Returns a readable string version of this object
     * @return a string listing the fields
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class FpolicyEngineResiliency {\n");
		sb.append("    directoryPath: ").append(toIndentedString(directoryPath)).append("\n");
		sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
		sb.append("    retentionDuration: ").append(toIndentedString(retentionDuration)).append("\n");
        sb.append("}");
        return sb.toString();
    }
	// Converts the given object to string with each line indented by 4 spaces
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Inner newlines get four spaces so nested output lines up under the field label in
        // toString.
        return o.toString().replace("\n", "\n    ");
    }

}
