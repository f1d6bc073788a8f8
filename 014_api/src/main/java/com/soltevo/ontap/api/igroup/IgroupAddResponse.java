package com.soltevo.ontap.api.igroup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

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
public class IgroupAddResponse implements APIResponse<IgroupAddRequest>,
    Serializable
{
    // This response has no fields; the API returns nothing beyond success or one of the listed
    // errors.
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // Without fields, any two instances of this class are equal; only type and null are
        // checked.
        if (!(obj instanceof IgroupAddResponse))
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // An empty HashCodeBuilder gives the same constant for every instance, which agrees with
        // equals treating all instances as equal.
        return new HashCodeBuilder()
            .toHashCode();
    }

}
