package com.soltevo.ontap.api.nis;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This API destroys a specified network information service (NIS) domain
 * configuration.
 */
@Api("nis-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED"})
public class NisDestroyRequest implements APIRequest<NisDestroyResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // The domain name picks which configuration is removed; this is the request's only input and
    // it has no optional mark.
    private String nisDomain;

    /**
     * <b>Type</b><br>
     * string
     * <br>
     * <b>Description</b><br>
     * Any string that specifies the Network Information Service (NIS) domain
     * configuration to be deleted.
     *
     * @param nisDomain
     */
    @Input("nis-domain")
    @Type("string")
    public void setNisDomain(final String nisDomain) {
        this.nisDomain = nisDomain;
    }

    public String getNisDomain() {
        return nisDomain;
    }

    /**
     * <b>Type</b><br>
     * string
     * <br>
     * <b>Description</b><br>
     * Any string that specifies the Network Information Service (NIS) domain
     * configuration to be deleted.
     *
     * @param nisDomain
     */
    public NisDestroyRequest withNisDomain(final String nisDomain) {
        // Fluent form of the setter, returning this so calls can chain.
        this.nisDomain = nisDomain;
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
        if ((obj instanceof NisDestroyRequest) == false) {
            return false;
        }
        NisDestroyRequest rhs = ((NisDestroyRequest) obj);
        // Two destroy requests are equal exactly when they name the same domain, null included.
        return new EqualsBuilder()
                .append(nisDomain, rhs.nisDomain)
                .isEquals();
    }

    /**
     * Returns a hash code for this object.
     *
     */
    @Override
    public int hashCode() {
        // Kept in step with equals on the single domain field.
        return new HashCodeBuilder()
                .append(nisDomain)
                .toHashCode();
    }

}
