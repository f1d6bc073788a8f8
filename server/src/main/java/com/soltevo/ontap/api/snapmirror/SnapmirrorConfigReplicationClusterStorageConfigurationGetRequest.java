package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Retrieve SnapMirror storage configuration.
 * 
 * 
*/

@Api("snapmirror-config-replication-cluster-storage-configuration-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorConfigReplicationClusterStorageConfigurationGetRequest implements APIRequest<SnapmirrorConfigReplicationClusterStorageConfigurationGetResponse>, java.io.Serializable {

	// The version id stays at 1, so changes to the desired attributes type can still break
	// deserialization silently.
	private static final long serialVersionUID = 1L;
	// desired-attributes
	private SnapmirrorCrStorageInfo desiredAttributes;

	/**
	 * <p>
	 * Sets If present, specifies the attributes that should be returned in
	 * the output; otherwise, returns a default set of attributes.
	 * </p>
	 * @param desiredAttributes If present, specifies the attributes that should be returned in the output; otherwise, returns a default
	 * set of attributes.
	 */
	@Input("desired-attributes")
	@Type("snapmirror-cr-storage-info")
	@Optional
	public void setDesiredAttributes(SnapmirrorCrStorageInfo desiredAttributes)
	{
		// Null leaves desired attributes out of the request, and the server then returns its
		// default attribute set.
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * <p>
	 * Gets If present, specifies the attributes that should be returned in
	 * the output; otherwise, returns a default set of attributes.
	 * </p>
	 * @return If present, specifies the attributes that should be returned in the output; otherwise, returns a default
	 * set of attributes.
	 */
	public SnapmirrorCrStorageInfo getDesiredAttributes()
	{
		return this.desiredAttributes;
	}

	/**
	 * <p>
	 * Sets Sets the value of desiredAttributes using method chaining.
	 * </p>
	 * @param desiredAttributes If present, specifies the attributes that should be returned in the output; otherwise, returns a default
	 * set of attributes.
	 */
	public SnapmirrorConfigReplicationClusterStorageConfigurationGetRequest withDesiredAttributes(SnapmirrorCrStorageInfo desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}

    // Equality rests only on desired attributes, delegating to that type's own equals.
    public boolean equals(Object obj)
    {
        if (obj == this) 
            return true;
        if (!(obj instanceof SnapmirrorConfigReplicationClusterStorageConfigurationGetRequest)) 
            return false;
        
        SnapmirrorConfigReplicationClusterStorageConfigurationGetRequest rhs = (SnapmirrorConfigReplicationClusterStorageConfigurationGetRequest) obj;
        return new EqualsBuilder()
        	.append(this.desiredAttributes, rhs.desiredAttributes) 
            .isEquals();
    }

	// Must hash exactly the fields that equals compares; here that is the one desired attributes
	// field.
	public int hashCode()
    {
        return new HashCodeBuilder()
        	.append(this.desiredAttributes) 
        	.toHashCode();
    }

}
