/*
 * Lists SAN LUNs through the shared inventory iterator. The base handler asks this class for a
 * converter and for the resource types it accepts as filters. The converter flattens each LUN with
 * its qtree, volume, vserver and initiator-group mappings into a LunInfo. The filter types let the
 * listing be scoped by cluster, vserver, aggregate, volume, qtree or LUN.
 */
package com.soltevo.dfm.apihandler.lun;

import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.lun.IgroupReference;
import com.soltevo.dfm.api.lun.LunInfo;
import com.soltevo.dfm.api.lun.LunIterRequest;
import com.soltevo.dfm.api.lun.LunIterResponse;
import com.soltevo.dfm.apihandler.util.InventoryIterAPIHandler;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.san.LUNMapping;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;

import java.util.Collection;
import java.util.List;

class LUNIterHandler extends InventoryIterAPIHandler<LunIterRequest, LunIterResponse, LunInfo, LUN> {

    /**
     * Stateless and shared by every request. Only the qtree is optional. The volume and the
     * resource's vserver are read without null checks, so each LUN is expected to have both.
     */
    private static final Function<LUN, LunInfo> LUN_TO_LUN_INFO_CONVERTER = new Function<LUN, LunInfo>() {
        @Override
        public LunInfo apply(LUN lun) {
            LunInfo lunInfo = new LunInfo();
            lunInfo.setResourceKey(lun.getResourceKey());
            lunInfo.setLunPath(lun.getName());
            lunInfo.setLunSize(lun.getSize());
            lunInfo.setLunUsedSpace(lun.getSizeUsed());
            lunInfo.setLunSpaceReserved(lun.isSpaceReservationEnabled());
            lunInfo.setSerialNumber(lun.getSerialNumber());
            // The health status is sent as its enum toString text, so renaming a constant changes
            // the API value.
            lunInfo.setLunStatus(lun.getHealthStatus().toString());
            lunInfo.setComment(lun.getComment());
            lunInfo.setMultiprotocolType(lun.getMultiProtocolType());
            lunInfo.setLunClass(lun.getLUNClass());
            lunInfo.setSpaceAllocEnabled(lun.isSpaceAllocEnabled());
            // This starts from the entity's mapped flag, and the mapping loop below can still turn
            // it to false.
            lunInfo.setMapped(lun.isMapped());

            QTree qtree = lun.getQtree();
            Volume volume = lun.getVolume();
            // LUNs placed directly in a volume have no qtree, so both qtree fields are left unset
            // for them.
            if (qtree != null) {
                lunInfo.setQtreeResourceKey(qtree.getResourceKey());
                lunInfo.setQtreeName(qtree.getName());
            }
            lunInfo.setVolumeResourceKey(volume.getResourceKey());
            lunInfo.setVolumeName(volume.getName());

            Vserver vserver = lun.getResource().getVserver();
            lunInfo.setVserverResourceKey(vserver.getResourceKey());
            lunInfo.setVserverName(vserver.getName());

            List<IgroupReference> igroups = Lists.newArrayList();
            // Each mapping with an initiator group becomes one IgroupReference carrying the
            // group's key, its name and the mapping id.
            for (LUNMapping mapping : lun.getLUNMappings()) {
                if (mapping.getInitiatorGroup() != null) {
                    igroups.add(new IgroupReference()
                            .withIgroupResourceKey(mapping.getInitiatorGroup().getResourceKey())
                            .withIgroupName(mapping.getInitiatorGroup().getName())
                            .withIgroupMappingId(mapping.getMappingId()));
                } else {
                    // A mapping without an initiator group marks the whole LUN as not mapped, even
                    // when other mappings have groups. For example, two mappings with one null
                    // group give one igroup entry and mapped false.
                    lunInfo.setMapped(false);
                }
            }
            // A LUN with no grouped mappings keeps LunInfo's default igroups value rather than an
            // empty list.
            if (!igroups.isEmpty()) {
                lunInfo.setIgroups(igroups);
            }
            return lunInfo;
        }
    };

    @Override
    protected Function<LUN, LunInfo> getTransformFunction(LunIterRequest request) {
        return LUN_TO_LUN_INFO_CONVERTER;
    }

    @Override
    protected Collection<ResourceType> getFilterTypes() {
        // These types are handed to the base handler as the resource kinds a caller may filter
        // LUNs by.
        return ImmutableSet.of(ResourceType.CLUSTER, ResourceType.VSERVER, ResourceType.AGGREGATE, ResourceType.VOLUME,
                ResourceType.QTREE, ResourceType.LUN);
    }
}
