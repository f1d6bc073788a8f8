/*
 * Holds the single input of the iscsi-iptpgroup-destroy call, the tag of the group to delete, and
 * names IscsiIptpgroupDestroyResponse as its result through the APIRequest type parameter. The tag
 * can be set by the plain setter or by the chaining with-method. Both equals and hashCode depend
 * on that one field, so two requests with the same tag are interchangeable as map or set keys.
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
 * This API deletes an iptpgroup.
 */
@Api("iscsi-iptpgroup-destroy")
@Family(value="vfiler")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE","EINVALIDINPUTERROR"})
public class IscsiIptpgroupDestroyRequest implements APIRequest<IscsiIptpgroupDestroyResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null until set; the 1..256 range is only declared on the setter through @Range, and no code
    // in this class checks it.
    private Integer iptpgroupTag;

    /**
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
    // Stores the tag just as setIptpgroupTag does but returns this, so a request can be built and
    // passed in one expression.
    public IscsiIptpgroupDestroyRequest withIptpgroupTag(Integer iptpgroupTag){
        this.iptpgroupTag = iptpgroupTag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiIptpgroupDestroyRequest)) {
            return false;
        }
        IscsiIptpgroupDestroyRequest other = (IscsiIptpgroupDestroyRequest) obj;
        return new EqualsBuilder().append(iptpgroupTag, other.iptpgroupTag).isEquals();
    }

    @Override
    public int hashCode() {
        // With the commons-lang defaults (seed 17, multiplier 37), a tag of 5 gives 17*37+5 = 634,
        // and a null tag gives 17*37 = 629.
        return new HashCodeBuilder().append(iptpgroupTag).toHashCode();
    }
}
