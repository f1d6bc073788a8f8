/*
 * Holds the two string inputs of the vfiler-remove-ipaddress call, the ipaddress and the vfiler
 * name, and is paired by type with VfilerRemoveIpaddressResponse. Unlike the performance-monitor
 * classes, it carries no @Family annotation and is marked PUBLIC rather than UNSUPPORTED.
 */
package com.soltevo.ontap.api.vfiler;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @exemple
 *          VfilerRemoveIpaddressRequest request = new
 *          VfilerRemoveIpaddressRequest()
 *          .withIpaddress(null)
 *          .withVfiler(null);
 *          Response<VfilerRemoveIpaddressResponse> response =
 *          connection.execute(request);
 */

@Api("vfiler-remove-ipaddress")
@Status(StatusEnum.PUBLIC)
@Errno({"EVFILERNOTFOUND",
        "EVFILEROPNOTALLOWED"})
public class VfilerRemoveIpaddressRequest implements APIRequest<VfilerRemoveIpaddressResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Neither input is marked @Optional, and nothing here rejects null; both values are stored
    // exactly as given.
    private String ipaddress;
    private String vfiler;

    @Input("ipaddress")
    @Type("string")
    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public String getIpaddress() {
        return ipaddress;
    }

    // Sets the same field as setIpaddress and returns this, so withIpaddress and withVfiler can be
    // chained in either order.
    public VfilerRemoveIpaddressRequest withIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
        return this;
    }

    @Input("vfiler")
    @Type("string")
    public void setVfiler(String vfiler) {
        this.vfiler = vfiler;
    }

    public String getVfiler() {
        return vfiler;
    }

    public VfilerRemoveIpaddressRequest withVfiler(String vfiler) {
        this.vfiler = vfiler;
        return this;
    }

    // Compares ipaddress, then vfiler; both must match, with nulls equal only to nulls. hashCode
    // folds the fields in the same order, so both null gives (17 * 37) * 37 = 23273.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VfilerRemoveIpaddressRequest)) {
            return false;
        }
        VfilerRemoveIpaddressRequest that = (VfilerRemoveIpaddressRequest)obj;
        return new EqualsBuilder().append(ipaddress, that.ipaddress).append(vfiler, that.vfiler).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(ipaddress).append(vfiler).toHashCode();
    }
}
