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
 * Delete the named portal group
 */
@Api("iscsi-tpgroup-destroy")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINVALIDINPUTERROR"})
public class IscsiTpgroupDestroyRequest implements APIRequest<IscsiTpgroupDestroyResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Not Optional here, unlike in create: the group to delete is named only by this tag, in 0 to
    // 65535.
    private Integer tpgroupTag;

    /**
     * Sets the value for tpgroup-tag
     *
     * @param tpgroupTag The tg-tag of the tpgroup to destroy.
     */
    @Input("tpgroup-tag")
    @Type("integer")
    @Range(min = "0", max = "65535")
    public void setTpgroupTag(Integer tpgroupTag) {
        // Values out of range are stored as given; the Range annotation is declarative only.
        this.tpgroupTag = tpgroupTag;
    }

    /**
     * Gets the value for tpgroup-tag
     *
     * @return The tg-tag of the tpgroup to destroy.
     */
    public Integer getTpgroupTag() {
        return this.tpgroupTag;
    }

    /**
     * Sets the value for tpgroup-tag
     *
     * @param tpgroupTag The tg-tag of the tpgroup to destroy.
     */
    public IscsiTpgroupDestroyRequest withTpgroupTag(Integer tpgroupTag) {
        this.tpgroupTag = tpgroupTag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiTpgroupDestroyRequest)) {
            return false;
        }
        IscsiTpgroupDestroyRequest other = (IscsiTpgroupDestroyRequest) obj;
        // Requests naming the same tag are equal, with two nulls counting as equal.
        return new EqualsBuilder().append(tpgroupTag, other.tpgroupTag).isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares.
        return new HashCodeBuilder().append(tpgroupTag).toHashCode();
    }

}
