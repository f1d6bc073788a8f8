/*
 * Holds the twelve outputs of a "vfiler-migrate-check" call: eleven boxed flags and one version
 * string. Each output has an annotated setter, a getter and a fluent `with` method that all touch
 * one field. Equality and hashing walk all twelve fields in one fixed order, so any field added
 * here must be added to both methods and kept in step. The class annotations repeat those on
 * `VfilerMigrateCheckRequest`, and the generic parameter ties the response to that request type.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vfiler-migrate-check")
@Family({ "ontap-c", "ontap-d" })
@Status(StatusEnum.UNSUPPORTED)
@Errno({ "EAPIMISSINGARGUMENT", "EVFILERNOTFOUND" })
public class VfilerMigrateCheckResponse implements APIResponse<VfilerMigrateCheckRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	
	// Every flag is a boxed `Boolean` that stays null until its setter or `with` method runs. A
	// flag that was never filled is therefore neither true nor false.
	private Boolean aggregateMigrateAllowed;
	private Boolean cifsAvailable;
	private Boolean failoverAllowed;
	private Boolean flexibleVolume;
	private Boolean ftpAvailable;
	private Boolean httpAvailable;
	private Boolean iscsiAvailable;
	private Boolean nfsAvailable;
	private Boolean sanown;
	private Boolean snapmirrorRelationship;
	private Boolean snapmoverLicensed;
	// The only non-flag output, so its accessor uses a `get` prefix where the flags use `is`.
	private String waflVersion;
	
	// The element names keep an "is-" prefix that the Java field names drop. The same pattern
	// holds for every flag below.
	@Output("is-aggregate-migrate-allowed")
	@Type("boolean")
	public void setAggregateMigrateAllowed(Boolean aggregateMigrateAllowed) {
		this.aggregateMigrateAllowed = aggregateMigrateAllowed;
	}
	// Returns the wrapper; unboxing a null value into a primitive boolean throws
	// `NullPointerException`.
	public Boolean isAggregateMigrateAllowed() {
		return aggregateMigrateAllowed;
	}
	// Each `with` method sets its field on this instance and returns it, so a whole response can
	// be built in one chained expression.
	public VfilerMigrateCheckResponse withAggregateMigrateAllowed(Boolean aggregateMigrateAllowed) {
		this.aggregateMigrateAllowed = aggregateMigrateAllowed;
		return this;
	}
	
	@Output("is-cifs-available")
	@Type("boolean")
	public void setCifsAvailable(Boolean cifsAvailable) {
		this.cifsAvailable = cifsAvailable;
	}
	public Boolean isCifsAvailable() {
		return cifsAvailable;
	}
	public VfilerMigrateCheckResponse withCifsAvailable(Boolean cifsAvailable) {
		this.cifsAvailable = cifsAvailable;
		return this;
	}
	
	@Output("is-failover-allowed")
	@Type("boolean")
	public void setFailoverAllowed(Boolean failoverAllowed) {
		this.failoverAllowed = failoverAllowed;
	}
	public Boolean isFailoverAllowed() {
		return failoverAllowed;
	}
	public VfilerMigrateCheckResponse withFailoverAllowed(Boolean failoverAllowed) {
		this.failoverAllowed = failoverAllowed;
		return this;
	}
	
	@Output("is-flexible-volume")
	@Type("boolean")
	public void setFlexibleVolume(Boolean flexibleVolume) {
		this.flexibleVolume = flexibleVolume;
	}
	public Boolean isFlexibleVolume() {
		return flexibleVolume;
	}
	public VfilerMigrateCheckResponse withFlexibleVolume(Boolean flexibleVolume) {
		this.flexibleVolume = flexibleVolume;
		return this;
	}
	
	@Output("is-ftp-available")
	@Type("boolean")
	public void setFtpAvailable(Boolean ftpAvailable) {
		this.ftpAvailable = ftpAvailable;
	}
	public Boolean isFtpAvailable() {
		return ftpAvailable;
	}
	public VfilerMigrateCheckResponse withFtpAvailable(Boolean ftpAvailable) {
		this.ftpAvailable = ftpAvailable;
		return this;
	}
	
	@Output("is-http-available")
	@Type("boolean")
	public void setHttpAvailable(Boolean httpAvailable) {
		this.httpAvailable = httpAvailable;
	}
	public Boolean isHttpAvailable() {
		return httpAvailable;
	}
	public VfilerMigrateCheckResponse withHttpAvailable(Boolean httpAvailable) {
		this.httpAvailable = httpAvailable;
		return this;
	}
	
	@Output("is-iscsi-available")
	@Type("boolean")
	public void setIscsiAvailable(Boolean iscsiAvailable) {
		this.iscsiAvailable = iscsiAvailable;
	}
	public Boolean isIscsiAvailable() {
		return iscsiAvailable;
	}
	public VfilerMigrateCheckResponse withIscsiAvailable(Boolean iscsiAvailable) {
		this.iscsiAvailable = iscsiAvailable;
		return this;
	}
	
	@Output("is-nfs-available")
	@Type("boolean")
	public void setNfsAvailable(Boolean nfsAvailable) {
		this.nfsAvailable = nfsAvailable;
	}
	public Boolean isNfsAvailable() {
		return nfsAvailable;
	}
	public VfilerMigrateCheckResponse withNfsAvailable(Boolean nfsAvailable) {
		this.nfsAvailable = nfsAvailable;
		return this;
	}
	
	@Output("is-sanown")
	@Type("boolean")
	public void setSanown(Boolean sanown) {
		this.sanown = sanown;
	}
	public Boolean isSanown() {
		return sanown;
	}
	public VfilerMigrateCheckResponse withSanown(Boolean sanown) {
		this.sanown = sanown;
		return this;
	}
	
	@Output("is-snapmirror-relationship")
	@Type("boolean")
	public void setSnapmirrorRelationship(Boolean snapmirrorRelationship) {
		this.snapmirrorRelationship = snapmirrorRelationship;
	}
	public Boolean isSnapmirrorRelationship() {
		return snapmirrorRelationship;
	}
	public VfilerMigrateCheckResponse withSnapmirrorRelationship(Boolean snapmirrorRelationship) {
		this.snapmirrorRelationship = snapmirrorRelationship;
		return this;
	}
	
	@Output("is-snapmover-licensed")
	@Type("boolean")
	public void setSnapmoverLicensed(Boolean snapmoverLicensed) {
		this.snapmoverLicensed = snapmoverLicensed;
	}
	public Boolean isSnapmoverLicensed() {
		return snapmoverLicensed;
	}
	public VfilerMigrateCheckResponse withSnapmoverLicensed(Boolean snapmoverLicensed) {
		this.snapmoverLicensed = snapmoverLicensed;
		return this;
	}
	
	// Carries no `@Optional` marker, like the other outputs of this class.
	@Output("wafl-version")
	@Type("string")
	public void setWaflVersion(String waflVersion) {
		this.waflVersion = waflVersion;
	}
	public String getWaflVersion() {
		return waflVersion;
	}
	public VfilerMigrateCheckResponse withWaflVersion(String waflVersion) {
		this.waflVersion = waflVersion;
		return this;
	}
	
	// A null argument fails the `instanceof` test and yields false. A subclass instance can still
	// compare equal.
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof VfilerMigrateCheckResponse))
			return false;
		
		VfilerMigrateCheckResponse that = (VfilerMigrateCheckResponse) obj;
		// Compares field by field with `equals`, treating two nulls as equal and null against
		// `FALSE` as unequal. The first mismatch settles the result.
		return new EqualsBuilder().append(this.aggregateMigrateAllowed, that.aggregateMigrateAllowed).append(this.cifsAvailable, that.cifsAvailable)
		.append(this.failoverAllowed, that.failoverAllowed).append(this.flexibleVolume, that.flexibleVolume).append(this.ftpAvailable, that.ftpAvailable)
		.append(this.httpAvailable, that.httpAvailable).append(this.iscsiAvailable, that.iscsiAvailable).append(this.nfsAvailable, that.nfsAvailable)
		.append(this.sanown, that.sanown).append(this.snapmirrorRelationship, that.snapmirrorRelationship).append(this.snapmoverLicensed, that.snapmoverLicensed)
		.append(this.waflVersion, that.waflVersion).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Starts from 17 and multiplies by 37 before each append. After the first field the
		// running total is 629 for null, 1860 for `TRUE` and 1866 for `FALSE`. Int overflow across
		// twelve steps wraps silently, which is harmless for a hash.
		return new HashCodeBuilder().append(this.aggregateMigrateAllowed).append(this.cifsAvailable).append(this.failoverAllowed).append(this.flexibleVolume)
		.append(this.ftpAvailable).append(this.httpAvailable).append(this.iscsiAvailable).append(this.nfsAvailable).append(this.sanown).append(this.snapmirrorRelationship)
		.append(this.snapmoverLicensed).append(this.waflVersion).toHashCode();
	}

}
