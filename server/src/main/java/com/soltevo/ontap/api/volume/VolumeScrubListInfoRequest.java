package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Names no Family, unlike the restrict classes, so the call is not limited to a listed family.
 */
@Api("volume-scrub-list-info")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
/**
 * <p/>
 * Returns information for all scrubs on the system or information about a particular scrub identified by its name.
 *
 */
public class VolumeScrubListInfoRequest implements APIRequest<VolumeScrubListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * <p/>
     * Name of the volume for which scrub information is requested.
     *
     */
    private String name;

    /**
     * <p/>
     * If true, requests verbose information for each scrub.
     *
     */
    private Boolean verbose;

    /**
     * <p/>
     * Name of the volume for which scrub information is requested.
     *
     */
    @Input("name")
    @Type("string")
    @Optional
    public void setName(String name) {
        // Optional; left null, the call covers every scrub on the system rather than one volume.
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public VolumeScrubListInfoRequest withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * <p/>
     * If true, requests verbose information for each scrub.
     *
     */
    @Input("verbose")
    @Type("boolean")
    @Optional
    public void setVerbose(Boolean verbose) {
        // Boxed so null can mean not sent, which is distinct from an explicit false.
        this.verbose = verbose;
    }

    /**
     * Uses the is prefix for a Boolean; callers must handle null before unboxing.
     */
    public Boolean isVerbose() {
        return verbose;
    }

    public VolumeScrubListInfoRequest withVerbose(Boolean verbose) {
        this.verbose = verbose;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeScrubListInfoRequest)) {
            return false;
        }
        VolumeScrubListInfoRequest that = (VolumeScrubListInfoRequest) obj;
        // Null and false for verbose count as different, so such requests are not equal.
        return new EqualsBuilder()
            .append(this.name, that.name)
            .append(this.verbose, that.verbose)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(name)
            .append(verbose)
            .toHashCode();
    }

}
