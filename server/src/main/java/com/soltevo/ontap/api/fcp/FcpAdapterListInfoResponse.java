/*
 * Carries the reply to fcp-adapter-list-info as a list of adapter configuration records, bound to
 * the fcp-config-adapters output by the annotated setter. Its class annotations match those on
 * FcpAdapterListInfoRequest, and the generic parameter ties the two types together. The plain
 * setter and the two with-methods all assign one field, and equals and hashCode read that field
 * alone.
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
 * <code>FcpAdapterListInfoResponse</code> object
 *
 * @see FcpAdapterListInfoRequest
 */
@Status(value=StatusEnum.PUBLIC)
@Errno(value={"EADAPTERNOTFOUND", "EINTERNALERROR", "ENOADAPTERNOTFOUND", "ENOVIRTUALADAPTERS"})
@Family(value={"ontap-c", "vfiler"})
@Api(value="fcp-adapter-list-info")
public class FcpAdapterListInfoResponse implements APIResponse<FcpAdapterListInfoRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Left null when nothing was set, so callers of getFcpConfigAdapters must allow for null.
    private List<FcpConfigAdapterInfo> fcpConfigAdapters;

    /**
     * Sets the fcpConfigAdapters.
     *
     * <p>
     * Required: true
     */
    @Output(value="fcp-config-adapters")
    @Type(value="fcp-config-adapter-info[]")
    public void setFcpConfigAdapters(List<FcpConfigAdapterInfo> fcpConfigAdapters) {
        // Stores the given reference directly; edits the caller makes to that list afterwards
        // change this response too.
        this.fcpConfigAdapters = fcpConfigAdapters;
    }

    /**
     * Retrieves the fcpConfigAdapters.
     *
     * <p>
     * Required: true
     */
    public List<FcpConfigAdapterInfo> getFcpConfigAdapters() {
        return fcpConfigAdapters;
    }

    /**
     * Sets the fcpConfigAdapters.
     *
     * <p>
     * Required: true
     *
     * @return Updated <code>FcpAdapterListInfoResponse</code> object
     */
    public FcpAdapterListInfoResponse withFcpConfigAdapters(List<FcpConfigAdapterInfo> fcpConfigAdapters) {
        this.fcpConfigAdapters = fcpConfigAdapters;
        return this;
    }

    /**
     * Sets the fcpConfigAdapters.
     *
     * <p>
     * Required: true
     *
     * @return Updated <code>FcpAdapterListInfoResponse</code> object
     */
    public FcpAdapterListInfoResponse withFcpConfigAdapters(FcpConfigAdapterInfo... fcpConfigAdapters) {
        // Builds a fresh ArrayList from the varargs, so the stored list is resizable and detached
        // from the array; calling with no arguments yields an empty list.
        this.fcpConfigAdapters = new ArrayList<>(Arrays.asList(fcpConfigAdapters));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // The instanceof test is false for null and for other classes, so those inputs return
        // false before the cast below can fail.
        if (!(obj instanceof FcpAdapterListInfoResponse)) {
            return false;
        }
        FcpAdapterListInfoResponse that = (FcpAdapterListInfoResponse) obj;
        return new EqualsBuilder()
            .append(this.fcpConfigAdapters, that.fcpConfigAdapters)
        .isEquals();
    }

    @Override
    public int hashCode() {
        // Derived from the same single field as equals, which keeps the equals and hashCode
        // contract intact.
        return new HashCodeBuilder()
            .append(this.fcpConfigAdapters)
        .toHashCode();
    }
}
