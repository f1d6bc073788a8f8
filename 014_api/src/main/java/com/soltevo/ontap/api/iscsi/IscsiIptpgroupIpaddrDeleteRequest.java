/*
 * Carries the two inputs of the iscsi-iptpgroup-ipaddr-delete call: the IP address to remove and
 * the tag of the group that holds it. The fields mirror the add request, each with a setter and a
 * chaining with-method, and they can be set in any order. The paired result is
 * IscsiIptpgroupIpaddrDeleteResponse, and equality and hashing cover both fields.
 */
package com.soltevo.ontap.api.iscsi;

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
 * Remove an IP address from an iptpgroup.
 */
@Api("iscsi-iptpgroup-ipaddr-delete")
@Family(value="vfiler")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE","EINVALIDINPUTERROR"})
public class IscsiIptpgroupIpaddrDeleteRequest implements APIRequest<IscsiIptpgroupIpaddrDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Stored exactly as passed; only @Type declares it an ip-address, and this class does no
    // normalising, so the string must match the form the address was added with if callers compare
    // requests.
    private String ipAddr;
    // Null until set; declared range 1..256, which the setter does not enforce.
    private Integer iptpgroupTag;

    /**
     * IP Address
     */
    @Input("ip-addr")
    @Type("ip-address")
    public void setIpAddr(String ipAddr){
        this.ipAddr = ipAddr;
    }

    public String getIpAddr(){
        return ipAddr;
    }
    public IscsiIptpgroupIpaddrDeleteRequest withIpAddr(String ipAddr){
        this.ipAddr = ipAddr;
        return this;
    }

    /**
     * Range : [1..256]
     * The tag for an tpgroup
     */
    @Input("iptpgroup-tag")
    @Type("integer")
    @Range(min="1",max="256")
    public void setIptpgroupTag(Integer iptpgroupTag){
        this.iptpgroupTag = iptpgroupTag;
    }

    public Integer getIptpgroupTag(){
        return iptpgroupTag;
    }
    public IscsiIptpgroupIpaddrDeleteRequest withIptpgroupTag(Integer iptpgroupTag){
        this.iptpgroupTag = iptpgroupTag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiIptpgroupIpaddrDeleteRequest)) {
            return false;
        }
        IscsiIptpgroupIpaddrDeleteRequest other = (IscsiIptpgroupIpaddrDeleteRequest) obj;
        // The address is compared first, then the tag; both must be equal, with two nulls counting
        // as equal.
        return new EqualsBuilder().append(ipAddr, other.ipAddr).append(iptpgroupTag, other.iptpgroupTag).isEquals();
    }

    @Override
    public int hashCode() {
        // For address null and tag 3 the result is (17*37)*37+3 = 23276; the fields here must stay
        // the same as those in equals.
        return new HashCodeBuilder().append(ipAddr).append(iptpgroupTag).toHashCode();
    }
}
