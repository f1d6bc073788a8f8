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
 * Request for snapmirror-release. Every input is optional here, so which combination identifies
 * the relationship is left to the server, which may answer with EAPIMISSINGARGUMENT.
 */
@Api("snapmirror-release")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND", "ESNAPMIRRORERR", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorReleaseRequest implements APIRequest<SnapmirrorReleaseResponse>, Serializable {

    // Fixed at 1; keep it in step with any change to the serialized fields.
    private static final long serialVersionUID = 1L;

    // Location form of the destination; the volume and vserver fields below are the alternative
    // form on cluster families.
    private String destinationLocation;
    // Annotated for the ontap-cluster and ontap-vserver families only, narrower than the class,
    // which also lists ontap-c and vfiler.
    private String destinationVolume;
    private String destinationVserver;
    // Cluster-family only; kept as a String with no format check on this side.
    private String relationshipId;
    // Boxed Boolean: null means the element is omitted, which differs from sending false. Read it
    // through isRelationshipInfoOnly, which returns the boxed value and so may be null.
    private Boolean relationshipInfoOnly;
    // Location form of the source, accepted on every family the class lists.
    private String sourceLocation;
    // Like the destination volume and vserver, limited to the ontap-cluster and ontap-vserver
    // families.
    private String sourceVolume;
    private String sourceVserver;

    /**
     * <p>Corresponds to the &lt;destination-location&gt; element.</p>
     * @param destinationLocation <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
    }
    /**
     * @see #setDestinationLocation(String)
     */
    public String getDestinationLocation() {
        return destinationLocation;
    }
    /**
     * @see #setDestinationLocation(String)
     */
    public SnapmirrorReleaseRequest withDestinationLocation(String destinationLocation) {
        this.destinationLocation = destinationLocation;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;destination-volume&gt; element.</p>
     * <p>Only available on the following families: ontap-cluster, ontap-vserver.</p>
     * @param destinationVolume <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("destination-volume")
    @Type("string")
    @Optional
    @Family(value = {"ontap-cluster", "ontap-vserver"})
    public void setDestinationVolume(String destinationVolume) {
        // Stored as given; the family restriction is declared by annotation, not enforced by this
        // setter.
        this.destinationVolume = destinationVolume;
    }
    /**
     * @see #setDestinationVolume(String)
     */
    public String getDestinationVolume() {
        return destinationVolume;
    }
    /**
     * @see #setDestinationVolume(String)
     */
    public SnapmirrorReleaseRequest withDestinationVolume(String destinationVolume) {
        this.destinationVolume = destinationVolume;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;destination-vserver&gt; element.</p>
     * <p>Only available on the following families: ontap-cluster, ontap-vserver.</p>
     * @param destinationVserver <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("destination-vserver")
    @Type("string")
    @Optional
    @Family(value = {"ontap-cluster", "ontap-vserver"})
    public void setDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
    }
    /**
     * @see #setDestinationVserver(String)
     */
    public String getDestinationVserver() {
        return destinationVserver;
    }
    /**
     * @see #setDestinationVserver(String)
     */
    public SnapmirrorReleaseRequest withDestinationVserver(String destinationVserver) {
        this.destinationVserver = destinationVserver;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;relationship-id&gt; element.</p>
     * <p>Only available on the following families: ontap-cluster, ontap-vserver.</p>
     * @param relationshipId <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("relationship-id")
    @Type("string")
    @Optional
    @Family(value = {"ontap-cluster", "ontap-vserver"})
    public void setRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
    }
    /**
     * @see #setRelationshipId(String)
     */
    public String getRelationshipId() {
        return relationshipId;
    }
    /**
     * @see #setRelationshipId(String)
     */
    public SnapmirrorReleaseRequest withRelationshipId(String relationshipId) {
        this.relationshipId = relationshipId;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;relationship-info-only&gt; element.</p>
     * <p>Only available on the following families: ontap-cluster, ontap-vserver.</p>
     * @param relationshipInfoOnly <p>Associated with type Boolean, optional on the request + response.</p>
     */
    @Input("relationship-info-only")
    @Type("boolean")
    @Optional
    @Family(value = {"ontap-cluster", "ontap-vserver"})
    public void setRelationshipInfoOnly(Boolean relationshipInfoOnly) {
        this.relationshipInfoOnly = relationshipInfoOnly;
    }
    /**
     * @see #setRelationshipInfoOnly(Boolean)
     */
    public Boolean isRelationshipInfoOnly() {
        // Returns null when unset; unboxing it straight into a boolean throws
        // NullPointerException.
        return relationshipInfoOnly;
    }
    /**
     * @see #setRelationshipInfoOnly(Boolean)
     */
    public SnapmirrorReleaseRequest withRelationshipInfoOnly(Boolean relationshipInfoOnly) {
        this.relationshipInfoOnly = relationshipInfoOnly;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;source-location&gt; element.</p>
     * @param sourceLocation <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
    }
    /**
     * @see #setSourceLocation(String)
     */
    public String getSourceLocation() {
        return sourceLocation;
    }
    /**
     * @see #setSourceLocation(String)
     */
    public SnapmirrorReleaseRequest withSourceLocation(String sourceLocation) {
        this.sourceLocation = sourceLocation;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;source-volume&gt; element.</p>
     * <p>Only available on the following families: ontap-cluster, ontap-vserver.</p>
     * @param sourceVolume <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("source-volume")
    @Type("string")
    @Optional
    @Family(value = {"ontap-cluster", "ontap-vserver"})
    public void setSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
    }
    /**
     * @see #setSourceVolume(String)
     */
    public String getSourceVolume() {
        return sourceVolume;
    }
    /**
     * @see #setSourceVolume(String)
     */
    public SnapmirrorReleaseRequest withSourceVolume(String sourceVolume) {
        this.sourceVolume = sourceVolume;
        return this;
    }

    /**
     * <p>Corresponds to the &lt;source-vserver&gt; element.</p>
     * <p>Only available on the following families: ontap-cluster, ontap-vserver.</p>
     * @param sourceVserver <p>Associated with type String, optional on the request + response.</p>
     */
    @Input("source-vserver")
    @Type("string")
    @Optional
    @Family(value = {"ontap-cluster", "ontap-vserver"})
    public void setSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
    }
    /**
     * @see #setSourceVserver(String)
     */
    public String getSourceVserver() {
        return sourceVserver;
    }
    /**
     * @see #setSourceVserver(String)
     */
    public SnapmirrorReleaseRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    // Value equality over all eight inputs; two requests with the same fields are equal even when
    // built in different orders.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorReleaseRequest)) {
            return false;
        }
        SnapmirrorReleaseRequest that = (SnapmirrorReleaseRequest) obj;
        return new EqualsBuilder()
                       .append(this.destinationLocation, that.destinationLocation)
                       .append(this.destinationVolume, that.destinationVolume)
                       .append(this.destinationVserver, that.destinationVserver)
                       .append(this.relationshipId, that.relationshipId)
                       .append(this.relationshipInfoOnly, that.relationshipInfoOnly)
                       .append(this.sourceLocation, that.sourceLocation)
                       .append(this.sourceVolume, that.sourceVolume)
                       .append(this.sourceVserver, that.sourceVserver)
                       .isEquals();
    }

    // Covers exactly the fields equals compares, so equal requests share a hash code.
    public int hashCode() {
        return new HashCodeBuilder()
                       .append(this.destinationLocation)
                       .append(this.destinationVolume)
                       .append(this.destinationVserver)
                       .append(this.relationshipId)
                       .append(this.relationshipInfoOnly)
                       .append(this.sourceLocation)
                       .append(this.sourceVolume)
                       .append(this.sourceVserver)
                       .toHashCode();
    }
}
