/*
 * Holds the reply to the fcp-adapter-initiators-list-info call as one list of per-adapter
 * initiator records, bound to the fcp-adapters output through the annotated setter. The class
 * annotations match those on FcpAdapterInitiatorsListInfoRequest, and the generic parameter links
 * the pair. The setter and both with-methods write the same field, which is also the only input to
 * equals and hashCode.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <code>FcpAdapterInitiatorsListInfoResponse</code> object
 *
 * @see FcpAdapterInitiatorsListInfoRequest
 */
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EADAPTERNOTFOUND", "EINTERNALERROR"})
@Family(value={"ontap-c", "vfiler"})
@Api(value="fcp-adapter-initiators-list-info")
public class FcpAdapterInitiatorsListInfoResponse implements APIResponse<FcpAdapterInitiatorsListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until a setter or with-method runs, so getFcpAdapters can return null rather than an
    // empty list.
    private List<FcpAdapterInitiatorsInfo> fcpAdapters;

    /**
     * Sets the fcpAdapters.
     *
     * <p>
     * Required: true
     */
    @Output(value="fcp-adapters")
    @Type(value="fcp-adapter-initiators-info[]")
    public void setFcpAdapters(List<FcpAdapterInitiatorsInfo> fcpAdapters) {
        // Keeps the caller's list reference without copying it, so later changes to that list show
        // through this response.
        this.fcpAdapters = fcpAdapters;
    }

    /**
     * Retrieves the fcpAdapters.
     *
     * <p>
     * Required: true
     */
    public List<FcpAdapterInitiatorsInfo> getFcpAdapters() {
        return fcpAdapters;
    }

    /**
     * Sets the fcpAdapters.
     *
     * <p>
     * Required: true
     *
     * @return Updated <code>FcpAdapterInitiatorsListInfoResponse</code> object
     */
    public FcpAdapterInitiatorsListInfoResponse withFcpAdapters(List<FcpAdapterInitiatorsInfo> fcpAdapters) {
        this.fcpAdapters = fcpAdapters;
        return this;
    }

    /**
     * Sets the fcpAdapters.
     *
     * <p>
     * Required: true
     *
     * @return Updated <code>FcpAdapterInitiatorsListInfoResponse</code> object
     */
    public FcpAdapterInitiatorsListInfoResponse withFcpAdapters(FcpAdapterInitiatorsInfo... fcpAdapters) {
        // Copies the arguments into a new ArrayList, so the stored list can grow and does not
        // write through to the array; called with no arguments it stores an empty list, not null.
        this.fcpAdapters = new ArrayList<>(Arrays.asList(fcpAdapters));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof FcpAdapterInitiatorsListInfoResponse)) {
            return false;
        }
        FcpAdapterInitiatorsListInfoResponse that = (FcpAdapterInitiatorsListInfoResponse) obj;
        // Compares the lists with their own equals, so element order matters for ordered lists;
        // two null lists count as equal.
        return new EqualsBuilder()
            .append(this.fcpAdapters, that.fcpAdapters)
        .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes only the list, matching equals, so equal responses give equal hash codes.
        return new HashCodeBuilder()
            .append(this.fcpAdapters)
        .toHashCode();
    }
}
