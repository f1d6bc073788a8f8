/*
 * Builds the input for one snapmirror-create call. It holds seventeen optional fields; each can be
 * written through a setter annotated with its input name and type, or through a with-method that
 * returns this for chaining, and read back through a getter. The class implements APIRequest with
 * SnapmirrorCreateResponse as its type argument, and its class annotations give the API name, the
 * families and a list of error code names. Nothing here checks the fields against one another, and
 * every field stays null until it is set. equals and hashCode cover all seventeen fields, so two
 * requests built with the same values compare equal.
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

/**
 * Create a data protection relationship, associate an existing SnapMirror
 * relationship, or create a Vserver DR relationship.
 */
@Api("snapmirror-create")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_ISNOT_LS_VOLUME",
        "EDEST_IS_EXISTING_DEST_VOLUME", "EDEST_IS_LS_VOLUME", "EDEST_IS_RW_VOLUME", "EDEST_IS_STRIPED_VOLUME",
        "EDEST_IS_VOLUME_CLONE", "EDEST_VOLUME_HAS_CACHE", "EDEST_VOLUME_NOT_EMPTY", "EINTERNALERROR",
        "ENOSNAPSHOT_COPY", "ENOT_SUPPORTED_BY_FLEXGROUP_CONSTITUENTS", "ENOT_SUPPORTED_BY_FLEXGROUP_OR_CONSTITUENTS",
        "EOBJECTNOTFOUND", "ERELATION_EXISTS", "ESCHEDULE_DOESNT_EXIST", "ESOURCE_DEST_SAME",
        "ESOURCE_DEST_VSERVERS_DIFFERENT", "ESOURCE_ISNOT_LOCAL_VOLUME", "ESOURCE_ISNOT_RW_VOLUME",
        "ESOURCE_IS_DIFFERENT", "ESOURCE_IS_STRIPED_VOLUME", "ESOURCE_VOLUME_HAS_CACHE", "EVOLUMES_EMPTY",
        "EVOLUMES_WITH_DIFF_STRIPES", "EVSERVERDR_CAPABILITY_NOT_ENABLED", "EVSERVERDR_CAPABILITY_NOT_ENABLED_ON_SRC",
        "EVSERVERDR_DST_DESTINATION_OF_DR_RELATION", "EVSERVERDR_DST_DESTINATION_OF_VSM_RELATION",
        "EVSERVERDR_DST_IS_NOT_LOCAL", "EVSERVERDR_GET_OPTIMUM_NODE_FAILED", "EVSERVERDR_INCORRECT_SUBTYPE_SRC",
        "EVSERVERDR_NO_SM_IN_MCC", "EVSERVERDR_ONLY_DP_TYPE_ALLOWED", "EVSERVERDR_SRC_VSERVER_LOCAL",
        "EVSERVERDR_VSR_INFO_GET_FAILED", "EVSERVERDR_VS_SM_NOT_ALLOWED_IN_VSERVER", "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED", "EVSERVER_OP_NOT_ALLOWED", "E_LOCAL_VSERVERPEERING_NOT_EXISTS" })
public class SnapmirrorCreateRequest implements APIRequest<SnapmirrorCreateResponse>, Serializable {
    // Kept at 1 so that serialized requests stay readable after fields are added; fields missing
    // from an older stream deserialize as null.
    private static final long serialVersionUID = 1L;

    // For each side, the location string and the cluster, vserver and volume fields are stored
    // separately, and nothing here derives one from the other, so a request may carry both forms,
    // either one or neither.
    private String destinationCluster;
    private String destinationLocation;
    private String destinationVolume;
    private String destinationVserver;
    // Wrapper Booleans, so null means the input is left unset; unboxing isIdentityPreserve(),
    // isAutoExpandEnabled() or isReturnRecord() in a condition throws NullPointerException when
    // the value is null.
    private Boolean identityPreserve;
    private Boolean autoExpandEnabled;
    // Long rather than Integer, because the declared upper bound 2^32-1 is 4294967295, which is
    // above Integer.MAX_VALUE of 2147483647.
    private Long maxTransferRate;
    private String policy;
    private String relationshipType;
    private Boolean returnRecord;
    private String schedule;
    private String sourceCluster;
    private String sourceLocation;
    private String sourceVolume;
    private String sourceVserver;
    private String tries;
    private String vserver;

    // Leaves every field null; callers fill in only the inputs they need, through setters or
    // chained with-methods.
    public SnapmirrorCreateRequest() {
    }

    // The setter and the matching with-method assign the same field, so mixing them is allowed and
    // the last write wins; for example, setPolicy("a") followed by withPolicy("b") leaves "b".
    @Input("destination-cluster")
    @Type("string")
    @Optional
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }

    public String getDestinationCluster() {
        return this.destinationCluster;
    }

    // Returns this rather than a new request, so reusing one instance for a second call carries
    // over every field set for the first, unless each one is reset to null.
    public SnapmirrorCreateRequest withDestinationCluster(String destinationCluster) {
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

    public SnapmirrorCreateRequest withDestinationLocation(String destinationLocation) {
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

    public SnapmirrorCreateRequest withDestinationVolume(String destinationVolume) {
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

    public SnapmirrorCreateRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    @Input("identity-preserve")
    @Type("boolean")
    @Optional
    public void setIdentityPreserve(Boolean identityPreserve) {
        this.identityPreserve = identityPreserve;
    }

    public Boolean isIdentityPreserve() {
        return this.identityPreserve;
    }

    public SnapmirrorCreateRequest withIdentityPreserve(Boolean identityPreserve) {
        this.identityPreserve = identityPreserve;
        return this;
    }

    @Input("is-auto-expand-enabled")
    @Type("boolean")
    @Optional
    public void setAutoExpandEnabled(Boolean autoExpandEnabled) {
        this.autoExpandEnabled = autoExpandEnabled;
    }

    public Boolean isAutoExpandEnabled() {
        return this.autoExpandEnabled;
    }

    public SnapmirrorCreateRequest withAutoExpandEnabled(Boolean autoExpandEnabled) {
        this.autoExpandEnabled = autoExpandEnabled;
        return this;
    }

    // @Range declares the span 0 to 2^32-1, but the setter assigns whatever value it receives,
    // null included; the bounds appear only in the annotation.
    @Input("max-transfer-rate")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }

    public Long getMaxTransferRate() {
        return this.maxTransferRate;
    }

    // Takes a boxed Long, so passing an int literal such as 100 does not compile, because Java
    // does not widen and box in one step; write 100L.
    public SnapmirrorCreateRequest withMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    @Input("policy")
    @Type("string")
    @Optional
    public void setPolicy(String policy) {
        this.policy = policy;
    }

    public String getPolicy() {
        return this.policy;
    }

    public SnapmirrorCreateRequest withPolicy(String policy) {
        this.policy = policy;
        return this;
    }

    // The value is stored as the free string given, and no set of allowed relationship types is
    // checked here.
    @Input("relationship-type")
    @Type("string")
    @Optional
    @Internable
    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }

    public String getRelationshipType() {
        return this.relationshipType;
    }

    public SnapmirrorCreateRequest withRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
        return this;
    }

    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }

    public Boolean isReturnRecord() {
        return this.returnRecord;
    }

    public SnapmirrorCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    @Input("schedule")
    @Type("string")
    @Optional
    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public String getSchedule() {
        return this.schedule;
    }

    public SnapmirrorCreateRequest withSchedule(String schedule) {
        this.schedule = schedule;
        return this;
    }

    @Input("source-cluster")
    @Type("string")
    @Optional
    public void setSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
    }

    public String getSourceCluster() {
        return this.sourceCluster;
    }

    public SnapmirrorCreateRequest withSourceCluster(String sourceCluster) {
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

    public SnapmirrorCreateRequest withSourceLocation(String sourceLocation) {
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

    public SnapmirrorCreateRequest withSourceVolume(String sourceVolume) {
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

    public SnapmirrorCreateRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    @Input("tries")
    @Type("string")
    @Optional
    public void setTries(String tries) {
        this.tries = tries;
    }

    public String getTries() {
        return this.tries;
    }

    public SnapmirrorCreateRequest withTries(String tries) {
        this.tries = tries;
        return this;
    }

    @Input("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public SnapmirrorCreateRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity shortcut that skips the seventeen field comparisons when a request is compared
        // with itself.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false; a subclass instance can
        // still compare equal when all seventeen fields match.
        if (!(obj instanceof SnapmirrorCreateRequest)) {
            return false;
        }
        SnapmirrorCreateRequest that = (SnapmirrorCreateRequest) obj;
        // EqualsBuilder stops comparing once a pair differs and treats two nulls as equal, so a
        // request with maxTransferRate 100L and one with it unset are unequal, even if every other
        // field matches.
        return new EqualsBuilder().append(this.destinationCluster, that.destinationCluster)
                .append(this.destinationLocation, that.destinationLocation)
                .append(this.destinationVolume, that.destinationVolume)
                .append(this.destinationVserver, that.destinationVserver)
                .append(this.identityPreserve, that.identityPreserve)
                .append(this.autoExpandEnabled, that.autoExpandEnabled)
                .append(this.maxTransferRate, that.maxTransferRate).append(this.policy, that.policy)
                .append(this.relationshipType, that.relationshipType).append(this.returnRecord, that.returnRecord)
                .append(this.schedule, that.schedule).append(this.sourceCluster, that.sourceCluster)
                .append(this.sourceLocation, that.sourceLocation).append(this.sourceVolume, that.sourceVolume)
                .append(this.sourceVserver, that.sourceVserver).append(this.tries, that.tries)
                .append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same seventeen fields that equals compares, so equal requests hash alike; a
        // field added to the class must go into both methods, or hashed collections of requests
        // misbehave.
        return new HashCodeBuilder().append(this.destinationCluster).append(this.destinationLocation)
                .append(this.destinationVolume).append(this.destinationVserver).append(this.identityPreserve)
                .append(this.autoExpandEnabled).append(this.maxTransferRate).append(this.policy)
                .append(this.relationshipType).append(this.returnRecord).append(this.schedule)
                .append(this.sourceCluster).append(this.sourceLocation).append(this.sourceVolume)
                .append(this.sourceVserver).append(this.tries).append(this.vserver).toHashCode();
    }
}
