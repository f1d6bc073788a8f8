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
 * Request for snapmirror-get. Every input is marked optional, so any subset of the nine fields may
 * be set. Nothing in this class checks the values or how they combine. The declared errors are
 * EINTERNALERROR and EOBJECTNOTFOUND.
 */
@Api("snapmirror-get")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno( {"EINTERNALERROR","EOBJECTNOTFOUND"} )
public class SnapmirrorGetRequest implements APIRequest<SnapmirrorGetResponse>, Serializable{	

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;
	
	// Template record naming which snapmirror-info fields to return. It is optional and may stay
	// null.
	private SnapmirrorInfo desiredAttributes;
	// Four destination fields, each sent under its own input name. Nothing in this class keeps
	// them consistent with one another or with the source fields.
	private String destinationCluster;
    private String destinationLocation;
    private String destinationVolume;
    private String destinationVserver;
    
    // Four source fields, independent in the same way as the destination fields above.
    private String sourceCluster;
    private String sourceLocation;
    private String sourceVolume;
    private String sourceVserver;
    
    /**
	 * Sets the value of desiredAttributes
	 * 
	 * @Argument desiredAttributes The new value of desiredAttributes
	 * @Optional
	 * @Return void
	 */
	@Input("desired-attributes")
	@Type("snapmirror-info")
	@Optional
	public void setDesiredAttributes(SnapmirrorInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	/**
	 * Retrieves the value of desiredAttributes
	 * 
	 * @optional
	 */
	public SnapmirrorInfo getDesiredAttributes() {
		return this.desiredAttributes;
	}

	/**
	 * Sets the value of desiredAttributes
	 * 
	 * @Argument desiredAttributes The new value of desiredAttributes
	 * @Optional
	 * @Return SnapmirrorGetRequest
	 */
	public SnapmirrorGetRequest withDesiredAttributes(SnapmirrorInfo desiredAttributes) {
		// Fluent setter. It changes this instance and returns it rather than a modified copy.
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	/**
	 * Sets the value of destinationCluster
	 * 
	 * @Argument destinationCluster The new value of destinationCluster
	 * @Optional
	 * @Return void
	 */
	@Input("destination-cluster")
	@Type("string")
	@Optional
	public void setDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
	}

	/**
	 * Retrieves the value of destinationCluster
	 * 
	 * @optional
	 */
	public String getDestinationCluster() {
		return this.destinationCluster;
	}

	/**
	 * Sets the value of destinationCluster
	 * 
	 * @Argument destinationCluster The new value of destinationCluster
	 * @Optional
	 * @Return SnapmirrorGetRequest
	 */
	public SnapmirrorGetRequest withDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
		return this;
	}
	
	/**
	 * Sets the value of destinationLocation
	 * 
	 * @Argument destinationLocation The new value of destinationLocation
	 * @Optional
	 * @Return void
	 */
	@Input("destination-location")
	@Type("string")
	@Optional
	public void setDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
	}

	/**
	 * Retrieves the value of destinationLocation
	 * 
	 * @optional
	 */
	public String getDestinationLocation() {
		return this.destinationLocation;
	}

	/**
	 * Sets the value of destinationLocation
	 * 
	 * @Argument destinationLocation The new value of destinationLocation
	 * @Optional
	 * @Return SnapmirrorGetRequest
	 */
	public SnapmirrorGetRequest withDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
		return this;
	}

	/**
	 * Sets the value of destinationVolume
	 * 
	 * @Argument destinationVolume The new value of destinationVolume
	 * @Optional
	 * @Return void
	 */
	@Input("destination-volume")
	@Type("string")
	@Optional
	public void setDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
	}

	/**
	 * Retrieves the value of destinationVolume
	 * 
	 * @optional
	 */
	public String getDestinationVolume() {
		return this.destinationVolume;
	}

	/**
	 * Sets the value of destinationVolume
	 * 
	 * @Argument destinationVolume The new value of destinationVolume
	 * @Optional
	 * @Return SnapmirrorGetRequest
	 */
	public SnapmirrorGetRequest withDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
		return this;
	}
	
	/**
	 * Sets the value of destinationVserver
	 * 
	 * @Argument destinationVserver The new value of destinationVserver
	 * @Optional
	 * @Return void
	 */
	@Input("destination-vserver")
	@Type("string")
	@Optional
	public void setDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
	}

	/**
	 * Retrieves the value of destinationVserver
	 * 
	 * @optional
	 */
	public String getDestinationVserver() {
		return this.destinationVserver;
	}

	/**
	 * Sets the value of destinationVserver
	 * 
	 * @Argument destinationVserver The new value of destinationVserver
	 * @Optional
	 * @Return SnapmirrorGetRequest
	 */
	public SnapmirrorGetRequest withDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
		return this;
	}
	
	/**
	 * Sets the value of sourceCluster
	 * 
	 * @Argument sourceCluster The new value of sourceCluster
	 * @Optional
	 * @Return void
	 */
	@Input("source-cluster")
	@Type("string")
	@Optional
	public void setSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
	}

	/**
	 * Retrieves the value of sourceCluster
	 * 
	 * @optional
	 */
	public String getSourceCluster() {
		return this.sourceCluster;
	}

	/**
	 * Sets the value of sourceCluster
	 * 
	 * @Argument sourceCluster The new value of sourceCluster
	 * @Optional
	 * @Return SnapmirrorGetRequest
	 */
	public SnapmirrorGetRequest withSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
		return this;
	}
	
	/**
	 * Sets the value of sourceLocation
	 * 
	 * @Argument sourceLocation The new value of sourceLocation
	 * @Optional
	 * @Return void
	 */
	@Input("source-location")
	@Type("string")
	@Optional
	public void setSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	/**
	 * Retrieves the value of sourceLocation
	 * 
	 * @optional
	 */
	public String getSourceLocation() {
		return this.sourceLocation;
	}

	/**
	 * Sets the value of sourceLocation
	 * 
	 * @Argument sourceLocation The new value of sourceLocation
	 * @Optional
	 * @Return SnapmirrorGetRequest
	 */
	public SnapmirrorGetRequest withSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
		return this;
	}
	
	/**
	 * Sets the value of sourceVolume
	 * 
	 * @Argument sourceVolume The new value of sourceVolume
	 * @Optional
	 * @Return void
	 */
	@Input("source-volume")
	@Type("string")
	@Optional
	public void setSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
	}

	/**
	 * Retrieves the value of sourceVolume
	 * 
	 * @optional
	 */
	public String getSourceVolume() {
		return this.sourceVolume;
	}

	/**
	 * Sets the value of sourceVolume
	 * 
	 * @Argument sourceVolume The new value of sourceVolume
	 * @Optional
	 * @Return SnapmirrorGetRequest
	 */
	public SnapmirrorGetRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
		return this;
	}
	
	/**
	 * Sets the value of sourceVserver
	 * 
	 * @Argument sourceVserver The new value of sourceVserver
	 * @Optional
	 * @Return void
	 */
	@Input("source-vserver")
	@Type("string")
	@Optional
	public void setSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
	}

	/**
	 * Retrieves the value of sourceVserver
	 * 
	 * @optional
	 */
	public String getSourceVserver() {
		return this.sourceVserver;
	}

	/**
	 * Sets the value of sourceVserver
	 * 
	 * @Argument sourceVserver The new value of sourceVserver
	 * @Optional
	 * @Return SnapmirrorGetRequest
	 */
	public SnapmirrorGetRequest withSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
		return this;
	}	

	// All nine fields take part, so two requests with every field null are equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof also rejects null, so equals(null) returns false.
		if (!(obj instanceof SnapmirrorGetRequest))
			return false;
		SnapmirrorGetRequest RHS = (SnapmirrorGetRequest) obj;
		// EqualsBuilder's result does not depend on append order. The set of fields, however, must
		// match the one in hashCode.
		return new EqualsBuilder()
				.append(this.desiredAttributes, RHS.desiredAttributes)
				.append(this.destinationCluster, RHS.destinationCluster)
			    .append(this.destinationLocation, RHS.destinationLocation)
			    .append(this.destinationVolume, RHS.destinationVolume)
			    .append(this.destinationVserver, RHS.destinationVserver)
			    
			    .append(this.sourceCluster, RHS.sourceCluster)
			    .append(this.sourceLocation, RHS.sourceLocation)
			    .append(this.sourceVolume, RHS.sourceVolume)
			    .append(this.sourceVserver, RHS.sourceVserver)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder folds the fields in sequence, so reordering these appends changes the
		// hash value without changing equality. Every field hashed here must also be compared in
		// equals, or equal requests could hash differently.
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.destinationCluster)
			    .append(this.destinationLocation)
			    .append(this.destinationVolume)
			    .append(this.destinationVserver)
			    
			    .append(this.sourceCluster)
			    .append(this.sourceLocation)
			    .append(this.sourceVolume)
			    .append(this.sourceVserver)
				.toHashCode();
	}
}
