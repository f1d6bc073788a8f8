/*
 * Keeps the 7-Mode aggregates of a copy-free project in one JSON file, grouped first by 7-Mode
 * host name and then by aggregate UUID. Each method reads the whole file, changes the in-memory
 * copy and saves the whole file back, so a change is persisted only through these methods.
 * Aggregates are recorded per host by add7ModeAggregateInfo and later updated by UUID through
 * change or by 7-Mode name through change7ModeAggregate, each applying an AggregateChange. A
 * lookup by UUID that finds nothing is silent, while one by name throws.
 */
package com.soltevo.transition.cft.project;

import com.soltevo.transition.api.ErrorEnum;
import com.soltevo.transition.common.container.NodeAggregateInfoContainer;
import com.soltevo.transition.common.shared.containers.TransitionCFTAggregateInfo;
import com.soltevo.transition.common.shared.containers.TransitionStatusInfo;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The aggregates of the 7-Mode controllers of a copy-free project (aggregate-info.json), by 7-Mode
 * host name and aggregate UUID.
 */
public final class TransitionCftAggregateUtil {

    private static final String FILE_NAME = "aggregate-info.json";

    private TransitionCftAggregateUtil() {
    }

    /** The file's content. */
    public static class AggregateInfoContainer {

        /**
         * Starts as an insertion-ordered map, so a container built here lists hosts in the order
         * they are put.
         */
        private Map<String, NodeAggregateInfoContainer> nodeAggregateInfoContainerMap = new LinkedHashMap<String, NodeAggregateInfoContainer>();

        public Map<String, NodeAggregateInfoContainer> getNodeAggregateInfoContainerMap() {
            return nodeAggregateInfoContainerMap;
        }

        /**
         * Lets the JSON mapper set the map when the file is read.
         */
        public void setNodeAggregateInfoContainerMap(
                final Map<String, NodeAggregateInfoContainer> nodeAggregateInfoContainerMap) {
            this.nodeAggregateInfoContainerMap = nodeAggregateInfoContainerMap;
        }
    }

    private static AggregateInfoContainer read(final String projectName) throws TransitionSessionException {
        return CftProjectJsonFiles.read(projectName, FILE_NAME, AggregateInfoContainer.class);
    }

    /** Starts the aggregate lists of the project's two controllers, empty. */
    public static void initializeAggregateInfoConatiner(final String projectName, final String hostName7Mode1,
            final String hostName7Mode2) throws TransitionSessionException {
        // Replaces whatever the file held; if both host names are equal, the second put overwrites
        // the first and one entry remains.
        final AggregateInfoContainer container = new AggregateInfoContainer();
        container.getNodeAggregateInfoContainerMap().put(hostName7Mode1, new NodeAggregateInfoContainer());
        container.getNodeAggregateInfoContainerMap().put(hostName7Mode2, new NodeAggregateInfoContainer());
        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
    }

    public static Map<String, NodeAggregateInfoContainer> getNodeAggregateInfoContainerMap(final String projectName)
            throws TransitionSessionException {
        // The map comes from a fresh read of the file; changing it changes nothing stored.
        return read(projectName).getNodeAggregateInfoContainerMap();
    }

    /** The aggregates of both controllers, by UUID. */
    public static Map<String, TransitionCFTAggregateInfo> getAggregateInfoMap(final String projectName)
            throws TransitionSessionException {
        final Map<String, TransitionCFTAggregateInfo> aggregates = new LinkedHashMap<String, TransitionCFTAggregateInfo>();
        // If a UUID appears under both hosts, the entry of the host iterated later wins, as putAll
        // overwrites the key.
        for (final NodeAggregateInfoContainer node : getNodeAggregateInfoContainerMap(projectName).values()) {
            aggregates.putAll(node.getAggregateInfoMap());
        }
        return aggregates;
    }

    /** A change of an aggregate of the project. */
    public interface AggregateChange {
        /**
         * Having a single method, it can be given as a lambda, as the setters below do.
         */
        void apply(TransitionCFTAggregateInfo aggregate);
    }

    /** Changes the aggregate of that UUID, if the project has it. */
    private static void change(final String projectName, final String aggrUuid, final AggregateChange change)
            throws TransitionSessionException {
        final AggregateInfoContainer container = read(projectName);
        // Stops at the first host holding the UUID and saves once; if no host holds it, nothing is
        // saved and no error is raised.
        for (final NodeAggregateInfoContainer node : container.getNodeAggregateInfoContainerMap().values()) {
            final TransitionCFTAggregateInfo aggregate = node.getAggregateInfoMap().get(aggrUuid);
            if (aggregate != null) {
                change.apply(aggregate);
                CftProjectJsonFiles.save(projectName, FILE_NAME, container);
                return;
            }
        }
    }

    /**
     * Changes the aggregate of that 7-Mode name of a 7-Mode controller of the project.
     *
     * @throws TransitionSessionException E_NO_ENTRY when the controller has no aggregate of that name in the project
     */
    public static void change7ModeAggregate(final String projectName, final String hostName7Mode,
            final String aggrName7Mode, final AggregateChange change) throws TransitionSessionException {
        final AggregateInfoContainer container = read(projectName);
        final NodeAggregateInfoContainer node = container.getNodeAggregateInfoContainerMap().get(hostName7Mode);
        if (node != null) {
            for (final TransitionCFTAggregateInfo aggregate : node.getAggregateInfoMap().values()) {
                // Aggregates without a 7-Mode name are skipped; the first match in the host's map
                // is the one changed.
                if (aggregate.getAggrName7Mode() != null && aggregate.getAggrName7Mode().equals(aggrName7Mode)) {
                    change.apply(aggregate);
                    CftProjectJsonFiles.save(projectName, FILE_NAME, container);
                    return;
                }
            }
        }
        // Reached when the host is absent from the file or none of its aggregates has that name.
        throw new TransitionSessionException(ErrorEnum.E_NO_ENTRY,
                MsgKey.CFT_AGGREGATE_NOT_FOUND.localize(aggrName7Mode, hostName7Mode, projectName));
    }

    public static void setAggregateNameCMode(final String projectName, final String aggrUuid,
            final String aggrNameCMode) throws TransitionSessionException {
        // Sets the name unconditionally, so null is stored as given.
        change(projectName, aggrUuid, aggregate -> aggregate.setAggrNameCMode(aggrNameCMode));
    }

    /** Records the transition status of an aggregate and the name the cluster gave it. */
    public static void setAggregateTransitionStatus(final String projectName, final String aggrUuid,
            final String aggrNameCMode, final TransitionStatusInfo transitionStatusInfo)
            throws TransitionSessionException {
        change(projectName, aggrUuid, aggregate -> {
            // The status is always stored, even when null, but the name only when one is given: a
            // call with aggrNameCMode null updates the status and keeps the name already recorded.
            aggregate.setTransitionStatusInfo(transitionStatusInfo);
            if (aggrNameCMode != null) {
                aggregate.setAggrNameCMode(aggrNameCMode);
            }
        });
    }

    /** Forgets the aggregates recorded for a 7-Mode host, so that a new collect replaces them. */
    public static void clearAggregateInfo(final String projectName, final String hostName7Mode)
            throws TransitionSessionException {
        final AggregateInfoContainer container = read(projectName);
        // Only this host's entry is replaced, or added if missing; the other host's aggregates
        // stay as they were.
        container.getNodeAggregateInfoContainerMap().put(hostName7Mode, new NodeAggregateInfoContainer());
        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
    }

    /** Records an aggregate of a 7-Mode host (its UUID, name, export Snapshot copy, root, volume count). */
    public static void add7ModeAggregateInfo(final String projectName, final String hostName7Mode,
            final String aggrUuid, final String aggrName7Mode, final String aggrSnapshotName,
            final Boolean hasLocalRoot, final int noOfVolumes) throws TransitionSessionException {
        final AggregateInfoContainer container = read(projectName);
        // A host not yet in the file gets a new, empty container, so aggregates can be recorded
        // for hosts not named at initialization.
        NodeAggregateInfoContainer node = container.getNodeAggregateInfoContainerMap().get(hostName7Mode);
        if (node == null) {
            node = new NodeAggregateInfoContainer();
            container.getNodeAggregateInfoContainerMap().put(hostName7Mode, node);
        }
        final TransitionCFTAggregateInfo aggregate = new TransitionCFTAggregateInfo();
        aggregate.setAggrUUID(aggrUuid);
        aggregate.setAggrName7Mode(aggrName7Mode);
        aggregate.setAggrSnapshotName(aggrSnapshotName);
        aggregate.setHasLocalRoot(hasLocalRoot);
        aggregate.setNoOfVolumes(noOfVolumes);
        // An existing record with the same UUID is replaced by this new object, so status and
        // C-Mode name recorded for it earlier are not carried over.
        node.getAggregateInfoMap().put(aggrUuid, aggregate);
        CftProjectJsonFiles.save(projectName, FILE_NAME, container);
    }
}
