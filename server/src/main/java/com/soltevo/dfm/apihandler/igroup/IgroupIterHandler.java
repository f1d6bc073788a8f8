/*
 * Lists initiator groups by filling in two hooks of InventoryIterAPIHandler: the resource types a
 * request may be scoped by, and the mapping from each InitiatorGroup entity to the IgroupInfo
 * record that is returned. The request is never read here. getTransformFunction returns one
 * shared, stateless function for every call, so nothing is kept between requests.
 */
package com.soltevo.dfm.apihandler.igroup;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.igroup.IgroupInfo;
import com.soltevo.dfm.api.igroup.IgroupIterRequest;
import com.soltevo.dfm.api.igroup.IgroupIterResponse;
import com.soltevo.dfm.apihandler.util.InventoryIterAPIHandler;
import com.soltevo.dfm.entity.inventory.ontap.san.InitiatorGroup;

import java.util.Collection;

/**
 * This class iterates through Igroups and their attributes
 */
class IgroupIterHandler extends InventoryIterAPIHandler<IgroupIterRequest, IgroupIterResponse, IgroupInfo, InitiatorGroup>
{
    /**
     * Transform function that converts a single InitiatorGroup to the IgroupInfo object
     * type that the Igroup list endpoint returns.
     */
    @VisibleForTesting
    static final Function<InitiatorGroup, IgroupInfo> IGROUP_TO_INFO_FUNCTION = new Function<InitiatorGroup, IgroupInfo>()
    {
        @Override
        public IgroupInfo apply(InitiatorGroup initiatorGroup)
        {
            // The vserver is dereferenced without a null check, so each group must have one.
            // Initiator names and port set are optional and become null when absent. The names are
            // copied into a new ArrayList. The port set name and key are either both set or both
            // null.
            return new IgroupInfo()
                    .withResourceKey(initiatorGroup.getResourceKey())
                    .withIgroupName(initiatorGroup.getFullName())
                    .withIgroupType(initiatorGroup.getType())
                    .withVserverName(initiatorGroup.getVserver().getFullName())
                    .withVserverResourceKey(initiatorGroup.getVserver().getResourceKey())
                    .withOsType(initiatorGroup.getOsType())
                    .withAluaEnabled(initiatorGroup.isAsymmetricLogicalUnitAccessEnabled())
                    .withVsaEnabled(initiatorGroup.isVolumeSetAddressingEnabled())
                    .withInitiators(initiatorGroup.getInitiatorNames() == null ? null 
                            : Lists.newArrayList(initiatorGroup.getInitiatorNames()))
                    .withPortsetName(initiatorGroup.getPortSet() == null ? null 
                            : initiatorGroup.getPortSet().getFullName())
                    .withPortsetResourceKey(initiatorGroup.getPortSet() == null ? null 
                            : initiatorGroup.getPortSet().getResourceKey());
        }
    };

    @Override
    protected Collection<ResourceType> getFilterTypes()
    {
        // Requests may be narrowed by cluster, vserver, LUN or igroup. An immutable set keeps
        // callers from changing the shared list of allowed types.
        return ImmutableSet.of(ResourceType.CLUSTER, ResourceType.VSERVER, ResourceType.LUN,
                               ResourceType.IGROUP);
    }

    @Override
    protected Function<InitiatorGroup, IgroupInfo> getTransformFunction(IgroupIterRequest request)
    {
        // The request is ignored, because every igroup listing uses the same mapping.
        return IGROUP_TO_INFO_FUNCTION;
    }
}
