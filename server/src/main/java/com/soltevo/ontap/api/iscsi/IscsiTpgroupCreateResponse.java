/*
 * Reply to iscsi-tpgroup-create that returns one value, the portal group tag. The setter is marked
 * as the tpgroup-tag output, and the with form returns this so instances can be built in a chain.
 * Both equals and hashCode depend only on that tag.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Creates a named portal group
 */
@Api("iscsi-tpgroup-create")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class IscsiTpgroupCreateResponse implements APIResponse<IscsiTpgroupCreateRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null until a setter runs, a state an int field could not hold apart from 0.
    private Integer tpgroupTag;

    /**
     * Sets the value for tpgroup-tag
     *
     * @param tpgroupTag The tg-tag of the tpgroup.
     */
    @Output("tpgroup-tag")
    @Type("integer")
    @Range(min = "0", max = "65535")
    public void setTpgroupTag(Integer tpgroupTag) {
        // Stored as given: the 0 to 65535 range is only declared in the annotation and is not
        // checked here, so 70000 would be kept.
        this.tpgroupTag = tpgroupTag;
    }

    /**
     * Gets the value for tpgroup-tag
     *
     * @return The tg-tag of the tpgroup.
     */
    public Integer getTpgroupTag() {
        return this.tpgroupTag;
    }

    /**
     * Sets the value for tpgroup-tag
     *
     * @param tpgroupTag The tg-tag of the tpgroup.
     */
    public IscsiTpgroupCreateResponse withTpgroupTag(Integer tpgroupTag) {
        this.tpgroupTag = tpgroupTag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiTpgroupCreateResponse)) {
            return false;
        }
        IscsiTpgroupCreateResponse other = (IscsiTpgroupCreateResponse) obj;
        // EqualsBuilder treats two null tags as equal, so two unset responses match, while a tag
        // of 5 and a null tag do not.
        return new EqualsBuilder().append(tpgroupTag, other.tpgroupTag).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(tpgroupTag).toHashCode();
    }

}
