/*
 * Carries the two inputs of the fcp-port-name-set call: an adapter name and the port name to give
 * it. The APIRequest type parameter pairs it with FcpPortNameSetResponse. Unlike the get-iter
 * requests, neither setter is marked optional, so both elements are declared required. The class
 * itself still accepts null and performs no checks.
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
 * This is the request class for API fcp-port-name-set 
 * 
 * <b>Errno:</b>
 * <ul>
 * <li>EADAPTERINVALIDTYPE</li>
 * <li>EADAPTERNOTFOUND</li>
 * <li>EALREADYSTARTED</li>
 * <li>EINTERNALERROR</li>
 * <li>EONTAPI_EINVAL</li>
 * <li>EOPNOTSUPPORTED</li>
 * <li>E_SAN_NOT_READY</li>
 * </ul>
 */
@Api("fcp-port-name-set")
@Family({"ontap-c", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EALREADYSTARTED", "EINTERNALERROR", "EONTAPI_EINVAL", "EOPNOTSUPPORTED", "E_SAN_NOT_READY"})
public class FcpPortNameSetRequest implements APIRequest<FcpPortNameSetResponse>, Serializable {

    private final static long serialVersionUID = 1L;

    // fcp-adapter
    private String fcpAdapter;

    /**
     * fcp-adapter
     *
     * @param fcpAdapter
     * 
     */
    @Input("fcp-adapter")
    @Type("string")
    public void setFcpAdapter(String fcpAdapter) {
        // Stored as given; nothing here checks that the adapter name exists or is well formed.
        this.fcpAdapter = fcpAdapter;
    }

    public String getFcpAdapter() {
        return this.fcpAdapter;
    }

    public FcpPortNameSetRequest withFcpAdapter(String fcpAdapter) {
        this.fcpAdapter = fcpAdapter;
        return this;
    }

    // port-name
    private String portName;

    /**
     * port-name
     *
     * @param portName
     * 
     */
    @Input("port-name")
    @Type("string")
    public void setPortName(String portName) {
        // The port name is kept as an opaque string; nothing here checks its format.
        this.portName = portName;
    }

    public String getPortName() {
        return this.portName;
    }

    // Returns this, so new FcpPortNameSetRequest().withFcpAdapter(a).withPortName(p) builds a full
    // request in one expression.
    public FcpPortNameSetRequest withPortName(String portName) {
        this.portName = portName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpPortNameSetRequest)) {
            return false;
        }
        FcpPortNameSetRequest rhs = ((FcpPortNameSetRequest) obj);
        // Two requests are equal when both the adapter and the port name match, with nulls
        // matching nulls.
        return new EqualsBuilder()
                .append(this.fcpAdapter, rhs.fcpAdapter)
                .append(this.portName, rhs.portName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields in the same order as equals, keeping hash codes consistent
        // with equality.
        return new HashCodeBuilder()
                .append(this.fcpAdapter)
                .append(this.portName)
                .toHashCode();
    }

}
