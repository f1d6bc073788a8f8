/*
 * Holds the inputs of a snapmirror-check call as nine optional strings: a source and a
 * destination, each named by cluster, vserver, volume and location, plus a target snapshot.
 * Through APIRequest it is typed as the request side of SnapmirrorCheckResponse. Each value is
 * written by a plain setter, which is the only member carrying the @Input, @Type and @Optional
 * annotations, or by a with-method that returns this so calls can be chained, and getters read it
 * back. Equality and hashing cover all nine fields, so two requests built from the same values
 * compare equal whatever order the setters ran in.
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

@Api("snapmirror-check")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME",
    "EDEST_VOLUME_NOT_INITIALIZED", "EINTERNALERROR", "EOBJECTNOTFOUND",
    "EOP_FROM_NONMGR_VSERVER", "ESOURCE_IS_DIFFERENT" })
public class SnapmirrorCheckRequest implements APIRequest<SnapmirrorCheckResponse>, Serializable {

    // Kept fixed so that Java serialization does not reject older streams on its own after a field
    // change; fields added later read back as null, and fields that were removed are dropped.
    private static final long serialVersionUID = 1L;

    // All nine fields start null and the class never validates them, so any mix of source and
    // destination naming can be built and sent, including one with no names at all.
    private String destinationCluster;
    private String destinationLocation;
    private String destinationVolume;
    private String destinationVserver;
    private String sourceCluster;
    private String sourceLocation;
    private String sourceVolume;
    private String sourceVserver;
    private String targetSnapshot;

    @Input("destination-cluster")
    @Type("string")
    @Optional
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }
    public String getDestinationCluster() {
        return destinationCluster;
    }
    // Mutates this instance rather than copying it, so a chain such as new
    // SnapmirrorCheckRequest().withSourceVolume(a).withDestinationVolume(b) fills one object;
    // every with-method below works the same way.
    public SnapmirrorCheckRequest withDestinationCluster(String destinationCluster) {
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
    public SnapmirrorCheckRequest withDestinationLocation(String destinationLocation) {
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
    public SnapmirrorCheckRequest withDestinationVolume(String destinationVolume) {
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
    public SnapmirrorCheckRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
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
    public SnapmirrorCheckRequest withSourceCluster(String sourceCluster) {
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
    public SnapmirrorCheckRequest withSourceLocation(String sourceLocation) {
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
    public SnapmirrorCheckRequest withSourceVolume(String sourceVolume) {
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
    public SnapmirrorCheckRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }
    // Unlike the other eight fields, this one names neither side; it is still a free string with
    // no format check here.
    @Input("target-snapshot")
    @Type("string")
    @Optional
    public void setTargetSnapshot(String targetSnapshot) {
        this.targetSnapshot = targetSnapshot;
    }
    public String getTargetSnapshot() {
        return targetSnapshot;
    }
    public SnapmirrorCheckRequest withTargetSnapshot(String targetSnapshot) {
        this.targetSnapshot = targetSnapshot;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        // Identity short-circuit; a null argument falls through to the instanceof test below and
        // yields false.
        if (obj == this) {
            return true;
        }
        // Because this uses instanceof rather than getClass, a subclass instance can compare equal
        // to this one when its nine fields match.
        if (!(obj instanceof SnapmirrorCheckRequest)) {
            return false;
        }
        SnapmirrorCheckRequest that = (SnapmirrorCheckRequest) obj;
        // EqualsBuilder treats two nulls as equal and a null against a value as unequal, and it
        // stops comparing after the first mismatch, so the order of the appends affects only how
        // much work is done.
        return new EqualsBuilder()
                .append(this.destinationCluster, that.destinationCluster)
                .append(this.destinationLocation, that.destinationLocation)
                .append(this.destinationVolume, that.destinationVolume)
                .append(this.destinationVserver, that.destinationVserver)
                .append(this.sourceCluster, that.sourceCluster)
                .append(this.sourceLocation, that.sourceLocation)
                .append(this.sourceVolume, that.sourceVolume)
                .append(this.sourceVserver, that.sourceVserver)
                .append(this.targetSnapshot, that.targetSnapshot)
                .isEquals();
    }
    // Must stay in step with equals: hashing the same nine fields gives equal requests equal
    // hashes. If a field changes after the request is placed in a HashSet or used as a map key,
    // this value changes and the entry can no longer be found.
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and for each field multiplies by 37 and adds the field's
        // hash, with null adding 0; nine steps overflow int, which wraps. Field order matters, so
        // swapping the source and destination values gives a different hash.
        return new HashCodeBuilder()
                .append(this.destinationCluster)
                .append(this.destinationLocation)
                .append(this.destinationVolume)
                .append(this.destinationVserver)
                .append(this.sourceCluster)
                .append(this.sourceLocation)
                .append(this.sourceVolume)
                .append(this.sourceVserver)
                .append(this.targetSnapshot)
                .toHashCode();
    }
}
