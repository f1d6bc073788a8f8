/*
 * Describes the input of the snapmirror-update-ls-set call as four optional strings for a source
 * cluster, location, volume and vserver, each bound to a named input element. It is paired with
 * SnapmirrorUpdateLsSetResponse through the APIRequest type parameter and shares that class's Api
 * name, family and error list; unlike the iter call, its family lists only ontap-cluster. Values
 * are set with setters or by chaining with-methods, and equals and hashCode use all four fields.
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
 * The error names listed here are declarations only; no code in this class raises them.
 */
@Api("snapmirror-update-ls-set")
@Family({"ontap-cluster"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIMISSINGARGUMENT", "EAPIPRIVILEGE", "EINTERNALERROR", "EOBJECTNOTFOUND", "ERELATION_IS_QUIESCED", "ESOURCE_ISNOT_LOCAL_VOLUME", "ESOURCE_IS_EXISTING_DEST_VOLUME", "ETRIES_COUNT_IS_ZERO", "EVSERVER_OP_NOT_ALLOWED"})
public class SnapmirrorUpdateLsSetRequest implements APIRequest<SnapmirrorUpdateLsSetResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Every input is marked Optional and nothing in this class requires one to be set, so an
    // instance with all four fields null can be built and equals any other such instance.
    private String sourceCluster;

    private String sourceLocation;

    private String sourceVolume;

    private String sourceVserver;

    @Input("source-cluster")
    @Type("string")
    @Optional
    public void setSourceCluster(String sourceCluster) {
        this.sourceCluster = sourceCluster;
    }

    public String getSourceCluster() {
        return this.sourceCluster;
    }

    public SnapmirrorUpdateLsSetRequest withSourceCluster(String sourceCluster) {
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

    public SnapmirrorUpdateLsSetRequest withSourceLocation(String sourceLocation) {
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
        return this.sourceVolume;
    }

    public SnapmirrorUpdateLsSetRequest withSourceVolume(String sourceVolume) {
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
        return this.sourceVserver;
    }

    public SnapmirrorUpdateLsSetRequest withSourceVserver(String sourceVserver) {
        this.sourceVserver = sourceVserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnapmirrorUpdateLsSetRequest)) {
            return false;
        }
        SnapmirrorUpdateLsSetRequest rhs = (SnapmirrorUpdateLsSetRequest) obj;
        // Strings are compared with String.equals, so a difference in case or whitespace makes two
        // requests unequal.
        return new EqualsBuilder()
                .append(this.sourceCluster, rhs.sourceCluster)
                .append(this.sourceLocation, rhs.sourceLocation)
                .append(this.sourceVolume, rhs.sourceVolume)
                .append(this.sourceVserver, rhs.sourceVserver)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals; the default HashCodeBuilder starts from fixed
        // seeds, so the hash depends only on the field values.
        return new HashCodeBuilder()
                .append(this.sourceCluster)
                .append(this.sourceLocation)
                .append(this.sourceVolume)
                .append(this.sourceVserver)
                .toHashCode();
    }

}
