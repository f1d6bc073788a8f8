package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Adds one or more initiators to an existing initiator group on the system. The
 * system determines the type of the initiator group (FCP or iSCSI) by examining
 * the syntax of the initiator's name [for example, iSCSI qualified names
 * (IQNs)]. Initiators must be added individually. Multiple initiators can be
 * added to a group by issuing multiple <code>igroup-add</code> API calls. The
 * application only needs to provide the initiator iSCSI qualified name (IQN) or
 * Fibre Channel World-Wide Port Name (WWPN).
 *
 */
@Api("igroup-add")
@Family( { "ontap-c", "ontap-vserver", "vfiler" })
@Status(StatusEnum.PUBLIC)
@Errno( { "EVDISK_ERROR_INITGROUP_HAS_NODE",
        "EVDISK_ERROR_INITGROUP_TOO_MANY_NODENAMES",
        "EVDISK_ERROR_LUN_MAPPING_CONFLICT", "EVDISK_ERROR_NOT_VALID_FC_WWN",
        "EVDISK_ERROR_NOT_VALID_ISCSI_NAME", "EVDISK_ERROR_NO_SUCH_INITGROUP",
        "EVDISK_ERROR_PARTNER_HAS_DIFFERENT_OS_TYPE",
        "EVDISK_ERROR_PARTNER_HAS_LUN",
        "EVDISK_ERROR_PARTNER_NOT_REACHABLE",
        "EVDISK_ERROR_VIRTUAL_LUN_MAPPING_CONFLICT" })
public class IgroupAddRequest implements APIRequest<IgroupAddResponse>,
    Serializable
{
    // Fixed serialization id; changing the fields changes the serialized form while this number
    // stays the same.
    private static final long serialVersionUID = 1L;

    // Boxed Boolean, so null leaves force unset, which is not the same as false; the getter is
    // named isForce but may return null.
    private Boolean force;
    private String initiator;
    private String initiatorGroupName;

    /**
     * Force adding the initiator if the initiator can log in to the target but
     * the target cannot log in to the initiator.
     *
     * @return
     */
    public Boolean isForce()
    {
        return force;
    }

    // The only input marked @Optional; initiator and initiator group name carry no such mark.
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force)
    {
        this.force = force;
    }

    /**
     * Returns
     * <ul>
     * <li>Force adding the initiator if the initiator can log in to the
     * target but the target cannot log in to the initiator.
     * </ul>
     *
     * @see #force
     */
    public IgroupAddRequest withForce(Boolean force)
    {
        this.force = force;
        return this;
    }

    /**
     * iSCSI node name or FCP Port WWPN.
     *
     * @return
     */
    public String getInitiator()
    {
        return initiator;
    }

    // One initiator per request, as the class comment states; adding several needs several calls.
    @Input("initiator")
    @Type("string")
    public void setInitiator(String initiator)
    {
        // No validation here: the value is stored as given.
        this.initiator = initiator;
    }

    /**
     * Returns
     * <ul>
     * <li>iSCSI node name or FCP Port WWPN.
     * </ul>
     *
     * @see #initiator
     */
    public IgroupAddRequest withInitiator(String initiator)
    {
        this.initiator = initiator;
        return this;
    }

    /**
     * Initiator group name of type Fibre Channel or iSCSI.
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
     * <li>Initiator group name of type Fibre Channel or iSCSI.
     * </ul>
     *
     * @see #initiatorGroupName
     */
    public IgroupAddRequest withInitiatorGroupName(String initiatorGroupName)
    {
        this.initiatorGroupName = initiatorGroupName;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof IgroupAddRequest))
        {
            return false;
        }
        IgroupAddRequest that = (IgroupAddRequest) obj;
        // All three inputs take part in equality, so two requests that differ only in force
        // (including null against false) are not equal.
        return new EqualsBuilder()
            .append(this.force, that.force)
            .append(this.initiator, that.initiator)
            .append(this.initiatorGroupName, that.initiatorGroupName)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.force)
            .append(this.initiator)
            .append(this.initiatorGroupName)
            .toHashCode();
    }

}
