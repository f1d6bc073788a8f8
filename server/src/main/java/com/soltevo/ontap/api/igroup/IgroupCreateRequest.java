/*
 * Holds the four inputs of the "igroup-create" request: an optional portset to bind, the initiator
 * group name, the initiator group type and an optional os type. Each input has an annotated
 * setter, a getter and a chaining with* method that sets the field and returns this. equals and
 * hashCode cover all four fields in the same order, so a change to any of them changes both
 * results.
 */
package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("igroup-create")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINVALIDINPUTERROR", "EVDISK_ERROR_INITGROUP_BIND_WRONG_TYPE",  // NOI18N
        "EVDISK_ERROR_INITGROUP_EMPTY_PSET_BIND", "EVDISK_ERROR_INITGROUP_EXISTS",  // NOI18N
        "EVDISK_ERROR_INITGROUP_INVALID_ATTR_OS_TYPE_VALUE", "EVDISK_ERROR_INITGROUP_INVALID_ATTR_TYPE",  // NOI18N
        "EVDISK_ERROR_INITGROUP_MISSING_ARGS", "EVDISK_ERROR_PORTSET_NO_SUCH_SET",  // NOI18N
        "E_SAN_NOT_READY"})  // NOI18N
public class IgroupCreateRequest implements APIRequest<IgroupCreateResponse>, Serializable {
    /** serialVersionUID = 1L */
    private static final long serialVersionUID = 1L;

    // Marked optional; a null bindPortset leaves the input unset, and equals then matches only
    // another request whose bindPortset is also null.
    @Input("bind-portset")
    @Type("string")
    @Optional
    public void setBindPortset(String bindPortset) {
        this.bindPortset = bindPortset;
    }
    public String getBindPortset() {
        return this.bindPortset;
    }
    public IgroupCreateRequest withBindPortset(String bindPortset) {
        this.bindPortset = bindPortset;
        return this;
    }
    private String bindPortset;

    @Input("initiator-group-name")
    @Type("string")
    public void setInitiatorGroupName(String initiatorGroupName) {
        this.initiatorGroupName = initiatorGroupName;
    }
    public String getInitiatorGroupName() {
        return this.initiatorGroupName;
    }
    // Assigns and returns this, not a copy, so one request can be built in a single chained
    // expression.
    public IgroupCreateRequest withInitiatorGroupName(String initiatorGroupName) {
        this.initiatorGroupName = initiatorGroupName;
        return this;
    }
    private String initiatorGroupName;

    // Stores the string exactly as given; the setter itself neither interns nor checks the value,
    // whatever the annotations on it declare.
    @Input("initiator-group-type")
    @Type("string")
    @Internable
    public void setInitiatorGroupType(String initiatorGroupType) {
        this.initiatorGroupType = initiatorGroupType;
    }
    public String getInitiatorGroupType() {
        return this.initiatorGroupType;
    }
    public IgroupCreateRequest withInitiatorGroupType(String initiatorGroupType) {
        this.initiatorGroupType = initiatorGroupType;
        return this;
    }
    private String initiatorGroupType;

    // The declared input type is "initiator-group-os-type", yet the field is a plain String, and
    // the setter accepts any string, including null.
    @Input("os-type")
    @Type("initiator-group-os-type")
    @Optional
    public void setOsType(String osType) {
        this.osType = osType;
    }
    public String getOsType() {
        return this.osType;
    }
    public IgroupCreateRequest withOsType(String osType) {
        this.osType = osType;
        return this;
    }
    private String osType;

    // Compares bindPortset, group name, group type and os type in turn with null-safe equals;
    // requests that differ only in os type, one null and one set, are not equal.
    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof IgroupCreateRequest)) return false;
        IgroupCreateRequest rhs = (IgroupCreateRequest)obj;
        return new EqualsBuilder()
                .append(this.bindPortset, rhs.bindPortset)
                .append(this.initiatorGroupName, rhs.initiatorGroupName)
                .append(this.initiatorGroupType, rhs.initiatorGroupType)
                .append(this.osType, rhs.osType)
                .isEquals();
    }

    // Folds the four fields into one value starting from 17 and multiplying by 37 before each,
    // with null adding 0; with all fields null that gives 17*37^4 = 31860737.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(bindPortset)
                .append(initiatorGroupName)
                .append(initiatorGroupType)
                .append(osType)
                .toHashCode();
    }
}
