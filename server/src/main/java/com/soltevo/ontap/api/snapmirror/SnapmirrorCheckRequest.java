/*
 * Holds the inputs of the snapmirror-check call. It names its source and destination through
 * separate cluster, vserver, volume and location strings, where the iter request uses a single
 * snapmirror-info query. Each input has an annotated setter, a getter and a chaining with-method
 * that writes the same field. Every input is marked @Optional, so the class requires no particular
 * combination of endpoint fields. It lacks the iter request's failure-control, paging and
 * result-list inputs, its @Errno annotation lists seven error names against one on the iter
 * request, and equals and hashCode cover all thirteen fields.
 */
package com.soltevo.ontap.api.snapmirror;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("snapmirror-check")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE", "EDEST_ISNOT_LOCAL_VOLUME", "EDEST_VOLUME_NOT_INITIALIZED", "EINTERNALERROR",
        "EOBJECTNOTFOUND", "EOP_FROM_NONMGR_VSERVER", "ESOURCE_IS_DIFFERENT"})
public class SnapmirrorCheckRequest implements APIRequest<SnapmirrorCheckResponse>, Serializable
{
    // The setter and the List overload of withCheckFileList store the caller's list reference, so
    // later changes by the caller alter this request and its hash.
    private List<String> checkFileList;

    private String destinationCluster;

    // The location string and the separate cluster, vserver and volume fields are stored
    // independently; nothing here checks that they agree or that either form is present.
    private String destinationLocation;

    private String destinationVolume;

    private String destinationVserver;

    private Long maxTransferRate;

    private Boolean skipSeCheck;

    private String sourceCluster;

    // Mirrors destinationLocation for the source side, and is likewise not reconciled with
    // sourceCluster, sourceVserver or sourceVolume.
    private String sourceLocation;

    private String sourceSnapshot;

    private String sourceVolume;

    private String sourceVserver;

    // Stored as a plain optional string alongside sourceSnapshot; the class places no relation
    // between the two.
    private String targetSnapshot;

    private static final long serialVersionUID = 1L;

    @Input("check-file-list")
    @Type("snapmirror-file-path[]")
    @Optional
    public void setCheckFileList(List<String> val)
    {
        this.checkFileList = val;
    }

    public List<String> getCheckFileList()
    {
        return this.checkFileList;
    }

    public SnapmirrorCheckRequest withCheckFileList(List<String> val)
    {
        this.checkFileList = val;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list is mutable and independent of
    // the caller's array; no arguments store an empty list, and a null array throws
    // NullPointerException.
    public SnapmirrorCheckRequest withCheckFileList(String... checkFileList)
    {
        this.checkFileList = new ArrayList<String>(Arrays.asList(checkFileList));
        return this;
    }

    @Input("destination-cluster")
    @Type("string")
    @Optional
    public void setDestinationCluster(String val)
    {
        this.destinationCluster = val;
    }

    public String getDestinationCluster()
    {
        return this.destinationCluster;
    }

    public SnapmirrorCheckRequest withDestinationCluster(String val)
    {
        this.destinationCluster = val;
        return this;
    }

    @Input("destination-location")
    @Type("string")
    @Optional
    public void setDestinationLocation(String val)
    {
        this.destinationLocation = val;
    }

    public String getDestinationLocation()
    {
        return this.destinationLocation;
    }

    public SnapmirrorCheckRequest withDestinationLocation(String val)
    {
        this.destinationLocation = val;
        return this;
    }

    @Input("destination-volume")
    @Type("string")
    @Optional
    public void setDestinationVolume(String val)
    {
        this.destinationVolume = val;
    }

    public String getDestinationVolume()
    {
        return this.destinationVolume;
    }

    public SnapmirrorCheckRequest withDestinationVolume(String val)
    {
        this.destinationVolume = val;
        return this;
    }

    @Input("destination-vserver")
    @Type("string")
    @Optional
    public void setDestinationVserver(String val)
    {
        this.destinationVserver = val;
    }

    public String getDestinationVserver()
    {
        return this.destinationVserver;
    }

    public SnapmirrorCheckRequest withDestinationVserver(String val)
    {
        this.destinationVserver = val;
        return this;
    }

    @Input("max-transfer-rate")
    @Optional
    @Range(min = "0", max = "2^32-1")
    @Type("integer")
    public void setMaxTransferRate(Long val)
    {
        this.maxTransferRate = val;
    }

    public Long getMaxTransferRate()
    {
        return this.maxTransferRate;
    }

    public SnapmirrorCheckRequest withMaxTransferRate(Long val)
    {
        this.maxTransferRate = val;
        return this;
    }

    @Input("skip-se-check")
    @Type("boolean")
    @Optional
    public void setSkipSeCheck(Boolean val)
    {
        this.skipSeCheck = val;
    }

    // Returns the stored Boolean, which is null if the input was never set; unboxing it to a
    // boolean would then throw NullPointerException.
    public Boolean isSkipSeCheck()
    {
        return this.skipSeCheck;
    }

    public SnapmirrorCheckRequest withSkipSeCheck(Boolean val)
    {
        this.skipSeCheck = val;
        return this;
    }

    @Input("source-cluster")
    @Type("string")
    @Optional
    public void setSourceCluster(String val)
    {
        this.sourceCluster = val;
    }

    public String getSourceCluster()
    {
        return this.sourceCluster;
    }

    public SnapmirrorCheckRequest withSourceCluster(String val)
    {
        this.sourceCluster = val;
        return this;
    }

    @Input("source-location")
    @Type("string")
    @Optional
    public void setSourceLocation(String val)
    {
        this.sourceLocation = val;
    }

    public String getSourceLocation()
    {
        return this.sourceLocation;
    }

    public SnapmirrorCheckRequest withSourceLocation(String val)
    {
        this.sourceLocation = val;
        return this;
    }

    @Input("source-snapshot")
    @Type("string")
    @Optional
    public void setSourceSnapshot(String val)
    {
        this.sourceSnapshot = val;
    }

    public String getSourceSnapshot()
    {
        return this.sourceSnapshot;
    }

    public SnapmirrorCheckRequest withSourceSnapshot(String val)
    {
        this.sourceSnapshot = val;
        return this;
    }

    @Input("source-volume")
    @Type("string")
    @Optional
    public void setSourceVolume(String val)
    {
        this.sourceVolume = val;
    }

    public String getSourceVolume()
    {
        return this.sourceVolume;
    }

    public SnapmirrorCheckRequest withSourceVolume(String val)
    {
        this.sourceVolume = val;
        return this;
    }

    @Input("source-vserver")
    @Type("string")
    @Optional
    public void setSourceVserver(String val)
    {
        this.sourceVserver = val;
    }

    public String getSourceVserver()
    {
        return this.sourceVserver;
    }

    public SnapmirrorCheckRequest withSourceVserver(String val)
    {
        this.sourceVserver = val;
        return this;
    }

    @Input("target-snapshot")
    @Type("string")
    @Optional
    public void setTargetSnapshot(String val)
    {
        this.targetSnapshot = val;
    }

    public String getTargetSnapshot()
    {
        return this.targetSnapshot;
    }

    public SnapmirrorCheckRequest withTargetSnapshot(String val)
    {
        this.targetSnapshot = val;
        return this;
    }

    // Returns true for the same instance and false for null or another type. Otherwise it compares
    // all thirteen fields pairwise with equals, so two requests are equal only when every endpoint
    // string, snapshot name, rate and flag match and the file lists hold the same paths in the
    // same order.
    @Override
    public boolean equals(final Object o)
    {
        if (o == this)
            return true;
        if (!(o instanceof SnapmirrorCheckRequest))
            return false;
        SnapmirrorCheckRequest rhs = (SnapmirrorCheckRequest) o;
        return new EqualsBuilder().append(this.checkFileList, rhs.checkFileList).append(
                this.destinationCluster, rhs.destinationCluster).append(this.destinationLocation,
                rhs.destinationLocation).append(this.destinationVolume, rhs.destinationVolume)
                .append(this.destinationVserver, rhs.destinationVserver).append(this.maxTransferRate,
                rhs.maxTransferRate).append(this.skipSeCheck, rhs.skipSeCheck).append(
                this.sourceCluster, rhs.sourceCluster).append(this.sourceLocation, rhs.sourceLocation)
                .append(this.sourceSnapshot, rhs.sourceSnapshot).append(this.sourceVolume, rhs.sourceVolume)
                .append(this.sourceVserver, rhs.sourceVserver).append(this.targetSnapshot, rhs.targetSnapshot)
                .isEquals();
    }

    // Hashes the thirteen fields in the same order as equals; keeping the two field sets identical
    // is what lets equal requests share a hash.
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(this.checkFileList).append(this.destinationCluster).append(
                this.destinationLocation).append(this.destinationVolume).append(this.destinationVserver)
                .append(
                this.maxTransferRate).append(this.skipSeCheck).append(this.sourceCluster).append(
                this.sourceLocation).append(this.sourceSnapshot).append(this.sourceVolume).append(
                this.sourceVserver).append(this.targetSnapshot).toHashCode();
    }
}
