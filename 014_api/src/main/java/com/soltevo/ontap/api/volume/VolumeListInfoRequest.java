package com.soltevo.ontap.api.volume;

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
 * Request side of volume-list-info; both inputs are optional, so an empty request is valid.
 */
@Api("volume-list-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EMISSINGVSERVERARGUMENT", "ENODENOTFOUND", "EVOLUMEDOESNOTEXIST", "EVSERVERNOTFOUND"})
public class VolumeListInfoRequest implements APIRequest<VolumeListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Left null when not set, so the input is simply omitted rather than sent as false.
    private Boolean verbose; // type: boolean

    // Null means no volume filter, so every volume is reported.
    private String volume; // type: string

    @Input("verbose")
    @Type("boolean")
    @Optional
    /**
     * Whether verbose volume info is gathered.
     */
    public void setVerbose(Boolean verbose) {
        this.verbose = verbose;
    }

    /**
     * Whether verbose volume info is gathered.
     */
    public Boolean isVerbose() {
        return this.verbose;
    }

    /**
     * Whether verbose volume info is gathered.
     */
    public VolumeListInfoRequest withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    @Input("volume")
    @Type("string")
    @Optional
    /**
     * Name of the volume to report on; if absent, all volumes are reported.
     */
    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Name of the volume to report on; if absent, all volumes are reported.
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * Name of the volume to report on; if absent, all volumes are reported.
     */
    public VolumeListInfoRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // Compares verbose and volume with null-safe equality, so two fresh requests are equal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeListInfoRequest)) {
            return false;
        }
        VolumeListInfoRequest that = (VolumeListInfoRequest)obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.verbose, that.verbose);
        eb.append(this.volume, that.volume);
        return eb.isEquals();
    }

    // Built from the same fields as equals so equal requests hash alike.
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.verbose);
        hb.append(this.volume);
        return hb.toHashCode();
    }

}
