/*
 * Abstract base for alert-driven controllers that adds two static helpers. One turns a collection
 * of OntapAlert objects into a comma-separated string of their ids. The other parses such a string
 * back into a list of Long ids, so a set of alerts can be held in one string value.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Splitter;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.entity.inventory.ontap.alert.OntapAlert;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.event.EventTypeController;
import com.soltevo.dfm.entity.platform.event.builtin.alert.OntapAlertEventController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;

/**
 * Base controller for system health alerts.
 */
@Named
@RequestScoped
public abstract class OntapSystemHealthAlertBasedEventTypeController extends EventTypeController
        implements
            OntapAlertEventController {

    /**
     * Generates a comma separated string of alert ids from the ontap alerts.
     */
    public static String convertAlertListToObjIdsString(Collection<OntapAlert> ontapAlerts) {
        // The TreeSet sorts ids ascending and drops duplicates, so alerts with ids 7, 3 and 7 each
        // appear once in ascending order.
        SortedSet<Long> alertIds = Sets.newTreeSet();
        CollectionUtils.transform(ontapAlerts, alertIds, DomainObject.ID_SELECTOR);
        return CollectionUtils.collectionToString(alertIds, ",");
    }

    /**
     * Generates a list of alert ids from the comma separated string of alerts.
     */
    public static List<Long> convertStringOfAlertsToList(String commaSeperatedAlertIds) {
        // An empty string gives an empty list. Splitter would otherwise yield one empty token, and
        // Long.valueOf would throw on it.
        if (commaSeperatedAlertIds.isEmpty()) {
            return Lists.newArrayList();
        }
        Iterable<String> alertIds = Splitter.on(",").split(commaSeperatedAlertIds);
        Iterator<String> alertIdsIter = alertIds.iterator();

        List<Long> alertObjIds = Lists.newArrayList();
        while (alertIdsIter.hasNext()) {
            // Tokens are parsed as they are, with no trimming: "3,7" gives [3, 7], while "3, 7"
            // throws NumberFormatException.
            alertObjIds.add(Long.valueOf(alertIdsIter.next()));
        }
        return alertObjIds;
    }
}
