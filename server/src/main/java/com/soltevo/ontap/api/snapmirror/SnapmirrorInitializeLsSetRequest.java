/*
 * Holds the four optional source inputs of the "snapmirror-initialize-ls-set" call as a
 * serializable value object, paired through its generic APIRequest type with
 * SnapmirrorInitializeLsSetResponse. Each input has three members over one field: a void setter
 * that carries the element annotations, a getter, and a with-method that assigns the same field
 * and returns this so calls can be chained. Fields start as null and stay null until set. equals
 * and hashCode cover all four fields, so two requests are equal when they hold the same values,
 * whatever order those values were set in.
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

@Api("snapmirror-initialize-ls-set")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND", "ERELATION_IS_QUIESCED", "ESOURCE_IS_EXISTING_DEST_VOLUME", "ETRIES_COUNT_IS_ZERO", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorInitializeLsSetRequest implements APIRequest<SnapmirrorInitializeLsSetResponse>, Serializable {

	// Kept at 1; the fields are all Strings, which are serializable, so the whole request can be
	// written out.
	private static final long serialVersionUID = 1L;

	@Input("source-cluster")
	@Type("string")
	@Optional
	public void setSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
	}
	public String getSourceCluster() {
		return sourceCluster;
	}
	// Assigns exactly as the setter does but returns this, so new
	// SnapmirrorInitializeLsSetRequest().withSourceVserver(a).withSourceVolume(b) yields a request
	// whose sourceCluster and sourceLocation are still null.
	public SnapmirrorInitializeLsSetRequest withSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
		return this;
	}
	private String sourceCluster;

	@Input("source-location")
	@Type("string")
	@Optional
	public void setSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
	}
	public String getSourceLocation() {
		return sourceLocation;
	}
	public SnapmirrorInitializeLsSetRequest withSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
		return this;
	}
	private String sourceLocation;

	@Input("source-volume")
	@Type("string")
	@Optional
	public void setSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
	}
	public String getSourceVolume() {
		return sourceVolume;
	}
	public SnapmirrorInitializeLsSetRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
		return this;
	}
	private String sourceVolume;

	@Input("source-vserver")
	@Type("string")
	@Optional
	public void setSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
	}
	public String getSourceVserver() {
		return sourceVserver;
	}
	public SnapmirrorInitializeLsSetRequest withSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
		return this;
	}
	private String sourceVserver;


	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// A null argument fails this instanceof test and gives false, while a subclass instance
		// passes it.
		if (!(obj instanceof SnapmirrorInitializeLsSetRequest))
			return false;
		SnapmirrorInitializeLsSetRequest that = (SnapmirrorInitializeLsSetRequest) obj;
		// The builder compares each pair null-safely, so two unset fields count as equal and one
		// unset field against a set one does not.
		return new EqualsBuilder()
			.append(this.sourceCluster, that.sourceCluster)
			.append(this.sourceLocation, that.sourceLocation)
			.append(this.sourceVolume, that.sourceVolume)
			.append(this.sourceVserver, that.sourceVserver)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same four fields as equals, so equal requests get equal hashes; a field
		// added to the class must be appended in both methods.
		return new HashCodeBuilder()
			.append(this.sourceCluster)
			.append(this.sourceLocation)
			.append(this.sourceVolume)
			.append(this.sourceVserver)
			.toHashCode();
	}
}
