/*
 * Holds the input values for one snapmirror-initialize call as a mutable bean with twelve nullable
 * fields. Each field has a plain getter, a void setter that carries the element metadata, and a
 * with-method that sets the same field and returns this so calls can be chained. The type
 * parameter of APIRequest ties the class to SnapmirrorInitializeResponse, which repeats the same
 * API name, family list and error-name list. Every setter is marked optional, so a field left
 * unset simply stays null. equals and hashCode cover every field in one fixed order, so two
 * requests built with the same values compare equal and hash alike.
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
 * The class-level API name, family list and error-name list are plain metadata. Each per-setter
 * family list is a subset of this one: destination-volume declares two of these four families, and
 * destination-snapshot declares the other two.
 */
@Api("snapmirror-initialize")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EANOTHER_OP_ACTIVE",
    "EAPILICENSE",
    "EAPIMISSINGARGUMENT",
    "EAPIPRIVILEGE",
    "EDEST_ISNOT_LOCAL_VOLUME",
    "EDEST_ISNOT_LS_VOLUME",
    "EDEST_IS_EXISTING_DEST_VOLUME",
    "EDEST_IS_RW_VOLUME",
    "EDEST_IS_STRIPED_VOLUME",
    "EDEST_VOLUME_NOT_EMPTY",
    "EDEST_VOL_LOCKED",
    "EINTERNALERROR",
    "ENOSNAPSHOT_COPY",
    "EOBJECTNOTFOUND",
    "EOP_FROM_NONMGR_VSERVER",
    "ERELATION_IS_QUIESCED",
    "ESNAPMIRROROFF",
    "ESOURCE_DEST_SAME",
    "ESOURCE_DEST_VSERVERS_DIFFERENT",
    "ESOURCE_ISNOT_LOCAL_VOLUME",
    "ESOURCE_ISNOT_RW_VOLUME",
    "ESOURCE_IS_DIFFERENT",
    "ESOURCE_IS_EXISTING_DEST_VOLUME",
    "ESOURCE_IS_STRIPED_VOLUME",
    "ETRIES_COUNT_IS_ZERO",
    "EVOLUMES_WITH_DIFF_STRIPES",
    "EVSERVER_OP_NOT_ALLOWED"
})
public class SnapmirrorInitializeRequest implements APIRequest<com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeResponse>, Serializable {
    // Java serialization checks this value when reading a stream. It is fixed at 1, so adding,
    // removing or retyping a field below leaves it unchanged, and any stored or transmitted
    // instances have to be considered when the field list changes.
    private static final long serialVersionUID = 1L;
    // Every field starts null and stays null until its setter or with-method runs. equals and
    // hashCode treat that null as an ordinary value.
    private String destinationCluster;
    private String destinationLocation;
    private String destinationSnapshot;
    private String destinationVolume;
    private String destinationVserver;
    // A Long rather than a long, so an unset rate stays null instead of 0. The declared range tops
    // out at 2^32-1, which is past int's maximum of 2^31-1, so a 64-bit type is needed to hold it.
    private Long maxTransferRate;
    private String sourceCluster;
    private String sourceLocation;
    private String sourceSnapshot;
    private String sourceVolume;
    private String sourceVserver;
    private String transferPriority;

    // Only this setter and setSourceCluster declare the single-entry family list. The matching
    // with-method sets the same field but carries no annotations, so the metadata lives on the
    // setter alone.
    @Input("destination-cluster")
    @Type("string")
    @Optional
    @Family({"ontap-cluster"})
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }

    public String getDestinationCluster() {
        return this.destinationCluster;
    }

    // Writes the same field as the setter and returns this, so calls chain, e.g. new
    // SnapmirrorInitializeRequest().withSourceVolume(a).withDestinationVolume(b). A later call on
    // the same field overwrites the earlier value.
    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest withDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
        return this;
    }

    // Declares no family list of its own, unlike the volume and vserver inputs. The
    // source-location and source-snapshot setters are annotated the same way.
    @Input("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    public String getDestinationLocation() {
        return this.destinationLocation;
    }

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    // The only input whose family list is the two families not named by the volume and vserver
    // setters.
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

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest withDestinationSnapshot(String destinationSnapshot) {
        this.destinationSnapshot = destinationSnapshot;
        return this;
    }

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

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest withDestinationVolume(String destinationVolume) {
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

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    // The setter stores the value as given. Nothing in this class compares it against the declared
    // range, so a negative Long or one above 4294967295 is kept unchanged.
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

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest withMaxTransferRate(Long maxTransferRate) {
        this.maxTransferRate = maxTransferRate;
        return this;
    }

    @Input("source-cluster")
    @Type("string")
    @Optional
    @Family({"ontap-cluster"})
    public void setSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
    }

    public String getSourceCluster() {
        return this.sourceCluster;
    }

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest withSourceCluster(String sourceCluster) {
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

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest withSourceLocation(String sourceLocation) {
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

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest withSourceSnapshot(String sourceSnapshot) {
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

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest withSourceVolume(String sourceVolume) {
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

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    // The only input marked Internable. The setter itself stores the string unchanged.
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

    public com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest withTransferPriority(String transferPriority) {
        this.transferPriority = transferPriority;
        return this;
    }

    // Compares all twelve fields through EqualsBuilder. Two nulls in the same field count as
    // equal, while null against a value does not.
    @Override
    public boolean equals(Object obj) {
        // A same-reference argument returns before any field is read.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here. An instance of a
        // subclass passes this test.
        if (!(obj instanceof com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest)) {
            return false;
        }
        com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest that = (com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest) obj;
        // The field order matches hashCode. Each pair is compared with the field's own equals, so
        // two distinct Long objects both holding a rate of 5 compare equal.
        return new EqualsBuilder().append(this.destinationCluster, that.destinationCluster).append(this.destinationLocation, that.destinationLocation).append(this.destinationSnapshot, that.destinationSnapshot).append(this.destinationVolume, that.destinationVolume).append(this.destinationVserver, that.destinationVserver).append(this.maxTransferRate, that.maxTransferRate).append(this.sourceCluster, that.sourceCluster).append(this.sourceLocation, that.sourceLocation).append(this.sourceSnapshot, that.sourceSnapshot).append(this.sourceVolume, that.sourceVolume).append(this.sourceVserver, that.sourceVserver).append(this.transferPriority, that.transferPriority).isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and then adds the
        // field's hash, adding nothing for null. A request with every field null therefore hashes
        // to 17 times 37 to the twelfth power, wrapped to int. Requests equal under equals get
        // equal hashes because the same fields feed both.
        return new HashCodeBuilder().append(this.destinationCluster).append(this.destinationLocation).append(this.destinationSnapshot).append(this.destinationVolume).append(this.destinationVserver).append(this.maxTransferRate).append(this.sourceCluster).append(this.sourceLocation).append(this.sourceSnapshot).append(this.sourceVolume).append(this.sourceVserver).append(this.transferPriority).toHashCode();
    }
}
