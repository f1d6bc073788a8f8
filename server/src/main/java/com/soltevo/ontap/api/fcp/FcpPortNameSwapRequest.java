/*
 * Carries the two adapter names for the fcp-port-name-swap call. The APIRequest type parameter
 * pairs it with FcpPortNameSwapResponse. Neither input has the optional mark, so both are declared
 * required, yet the class stores whatever it is given, null included. Its Family annotation lists
 * a single value, whereas the set request lists two.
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
 * This is the request class for API fcp-port-name-swap 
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
@Api("fcp-port-name-swap")
@Family("ontap-c")
@Status(StatusEnum.PUBLIC)
@Errno({"EADAPTERINVALIDTYPE", "EADAPTERNOTFOUND", "EALREADYSTARTED", "EINTERNALERROR", "EONTAPI_EINVAL", "EOPNOTSUPPORTED", "E_SAN_NOT_READY"})
public class FcpPortNameSwapRequest implements APIRequest<FcpPortNameSwapResponse>, Serializable {

    private final static long serialVersionUID = 1L;

    // fcp-adapter-1
    private String fcpAdapter1;

    /**
     * fcp-adapter-1
     *
     * @param fcpAdapter1
     * 
     */
    @Input("fcp-adapter-1")
    @Type("string")
    public void setFcpAdapter1(String fcpAdapter1) {
        // The two adapter fields are independent; nothing here rejects the same name in both.
        this.fcpAdapter1 = fcpAdapter1;
    }

    public String getFcpAdapter1() {
        return this.fcpAdapter1;
    }

    public FcpPortNameSwapRequest withFcpAdapter1(String fcpAdapter1) {
        this.fcpAdapter1 = fcpAdapter1;
        return this;
    }

    // fcp-adapter-2
    private String fcpAdapter2;

    /**
     * fcp-adapter-2
     *
     * @param fcpAdapter2
     * 
     */
    @Input("fcp-adapter-2")
    @Type("string")
    public void setFcpAdapter2(String fcpAdapter2) {
        // Stored as given, just like the first adapter, with no check.
        this.fcpAdapter2 = fcpAdapter2;
    }

    public String getFcpAdapter2() {
        return this.fcpAdapter2;
    }

    public FcpPortNameSwapRequest withFcpAdapter2(String fcpAdapter2) {
        this.fcpAdapter2 = fcpAdapter2;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FcpPortNameSwapRequest)) {
            return false;
        }
        FcpPortNameSwapRequest rhs = ((FcpPortNameSwapRequest) obj);
        // Order matters: each field is compared only with its counterpart, so a request with
        // adapters a then b does not equal one with b then a.
        return new EqualsBuilder()
                .append(this.fcpAdapter1, rhs.fcpAdapter1)
                .append(this.fcpAdapter2, rhs.fcpAdapter2)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes fcpAdapter1 then fcpAdapter2 in the same order as equals, so swapping the two
        // values generally changes the hash.
        return new HashCodeBuilder()
                .append(this.fcpAdapter1)
                .append(this.fcpAdapter2)
                .toHashCode();
    }

}
