package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterComponent;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;

import java.util.Collection;

/**
 * Alert event controller for events of metro cluster component specific alerts (e.g. switch, bridge, inter node links).
 */
public interface MetroClusterComponentOntapAlertEventController<T extends MetroClusterComponent> extends OntapAlertEventController {

    /**
     * @param component
     *            MetroClusterComponent for which the event spec should be generated
     * @param activeAlerts
     *            Active alerts.
     *
     * @return event spec
     */
    EventSpec createEvents(T component, Collection<OntapAlert> activeAlerts);
}
