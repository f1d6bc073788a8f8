/*
 * Describes a request for the fcp-adapter-stats-list-info API as a serializable bean typed by its
 * response class, FcpAdapterStatsListInfoResponse, with one optional string input, fcp-adapter.
 * The input can be given through the setter or the chainable with-method, and equals and hashCode
 * depend on it alone.
 */
package com.soltevo.ontap.api.fcp;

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
 * ONTAP API <b>fcp-adapter-stats-list-info</b>.
 */
@Api("fcp-adapter-stats-list-info")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERNOTFOUND", "EINTERNALERROR"})
public class FcpAdapterStatsListInfoRequest implements APIRequest<FcpAdapterStatsListInfoResponse>, Serializable

{
    private static final long serialVersionUID = 1L;

    // If the fcp-adapter input is never set it stays null; the class adds no default.
    @Input("fcp-adapter")
    @Type("string")
    @Optional
	public void setFcpAdapter(String fcpAdapter) {
        this.fcpAdapter = fcpAdapter;
    }
    private String fcpAdapter;

    public String getFcpAdapter() {
        return fcpAdapter;
    }

    public FcpAdapterStatsListInfoRequest withFcpAdapter(String fcpAdapter) {
        this.fcpAdapter = fcpAdapter;
        return this;
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#equals(java.lang.Object obj)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpAdapterStatsListInfoRequest)) {
            return false;
        }
        FcpAdapterStatsListInfoRequest that = (FcpAdapterStatsListInfoRequest) obj;
        // Two requests are equal exactly when their fcpAdapter strings are equal or both are null.
        return new EqualsBuilder().
                append(this.fcpAdapter, that.fcpAdapter).
                isEquals();
    }

    /**
     * {@inheritDoc}
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // With fcpAdapter null, HashCodeBuilder gives 17 * 37 + 0 = 629, so two requests without
        // an adapter both hash to 629.
        return new HashCodeBuilder().
                append(this.fcpAdapter).
                toHashCode();
    }

}
