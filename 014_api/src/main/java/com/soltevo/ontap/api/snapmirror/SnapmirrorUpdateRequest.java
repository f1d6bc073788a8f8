/*
 * Holds the inputs of one snapmirror-update call as a mutable bean, typed as the request paired
 * with SnapmirrorUpdateResponse. Each of the twelve fields is written either by a plain setter or
 * by a chaining with-method, and is read back by a getter. The field-level annotations sit only on
 * the setters, giving each field's element name, declared type and optional marker, and for some
 * fields a family list. equals and hashCode both walk all twelve fields in declaration order, so
 * two requests built with the same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-update")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_IS_LS_VOLUME", "EDEST_VOL_LOCKED",
        "EINTERNALERROR", "EOBJECTNOTFOUND", "EOP_FROM_NONMGR_VSERVER", "ERELATION_IS_QUIESCED", "ESOURCE_DEST_SAME",
        "ESOURCE_IS_DIFFERENT", "ETRANSFER_IN_PROGRESS", "ETRIES_COUNT_IS_ZERO", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorUpdateRequest implements APIRequest<SnapmirrorUpdateResponse>, Serializable {

    // The explicit UID keeps the serialized class identifier fixed when fields or methods are
    // added, so the JVM does not compute a new one on recompiling.
    private static final long serialVersionUID = 1L;

    // Listed only for the ontap-cluster family, as is sourceCluster.
    private String destinationCluster;

    private String destinationLocation;

    private String destinationSnapshot;

    private String destinationVolume;

    private String destinationVserver;

    // Boxed so that an unset rate stays null rather than zero. It is declared as "integer" with no
    // @Range, unlike the numeric fields of the response.
    private Long maxTransferRate;

    private String sourceCluster;

    private String sourceLocation;

    private String sourceSnapshot;

    private String sourceVolume;

    private String sourceVserver;

    // The only request field marked @Internable.
    private String transferPriority;

    @Input("destination-cluster")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }

    public String getDestinationCluster() {
        return this.destinationCluster;
    }

    // Mutates this instance and returns it rather than a copy. For example, new
    // SnapmirrorUpdateRequest().withSourceVolume("a").withDestinationVolume("b") leaves both
    // fields set on one object, exactly as two setter calls would.
    public SnapmirrorUpdateRequest withDestinationCluster(String destinationCluster) {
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

    public SnapmirrorUpdateRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    // The only request field whose family list names ontap-c and vfiler without the cluster
    // families.
    @Input("destination-snapshot")
    @Type("string")
    @Optional
    @Family({"ontap-c", "vfiler"})
    public void setDestinationSnapshot(String destinationSnapshot) {
        this.destinationSnapshot = destinationSnapshot;
    }

    public String getDestinationSnapshot() {
        return this.destinationSnapshot;
    }

    public SnapmirrorUpdateRequest withDestinationSnapshot(String destinationSnapshot) {
        this.destinationSnapshot = destinationSnapshot;
        return this;
    }

    // The volume and vserver fields on both sides list ontap-cluster and ontap-vserver. The
    // location fields list no family of their own.
    @Input("destination-volume")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }

    public String getDestinationVolume() {
        return this.destinationVolume;
    }

    public SnapmirrorUpdateRequest withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }

    @Input("destination-vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }

    public String getDestinationVserver() {
        return this.destinationVserver;
    }

    public SnapmirrorUpdateRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    @Input("max-transfer-rate")
    @Type("integer")
    @Optional
    public void setMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
    }

    public Long getMaxTransferRate() {
        return this.maxTransferRate;
    }

    public SnapmirrorUpdateRequest withMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    @Input("source-cluster")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
    }

    public String getSourceCluster() {
        return this.sourceCluster;
    }

    public SnapmirrorUpdateRequest withSourceCluster(String sourceCluster) {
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

    public SnapmirrorUpdateRequest withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    @Input("source-snapshot")
    @Type("string")
    @Optional
    public void setSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
    }

    public String getSourceSnapshot() {
        return this.sourceSnapshot;
    }

    public SnapmirrorUpdateRequest withSourceSnapshot(String sourceSnapshot) {
        this.sourceSnapshot = sourceSnapshot;
        return this;
    }

    @Input("source-volume")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }

    public String getSourceVolume() {
        return this.sourceVolume;
    }

    public SnapmirrorUpdateRequest withSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }

    @Input("source-vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }

    public String getSourceVserver() {
        return this.sourceVserver;
    }

    public SnapmirrorUpdateRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    @Input("transfer-priority")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    @Internable
    public void setTransferPriority(String transferPriority) {
        this.transferPriority = transferPriority;
    }

    public String getTransferPriority() {
        return this.transferPriority;
    }

    public SnapmirrorUpdateRequest withTransferPriority(String transferPriority) {
        this.transferPriority = transferPriority;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut: an object always equals itself without comparing any fields.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. Instances of a subclass
        // pass this check.
        if (!(obj instanceof SnapmirrorUpdateRequest)) {
            return false;
        }
        SnapmirrorUpdateRequest that = (SnapmirrorUpdateRequest) obj;
        // Compares field by field with each value's own equals. Two nulls count as equal, and null
        // against a value counts as unequal. A field added to the class must be appended here and
        // in hashCode, or equal-looking requests would disagree in one method.
        return new EqualsBuilder().append(this.destinationCluster, that.destinationCluster)
                .append(this.destinationLocation, that.destinationLocation)
                .append(this.destinationSnapshot, that.destinationSnapshot)
                .append(this.destinationVolume, that.destinationVolume)
                .append(this.destinationVserver, that.destinationVserver)
                .append(this.maxTransferRate, that.maxTransferRate)
                .append(this.sourceCluster, that.sourceCluster)
                .append(this.sourceLocation, that.sourceLocation)
                .append(this.sourceSnapshot, that.sourceSnapshot).append(this.sourceVolume, that.sourceVolume)
                .append(this.sourceVserver, that.sourceVserver).append(this.transferPriority, that.transferPriority)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same twelve fields as equals, so requests that compare equal always get the
        // same hash.
        return new HashCodeBuilder().append(this.destinationCluster).append(this.destinationLocation)
                .append(this.destinationSnapshot).append(this.destinationVolume).append(this.destinationVserver)
                .append(this.maxTransferRate).append(this.sourceCluster).append(this.sourceLocation)
                .append(this.sourceSnapshot).append(this.sourceVolume).append(this.sourceVserver)
                .append(this.transferPriority).toHashCode();
    }
}
