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
 * Creates a named portal group
 */
@Api("iscsi-tpgroup-create")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class IscsiTpgroupCreateRequest implements APIRequest<IscsiTpgroupCreateResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // The name is not checked here for null, emptiness or format.
    private String tpgroupName;
    // Null leaves the tag out, since the setter is Optional; a set value must lie in 0 to 65535,
    // the full unsigned 16-bit range.
    private Integer tpgroupTag;

    /**
     * Sets the value for tpgroup-name
     *
     * @param tpgroupName Name of a portal group to contain portals involved in iSCSI target operations.
     */
    @Input("tpgroup-name")
    @Type("string")
    public void setTpgroupName(String tpgroupName) {
        this.tpgroupName = tpgroupName;
    }

    /**
     * Gets the value for tpgroup-name
     *
     * @return Name of a portal group to contain portals involved in iSCSI target operations.
     */
    public String getTpgroupName() {
        return this.tpgroupName;
    }

    /**
     * Sets the value for tpgroup-name
     *
     * @param tpgroupName Name of a portal group to contain portals involved in iSCSI target operations.
     */
    public IscsiTpgroupCreateRequest withTpgroupName(String tpgroupName) {
        this.tpgroupName = tpgroupName;
        return this;
    }

    /**
     * Sets the value for tpgroup-tag
     *
     * @param tpgroupTag Optional tag value associated with the Target Portal Group allowing mapping to bound initiators.
     */
    @Input("tpgroup-tag")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "65535")
    public void setTpgroupTag(Integer tpgroupTag) {
        // The Range annotation only records the limit; this setter stores any Integer, including
        // negative values or 70000.
        this.tpgroupTag = tpgroupTag;
    }

    /**
     * Gets the value for tpgroup-tag
     *
     * @return Optional tag value associated with the Target Portal Group allowing mapping to bound initiators.
     */
    public Integer getTpgroupTag() {
        return this.tpgroupTag;
    }

    /**
     * Sets the value for tpgroup-tag
     *
     * @param tpgroupTag Optional tag value associated with the Target Portal Group allowing mapping to bound initiators.
     */
    public IscsiTpgroupCreateRequest withTpgroupTag(Integer tpgroupTag) {
        this.tpgroupTag = tpgroupTag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiTpgroupCreateRequest)) {
            return false;
        }
        IscsiTpgroupCreateRequest other = (IscsiTpgroupCreateRequest) obj;
        // Name and tag together decide equality; a null tag equals only another null tag.
        return new EqualsBuilder().append(tpgroupName, other.tpgroupName).append(tpgroupTag, other.tpgroupTag).isEquals();
    }

    @Override
    public int hashCode() {
        // Same fields in the same order as equals.
        return new HashCodeBuilder().append(tpgroupName).append(tpgroupTag).toHashCode();
    }

}
