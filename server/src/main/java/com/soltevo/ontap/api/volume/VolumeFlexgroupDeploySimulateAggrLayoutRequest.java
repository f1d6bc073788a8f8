/*
 * Represents the volume-flexgroup-deploy-simulate-aggr-layout call, which takes no inputs. It is
 * paired with VolumeFlexgroupDeploySimulateAggrLayoutResponse through APIRequest.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-flexgroup-deploy-simulate-aggr-layout")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno(
    {
        "EAGGREXISTS", 
        "EINTERNALERROR", 
        "E_OLV_FG_DEPLOY_NOT_ENOUGH_DISKS"
    })
public class VolumeFlexgroupDeploySimulateAggrLayoutRequest implements APIRequest<VolumeFlexgroupDeploySimulateAggrLayoutResponse>, Serializable
{
	private static final long serialVersionUID = 1L;

    // With no fields to compare, any instance of this class equals any other instance.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if ((obj instanceof VolumeFlexgroupDeploySimulateAggrLayoutRequest) == false) return false;
        return true;
    }
    @Override
    public int hashCode() {
        // Appending nothing leaves the builder's starting value, so every instance hashes to 17,
        // which agrees with equals.
        HashCodeBuilder hcb = new HashCodeBuilder();
        return hcb.toHashCode();
    }
}
