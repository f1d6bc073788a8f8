/*
 * Holds the inputs of a snapmirror-create call: source and destination naming by cluster, vserver,
 * volume and location, plus policy, schedule, relationship type, tries, a maximum transfer rate, a
 * separate vserver and a return-record flag. Through APIRequest it is typed as the request side of
 * SnapmirrorCreateResponse. All fifteen fields are marked @Optional and none is checked here.
 * Values enter through the annotated setters or the chaining with-methods, and equals and hashCode
 * cover all fifteen.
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
 * None of the listed error codes is raised in this class; it only stores values.
 */
@Api("snapmirror-create")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPILICENSE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE",
    "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_ISNOT_LS_VOLUME",
    "EDEST_IS_EXISTING_DEST_VOLUME", "EDEST_IS_LS_VOLUME",
    "EDEST_IS_RW_VOLUME", "EDEST_IS_STRIPED_VOLUME",
    "EDEST_IS_VOLUME_CLONE", "EDEST_VOLUME_HAS_CACHE",
    "EDEST_VOLUME_NOT_EMPTY", "EINTERNALERROR", "ENOSNAPSHOT_COPY",
    "EOBJECTNOTFOUND", "ERELATION_EXISTS", "ESCHEDULE_DOESNT_EXIST",
    "ESOURCE_DEST_SAME", "ESOURCE_DEST_VSERVERS_DIFFERENT",
    "ESOURCE_ISNOT_LOCAL_VOLUME", "ESOURCE_ISNOT_RW_VOLUME",
    "ESOURCE_IS_DIFFERENT", "ESOURCE_IS_STRIPED_VOLUME",
    "ESOURCE_VOLUME_HAS_CACHE", "EVOLUMES_EMPTY",
    "EVOLUMES_WITH_DIFF_STRIPES", "EVSERVER_OP_NOT_ALLOWED" })
public class SnapmirrorCreateRequest implements APIRequest<SnapmirrorCreateResponse>, Serializable {

    // The fixed UID keeps older serialized requests readable after a field is added, with the new
    // field read back as null.
    private static final long serialVersionUID = 1L;

    private String destinationCluster;
    private String destinationLocation;
    private String destinationVolume;
    private String destinationVserver;
    // Boxed Long so that null can mean the value was not given. The declared range tops out at
    // 2^32-1 = 4294967295, which a long holds and an int would not. No range check runs in this
    // class, so a negative value or one above that bound is stored as passed.
    private Long maxTransferRate;
    private String policy;
    // relationshipType is the only input here marked @Internable; it is stored as a free string.
    private String relationshipType;
    // Has three states: null when left unset, true, or false. equals treats null and false as
    // different, and their hashes differ as well, since null adds 0 and Boolean.FALSE adds its own
    // hashCode.
    private Boolean returnRecord;
    private String schedule;
    private String sourceCluster;
    private String sourceLocation;
    private String sourceVolume;
    private String sourceVserver;
    // tries is kept as a String, not a number, so a value such as "8" passes through as text and
    // nothing here parses or bounds it.
    private String tries;
    // This field is separate from sourceVserver and destinationVserver, and nothing here ties its
    // value to either of them.
    private String vserver;

    @Input("destination-cluster")
    @Type("string")
    @Optional
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }
    public String getDestinationCluster() {
        return destinationCluster;
    }
    // Returns this, not a copy, so a chain such as new
    // SnapmirrorCreateRequest().withSourceVolume(a).withDestinationVolume(b).withSchedule(s) fills
    // one object; every with-method below works the same way.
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
        return destinationLocation;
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
        return destinationVolume;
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
        return destinationVserver;
    }
    public SnapmirrorCreateRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }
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
        return policy;
    }
    public SnapmirrorCreateRequest withPolicy(String policy) {
        this.policy = policy;
        return this;
    }
    @Input("relationship-type")
    @Type("string")
    @Optional
    @Internable
    public void setRelationshipType(String relationshipType) {
        this.relationshipType = relationshipType;
    }
    public String getRelationshipType() {
        return relationshipType;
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
    // Named with is rather than get but returns the boxed Boolean, so unboxing a value that was
    // never set into a boolean throws NullPointerException.
    public Boolean isReturnRecord() {
        return returnRecord;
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
        return schedule;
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
        return sourceCluster;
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
        return sourceLocation;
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
        return sourceVolume;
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
        return sourceVserver;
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
        return tries;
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
        return vserver;
    }
    public SnapmirrorCreateRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // A null argument or a foreign type fails here; a subclass instance passes and is then
        // compared field by field.
        if (!(obj instanceof SnapmirrorCreateRequest)) {
            return false;
        }
        SnapmirrorCreateRequest that = (SnapmirrorCreateRequest) obj;
        // Makes fifteen pairwise comparisons through EqualsBuilder, which stops after the first
        // mismatch and treats two nulls as equal. A field added to the class must be appended here
        // and in hashCode; otherwise two requests that differ only in that field compare equal.
        return new EqualsBuilder()
                .append(this.destinationCluster, that.destinationCluster)
                .append(this.destinationLocation, that.destinationLocation)
                .append(this.destinationVolume, that.destinationVolume)
                .append(this.destinationVserver, that.destinationVserver)
                .append(this.maxTransferRate, that.maxTransferRate)
                .append(this.policy, that.policy)
                .append(this.relationshipType, that.relationshipType)
                .append(this.returnRecord, that.returnRecord)
                .append(this.schedule, that.schedule)
                .append(this.sourceCluster, that.sourceCluster)
                .append(this.sourceLocation, that.sourceLocation)
                .append(this.sourceVolume, that.sourceVolume)
                .append(this.sourceVserver, that.sourceVserver)
                .append(this.tries, that.tries)
                .append(this.vserver, that.vserver)
                .isEquals();
    }
    @Override
    public int hashCode() {
        // Appends the same fields in the same order as equals, so equal requests hash alike. The
        // running value starts at 17 and becomes value·37 plus the field's hash for each field,
        // with null adding 0, and it wraps on int overflow after a few steps. Changing a field
        // while the request is in a hash-based collection moves its hash and strands the entry.
        return new HashCodeBuilder()
                .append(this.destinationCluster)
                .append(this.destinationLocation)
                .append(this.destinationVolume)
                .append(this.destinationVserver)
                .append(this.maxTransferRate)
                .append(this.policy)
                .append(this.relationshipType)
                .append(this.returnRecord)
                .append(this.schedule)
                .append(this.sourceCluster)
                .append(this.sourceLocation)
                .append(this.sourceVolume)
                .append(this.sourceVserver)
                .append(this.tries)
                .append(this.vserver)
                .toHashCode();
    }
}
