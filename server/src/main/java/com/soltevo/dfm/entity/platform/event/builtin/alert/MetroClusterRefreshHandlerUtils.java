/*
 * Builds two lookup tables from injected beans: link update handlers keyed by the link type each
 * one reports, and metro cluster component alert event controllers keyed by every alert id each
 * one handles. Spring calls the two setters during injection, and the getters read the tables
 * afterwards.
 */
package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.google.common.collect.Maps;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.EnumMap;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Provides the link update handlers by link type and the metro cluster component alert event controllers by alert id.
 */
@RequestScoped
@Named
public class MetroClusterRefreshHandlerUtils {

    // Provides handlers to update the objects based on the topology. Collection of handlers is fetched from spring.
    private EnumMap<ResourceType, MccLinkUpdateHandler> linkTypeToHandlerMap;
    /**
     * An EnumMap, so entries iterate in OntapAlertId declaration order.
     */
    private EnumMap<OntapAlertId, MetroClusterComponentOntapAlertEventController>  alertIdToControllerMapping;

    /**
     * With required=false, Spring skips this setter when no handler beans exist, and the map is
     * then never created. Two handlers that report the same link type overwrite each other, and
     * which one remains depends on the set's iteration order.
     */
    @Autowired (required=false)  void setAlertProcessors(Set<MccLinkUpdateHandler> linkUpdateHandlers) {
        linkTypeToHandlerMap = Maps.newEnumMap(ResourceType.class);
        for (MccLinkUpdateHandler linkHandler : linkUpdateHandlers) {
            linkTypeToHandlerMap.put(linkHandler.getLinkType(), linkHandler);
        }
    }

    /**
     * A controller listing several alert ids is stored once per id; if two controllers share an
     * id, the one iterated last wins.
     */
    @Autowired (required = false)  void setEventTypeControllers(Set<MetroClusterComponentOntapAlertEventController> controllers) {
        alertIdToControllerMapping = Maps.newEnumMap(OntapAlertId.class);
        for (MetroClusterComponentOntapAlertEventController controller : controllers) {
            for (OntapAlertId alertId : controller.getAlertIds()) {
                alertIdToControllerMapping.put(alertId, controller);
            }
        }
    }

    /**
     * Returns null when no handler is registered for the type.
     */
    public MccLinkUpdateHandler getLinkUpdateHandler(ResourceType resourceType) {
        return linkTypeToHandlerMap.get(resourceType);
    }

    /**
     * Returns the internal map itself, so a caller's changes alter what every later caller sees.
     */
    public EnumMap<OntapAlertId, MetroClusterComponentOntapAlertEventController> getAlertIdToControllerMapping() {
        return alertIdToControllerMapping;
    }
}
