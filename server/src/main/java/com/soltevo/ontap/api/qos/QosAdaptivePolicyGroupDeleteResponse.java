/*
 * Marks the result of deleting one adaptive QoS policy group; it carries no fields, so its only
 * behavior is equality and hashing.
 */
package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * QoS adaptive policy group delete<br>
 * 
 * Family: <b>ontap-cluster</b><br>
 * Product: <b>ONTAP API</b>
 */
@Api("qos-adaptive-policy-group-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EOBJECTNOTFOUND", "E_QOS_PG_DEL_ERROR_WKLOADS_EXIST" })
public class QosAdaptivePolicyGroupDeleteResponse implements APIResponse<QosAdaptivePolicyGroupDeleteRequest>, Serializable
{
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        // With no state to compare, every instance of this class, subclasses included, equals
        // every other, and null gives false.
        return (obj instanceof QosAdaptivePolicyGroupDeleteResponse);
    }

    @Override
    public int hashCode()
    {
        // No fields are appended, so hashCode always returns HashCodeBuilder's starting value of
        // 17, matching the all-equal rule in equals.
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder.toHashCode();
    }

}
