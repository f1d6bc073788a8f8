/*
 * Holds the inputs of the "snapmirror-initialize" call as a serializable value object with
 * fourteen optional fields, paired with SnapmirrorInitializeResponse through its generic
 * APIRequest type. Every field follows one pattern: an annotated void setter, a getter
 * (is-prefixed for the two Boolean fields), and a with-method that assigns the same field and
 * returns this for chaining. The class-level @Family lists four families. Ten setters narrow that
 * list with their own @Family, always to a subset of it, and four carry none. equals and hashCode
 * compare all fourteen fields in the same order.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-initialize")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPILICENSE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_ISNOT_LS_VOLUME", "EDEST_IS_EXISTING_DEST_VOLUME", "EDEST_IS_RW_VOLUME", "EDEST_IS_STRIPED_VOLUME", "EDEST_NOT_DP_VSERVER", "EDEST_VOLUME_NOT_EMPTY", "EDEST_VOL_LOCKED", "EINTERNALERROR", "ENOSNAPSHOT_COPY", "EOBJECTNOTFOUND", "EOP_FROM_NONMGR_VSERVER", "ERELATION_IS_QUIESCED", "ESNAPMIRROROFF", "ESOURCE_DEST_SAME", "ESOURCE_DEST_VSERVERS_DIFFERENT", "ESOURCE_ISNOT_LOCAL_VOLUME", "ESOURCE_ISNOT_RW_VOLUME", "ESOURCE_IS_DIFFERENT", "ESOURCE_IS_EXISTING_DEST_VOLUME", "ESOURCE_IS_STRIPED_VOLUME", "ETRIES_COUNT_IS_ZERO", "EUNSUPPORTED_CONFIG", "EVOLUMES_WITH_DIFF_STRIPES", "EVSERVERDR_CANNOT_FIND_RELATIONSHIP", "EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATE", "EVSERVERDR_CANNOT_PERFORM_OP_IN_THIS_STATUS", "EVSERVERDR_DST_IS_NOT_LOCAL", "EVSERVERDR_INCORRECT_SUBTYPE_DST", "EVSERVERDR_INCORRECT_SUBTYPE_SRC", "EVSERVERDR_MIRROR_STATUS_DELETING", "EVSERVERDR_POLICY_LOOKUP_FAILED", "EVSERVERDR_QUEUEING_TO_PROCESS_FAILED", "EVSERVERDR_RELATIONSHIP_MODIFY_FAILED", "EVSERVERDR_ROOT_VOL_HAS_DATA", "EVSERVERDR_SNAPNAME_GEN_FAILED", "EVSERVERDR_SRC_SRC_OF_DR_RELATION", "EVSERVER_OP_NOT_ALLOWED", "E_LOCAL_VSERVERPEERING_NOT_EXISTS"})
public class SnapmirrorInitializeRequest implements APIRequest<SnapmirrorInitializeResponse>, Serializable {

	// Kept at 1; every field type here (String, Boolean, Long) is serializable, so the request can
	// be written out whole.
	private static final long serialVersionUID = 1L;

	// Narrowed to ontap-cluster alone, as source-cluster and is-auto-expand-enabled are, while the
	// volume and vserver inputs also list ontap-vserver.
	@Input("destination-cluster")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
	}
	public String getDestinationCluster() {
		return destinationCluster;
	}
	public SnapmirrorInitializeRequest withDestinationCluster(String destinationCluster) {
		this.destinationCluster = destinationCluster;
		return this;
	}
	private String destinationCluster;

	// Carries no @Family, as with max-transfer-rate, source-location and source-snapshot, so only
	// the class-level list applies to it.
	@Input("destination-location")
	@Type("string")
	@Optional
	public void setDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
	}
	public String getDestinationLocation() {
		return destinationLocation;
	}
	public SnapmirrorInitializeRequest withDestinationLocation(String destinationLocation) {
		this.destinationLocation = destinationLocation;
		return this;
	}
	private String destinationLocation;

	// The only input narrowed to ontap-c and vfiler, the two class families that no volume or
	// vserver input lists; source-snapshot, by contrast, has no narrowing at all.
	@Input("destination-snapshot")
	@Type("string")
	@Optional
	@Family({"ontap-c", "vfiler"})
	public void setDestinationSnapshot(String destinationSnapshot) {
		this.destinationSnapshot = destinationSnapshot;
	}
	public String getDestinationSnapshot() {
		return destinationSnapshot;
	}
	public SnapmirrorInitializeRequest withDestinationSnapshot(String destinationSnapshot) {
		this.destinationSnapshot = destinationSnapshot;
		return this;
	}
	private String destinationSnapshot;

	@Input("destination-volume")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
	}
	public String getDestinationVolume() {
		return destinationVolume;
	}
	public SnapmirrorInitializeRequest withDestinationVolume(String destinationVolume) {
		this.destinationVolume = destinationVolume;
		return this;
	}
	private String destinationVolume;

	@Input("destination-vserver")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
	}
	public String getDestinationVserver() {
		return destinationVserver;
	}
	public SnapmirrorInitializeRequest withDestinationVserver(String destinationVserver) {
		this.destinationVserver = destinationVserver;
		return this;
	}
	private String destinationVserver;

	// Typed as Boolean rather than boolean, so an unset flag is null and can be told apart from an
	// explicit false.
	@Input("is-adaptive")
	@Type("boolean")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setAdaptive(Boolean adaptive) {
		this.adaptive = adaptive;
	}
	// Returns the boxed value, so a caller writing if (req.isAdaptive()) gets a
	// NullPointerException when the flag was never set.
	public Boolean isAdaptive() {
		return adaptive;
	}
	public SnapmirrorInitializeRequest withAdaptive(Boolean adaptive) {
		this.adaptive = adaptive;
		return this;
	}
	private Boolean adaptive;

	@Input("is-auto-expand-enabled")
	@Type("boolean")
	@Optional
	@Family("ontap-cluster")
	public void setAutoExpandEnabled(Boolean autoExpandEnabled) {
		this.autoExpandEnabled = autoExpandEnabled;
	}
	// Like isAdaptive, this returns null until set, and unboxing that null throws.
	public Boolean isAutoExpandEnabled() {
		return autoExpandEnabled;
	}
	public SnapmirrorInitializeRequest withAutoExpandEnabled(Boolean autoExpandEnabled) {
		this.autoExpandEnabled = autoExpandEnabled;
		return this;
	}
	private Boolean autoExpandEnabled;

	// The maximum 2^32-1 = 4294967295 exceeds Integer.MAX_VALUE (2147483647), hence a Long; the
	// setter does not check the range, so setMaxTransferRate(-1L) is stored as given.
	@Input("max-transfer-rate")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setMaxTransferRate(Long maxTransferRate) {
		this.maxTransferRate = maxTransferRate;
	}
	public Long getMaxTransferRate() {
		return maxTransferRate;
	}
	public SnapmirrorInitializeRequest withMaxTransferRate(Long maxTransferRate) {
		this.maxTransferRate = maxTransferRate;
		return this;
	}
	private Long maxTransferRate;

	@Input("source-cluster")
	@Type("string")
	@Optional
	@Family("ontap-cluster")
	public void setSourceCluster(String sourceCluster) {
		this.sourceCluster = sourceCluster;
	}
	public String getSourceCluster() {
		return sourceCluster;
	}
	public SnapmirrorInitializeRequest withSourceCluster(String sourceCluster) {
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
	public SnapmirrorInitializeRequest withSourceLocation(String sourceLocation) {
		this.sourceLocation = sourceLocation;
		return this;
	}
	private String sourceLocation;

	// Unlike destination-snapshot, this input has no @Family of its own, so the whole class-level
	// list applies to it.
	@Input("source-snapshot")
	@Type("string")
	@Optional
	public void setSourceSnapshot(String sourceSnapshot) {
		this.sourceSnapshot = sourceSnapshot;
	}
	public String getSourceSnapshot() {
		return sourceSnapshot;
	}
	public SnapmirrorInitializeRequest withSourceSnapshot(String sourceSnapshot) {
		this.sourceSnapshot = sourceSnapshot;
		return this;
	}
	private String sourceSnapshot;

	@Input("source-volume")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
	}
	public String getSourceVolume() {
		return sourceVolume;
	}
	public SnapmirrorInitializeRequest withSourceVolume(String sourceVolume) {
		this.sourceVolume = sourceVolume;
		return this;
	}
	private String sourceVolume;

	@Input("source-vserver")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	public void setSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
	}
	public String getSourceVserver() {
		return sourceVserver;
	}
	// Chains like the other with-methods: new
	// SnapmirrorInitializeRequest().withSourceVserver(a).withSourceVolume(b).withDestinationVserver(c).withDestinationVolume(d)
	// sets four fields and leaves the other ten null.
	public SnapmirrorInitializeRequest withSourceVserver(String sourceVserver) {
		this.sourceVserver = sourceVserver;
		return this;
	}
	private String sourceVserver;

	// Stored as a free string; nothing in the setter limits which priority values it accepts.
	@Input("transfer-priority")
	@Type("string")
	@Optional
	@Family({"ontap-cluster", "ontap-vserver"})
	@Internable
	public void setTransferPriority(String transferPriority) {
		this.transferPriority = transferPriority;
	}
	public String getTransferPriority() {
		return transferPriority;
	}
	public SnapmirrorInitializeRequest withTransferPriority(String transferPriority) {
		this.transferPriority = transferPriority;
		return this;
	}
	private String transferPriority;


	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// A null argument fails this instanceof test and returns false, while a subclass instance
		// passes it.
		if (!(obj instanceof SnapmirrorInitializeRequest))
			return false;
		SnapmirrorInitializeRequest that = (SnapmirrorInitializeRequest) obj;
		// Compares all fourteen fields null-safely, so two requests with the same fields unset
		// still match; a field left out here would be ignored when comparing requests.
		return new EqualsBuilder()
			.append(this.destinationCluster, that.destinationCluster)
			.append(this.destinationLocation, that.destinationLocation)
			.append(this.destinationSnapshot, that.destinationSnapshot)
			.append(this.destinationVolume, that.destinationVolume)
			.append(this.destinationVserver, that.destinationVserver)
			.append(this.adaptive, that.adaptive)
			.append(this.autoExpandEnabled, that.autoExpandEnabled)
			.append(this.maxTransferRate, that.maxTransferRate)
			.append(this.sourceCluster, that.sourceCluster)
			.append(this.sourceLocation, that.sourceLocation)
			.append(this.sourceSnapshot, that.sourceSnapshot)
			.append(this.sourceVolume, that.sourceVolume)
			.append(this.sourceVserver, that.sourceVserver)
			.append(this.transferPriority, that.transferPriority)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same fourteen fields as equals, so equal requests hash alike; any new field
		// must be appended here and in equals, or equal requests could get different hashes.
		return new HashCodeBuilder()
			.append(this.destinationCluster)
			.append(this.destinationLocation)
			.append(this.destinationSnapshot)
			.append(this.destinationVolume)
			.append(this.destinationVserver)
			.append(this.adaptive)
			.append(this.autoExpandEnabled)
			.append(this.maxTransferRate)
			.append(this.sourceCluster)
			.append(this.sourceLocation)
			.append(this.sourceSnapshot)
			.append(this.sourceVolume)
			.append(this.sourceVserver)
			.append(this.transferPriority)
			.toHashCode();
	}
}
