/*
 * Carries the inputs for the snapmirror-break call: eight optional strings naming the source and
 * destination of a relationship by cluster, vserver, volume or a single location string, plus a
 * recover flag and a snapshot name for the destination. Each setter declares its wire name and
 * type through annotations, and several narrow the class-level family list to a subset. The class
 * checks nothing itself: every input is optional and no combination of fields is enforced here.
 * The type parameter pairs it with SnapmirrorBreakResponse as its reply.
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
 * The same error list appears on SnapmirrorBreakResponse, so keeping the two annotations identical
 * keeps the request and its reply declared alike.
 */
@Api("snapmirror-break")
@Family({"ontap-c", "ontap-cluster", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
    "EANOTHER_OP_ACTIVE",
    "EAPIMISSINGARGUMENT",
    "EAPIPRIVILEGE",
    "EDEST_ISNOT_LOCAL_VOLUME",
    "EDEST_IS_EXISTING_SOURCE_VOLUME",
    "EDEST_IS_LS_VOLUME",
    "EDEST_VOL_LOCKED",
    "EINTERNALERROR",
    "EOBJECTNOTFOUND",
    "EPUSHMSG_ABORTED",
    "ESNAPMIRRORERR",
    "ESOURCE_IS_DIFFERENT",
    "EVSERVER_OP_NOT_ALLOWED"
})
public class SnapmirrorBreakRequest implements APIRequest<SnapmirrorBreakResponse>, Serializable
{
    // Kept fixed so that Java serialization still accepts instances written before compatible
    // changes, such as adding a field.
    private static final long serialVersionUID = 1L;

    private String destinationCluster;

    // Narrowed to the single cluster family, tighter than the four families on the class and the
    // two named on the volume and vserver setters.
    @Input("destination-cluster")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setDestinationCluster(String destinationCluster)
    {
        this.destinationCluster = destinationCluster;
    }

    public String getDestinationCluster()
    {
        return this.destinationCluster;
    }

    // Assigns the field and returns this same instance, so chained with* calls fill in one
    // request; reusing that instance for another call carries every earlier value along.
    public SnapmirrorBreakRequest withDestinationCluster(String destinationCluster)
    {
        this.destinationCluster = destinationCluster;
        return this;
    }

    private String destinationLocation;

    // Has no family of its own, so it falls under all four families on the class; of the
    // destination inputs it is the only one not narrowed.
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

    public SnapmirrorBreakRequest withDestinationLocation(String destinationLocation)
    {
        this.destinationLocation = destinationLocation;
        return this;
    }

    private String destinationVolume;

    @Input("destination-volume")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setDestinationVolume(String destinationVolume)
    {
        this.destinationVolume = destinationVolume;
    }

    public String getDestinationVolume()
    {
        return this.destinationVolume;
    }

    public SnapmirrorBreakRequest withDestinationVolume(String destinationVolume)
    {
        this.destinationVolume = destinationVolume;
        return this;
    }

    private String destinationVserver;

    @Input("destination-vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setDestinationVserver(String destinationVserver)
    {
        this.destinationVserver = destinationVserver;
    }

    public String getDestinationVserver()
    {
        return this.destinationVserver;
    }

    public SnapmirrorBreakRequest withDestinationVserver(String destinationVserver)
    {
        this.destinationVserver = destinationVserver;
        return this;
    }

    // A boxed Boolean, so an unset flag stays null and stays distinct from an explicit false.
    private Boolean recover;

    @Input("recover")
    @Type("boolean")
    @Optional
    public void setRecover(Boolean recover)
    {
        this.recover = recover;
    }

    // Uses the is- prefix even though the return is boxed; it returns null when the flag was never
    // set, so assigning the result to a primitive boolean throws NullPointerException.
    public Boolean isRecover()
    {
        return this.recover;
    }

    public SnapmirrorBreakRequest withRecover(Boolean recover)
    {
        this.recover = recover;
        return this;
    }

    private String restoreDestinationToSnapshot;

    // Like recover, not narrowed to any family, so it is declared for all four families on the
    // class.
    @Input("restore-destination-to-snapshot")
    @Type("string")
    @Optional
    public void setRestoreDestinationToSnapshot(String restoreDestinationToSnapshot)
    {
        this.restoreDestinationToSnapshot = restoreDestinationToSnapshot;
    }

    public String getRestoreDestinationToSnapshot()
    {
        return this.restoreDestinationToSnapshot;
    }

    public SnapmirrorBreakRequest withRestoreDestinationToSnapshot(String restoreDestinationToSnapshot)
    {
        this.restoreDestinationToSnapshot = restoreDestinationToSnapshot;
        return this;
    }

    private String sourceCluster;

    // Mirrors destination-cluster: limited to the cluster family alone.
    @Input("source-cluster")
    @Type("string")
    @Optional
    @Family("ontap-cluster")
    public void setSourceCluster(String sourceCluster)
    {
        this.sourceCluster = sourceCluster;
    }

    public String getSourceCluster()
    {
        return this.sourceCluster;
    }

    public SnapmirrorBreakRequest withSourceCluster(String sourceCluster)
    {
        this.sourceCluster = sourceCluster;
        return this;
    }

    private String sourceLocation;

    // Unlike destination-location, this is narrowed to two families, and every source input
    // carries such a narrowing, so no source input is declared for the other two families on the
    // class.
    @Input("source-location")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setSourceLocation(String sourceLocation)
    {
        this.sourceLocation = sourceLocation;
    }

    public String getSourceLocation()
    {
        return this.sourceLocation;
    }

    public SnapmirrorBreakRequest withSourceLocation(String sourceLocation)
    {
        this.sourceLocation = sourceLocation;
        return this;
    }

    private String sourceVolume;

    @Input("source-volume")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setSourceVolume(String sourceVolume)
    {
        this.sourceVolume = sourceVolume;
    }

    public String getSourceVolume()
    {
        return this.sourceVolume;
    }

    public SnapmirrorBreakRequest withSourceVolume(String sourceVolume)
    {
        this.sourceVolume = sourceVolume;
        return this;
    }

    private String sourceVserver;

    @Input("source-vserver")
    @Type("string")
    @Optional
    @Family({"ontap-cluster", "ontap-vserver"})
    public void setSourceVserver(String sourceVserver)
    {
        this.sourceVserver = sourceVserver;
    }

    public String getSourceVserver()
    {
        return this.sourceVserver;
    }

    public SnapmirrorBreakRequest withSourceVserver(String sourceVserver)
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

        if(!(obj instanceof SnapmirrorBreakRequest))
        {
            return false;
        }

        SnapmirrorBreakRequest that = (SnapmirrorBreakRequest)obj;

        // Compares all ten inputs with null-safe equals; recover compares as an object, so null
        // and false count as different.
        return new EqualsBuilder()
            .append(this.destinationCluster, that.destinationCluster)
            .append(this.destinationLocation, that.destinationLocation)
            .append(this.destinationVolume, that.destinationVolume)
            .append(this.destinationVserver, that.destinationVserver)
            .append(this.recover, that.recover)
            .append(this.restoreDestinationToSnapshot, that.restoreDestinationToSnapshot)
            .append(this.sourceCluster, that.sourceCluster)
            .append(this.sourceLocation, that.sourceLocation)
            .append(this.sourceVolume, that.sourceVolume)
            .append(this.sourceVserver, that.sourceVserver)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same ten fields in the same order as equals, which keeps equal requests on
        // equal hash codes; adding a field to one list but not the other breaks that contract.
        return new HashCodeBuilder()
            .append(this.destinationCluster)
            .append(this.destinationLocation)
            .append(this.destinationVolume)
            .append(this.destinationVserver)
            .append(this.recover)
            .append(this.restoreDestinationToSnapshot)
            .append(this.sourceCluster)
            .append(this.sourceLocation)
            .append(this.sourceVolume)
            .append(this.sourceVserver)
            .toHashCode();
    }
}
