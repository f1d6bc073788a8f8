/*
 * Carries the input of the snapmirror-abort call as ten optional inputs. Eight are strings for the
 * source and destination, given either as location strings or as cluster, vserver and volume
 * names, and two are check-only and clear-checkpoint flags. Each input has a void setter bearing
 * the wire annotations, a getter and a chaining with-method over one private field, and nothing
 * here validates or combines the inputs. Method-level @Family annotations narrow which of the four
 * class-level families accept a given input. equals and hashCode compare and hash all ten fields,
 * and the generic type links this request to SnapmirrorAbortResponse.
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

@Api("snapmirror-abort")
@Family({"ontap-c","ontap-cluster","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE","EAPIMISSINGARGUMENT","EAPIPRIVILEGE","EDEST_ISNOT_LS_VOLUME","EINTERNALERROR","ENOTRANSFER_IN_PROGRESS","EOBJECTNOTFOUND","ESNAPMIRRORERR","ESOURCE_IS_DIFFERENT","EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorAbortRequest implements APIRequest<SnapmirrorAbortResponse>,Serializable {
    private static final long serialVersionUID = 1L;

    // Each field stays null until it is set, and null is how an input left out is represented.
    private Boolean checkOnly;
    private Boolean clearCheckpoint;
    private String destinationCluster;
    private String destinationLocation;
    private String destinationVolume;
    private String destinationVserver;
    private String sourceCluster;
    private String sourceLocation;
    private String sourceVolume;
    private String sourceVserver;

    // The method-level @Family limits check-only to the ontap-cluster and ontap-vserver families
    // out of the four listed on the class.
    @Input("check-only")
    @Type("boolean")
    @Optional
    @Family({"ontap-cluster","ontap-vserver"})
    public void setCheckOnly (Boolean checkOnly) {
        this.checkOnly = checkOnly;
    }

    // Returns the Boolean wrapper, so a request that never set check-only returns null, and
    // unboxing that to boolean throws NullPointerException.
    public Boolean isCheckOnly() {
        return checkOnly;
    }

    // Returns this so that inputs can be chained, for example new
    // SnapmirrorAbortRequest().withSourceLocation(src).withDestinationLocation(dst).
    public SnapmirrorAbortRequest withCheckOnly(Boolean checkOnly) {
        this.checkOnly = checkOnly;
        return this;
    }

    // clear-checkpoint carries no method-level @Family, unlike check-only above it.
    @Input("clear-checkpoint")
    @Type("boolean")
    @Optional
    public void setClearCheckpoint (Boolean clearCheckpoint) {
        this.clearCheckpoint = clearCheckpoint;
    }

    public Boolean isClearCheckpoint() {
        return clearCheckpoint;
    }

    public SnapmirrorAbortRequest withClearCheckpoint(Boolean clearCheckpoint) {
        this.clearCheckpoint = clearCheckpoint;
        return this;
    }

    // destination-cluster is limited to ontap-cluster alone, the narrowest family set here;
    // source-cluster below has the same limit.
    @Input("destination-cluster")
    @Type("string")
    @Optional
    @Family({"ontap-cluster"})
    public void setDestinationCluster (String destinationCluster) {
        // Stored without trimming or checks, so an empty string stays distinct from null in
        // equals.
        this.destinationCluster = destinationCluster;
    }

    public String getDestinationCluster() {
        return destinationCluster;
    }

    public SnapmirrorAbortRequest withDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
        return this;
    }

    // destination-location has no method-level @Family, while source-location is limited to
    // ontap-cluster and ontap-vserver.
    @Input("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation (String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    public String getDestinationLocation() {
        return destinationLocation;
    }

    public SnapmirrorAbortRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    @Input("destination-volume")
    @Type("string")
    @Optional
    @Family({"ontap-cluster","ontap-vserver"})
    public void setDestinationVolume (String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }

    public String getDestinationVolume() {
        return destinationVolume;
    }

    public SnapmirrorAbortRequest withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }

    @Input("destination-vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster","ontap-vserver"})
    public void setDestinationVserver (String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }

    public String getDestinationVserver() {
        return destinationVserver;
    }

    public SnapmirrorAbortRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    @Input("source-cluster")
    @Type("string")
    @Optional
    @Family({"ontap-cluster"})
    public void setSourceCluster (String sourceCluster) {
        this.sourceCluster = sourceCluster;
    }

    public String getSourceCluster() {
        return sourceCluster;
    }

    public SnapmirrorAbortRequest withSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
        return this;
    }

    // Unlike destination-location, this input is restricted to ontap-cluster and ontap-vserver.
    @Input("source-location")
    @Type("string")
    @Optional
    @Family({"ontap-cluster","ontap-vserver"})
    public void setSourceLocation (String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }

    public String getSourceLocation() {
        return sourceLocation;
    }

    public SnapmirrorAbortRequest withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    @Input("source-volume")
    @Type("string")
    @Optional
    @Family({"ontap-cluster","ontap-vserver"})
    public void setSourceVolume (String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }

    public String getSourceVolume() {
        return sourceVolume;
    }

    public SnapmirrorAbortRequest withSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }

    @Input("source-vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster","ontap-vserver"})
    public void setSourceVserver (String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }

    public String getSourceVserver() {
        return sourceVserver;
    }

    public SnapmirrorAbortRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    // obj == this returns early for the same reference; the instanceof test rejects null and other
    // types but accepts subclass instances.
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SnapmirrorAbortRequest))
            return false;
        SnapmirrorAbortRequest rhs = (SnapmirrorAbortRequest) obj;
        // Fields compare with String.equals and Boolean.equals, so "vol1" and "VOL1" make two
        // requests unequal, and a null field equals only another null.
        return new EqualsBuilder()
                .append(this.checkOnly, rhs.checkOnly)
                .append(this.clearCheckpoint, rhs.clearCheckpoint)
                .append(this.destinationCluster, rhs.destinationCluster)
                .append(this.destinationLocation, rhs.destinationLocation)
                .append(this.destinationVolume, rhs.destinationVolume)
                .append(this.destinationVserver, rhs.destinationVserver)
                .append(this.sourceCluster, rhs.sourceCluster)
                .append(this.sourceLocation, rhs.sourceLocation)
                .append(this.sourceVolume, rhs.sourceVolume)
                .append(this.sourceVserver, rhs.sourceVserver)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes exactly the ten fields that equals compares, in the same order, so equal requests
        // always produce equal hash codes.
        return new HashCodeBuilder()
                .append(this.checkOnly)
                .append(this.clearCheckpoint)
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
