/*
 * Reports, for every node of a cluster after each collection, whether any of its flash cards is in
 * a failed, erasing, erased or offline state. onCompletion loads the cluster's nodes with their
 * flash cards and builds one spec per node through createEventSpec. That method emits offline with
 * a sorted, comma-separated list of affected slot numbers, or online otherwise, and all specs are
 * saved together. getSuppressionKey and shouldObsoleteEvent both take the slot list into account,
 * so a change in which slots are affected counts as a new condition.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.FlashCard;
import com.soltevo.dfm.entity.inventory.ontap.fas.FlashCardStatus;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventSuppressionKey;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

import org.joda.time.DateTime;
import org.springframework.core.convert.ConversionService;

/**
 * The Class to check the status of flash cards. Send event in case the status is offline.
 */
@Named
@RequestScoped
public class FlashCardStatusEventTypeController extends EventTypeController
        implements CollectionCompletionListener {

    /**
     * Only OFFLINE carries the slot list argument; ONLINE events have no arguments.
     */
    public static class Value extends EventTypeValueSpec {
        public static final Value OFFLINE = new Value("Offline");
        public static final Value ONLINE = new Value("Online");

        private Value(String name) {
            super("flashcard.service_status", name);
        }
    }

    /**
     * Holds the slot list as one preformatted string such as "1, 3", which the suppression key and
     * the obsolescence check both compare.
     */
    private static final EventParameter<String> SLOT_NUMBERS =
            EventParameter.create("slotNumbers", String.class);
    @Inject private ConversionService conversionService;
    @Inject private ClusterNodeEntityManager clusterNodeEntityManager;
    @Inject private EventEntityManager eventEntityManager;

    /**
     * onCompletion method will fire the flashcard.service_status event for each node of cluster
     * This will include information of all offline flash cards in each node
     *
     * @param clusterPayload payload consisting of data collected
     * @param dataSourceId data source id
     * @param clusterRef cluster ref
     * @param changeType changed type from collected data
     * @param updateTime update time stamp
     */
    @Override
    public void onCompletion(
            ClusterPayload clusterPayload,
            long dataSourceId,
            NamedResourceReference<Cluster> clusterRef,
            ChangeType changeType,
            DateTime updateTime) {

        // Requests the flashCards relation together with the nodes because createEventSpec reads
        // each node's cards.
        List<ClusterNode> clusterNodes =
                clusterNodeEntityManager.findClusterNodesByClusterId(
                        clusterRef.getObjectId(), ImmutableList.of("flashCards"));
        List<EventSpec> eventSpecs = Lists.newArrayList();
        // Every node yields exactly one spec, so nodes without problem cards still get an online
        // event.
        for (ClusterNode node : clusterNodes) {
            eventSpecs.add(createEventSpec(node));
        }
        // Called unconditionally; when the cluster has no nodes, the list passed is empty.
        eventEntityManager.createAndSaveEvents(eventSpecs);
    }

    /**
     * This method will create the cluster node event spec by taking cluster node object which have
     * flash card child object
     *
     * @param node cluster node
     * @return eventSpec event specification
     */
    public EventSpec createEventSpec(ClusterNode node) {
        // Sets.filter returns a view over the node's cards rather than a copy, and it is read only
        // within this method.
        Set<FlashCard> offlineFlashCards =
                Sets.filter(
                        node.getFlashCards(),
                        new Predicate<FlashCard>() {
                            @Override
                            public boolean apply(FlashCard flashCard) {

                                // A card counts as offline when its status's ONTAP string matches,
                                // ignoring case, any of five statuses: failed, erasing, erased,
                                // offline failed or offline threshold. Every other status leaves
                                // the card online.
                                return FlashCardStatus.FAILED
                                                .toOntapValue()
                                                .equalsIgnoreCase(
                                                        flashCard.getStatusEnum().toOntapValue())
                                        || FlashCardStatus.ERASING
                                                .toOntapValue()
                                                .equalsIgnoreCase(
                                                        flashCard.getStatusEnum().toOntapValue())
                                        || FlashCardStatus.ERASED
                                                .toOntapValue()
                                                .equalsIgnoreCase(
                                                        flashCard.getStatusEnum().toOntapValue())
                                        || FlashCardStatus.OFFLINE_FAILED
                                                .toOntapValue()
                                                .equalsIgnoreCase(
                                                        flashCard.getStatusEnum().toOntapValue())
                                        || FlashCardStatus.OFFLINE_THRESHOLD
                                                .toOntapValue()
                                                .equalsIgnoreCase(
                                                        flashCard.getStatusEnum().toOntapValue());
                            }
                        });

        if (!offlineFlashCards.isEmpty()) {
            // The tree set sorts ascending and drops duplicates, so cards in slots 3, 1 and 3
            // produce the argument "1, 3".
            SortedSet<Integer> slotNumbersOfOfflineFlashCards =
                    Sets.newTreeSet(
                            Iterables.transform(
                                    offlineFlashCards,
                                    new Function<FlashCard, Integer>() {
                                        @Override
                                        public Integer apply(FlashCard flashCard) {
                                            return flashCard.getSlotNumber();
                                        }
                                    }));

            return new EventSpec(
                    node,
                    Value.OFFLINE,
                    SLOT_NUMBERS.createArgument(
                            conversionService, Joiner.on(", ").join(slotNumbersOfOfflineFlashCards)));
        }

        // Reached when no card matched, including nodes with no flash cards at all.
        return new EventSpec(node, Value.ONLINE);
    }


    @Override
    public EventSuppressionKey getSuppressionKey(Event event) {
        // Including the slot list in the key keeps offline events for different slot sets apart.
        // Online events carry no slot argument, so it is passed through nullSafe.
        return new EventSuppressionKey(
                event, StringUtils.nullSafe(event.getArgumentValue(SLOT_NUMBERS)));
    }

    @Override
    public boolean shouldObsoleteEvent(Event oldEvent, Event newEvent) {
        // Events from different nodes never obsolete each other, whatever the base rule says.
        if (!oldEvent.getSource().equals(newEvent.getSource())) {
            return false;
        }
        // For the same node, an old event is also obsoleted when its arguments differ. For
        // example, offline with "1" is replaced by offline with "1, 3" even if the base rule would
        // keep it.
        return super.shouldObsoleteEvent(oldEvent, newEvent)
                || !oldEvent.getArguments().equals(newEvent.getArguments());
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("flashcard.service_status");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(SLOT_NUMBERS);
    }

    @Override
    public int getOrder() {
        return 100;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }

}
