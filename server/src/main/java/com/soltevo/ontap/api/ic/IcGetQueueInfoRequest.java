package com.soltevo.ontap.api.ic;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Implements Data ONTAP ic-get-queue-info API command.
 * This API requires access privilege: public.
 *
 * @see IcGetQueueInfoResponse
 */
@Api("ic-get-queue-info")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
@Family({"ontap-c", "ontap-d"})
public class IcGetQueueInfoRequest implements APIRequest<IcGetQueueInfoResponse>, Serializable {

    // Bump this whenever the input fields change, so that stale serialized requests are rejected.
    private static final long serialVersionUID = 1L;

    /**
     * virtual-interface
     */
    private Long virtualInterface;

    /**
     * Get the <b>Virtual interface</b> for this ic-get-queue-info.
     *
     * @return Returns virtual interface for this ic-get-queue-info.
     */
    public Long getVirtualInterface() {
        // Returns null when no interface was set, even though the input is not marked Optional.
        return virtualInterface;
    }

    /**
     * Set the <b>Virtual interface</b> for ic-get-queue-info.
     *
     * @param virtualInterface
     *            virtual interface.
     */
    @Input("virtual-interface")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setVirtualInterface(final Long virtualInterface) {
        // The input is required, as it has no Optional annotation, and the Range annotation allows
        // 0 to 2^32-1, so the type is Long rather than int.
        this.virtualInterface = virtualInterface;
    }

    /**
     * Set the <b>Virtual interface</b> for ic-get-queue-info.
     *
     * @param virtualInterface
     *            Virtual interface.
     * @return this object.
     */
    public IcGetQueueInfoRequest withVirtualInterface(final Long virtualInterface) {
        // This sets the same field as setVirtualInterface but returns this object, so calls can be
        // chained.
        this.virtualInterface = virtualInterface;
        return this;
    }

    // Equality depends only on virtualInterface, and two null values count as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IcGetQueueInfoRequest)) {
            return false;
        }
        IcGetQueueInfoRequest rhs = (IcGetQueueInfoRequest) obj;
        return new EqualsBuilder().append(this.virtualInterface, rhs.virtualInterface).isEquals();
    }

    // This hashes the one field that equals compares, so equal requests produce the same hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.virtualInterface).toHashCode();
    }
}
