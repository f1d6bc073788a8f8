package com.soltevo.dfm.impl.mcc;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccLink;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MetroClusterRefreshInfo;
import com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertProcessor;

import java.util.Collection;

/**
 * Callback interface for deferring the creation of links between components.
 *
 * @param <T> the link type
 */
public interface DeferredMccLinkHandler<T extends MccLink> {

    /**
     * Called with the links whose creation was put off, to build the alert processing info for
     * them.
     */
    public OntapAlertProcessor.AlertProcessInfo getMetroClusterRefreshInfo(Collection<T> links);

    /**
     * Creates the deferred links, using entities from the refresh info, such as its WWN-to-bridge
     * map.
     */
    public void processDeferredLinks(Collection<T> links, MetroClusterRefreshInfo metroClusterRefreshInfo);

    public ResourceType getResourceType();
}
