/*
 * Carries the inputs for the snapmirror-cache-rebuild-relationship call, which is declared for the
 * cluster family only and marked with the UNSUPPORTED status. Its eight optional strings identify
 * a relationship's source and destination by cluster, vserver, volume or a location string, the
 * same names SnapmirrorBreakRequest uses but with no per-setter family annotations, since the
 * class covers one family. Setters and chainable with* methods store values unchecked, and
 * equality and hashing span all eight fields.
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
 * Declares just two error codes, and the reply class repeats the same four annotations.
 */
@Api("snapmirror-cache-rebuild-relationship")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SnapmirrorCacheRebuildRelationshipRequest implements APIRequest<SnapmirrorCacheRebuildRelationshipResponse>, Serializable
{
    // Kept fixed so that Java serialization still reads instances written before compatible
    // changes, such as adding a field.
    private static final long serialVersionUID = 1L;

    private String destinationCluster;

    // Every input is optional and none is checked here, so a request with all fields null is a
    // valid object; which inputs the call actually needs is not expressed in this class.
    @Input("destination-cluster")
    @Type("string")
    @Optional
    public void setDestinationCluster(String destinationCluster)
    {
        this.destinationCluster = destinationCluster;
    }

    public String getDestinationCluster()
    {
        return this.destinationCluster;
    }

    // Assigns and returns this same instance, so chained calls fill one shared request, and
    // reusing it for another call keeps the earlier values.
    public SnapmirrorCacheRebuildRelationshipRequest withDestinationCluster(String destinationCluster)
    {
        this.destinationCluster = destinationCluster;
        return this;
    }

    private String destinationLocation;

    // A single string for the destination, offered alongside the separate cluster, vserver and
    // volume inputs; nothing here stops both forms being set at once.
    @Input("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation(String destinationLocation)
    {
        this.destinationLocation = destinationLocation;
    }

    public String getDestinationLocation()
    {
        return this.destinationLocation;
    }

    public SnapmirrorCacheRebuildRelationshipRequest withDestinationLocation(String destinationLocation)
    {
        this.destinationLocation = destinationLocation;
        return this;
    }

    private String destinationVolume;

    @Input("destination-volume")
    @Type("string")
    @Optional
    public void setDestinationVolume(String destinationVolume)
    {
        this.destinationVolume = destinationVolume;
    }

    public String getDestinationVolume()
    {
        return this.destinationVolume;
    }

    public SnapmirrorCacheRebuildRelationshipRequest withDestinationVolume(String destinationVolume)
    {
        this.destinationVolume = destinationVolume;
        return this;
    }

    private String destinationVserver;

    @Input("destination-vserver")
    @Type("string")
    @Optional
    public void setDestinationVserver(String destinationVserver)
    {
        this.destinationVserver = destinationVserver;
    }

    public String getDestinationVserver()
    {
        return this.destinationVserver;
    }

    public SnapmirrorCacheRebuildRelationshipRequest withDestinationVserver(String destinationVserver)
    {
        this.destinationVserver = destinationVserver;
        return this;
    }

    private String sourceCluster;

    @Input("source-cluster")
    @Type("string")
    @Optional
    public void setSourceCluster(String sourceCluster)
    {
        this.sourceCluster = sourceCluster;
    }

    public String getSourceCluster()
    {
        return this.sourceCluster;
    }

    public SnapmirrorCacheRebuildRelationshipRequest withSourceCluster(String sourceCluster)
    {
        this.sourceCluster = sourceCluster;
        return this;
    }

    private String sourceLocation;

    // The source counterpart of destination-location, with the same lack of any check against the
    // separate source fields.
    @Input("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(String sourceLocation)
    {
        this.sourceLocation = sourceLocation;
    }

    public String getSourceLocation()
    {
        return this.sourceLocation;
    }

    public SnapmirrorCacheRebuildRelationshipRequest withSourceLocation(String sourceLocation)
    {
        this.sourceLocation = sourceLocation;
        return this;
    }

    private String sourceVolume;

    @Input("source-volume")
    @Type("string")
    @Optional
    public void setSourceVolume(String sourceVolume)
    {
        this.sourceVolume = sourceVolume;
    }

    public String getSourceVolume()
    {
        return this.sourceVolume;
    }

    public SnapmirrorCacheRebuildRelationshipRequest withSourceVolume(String sourceVolume)
    {
        this.sourceVolume = sourceVolume;
        return this;
    }

    private String sourceVserver;

    @Input("source-vserver")
    @Type("string")
    @Optional
    public void setSourceVserver(String sourceVserver)
    {
        this.sourceVserver = sourceVserver;
    }

    public String getSourceVserver()
    {
        return this.sourceVserver;
    }

    public SnapmirrorCacheRebuildRelationshipRequest withSourceVserver(String sourceVserver)
    {
        this.sourceVserver = sourceVserver;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if(obj == this)
        {
            return true;
        }

        if(!(obj instanceof SnapmirrorCacheRebuildRelationshipRequest))
        {
            return false;
        }

        SnapmirrorCacheRebuildRelationshipRequest that = (SnapmirrorCacheRebuildRelationshipRequest)obj;

        // Compares the eight strings with null-safe equals in a fixed order; a field left null
        // matches only another null, not an empty string.
        return new EqualsBuilder()
            .append(this.destinationCluster, that.destinationCluster)
            .append(this.destinationLocation, that.destinationLocation)
            .append(this.destinationVolume, that.destinationVolume)
            .append(this.destinationVserver, that.destinationVserver)
            .append(this.sourceCluster, that.sourceCluster)
            .append(this.sourceLocation, that.sourceLocation)
            .append(this.sourceVolume, that.sourceVolume)
            .append(this.sourceVserver, that.sourceVserver)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Hashes the same eight fields as equals, so equal requests hash equally, and a request
        // with every field null still gives a stable value.
        return new HashCodeBuilder()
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
