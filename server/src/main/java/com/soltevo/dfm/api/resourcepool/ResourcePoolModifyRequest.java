package com.soltevo.dfm.api.resourcepool;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** Modify a dataset resource pool. */
@Api("resource-pool-modify")
@Privilege("Storage.Administer")
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUT", "EOBJECTEXISTS", "EOBJECTNOTFOUND"})
public class ResourcePoolModifyRequest implements APIRequest<ResourcePoolModifyResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	
	// A null field means that input is left unset in the request.
	private String description;
	private String name;
	// The resource-pool key is the only required input and picks which pool to change; the other
	// fields are optional.
	private ResourceKey resourcePool;
	private String snaplockType;
	
	/** Set the description of a dataset resource pool. */
	@Input("description")
	@Type("string")
	@Optional
	public void setDescription(String description) {
		this.description = description;
	}

	/** Get the description of a dataset resource pool. */
	public String getDescription() {
		return this.description;
	}

	/** Set the description of a dataset resource pool. */
	public ResourcePoolModifyRequest withDescription(String description) {
		this.description = description;
		return this;
	}

	/** Set the name of a dataset resource pool. */
	@Input("name")
	@Type("string")
	@Optional
	public void setName(String name) {
		this.name = name;
	}

	/** Get the name of a dataset resource pool. */
	public String getName() {
		return this.name;
	}
	
	/** Set the name of a dataset resource pool. */
	public ResourcePoolModifyRequest withName(String name) {
		this.name = name;
		return this;
	}
	
	/** Set the ID of a dataset resource pool. */
	@Input("resource-pool")
	@Type("resource-key")
	public void setResourcePool(ResourceKey resourcePool) {
		this.resourcePool = resourcePool;
	}

	/** Get the ID of a dataset resource pool. */
	public ResourceKey getResourcePool() {
		return this.resourcePool;
	}
	
	/** Set the resource ID of a dataset resource pool. */
	public ResourcePoolModifyRequest withResourcePool(ResourceKey resourcePool) {
		this.resourcePool = resourcePool;
		return this;
	}

    /** Set the SnapLock type of a resource pool. */
    @Input("snaplock-type")
    @Type("string")
    @Optional
    @Internable
    public void setSnaplockType(String snaplockType) {
        this.snaplockType = snaplockType;
    }

    /** Get the SnapLock type of a resource pool. */
    public String getSnaplockType() {
        return this.snaplockType;
    }
    
    /** Set the SnapLock type of a resource pool. */
    public ResourcePoolModifyRequest withSnaplockType(String snaplockType) {
        this.snaplockType = snaplockType;
        return this;
    }
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof ResourcePoolModifyRequest)) {
			return false;
		}
		
		final ResourcePoolModifyRequest that = (ResourcePoolModifyRequest) obj;
		
		// The resource key and every optional field take part, so two requests for the same pool
		// with different changes are unequal.
		return new EqualsBuilder()
            .append(this.description, that.description)
            .append(this.name, that.name)
            .append(this.resourcePool, that.resourcePool)
            .append(this.snaplockType, that.snaplockType)
            .isEquals();
	}
	
	@Override
	public int hashCode() {
		// Uses the same four fields as equals so equal requests always hash alike.
		return new HashCodeBuilder()
            .append(this.description)
            .append(this.name)
            .append(this.resourcePool)
            .append(this.snaplockType)
			.toHashCode();
	}
}
