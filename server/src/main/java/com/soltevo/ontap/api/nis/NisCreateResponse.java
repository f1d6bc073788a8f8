package com.soltevo.ontap.api.nis;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API creates network information service (NIS) domain configuration for a Vserver.
 * A Vserver can have only one NIS domain configuration.
 */
@Api("nis-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_NIS_ACTIVE_FALSE_NOT_SUPPORTED", "E_NIS_CONFIGURATION_EXISTS"})
public class NisCreateResponse implements APIResponse<NisCreateRequest>, Serializable {

    // Bumping this breaks deserializing instances written with the old value.
    private static final long serialVersionUID = 1L;
    // Null unless the request asked for the record back or the server chose to send it.
    private NisDomainConfigInfo result;

    /**
     * <b>Type</b><br>
     * NisDomainConfigInfo
     * <br>
     * <b>Description</b><br>
     * Network information service (NIS) config details.
     *
     * @param result
     */
    @Output("result")
    @Type("nis-domain-config-info")
    @Optional
    public void setResult(final NisDomainConfigInfo result) {
        this.result = result;
    }

    public NisDomainConfigInfo getResult() {
        return result;
    }

    /**
     * <b>Type</b><br>
     * NisDomainConfigInfo
     * <br>
     * <b>Description</b><br>
     * Network information service (NIS) config details.
     *
     * @param result
     */
    public NisCreateResponse withResult(final NisDomainConfigInfo result) {
        // Fluent form of setResult, returning this for chaining.
        this.result = result;
        return this;
    }

    /**
     * Indicates whether the specified object is equal to this one.
     *
     * @param obj
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof NisCreateResponse) == false) {
            return false;
        }
        NisCreateResponse rhs = ((NisCreateResponse) obj);
        // Equality rests wholly on the result, so two empty responses are equal.
        return new EqualsBuilder()
                .append(result, rhs.result)
                .isEquals();
    }

    /**
     * Returns a hash code for this object.
     *
     */
    @Override
    public int hashCode() {
        // Hashes the same single field equals compares, keeping the two consistent.
        return new HashCodeBuilder()
                .append(result)
                .toHashCode();
    }

}
