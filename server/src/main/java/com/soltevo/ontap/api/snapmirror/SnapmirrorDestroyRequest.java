/*
 * Carries the input of the snapmirror-destroy call as eight optional strings: cluster, location,
 * volume and vserver, for both the source and the destination side. Each field has a setter
 * annotated with its input element name, a getter, and a with-method that writes the same field
 * and returns this so calls can chain. The APIRequest type parameter pairs it with
 * SnapmirrorDestroyResponse, and both classes carry the same API name, families and nine errno
 * names. equals and hashCode cover all eight fields in the same order.
 */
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

@Api("snapmirror-destroy")
@Family(value = { "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EANOTHER_OP_ACTIVE", "EAPILICENSE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_VOL_LOCKED",
		"EINTERNALERROR", "EOBJECTNOTFOUND", "ESOURCE_IS_DIFFERENT", "ETRANSFER_IN_PROGRESS" })
public class SnapmirrorDestroyRequest implements APIRequest<SnapmirrorDestroyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// All fields start null. Because every input is marked optional, any subset may be left unset,
	// and this class does not check which combination the call needs.
	private String destinationCluster;
	private String destinationLocation;
	private String destinationVolume;
	private String destinationVserver;
	private String sourceCluster;
	private String sourceLocation;
	private String sourceVolume;
	private String sourceVserver;

	// The setter and the with-method both assign the field directly, so passing null clears a
	// value that was set earlier.
	@Input("destination-cluster")
	@Type("string")
	@Optional
	public void setDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
	}

	public String getDestinationCluster() {
		return this.destinationCluster;
	}

	public SnapmirrorDestroyRequest withDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
		return this;
	}

	@Input("destination-location")
	@Type("string")
	@Optional
	public void setDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
	}

	public String getDestinationLocation() {
		return this.destinationLocation;
	}

	public SnapmirrorDestroyRequest withDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
		return this;
	}

	@Input("destination-volume")
	@Type("string")
	@Optional
	public void setDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
	}

	public String getDestinationVolume() {
		return this.destinationVolume;
	}

	public SnapmirrorDestroyRequest withDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
		return this;
	}

	@Input("destination-vserver")
	@Type("string")
	@Optional
	public void setDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
	}

	public String getDestinationVserver() {
		return this.destinationVserver;
	}

	public SnapmirrorDestroyRequest withDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
		return this;
	}

	// The source-side inputs mirror the destination-side ones above, one for one, with the same
	// string type and optional marking.
	@Input("source-cluster")
	@Type("string")
	@Optional
	public void setSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
	}

	public String getSourceCluster() {
		return this.sourceCluster;
	}

	public SnapmirrorDestroyRequest withSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
		return this;
	}

	@Input("source-location")
	@Type("string")
	@Optional
	public void setSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
	}

	public String getSourceLocation() {
		return this.sourceLocation;
	}

	public SnapmirrorDestroyRequest withSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
		return this;
	}

	@Input("source-volume")
	@Type("string")
	@Optional
	public void setSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
	}

	public String getSourceVolume() {
		return this.sourceVolume;
	}

	// Example: new SnapmirrorDestroyRequest().withSourceVolume("a").withDestinationVolume("b")
	// returns one object with those two fields set and the other six still null.
	public SnapmirrorDestroyRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
		return this;
	}

	@Input("source-vserver")
	@Type("string")
	@Optional
	public void setSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
	}

	public String getSourceVserver() {
		return this.sourceVserver;
	}

	public SnapmirrorDestroyRequest withSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SnapmirrorDestroyRequest)) {
			return false;
		}
		SnapmirrorDestroyRequest that = (SnapmirrorDestroyRequest) obj;
		// Compares all eight strings with null-safe equals. A null matches only null, the
		// comparison is case-sensitive, and an empty string differs from null.
		return new EqualsBuilder().append(this.destinationCluster, that.destinationCluster)
				.append(this.destinationLocation, that.destinationLocation)
				.append(this.destinationVolume, that.destinationVolume)
				.append(this.destinationVserver, that.destinationVserver).append(this.sourceCluster, that.sourceCluster)
				.append(this.sourceLocation, that.sourceLocation).append(this.sourceVolume, that.sourceVolume)
				.append(this.sourceVserver, that.sourceVserver).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the fields in the same order as equals, so equal requests give equal hashes.
		// Changing a field of a request already used as a hash key changes its hash, so lookups
		// for it can then fail.
		return new HashCodeBuilder().append(this.destinationCluster).append(this.destinationLocation)
				.append(this.destinationVolume).append(this.destinationVserver).append(this.sourceCluster)
				.append(this.sourceLocation).append(this.sourceVolume).append(this.sourceVserver).toHashCode();
	}
}
