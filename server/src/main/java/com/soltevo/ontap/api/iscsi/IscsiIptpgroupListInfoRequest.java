/*
 * Holds the one input of the iscsi-iptpgroup-list-info call, a tag marked @Optional, and names
 * IscsiIptpgroupListInfoResponse as its result. The destroy and ipaddr requests declare no
 * @Optional on their tag. The tag is set by a setter or a chaining with-method, and it alone
 * decides equals and hashCode.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Get a list of tpgroups and their IP addresses.
 */
@Api("iscsi-iptpgroup-list-info")
@Family(value="vfiler")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE","EINVALIDINPUTERROR"})
public class IscsiIptpgroupListInfoRequest implements APIRequest<IscsiIptpgroupListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Stays null when the optional tag is not given; two such tagless requests are equal, and each
    // hashes to 17*37 = 629.
    private Integer iptpgroupTag;

    /**
     * Range : [1..256]
     * The tag for an tpgroup
     */
    @Input("iptpgroup-tag")
    @Type("integer")
    @Optional
    @Range(min="1",max="256")
    public void setIptpgroupTag(Integer iptpgroupTag){
        this.iptpgroupTag = iptpgroupTag;
    }

    public Integer getIptpgroupTag(){
        return iptpgroupTag;
    }
    // Returns this after storing the tag, so passing null here builds the same tagless request as
    // leaving the tag unset.
    public IscsiIptpgroupListInfoRequest withIptpgroupTag(Integer iptpgroupTag){
        this.iptpgroupTag = iptpgroupTag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiIptpgroupListInfoRequest)) {
            return false;
        }
        IscsiIptpgroupListInfoRequest other = (IscsiIptpgroupListInfoRequest) obj;
        return new EqualsBuilder().append(iptpgroupTag, other.iptpgroupTag).isEquals();
    }

    @Override
    public int hashCode() {
        // A tag of 1 gives 17*37+1 = 630, and a tag of 256 gives 885, so each tag in the declared
        // range has its own hash value.
        return new HashCodeBuilder().append(iptpgroupTag).toHashCode();
    }
}
