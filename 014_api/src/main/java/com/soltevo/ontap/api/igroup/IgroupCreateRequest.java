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

/**
 * Creates an initiator group and sets the binding, OS type, and type of the
 * initiator group to the values provided. Once created, binding, OS type, or
 * type cannot be modified. System-level initiator groups cannot be created
 * using this call.
 */
@Api("igroup-create")
@Family( { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EINVALIDINPUTERROR",
        "EVDISK_ERROR_INITGROUP_BIND_WRONG_TYPE",
        "EVDISK_ERROR_INITGROUP_EMPTY_PSET_BIND",
        "EVDISK_ERROR_INITGROUP_EXISTS",
        "EVDISK_ERROR_INITGROUP_INVALID_ATTR_OS_TYPE_VALUE",
        "EVDISK_ERROR_INITGROUP_INVALID_ATTR_TYPE",
        "EVDISK_ERROR_INITGROUP_MISSING_ARGS",
        "EVDISK_ERROR_PORTSET_NO_SUCH_SET" })
public class IgroupCreateRequest implements APIRequest<IgroupCreateResponse>,
    Serializable
{
    // Fixed serialization id for the create request.
    private static final long serialVersionUID = 1L;

    // Optional portset binding; the class comment says binding, OS type and group type cannot be
    // changed once the group exists, so the values set here are final for the group.
    private String bindPortset;
    private String initiatorGroupName;
    private String initiatorGroupType;
    private String osType;

    /**
     * Name of the portset to bind with the initiator group.
     *
     * @return
     */
    public String getBindPortset()
    {
        return bindPortset;
    }

    // Optional, so null leaves the group unbound; the error list includes
    // EVDISK_ERROR_INITGROUP_EMPTY_PSET_BIND and EVDISK_ERROR_PORTSET_NO_SUCH_SET for a bad
    // binding.
    @Input("bind-portset")
    @Type("string")
    @Optional
    public void setBindPortset(String bindPortset)
    {
        this.bindPortset = bindPortset;
    }

    /**
     * Returns
     * <ul>
     * <li>Name of the portset to bind with the initiator group.
     * </ul>
     *
     * @see #bindPortset
     */
    public IgroupCreateRequest withBindPortset(String bindPortset)
    {
        this.bindPortset = bindPortset;
        return this;
    }

    /**
     * Name of the initiator group to create.
     *
     * @return
     */
    public String getInitiatorGroupName()
    {
        return initiatorGroupName;
    }

    @Input("initiator-group-name")
    @Type("string")
    public void setInitiatorGroupName(String initiatorGroupName)
    {
        this.initiatorGroupName = initiatorGroupName;
    }

    /**
     * Returns
     * <ul>
     * <li>Name of the initiator group to create.
     * </ul>
     *
     * @see #initiatorGroupName
     */
    public IgroupCreateRequest withInitiatorGroupName(String initiatorGroupName)
    {
        this.initiatorGroupName = initiatorGroupName;
        return this;
    }

    /**
     * Type of initiators that can be added to the initiator group.
     *
     * <b>Possible values:</b>
     * <ul>
     * <li><i>fcp</i> - Fibre Channel initiators
     * <li><i>iscsi</i> - iSCSI initiators
     * </ul>
     *
     * @return
     */
    public String getInitiatorGroupType()
    {
        return initiatorGroupType;
    }

    // Plain string with no enum check in Java; a value outside the documented fcp and iscsi is
    // sent as given, and the listed invalid-type error comes back from the API.
    @Input("initiator-group-type")
    @Type("string")
    @Internable
    public void setInitiatorGroupType(String initiatorGroupType)
    {
        this.initiatorGroupType = initiatorGroupType;
    }

    /**
     * Returns
     * <ul>
     * <li>Type of initiators that can be added to the initiator group.
     * </ul>
     * See {@link #getInitiatorGroupType()} for possible values.
     *
     * @see #initiatorGroupType
     */
    public IgroupCreateRequest withInitiatorGroupType(String initiatorGroupType)
    {
        this.initiatorGroupType = initiatorGroupType;
        return this;
    }

    /**
     * Operating system type for which the initiator group is used.
     *
     * <b>Possible values:</b>
     * <ul>
     * <li><i>hpux</i> - Hewlett Packard UNIX.
     * <li><i>hyper_v</i> - Microsoft virtualization hypervisor.
     * <li><i>linux</i> - Linux array or non-array LUNs other than VM environments.
     * <li><i>solaris</i> - Sun Solaris array or non-array LUNs other than VM
     * environments.
     * <li><i>vmware</i> - VMware host.
     * <li><i>windows</i> - Windows Server 2003 array or non-array LUNs other
     * than VM environments.
     * <li><i>windows_gpt</i> - Windows LUNs partitioned with GPT.
     * </ul>
     *
     * @return
     */
    public String getOsType()
    {
        return osType;
    }

    // Declared with the named type initiator-group-os-type rather than a plain string, but held as
    // a String with no local check against the documented values.
    @Input("os-type")
    @Type("initiator-group-os-type")
    @Optional
    public void setOsType(String osType)
    {
        this.osType = osType;
    }

    /**
     * Returns
     * <ul>
     * <li>Operating system type for which the initiator group is used.
     * </ul>
     * See {@link #getOsType()} for possible values.
     *
     * @see #osType
     */
    public IgroupCreateRequest withOsType(String osType)
    {
        this.osType = osType;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof IgroupCreateRequest))
        {
            return false;
        }
        IgroupCreateRequest that = (IgroupCreateRequest) obj;
        // All four inputs take part in equality, and hashCode uses the same fields in the same
        // order.
        return new EqualsBuilder()
            .append(this.bindPortset, that.bindPortset)
            .append(this.initiatorGroupName, that.initiatorGroupName)
            .append(this.initiatorGroupType, that.initiatorGroupType)
            .append(this.osType, that.osType)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.bindPortset)
            .append(this.initiatorGroupName)
            .append(this.initiatorGroupType)
            .append(this.osType)
            .toHashCode();
    }

}
