/*
 * Saves events built from ONTAP system health alerts and keeps their event-to-alert mapping in
 * step. After the generic save, each saved event whose severity is not normal has its alert-ID
 * argument parsed. The alerts are loaded, and association rows are stored with the event's
 * cluster. A separate method deletes mapping rows by alert ID with plain SQL through JdbcTemplate.
 */
package com.soltevo.dfm.entity.platform.event;

import com.google.common.base.Joiner;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlertUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.EventAlertAssociationEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.EventSpec;
import com.soltevo.dfm.entity.platform.event.builtin.OntapSystemHealthAlertBasedEventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Set;

import org.springframework.jdbc.core.JdbcTemplate;

@Named
@RequestScoped
public class OntapSystemHealthAlertBasedEventEntityManager {

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private JdbcTemplate jdbcTemplate;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private EventAlertAssociationEntityManager eventAlertAssociationEntityManager;
    
    @Inject 
    private ClusterEntityManager clusterEntityManager;
    
    @Inject
    private OntapAlertUtils ontapAlertUtils;

    public List<Event> createAndSaveEvents(Iterable<EventSpec> eventSpecs) {
        List<Event> events = eventEntityManager.createAndSaveEvents(eventSpecs);
        // No saved events means no associations; a fresh empty list is returned.
        if (events.isEmpty()) {
            return Lists.newArrayList();
        }
        for (Event event : events) {
            // Null entries and normal-severity events get no alert associations.
            if (event != null && !event.getValue().getSeverity().equals(EventSeverity.normal)) {
                //Look up the alerts whose IDs are stored in the event's alert IDs argument
                List<OntapAlert> ontapAlerts = domainObjectEntityManager.findObjectsById(OntapAlert.class, OntapSystemHealthAlertBasedEventTypeController.convertStringOfAlertsToList(event.getArgumentValue(OntapSystemHealthAlertBasedEventTypeController.ALERT_OBJ_IDS)));
                //After getting list of alerts IDs save M:M associations in DB between event and alerts
                eventAlertAssociationEntityManager.saveEventToAlertAssociations(ontapAlertUtils.createEventAlertAssociation(
                        event, ontapAlerts, clusterEntityManager.findById(event.getClusterId())));
            }
        }
        return events;
    }

    public void deleteAlertsFromEventOntapSystemHealthAlertMapping(final Set<OntapAlert> ontapAlerts) {
        // An empty set is skipped, since "IN ()" is not valid SQL.
        if (!ontapAlerts.isEmpty()) {
            // The IDs are joined with commas; for alerts with IDs 4 and 7 the statement becomes
            // "DELETE ... WHERE alert_id IN (4,7)".
            String deletedAlertIds = Joiner.on(",").join(Collections2.transform(ontapAlerts, DomainObject.ID_SELECTOR));
            jdbcTemplate.update(String.format("DELETE FROM ocum.EventOntapSystemHealthAlertMapping WHERE alert_id IN (%s)", deletedAlertIds));
        }
    }
}
