/*
 * Converts stored qtree entities into API qtree records for an iterate call. It gives the
 * inventory iteration base class two things: one shared conversion that copies the qtree's key and
 * hierarchical name, its vserver and volume, and its file and disk limits and usage, and the set
 * of resource types by which callers may narrow the qtrees returned.
 */
package com.soltevo.dfm.apihandler.qtree;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.qtree.QtreeInfo;
import com.soltevo.dfm.api.qtree.QtreeIterRequest;
import com.soltevo.dfm.api.qtree.QtreeIterResponse;
import com.soltevo.dfm.api.qtree.QtreeSizeInfo;
import com.soltevo.dfm.apihandler.util.InventoryIterAPIHandler;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;

import java.util.Collection;

class QTreeIterHandler extends InventoryIterAPIHandler<QtreeIterRequest, QtreeIterResponse, QtreeInfo, QTree> {

    /**
     * A single stateless instance is shared by every request, and it is package-visible for tests
     * so they can convert entities directly.
     */
    @VisibleForTesting
    static final Function<QTree, QtreeInfo> QTREE_TO_QTREE_INFO_CONVERTER = 
            new Function<QTree, QtreeInfo>() {
                @Override
                public QtreeInfo apply(QTree q) {
                    // The vserver and volume are read through the qtree, and the health status is
                    // turned into its string form, so each of those three must be non-null or this
                    // conversion throws a NullPointerException.
                    return new QtreeInfo().withQtreeResourceKey(q.getResourceKey())
                            .withQtreeName(q.getHierarchicalName())
                            .withVserverResourceKey(q.getVserver().getResourceKey())
                            .withVserverName(q.getVserver().getName())
                            .withVolumeResourceKey(q.getVolume().getResourceKey())
                            .withVolumeName(q.getVolume().getName())
                            .withQtreeSize(new QtreeSizeInfo()
                                    .withFilesLimit(q.getFilesLimit())
                                    .withFilesUsed(q.getFilesUsed())
                                    .withHardLimit(q.getDiskKbytesLimit())
                                    .withSoftLimit(q.getDiskKbytesSoftLimit())
                                    .withSpaceUsed(q.getDiskKbytesUsed())
                                    .withStatus(q.getStatus())
                                    .withHealthStatus(q.getHealthStatus().toString()));
                }
            };
    
    @Override
    protected Function<QTree, QtreeInfo> getTransformFunction(QtreeIterRequest request) {
        // The request is ignored, and every call gets the same converter.
        return QTREE_TO_QTREE_INFO_CONVERTER;
    }
    
    @Override
    protected Collection<ResourceType> getFilterTypes() {
        // The immutable set lists the containers a qtree can be scoped by, from cluster through
        // vserver, aggregate and volume, plus the qtree type itself.
        return ImmutableSet.of(ResourceType.CLUSTER,
                               ResourceType.VSERVER,
                               ResourceType.AGGREGATE,
                               ResourceType.VOLUME,
                               ResourceType.QTREE);
    }
}
