/*
 * Holds the optional inputs of the snapmirror-break call as eight nullable strings: four for the
 * destination side and four for the source side. Each field has three accessors: an annotated
 * setter that carries the input element name, type and family metadata, a plain getter, and a
 * with-method that writes the same field and returns this, so inputs can be chained on one new
 * instance. No method here checks values or combinations of values, and any field left unset stays
 * null. equals and hashCode both read all eight fields in the same order, so two requests with the
 * same inputs compare equal and hash alike.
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

/**
 * The class-level annotations name the call, the families it belongs to and the error names it
 * declares. SnapmirrorBreakResponse carries the same set, which ties the pair to one call.
 */
@Api("snapmirror-break")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EANOTHER_OP_ACTIVE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_IS_EXISTING_SOURCE_VOLUME", "EDEST_IS_LS_VOLUME", "EDEST_VOL_LOCKED", "EINTERNALERROR", "EOBJECTNOTFOUND", "ESNAPMIRRORERR", "ESOURCE_IS_DIFFERENT", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorBreakRequest implements APIRequest<SnapmirrorBreakResponse>, Serializable {
    private static final long serialVersionUID = 1L;

   // <destination-cluster>
    private String destinationCluster;

    // Only this setter and setSourceCluster are limited to the ontap-cluster family; the volume,
    // vserver and source-location setters list both ontap-cluster and ontap-vserver.
    @Input("destination-cluster")
    @Type("string")
    @Family("ontap-cluster")
    @Optional
    public void setDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
    }

    public String getDestinationCluster() { return destinationCluster; }

    // Assigns the same field as the setter but has no metadata annotations and returns this. For
    // example, new
    // SnapmirrorBreakRequest().withDestinationVserver("vs1").withDestinationVolume("v1") leaves
    // the other six fields null.
    public SnapmirrorBreakRequest withDestinationCluster(String destinationCluster) {
        this.destinationCluster = destinationCluster;
        return this;
    }

   // <destination-location>
    private String destinationLocation;

    // Unlike the other setters in this class, this one has no @Family annotation, so its metadata
    // names only the input element and its string type.
    @Input("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }

    public String getDestinationLocation() { return destinationLocation; }

    public SnapmirrorBreakRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

   // <destination-volume>
    private String destinationVolume;

    // Every setter in this request is marked @Optional, so none of them demands a value, and
    // passing null just clears the field.
    @Input("destination-volume")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    @Optional
    public void setDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
    }

    public String getDestinationVolume() { return destinationVolume; }

    public SnapmirrorBreakRequest withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }

   // <destination-vserver>
    private String destinationVserver;

    @Input("destination-vserver")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    @Optional
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }

    public String getDestinationVserver() { return destinationVserver; }

    public SnapmirrorBreakRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

   // <source-cluster>
    private String sourceCluster;

    @Input("source-cluster")
    @Type("string")
    @Family("ontap-cluster")
    @Optional
    public void setSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
    }

    public String getSourceCluster() { return sourceCluster; }

    public SnapmirrorBreakRequest withSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
        return this;
    }

   // <source-location>
    private String sourceLocation;

    @Input("source-location")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    @Optional
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }

    /**
     * 
     * Location of the source volume.
     * 
     * @return sourceLocation
     */
    public String getSourceLocation() { return sourceLocation; }

    public SnapmirrorBreakRequest withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

   // <source-volume>
    private String sourceVolume;

    @Input("source-volume")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    @Optional
    public void setSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }

    public String getSourceVolume() { return sourceVolume; }

    public SnapmirrorBreakRequest withSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }

   // <source-vserver>
    private String sourceVserver;

    @Input("source-vserver")
    @Type("string")
    @Family({"ontap-cluster", "ontap-vserver"})
    @Optional
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }

    public String getSourceVserver() { return sourceVserver; }

    public SnapmirrorBreakRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also rejects a null argument, because instanceof is false for a null
        // reference.
        if (!(obj instanceof SnapmirrorBreakRequest)) {
            return false;
        }
        SnapmirrorBreakRequest rhs = ((SnapmirrorBreakRequest) obj);
        // EqualsBuilder compares each pair with equals and treats two nulls as equal. So a request
        // whose only set field is destinationVolume "v1" equals another built the same way, while
        // a request with "v1" and one with null there differ.
        return new EqualsBuilder().append(destinationCluster, rhs.destinationCluster).append(destinationLocation, rhs.destinationLocation).append(destinationVolume, rhs.destinationVolume).append(destinationVserver, rhs.destinationVserver).append(sourceCluster, rhs.sourceCluster).append(sourceLocation, rhs.sourceLocation).append(sourceVolume, rhs.sourceVolume).append(sourceVserver, rhs.sourceVserver).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends exactly the fields that equals compares, so equal requests get equal hash codes.
        // Because the builder multiplies by its default constant between appends, the result
        // depends on field order as well as on the values.
        return new HashCodeBuilder().append(destinationCluster).append(destinationLocation).append(destinationVolume).append(destinationVserver).append(sourceCluster).append(sourceLocation).append(sourceVolume).append(sourceVserver).toHashCode();
    }

}
