/*
 * Summarizes the past week's finished incidents for AutoSupport by grouping them by target type.
 * attachToAutosupport fetches event occurrences from the injected event service for the week
 * ending now and keeps those not in progress. Only when any remain does it build an XML table
 * through the shared XMLTables bean and save it into the message as APP basic content.
 * buildAutoSupportXML counts incidents and gathers their ids per target type, then
 * sortResourceMapByIncidentCount orders the types by count, highest first. Each type becomes one
 * row holding its name, count and id list.
 */
package com.soltevo.ipc.services.asup.providers.kpi;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.ipc.common.util.DateUtil;
import com.soltevo.ipc.domain.event.EventOccurrence;
import com.soltevo.ipc.domain.event.EventTargetType;
import com.soltevo.ipc.domain.event.EventType;
import com.soltevo.ipc.services.event.service.IEventService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class TopResourcesInContentionDataProvider implements AutoSupportProvider {

    private IEventService eventQueryService;

    private IQosVolumeWorkloadService qosVolumeWorkloadService;
    

    @Autowired
    private XMLTables xmlTables;

    private static final Logger LOG = LoggerFactory.getLogger(TopResourcesInContentionDataProvider.class);

    @VisibleForTesting
    private static final String OBSOLETE_INCIDENT_NAMESPACE = "http://asup_search.soltevo.com/ns/opm-top-resource-in-contention-data/3.0";
    private static final String XML_ELEMENT_ROOT = "opm-top-resource-in-contention-data";
    private static final XMLTables.FieldInfo RESOURCE_IN_CONTENTION = new XMLTables.FieldInfo(
            "resource-in-contention", "ResourceInContention", XMLTables.FieldType.TEXT, XMLTables.Qualification.KEY);
    private static final XMLTables.FieldInfo INCIDENT_COUNT = new XMLTables.FieldInfo("incident-count",
            "IncidentCount", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo LIST_OF_INCIDENT_UNIQUE_NAMES = new XMLTables.FieldInfo("incident-ids",
            "ListOfIncidentIds", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    private static final List<XMLTables.FieldInfo> FIELDS = ImmutableList.of(RESOURCE_IN_CONTENTION, INCIDENT_COUNT,
            LIST_OF_INCIDENT_UNIQUE_NAMES);

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {
        // The query window runs from one week before now up to now, in epoch milliseconds, using
        // DateUtil's one-week constant; the empty EventType array is passed as the type filter.
        long timeNow = System.currentTimeMillis();

        final Set<EventOccurrence> incidentSet = getEventQueryService().getAllEventOccurrences(
                (timeNow - DateUtil.TIMEUNIT_MSEC_1WK), timeNow, new EventType[0]);

        // Creating a list of Inactive Incidents
        List<EventOccurrence> inactiveIncidentsList = new ArrayList<EventOccurrence>();
        if (!incidentSet.isEmpty()) {
            for (EventOccurrence occ : incidentSet) {
                // Occurrences whose getInProgress() is true are skipped, so only closed incidents
                // are reported.
                if (!occ.getInProgress()) {
                    inactiveIncidentsList.add(occ);
                }
            }
        } else
            LOG.info("Incident set is empty. No active or inactive incidents found");

        // When no closed incident qualifies, no XML section is saved at all, rather than an empty
        // table.
        if (!inactiveIncidentsList.isEmpty()) {
            XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, OBSOLETE_INCIDENT_NAMESPACE);
            buildAutoSupportXML(xmlBuilder, inactiveIncidentsList);
            message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
            LOG.info("Payload contains data provided by the Top resources in contention Data Provider");
        }
    }

    private void buildAutoSupportXML(final XMLBuilder xmlBuilder, List<EventOccurrence> inactiveIncidentsList) {
        xmlBuilder.a("system_id", DfmEnvironmentProperties.getProductUuid()).a("col_time_us",
                Long.toString(new DateTime().getMillis()));

        xmlTables.addTableInfo(xmlBuilder, FIELDS);

        int nodeCount = 0;

        // Both maps are keyed by target type: one holds the incident count and the other the ids
        // in encounter order, and for each type the count equals the size of its id list.
        Map<EventTargetType, Integer> contentionResourceCountMap = new HashMap<EventTargetType, Integer>();
        Map<EventTargetType, ArrayList<Long>> resourceToIncidentIdsMap = new HashMap<EventTargetType, ArrayList<Long>>();

        // Group the incidents by their target type
        for (EventOccurrence occ : inactiveIncidentsList) {

            final EventTargetType eventTargetType;
            
            eventTargetType = occ.getTargetType();

            // Count the incidents per target type
            if (contentionResourceCountMap.containsKey(eventTargetType)) {
                contentionResourceCountMap.put(eventTargetType, contentionResourceCountMap.get(eventTargetType) + 1);
            } else {
                contentionResourceCountMap.put(eventTargetType, 1);
            }

            // Collect the incident ids per target type
            ArrayList<Long> incidentIds;
            // A fresh list is created for a type's first incident and reused after that; putting
            // an existing list back into the map replaces it with itself.
            if (resourceToIncidentIdsMap.get(eventTargetType) == null) {
                incidentIds = new ArrayList<Long>();
            } else
                incidentIds = resourceToIncidentIdsMap.get(eventTargetType);
            incidentIds.add(occ.getId());
            resourceToIncidentIdsMap.put(eventTargetType, incidentIds);
            nodeCount++;
        }

        // nodeCount equals the list size; with an empty list only an XML comment is written and no
        // rows follow.
        if (nodeCount == 0)
            xmlBuilder.comment("No resource in contention found due to no incidents in the past week");
        else {
            // The sort call empties contentionResourceCountMap, so that map must not be read after
            // this line; resourceToIncidentIdsMap stays intact for the row lookups below.
            Map<EventTargetType, Integer> sortedContentionResourceByIncidentCountMap = sortResourceMapByIncidentCount(
                    contentionResourceCountMap);
            for (Map.Entry<EventTargetType, Integer> entry : sortedContentionResourceByIncidentCountMap.entrySet()) {

                Map<XMLTables.FieldInfo, String> row = Maps.newHashMap();
                row.put(RESOURCE_IN_CONTENTION, entry.getKey().toString());
                row.put(INCIDENT_COUNT, entry.getValue().toString());
                ArrayList<Long> incidentUniqueNames = resourceToIncidentIdsMap.get(entry.getKey());
                // The ids are written in ArrayList.toString form, for example [12, 40].
                row.put(LIST_OF_INCIDENT_UNIQUE_NAMES, incidentUniqueNames.toString());
                xmlTables.addRow(xmlBuilder, row);
            }
        }

    }

    // Orders the target types by descending incident count; entries are
    // removed from the given map.
    private Map<EventTargetType, Integer> sortResourceMapByIncidentCount(
            Map<EventTargetType, Integer> resourceToIncidentIdsMap) {
        // Keys are sorted by their natural order and the counts ascending, then both lists are
        // reversed. For each count, highest first, the remaining keys are scanned, and the first
        // key whose count has the same string form is moved into the LinkedHashMap. Example: A=2,
        // B=5, C=2 with A<B<C gives counts [5,2,2] and keys [C,B,A]. The 5 matches B, the first 2
        // matches C and the second matches A, so the result is B, C, A, with ties in reverse key
        // order.
        List<EventTargetType> mapKeys = new ArrayList<EventTargetType>(resourceToIncidentIdsMap.keySet());

        List<Integer> mapValues = new ArrayList<Integer>(resourceToIncidentIdsMap.values());

        Collections.sort(mapValues);
        Collections.sort(mapKeys);

        Collections.reverse(mapValues);
        Collections.reverse(mapKeys);

        Map<EventTargetType, Integer> sortedMap = new LinkedHashMap<EventTargetType, Integer>();

        Iterator<Integer> valueIt = mapValues.iterator();
        while (valueIt.hasNext()) {
            Object val = valueIt.next();
            Iterator<EventTargetType> keyIt = mapKeys.iterator();

            while (keyIt.hasNext()) {
                Object key = keyIt.next();
                String comp1 = resourceToIncidentIdsMap.get((EventTargetType) key).toString();
                String comp2 = val.toString();

                // Counts are compared by their toString output, so two equal Integers always
                // match.
                if (comp1.equals(comp2)) {
                    resourceToIncidentIdsMap.remove((EventTargetType) key);
                    // Removing the key from both the map and the list keeps a later equal count
                    // from matching it again. The break leaves keyIt at once, because going on
                    // would use an iterator over a list that was just modified.
                    mapKeys.remove((EventTargetType) key);
                    sortedMap.put((EventTargetType) key, (Integer) val);
                    break;
                }
            }
        }
        return sortedMap;
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType autoSupportType) {
        // Same rule as the health provider: the section is included in every AutoSupport type
        // except AIQ_DATASOURCE.
        if (autoSupportType != AutoSupportType.AIQ_DATASOURCE) {
            return true;
        }
        return false;
    }

    public IEventService getEventQueryService() {
        return eventQueryService;
    }

    @Autowired
    public void setEventQueryService(IEventService eventQueryService) {
        this.eventQueryService = eventQueryService;
    }
    
    public IQosVolumeWorkloadService getQosVolumeWorkloadService() {
        return qosVolumeWorkloadService;
    }

    @Autowired
    public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }
}
