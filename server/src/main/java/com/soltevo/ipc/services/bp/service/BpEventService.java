/*
 * Loads the configured blackout-declaring event names into in-memory sets and a category map, then
 * creates, ends and relays stored blackout periods in response to platform events. init must run
 * first: until it fills the sets, every isStarting/isEnding check returns false and
 * findEventCategoryByEvent returns null. createBlackoutPeriodByEvent builds one period for the
 * event's source resource, uses propagateBP and copyBP to copy it onto resources below a cluster
 * or cluster node, and inserts each one. The end and relay methods find stored periods by the id
 * of the event that created them, change end time, source or description, and write them back
 * through the DAO.
 */
package com.soltevo.ipc.services.bp.service;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventTypeValue;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.BlackoutPeriod;
import com.soltevo.ipc.domain.resource.Element;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.EventToDeclareBp;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.services.bp.dao.IBpEventDao;
import com.soltevo.ipc.services.bp.dao.IEventToDeclareBpDao;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IPortService;
import com.soltevo.ipc.services.util.ElementUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BpEventService implements IBpEventService {
    private static final Logger LOG = LoggerFactory.getLogger(BpEventService.class);

    @Autowired
    private IEventToDeclareBpDao eventToDeclareBpDao;

    @Autowired
    private IBpEventDao bpEventDao;
    
    @Autowired
    private INodeService nodeService;

    @Autowired
    private IAggregateService aggregateService;

    @Autowired
    private IPortService portService;
    
    /**
     * Unique names of events whose creation opens a blackout period; filled only by init.
     */
    private Set<String> startingBpEvents = new HashSet<String>();
    /**
     * Unique names configured with ENDING purpose; only isEndingBpEvent reads it.
     */
    private Set<String> endingBpEvents = new HashSet<String>();
    /**
     * Names whose end-by setting is NEW, collected regardless of purpose, so a name here can also
     * sit in one of the two sets above.
     */
    private Set<String> endingBpNewEvents = new HashSet<String>();
    
    /**
     * Category for every loaded event name, whatever its purpose; if a name appears twice, the
     * later row overwrites the earlier one.
     */
    private Map<String, BlackoutPeriod.BpEventCategory> bpCategoryMap = new HashMap<String, BlackoutPeriod.BpEventCategory>();

    @Override
    public void init() {
        // Returning before the load leaves every set and the map empty, so every lookup below
        // misses.
        if (!eventToDeclareBpDao.verifyEndingBpEvent()) {
            // There is some fatal error, disable blackout functionality
            LOG.error("There is a fatal error in verifying predefined events for declaring blackout period. Blackout period functionality is disabled!");
            return;
        }
        List<EventToDeclareBp> eventList = eventToDeclareBpDao.getAll();
        for (EventToDeclareBp event : eventList) {
            bpCategoryMap.put(event.getUniqueName(), event.getCategory());
            // Purpose puts a name into at most one of the two sets; any other purpose only records
            // a category.
            switch (event.getPurpose()) {
            case STARTING:
                startingBpEvents.add(event.getUniqueName());
                break;
            case ENDING:
                endingBpEvents.add(event.getUniqueName());
                break;
            default:
                break;
            }
            if (event.getEndBy().equals(EventToDeclareBp.BpEndBy.NEW)) {
                endingBpNewEvents.add(event.getUniqueName());
            }
        }
    }
    
    @Override
    public boolean isStartingBpEvent(String eventName) {
        return startingBpEvents.contains(eventName);
    }
    
    @Override
    public boolean isEndingBpNewEvent(String eventName) {
        return endingBpNewEvents.contains(eventName);
    }
    
    @Override
    public boolean isEndingBpEvent(String eventName) {
        return endingBpEvents.contains(eventName);
    }

    @Override
    public BlackoutPeriod.BpEventCategory findEventCategoryByEvent(String eventName) {
        // Gives null for names that init did not load.
        return bpCategoryMap.get(eventName);
    }

    @Override
    public List<BlackoutPeriod> getBpEvents(long objId, ElementType objType, long startTime, long endTime,
            String... bpCategories) {
        return bpEventDao.getBpEvent(objId, objType, startTime, endTime, bpCategories);
    }

    @Override
    public boolean isInBlackoutPeriod(long objId, ElementType objType, long timestamp, String... bpCategories) {
        // Any match means the object is in blackout; the debug log lists the matching periods.
        List<BlackoutPeriod> bps = bpEventDao.findBpEventByTime(objId, objType, timestamp, bpCategories);
        if (!bps.isEmpty()) {
            LOG.debug("{} {} is in blackout period {}", objType, objId, bps);
        }
        return !bps.isEmpty();
    }

    @Override
    public List<BlackoutPeriod> createBlackoutPeriodByEvent(Event event) {
        // The primary period covers the event's own source resource, with its resource type
        // converted to an element type. No end time is set here, so the period stays open until
        // one of the end methods sets one. The category comes from init's map and is null for a
        // name that was not loaded.
        BlackoutPeriod bp = new BlackoutPeriod()
                .setResourceObjId(event.getSource().getObjectId())
                .setResourceType(ElementUtils.umResourceTypeToOpmElementType(event.getSourceResourceType()))
                .setStartTime(event.getTimestamp().getMillis())
                .setType(BlackoutPeriod.BpType.UM_EVENT)
                .setEventCategory(findEventCategoryByEvent(event.getValue().getUniqueName()))
                .setSourceEventId(event.getObjectId())
                .setDescription(event.getValue().getUniqueName() + " on " + event.getSourceResourceType() + " "
                                        + event.getSourceFullName());
        List<BlackoutPeriod> createdBps = Lists.newArrayList();
        List<BlackoutPeriod> savedBps = Lists.newArrayList();
        createdBps.add(bp);
        // Propagated copies come after the primary, so the primary is inserted first.
        createdBps.addAll(propagateBP(bp));
        for (BlackoutPeriod b: createdBps) {
            // A null insert result is dropped, so the returned list holds only what the DAO
            // returned. An empty list means nothing was saved, and BpManager reports that as a
            // failure.
            BlackoutPeriod savedBp = bpEventDao.insertBlackoutPeriod(b);
            if (null != savedBp) {
                savedBps.add(savedBp);
            }
        }
        return savedBps;
    }

    @Override
    public List<BlackoutPeriod> findBpEventsBySourceEventId(long eventId) {
        return bpEventDao.findBpEventsBySourceEventId(eventId);
    }
    
    /**
     * A cluster period is copied to the cluster's nodes, to the FCP and network ports of those
     * nodes, and to the cluster's aggregates. A cluster-node period is copied only to the node's
     * aggregates. Any other type gives an empty list. The copies are not propagated further.
     */
    private List<BlackoutPeriod> propagateBP(BlackoutPeriod bp) {
        List<BlackoutPeriod> bpList = Lists.newArrayList();
        switch (bp.getResourceType()) {
        case CLUSTER:
            long clusterId = bp.getResourceObjId();
            //Cluster
            Map<Long, Set<Node>> nodeMap = nodeService.getNodesByClusters(Sets.newHashSet(clusterId));
            Set<Node> nodes = nodeMap.get(clusterId);
            if (null != nodes) {
                //Node
                bpList.addAll(copyBP(bp, nodes));
                Set<Long> nodeIds = ElementUtils.getElementObjIds(nodes); 
                //FCP Port
                Map<Long, Set<FcpPort>> fcpPorts = portService.getFcpPortsByNodes(nodeIds);
                // Each map value holds the ports of one node; all of them are flattened into
                // copies.
                for (Set<FcpPort> ports: fcpPorts.values()) {
                    bpList.addAll(copyBP(bp, ports));
                }
                //Network Port
                Map<Long, Set<NetworkPort>> networkPorts = portService.getNetworkPortsByNodes(nodeIds);
                for (Set<NetworkPort> ports: networkPorts.values()) {
                    bpList.addAll(copyBP(bp, ports));
                }           
            }
            //Aggregate
            Set<Aggregate> aggrs = aggregateService.getAggregatesByCluster(clusterId);
            bpList.addAll(copyBP(bp,  aggrs));
            break;
        case CLUSTER_NODE:
            long nodeId = bp.getResourceObjId();
            //Aggregate
            Set<Aggregate> aggregates = aggregateService.getAggregatesByNode(nodeId);
            bpList.addAll(copyBP(bp,  aggregates));
            break;
         default:
        }
        return bpList;
    }

    /**
     * Each copy takes the element type of the first object, so the set is expected to hold a
     * single type. The copy keeps times, type, category, source event id and description, so later
     * lookups by source event id also find the copies. Example: a cluster with 2 nodes of 3 FCP
     * ports each yields 2 node copies plus 6 port copies, plus its network ports and aggregates,
     * all sharing one source event id.
     */
    private static <E extends Element>  List<BlackoutPeriod> copyBP(BlackoutPeriod srcBp, Set<E> objects) {
        if (null == objects || objects.isEmpty()) {
            return Collections.emptyList();
        }
        ElementType objType = objects.iterator().next().getElementType();
        List<BlackoutPeriod> bpList = Lists.newArrayList();
        for (E obj: objects) {
            BlackoutPeriod bpCopy = new BlackoutPeriod()
                    .setResourceObjId(obj.getObjId())
                    .setResourceType(objType)
                    .setStartTime(srcBp.getStartTime())
                    .setEndTime(srcBp.getEndTime())
                    .setType(srcBp.getType())
                    .setEventCategory(srcBp.getEventCategory())
                    .setSourceEventId(srcBp.getSourceEventId())
                    .setDescription(srcBp.getDescription());
            bpList.add(bpCopy);
        }
        return bpList;
    }

    @Override
    public List<BlackoutPeriod> endBlackoutPeriodByEvent(Event event) {
        // Looks up the periods of the event being obsoleted, which includes the propagated copies
        // because they share its id.
        List<BlackoutPeriod> bps = findBpEventsBySourceEventId(event.getObjectId());
        if (null != bps && !bps.isEmpty()) {
            EventTypeValue<?> obsoleteCauseEventValue = event.getObsoleteCauseValue();
            // Without a cause value nothing is updated, and the periods are returned still open.
            if (null == obsoleteCauseEventValue) {
                LOG.error("ObsoleteCauseEvent is not set for obsolete event {}, this is going to cause blackout period {} to last forever!",
                        event, bps);
            } else {
                for (BlackoutPeriod bp: bps) {
                    // Every found period ends at the obsolete timestamp.
                    bp.setEndTime(event.getObsoleteTimestamp().getMillis())
                            .setDescription(bp.getDescription() + " ended by " 
                                        + obsoleteCauseEventValue.getUniqueName());
                    // The update result only replaces the loop variable, so the returned list
                    // holds the objects changed above, not what the DAO returned.
                    bp = bpEventDao.updateBlackoutPeriod(bp);
                }
            }
        } else {
            LOG.error("Unable to end blackout period since the blackout period couldn't be located by the causing event {}.",
                    event);
        }
        // Returns the found list even when nothing was changed. It is null only if the DAO lookup
        // gave null, which BpManager logs.
        return bps;
    }

    @Override
    public List<BlackoutPeriod> endBlackoutPeriodByResolve(Event event) {
        List<BlackoutPeriod> bps = findBpEventsBySourceEventId(event.getObjectId());
        if (null != bps && !bps.isEmpty()) {
            for (BlackoutPeriod bp: bps) {
                // Same flow as ending by obsolete, but the end time is the resolve time and the
                // description records who resolved it.
                bp.setEndTime(event.getResolvedTimestamp().getMillis())
                            .setDescription(bp.getDescription() + " resolved by " + event.getResolvedBy());
                bp = bpEventDao.updateBlackoutPeriod(bp);
            }
        } else {
            LOG.error("Unable to end blackout period since the blackout period couldn't be located by the causing {}.",
                    event);
        }
        return bps;
    }

    @Override
    public BlackoutPeriod endBlackoutPeriodByNewEvent(Event event) {
        // Looks up by the event source's object id rather than by an event id, and ends only the
        // single period returned. Null means no period was found, which BpManager also logs.
        BlackoutPeriod bp = bpEventDao.findLatestBpEventBySourceId(event.getSource().getObjectId());
        if (null == bp) {
            LOG.error("There is no blackout period to end by the {}.", event);
        } else {
            bp.setEndTime(event.getTimestamp().getMillis())
                        .setDescription(bp.getDescription() + " ended by " + event.getValue().getUniqueName());
            bp = bpEventDao.updateBlackoutPeriod(bp);
        }
        return bp;
    }

    @Override
    public List<BlackoutPeriod> relayBlackoutPeriodByEvent(Event event) {
        // Moves the periods of the obsoleted event onto the event that obsoleted it, which must be
        // set on the event. Periods already created for that cause event are deleted first, so
        // only the older periods remain, with their start times kept. Example: event A opened a
        // period at t=100, and starting event B, which obsoletes A, opened one at t=200. B's
        // period is deleted and A's is re-pointed to B, so the blackout still starts at t=100.
        List<BlackoutPeriod> bps = findBpEventsBySourceEventId(event.getObjectId());
        if (null != bps && !bps.isEmpty()) {
            Event obsoleteCauseEvent = event.getObsoleteCauseEvent();
            List<BlackoutPeriod> obsoleteCauseBps = findBpEventsBySourceEventId(obsoleteCauseEvent.getObjectId());
            if (null != obsoleteCauseBps) {
                for (BlackoutPeriod obsoleteCauseBp: obsoleteCauseBps) {
                    bpEventDao.deleteBlackoutPeriod(obsoleteCauseBp);
                }
            }
            for (BlackoutPeriod bp: bps) {
                bp.setSourceEventId(obsoleteCauseEvent.getObjectId())
                            .setDescription(bp.getDescription() + " changed to " 
                                                    + obsoleteCauseEvent.getValue().getUniqueName());
                bp = bpEventDao.updateBlackoutPeriod(bp);
                // A failed update is only logged; the returned list still holds the changed
                // object.
                if (null == bp) {
                    LOG.error("Unable to relay the blackout period by event {}", event);
                }
            }
        } else {
            LOG.error("Unable to end blackout period since the causing event {} doesn't exist.", event);
        }
        return bps;
    }
}
