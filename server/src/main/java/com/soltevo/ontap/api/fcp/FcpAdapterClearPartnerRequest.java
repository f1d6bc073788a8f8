/*
 * Carries the one input of the fcp-adapter-clear-partner call, the adapter name, and names
 * FcpAdapterClearPartnerResponse as its result type through the generic parameter. The name can be
 * set by the plain setter or by the chaining with-method, and equals and hashCode both rest on
 * that single field.
 */
package com.soltevo.ontap.api.fcp;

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
 * fcp-adapter-clear-partner API 요청입니다.
 * 
 */
@Api("fcp-adapter-clear-partner")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno("EOPNOTSUPPORTED")
public class FcpAdapterClearPartnerRequest implements APIRequest<FcpAdapterClearPartnerResponse>, Serializable {

    private final static long serialVersionUID = 1L;

    /**
     * Stays null until a setter runs, and nothing in this class rejects a null or empty name.
     */
    private String fcpAdapter;

    /**
     * FCP 어댑터의 이름입니다.
     * 
     * @param fcpAdapter
     *     Name of the FCP adapter.
     */
    @Input("fcp-adapter")
    @Type("string")
    public void setFcpAdapter(String fcpAdapter) {
        this.fcpAdapter = fcpAdapter;
    }

    /**
     * FCP 어댑터의 이름입니다.
     * 
     * @return
     *     Name of the FCP adapter.
     */
    public String getFcpAdapter() {
        return fcpAdapter;
    }

    /**
     * FCP 어댑터의 이름입니다.
     * 
     * @param fcpAdapter
     *     Name of the FCP adapter.
     * 
     */
    public FcpAdapterClearPartnerRequest withFcpAdapter(String fcpAdapter) {
        this.fcpAdapter = fcpAdapter;
        // Returning this lets a caller build the request in one expression, as in new
        // FcpAdapterClearPartnerRequest().withFcpAdapter(name).
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test is also false for null, so equals(null) returns false without a
        // separate check.
        if ((obj instanceof FcpAdapterClearPartnerRequest) == false) {
            return false;
        }
        FcpAdapterClearPartnerRequest rhs = ((FcpAdapterClearPartnerRequest) obj);
        // EqualsBuilder handles nulls, so two requests whose names are both null count as equal.
        return new EqualsBuilder().append(fcpAdapter, rhs.fcpAdapter).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal requests always get equal
        // hash codes.
        return new HashCodeBuilder().append(fcpAdapter).toHashCode();
    }

}
