/*
 * Carries the two inputs of the iscsi-iptpgroup-ipaddr-add call: the IP address to add and the tag
 * of the group that receives it. Each field has a setter and a chaining with-method, and neither
 * reads the other, so they can be set in any order before the request is used. The paired result
 * type is IscsiIptpgroupIpaddrAddResponse, and both fields take part in equals and hashCode.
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
 * Add an IP address to an iptpgroup.
 */
@Api("iscsi-iptpgroup-ipaddr-add")
@Family(value="vfiler")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE","EINVALIDINPUTERROR"})
public class IscsiIptpgroupIpaddrAddRequest implements APIRequest<IscsiIptpgroupIpaddrAddResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Kept as the caller's string; the ip-address type is only declared through @Type, and no
    // parsing or format check happens in this class.
    private String ipAddr;
    // Null until set; it has the same declared 1..256 range as the tag inputs of the other
    // requests.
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
    public IscsiIptpgroupIpaddrAddRequest withIpAddr(String ipAddr){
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
    public IscsiIptpgroupIpaddrAddRequest withIptpgroupTag(Integer iptpgroupTag){
        this.iptpgroupTag = iptpgroupTag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiIptpgroupIpaddrAddRequest)) {
            return false;
        }
        IscsiIptpgroupIpaddrAddRequest other = (IscsiIptpgroupIpaddrAddRequest) obj;
        return new EqualsBuilder().append(ipAddr, other.ipAddr).append(iptpgroupTag, other.iptpgroupTag).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same two fields as equals; a field added to one method must be added to the
        // other, or equal requests could hash differently.
        return new HashCodeBuilder().append(ipAddr).append(iptpgroupTag).toHashCode();
    }
}
