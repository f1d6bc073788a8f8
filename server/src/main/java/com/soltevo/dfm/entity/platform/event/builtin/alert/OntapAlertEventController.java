package com.soltevo.dfm.entity.platform.event.builtin.alert;

import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertId;
import com.soltevo.dfm.entity.platform.event.EventParameter;

import java.util.Set;

/**
 * Event controller that keeps the ids of ontap alerts in event metadata.
 */
public interface OntapAlertEventController {

    /**
     * Event parameter that holds the object ids of the alerts behind an event.
     */
    EventParameter<String> ALERT_OBJ_IDS = EventParameter.create("alertObjIds", String.class);

    Set<OntapAlertId> getAlertIds();

}
