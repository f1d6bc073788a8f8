package com.soltevo.dfm.webui.server.protection;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.protection.DerivedSnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.service.options.OptionService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * Builder to build a graph of volumes based on source-destination SnapMirror relationships.
 */
@Named
@RequestScoped
public class SnapMirrorGraphBuilder {

    private static Set<String> thresholdOptionNames = Sets.newHashSet(OptionName.THRESHOLD_VOLUME_SPACE_FULL.getName(),
            OptionName.THRESHOLD_VOLUME_SPACE_NEARLY_FULL.getName());
    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;
    @Inject
    private OptionService optionService;

    /**
     * Represents a node in the SnapMirror graph; each node represents a ManagedVolume.
     */
    public static class Vertex {

        private ManagedVolume volume;
        private OntapVersion ontapVersion;
        private Set<Edge> outgoingEdges;
        private Edge incomingEdge;
        private Map<String, String> thresholdOptions;
        private boolean isSyncSnapMirrorDestination;
        private boolean isSyncSnapMirrorSource;
        private boolean isSource;
        private Set<DerivedSnapMirrorRelationshipType> derivedSnapMirrorRelationshipTypes;

        private Vertex(ManagedVolume volume, Map<String, String> thresholdOptions) {
            this.volume = volume;
            // Reads the version through the cluster, so a volume without a cluster would fail
            // here.
            this.ontapVersion = volume != null ? volume.getCluster().getOntapVersion() : null;
            this.outgoingEdges = Sets.newHashSet();
            this.thresholdOptions = thresholdOptions != null ? Maps.newHashMap(thresholdOptions) : Maps
                    .<String, String>newHashMap();
            this.derivedSnapMirrorRelationshipTypes = new HashSet<>();
        }

        /**
         * Gets the set of outgoing edges for this vertex.
         *
         * @return the set of outgoing edges
         */
        public Set<Edge> getOutgoingEdges() {
            return Collections.unmodifiableSet(outgoingEdges);
        }

        /**
         * Gets the (single) incoming edge for this vertex.
         *
         * @return the incoming edge; it is null for the root node of the graph
         */
        public Edge getIncomingEdge() {
            return incomingEdge;
        }

        /**
         * Gets the ManagedVolume represented by this vertex.
         *
         * @return the ManagedVolume represented by this vertex. It can be null in case the volume is under a dfm-less cluster.
         */
        public ManagedVolume getVolume() {
            return volume;
        }

        /**
         * Gets the threshold options for the {@link Vertex#getVolume() volume}
         */
        public Map<String, String> getThresholdOptions() {
            // A copy is returned, so callers cannot change the vertex's options.
            return thresholdOptions != null ? Maps.newHashMap(thresholdOptions) : Maps.<String, String>newHashMap();
        }

        /**
         * Gets the OntapVersion represented by this vertex.
         *
         * @return the OntapVersion represented by this vertex.
         */
        public OntapVersion getOntapVersion() {
            return ontapVersion;
        }

        /**
         * Sets the incoming edge; the given edge must have this vertex as its destination vertex.
         */
        private void reciprocalSetIncomingEdge(Edge edge) {
            Assert.isNull(getIncomingEdge(), "Incoming edge object not null.");
            Assert.isTrue((edge.getDestinationVertex() == this), "Both the objects are not equal.");
            incomingEdge = edge;
        }

        /**
         * Adds an outgoing edge; the given edge must have this vertex as its source vertex.
         */
        private void reciprocalAddOutgoingEdge(Edge edge) {
            Assert.isTrue((edge.getSourceVertex() == this), "Both the objects are not equal.");
            outgoingEdges.add(edge);
        }

        /**
         * return if the volume associated with this vertex is currently destination in a sync relationship.
         *
         * @return boolean true or false
         */
        public boolean getIsSyncSnapMirrorDestination() {
            return isSyncSnapMirrorDestination;
        }

        /** set if the volume associated with this vertex is currently destination in a sync relationship. */
        public void setIsSyncSnapMirrorDestination(boolean isSyncSnapMirrorDestination) {
            this.isSyncSnapMirrorDestination = isSyncSnapMirrorDestination;
        }

        /**
         * @return the isSyncSnapMirrorSource
         */
        public boolean isSyncSnapMirrorSource() {
            return isSyncSnapMirrorSource;
        }

        /**
         * @param isSyncSnapMirrorSource the isSyncSnapMirrorSource to set
         */
        public void setSyncSnapMirrorSource(boolean isSyncSnapMirrorSource) {
            this.isSyncSnapMirrorSource = isSyncSnapMirrorSource;
        }

        /**
         * @return the isSource
         */
        public boolean isSource() {
            return isSource;
        }

        /**
         * @param isSource the isSource to set
         */
        public void setSource(boolean isSource) {
            this.isSource = isSource;
        }

        public void addDerivedSnapMirrorRelationshipType(DerivedSnapMirrorRelationshipType dsmrt) {
            this.derivedSnapMirrorRelationshipTypes.add(dsmrt);
        }

        public Set<DerivedSnapMirrorRelationshipType> getSnapMirrorRelationshipTypes() {
            // Returns the live set; changes by the caller change the vertex.
            return derivedSnapMirrorRelationshipTypes;
        }
    }

    /**
     * The edge is used internally by SnapMirrorGraphBuilder.
     */
    public static class Edge {

        private SnapMirrorRelationship relationship;
        private Vertex sourceVertex;
        private Vertex destinationVertex;

        private Edge(SnapMirrorRelationship relationship, Vertex sourceVertex, Vertex destinationVertex) {
            // Identity comparison: the relationship must hold the very same volume objects as the
            // vertices, not just equal ones.
            Assert.isTrue(relationship.getSourceVolume() == sourceVertex.getVolume(), "Both the objects are not equal.");
            Assert.isTrue(relationship.getDestinationVolume() == destinationVertex.getVolume(),
                    "Both the objects are not equal.");
            this.relationship = relationship;
            this.sourceVertex = sourceVertex;
            this.destinationVertex = destinationVertex;
            // Setting isSource false on the destination means a vertex that is both a destination
            // and a source reads as a source only if its outgoing edge is created after its
            // incoming one, as in the level-by-level walk.
            this.sourceVertex.setSource(true);
            this.destinationVertex.setSource(false);

            this.sourceVertex.setIsSyncSnapMirrorDestination(false);
            // Once a vertex is a sync source it stays one, even if later outgoing edges are not
            // sync.
            if (!sourceVertex.isSyncSnapMirrorSource() && relationship.isSyncSnapMirrorRelationship()) {
                this.sourceVertex.setSyncSnapMirrorSource(true);
            }
            this.destinationVertex.setIsSyncSnapMirrorDestination(relationship.isSyncSnapMirrorRelationship());

            //Whenever an edge is created between two vertices source and target, the outgoing edge of
            //source and incoming edge of target must be updated.
            //So notify the source and destination vertices about the edge creation.
            //Keeping the methods which add the edge private means, all the children in graph
            //traversal will be created by this (Edge) class only, with the accompanying consistency guarantees.
            this.sourceVertex.reciprocalAddOutgoingEdge(this);
            // Throws if the destination already has an incoming edge, so each vertex keeps at most
            // one parent and the graph stays a tree.
            this.destinationVertex.reciprocalSetIncomingEdge(this);
        }

        /**
         * Represents the source of this edge, which is a vertex of type Volume (source)
         *
         * @return a returns vertex of type Volume (the source).
         */
        public Vertex getSourceVertex() {
            return sourceVertex;
        }

        /**
         * Represents the destination of this edge.
         *
         * @return a vertex of type Volume (the destination).
         */
        public Vertex getDestinationVertex() {
            return destinationVertex;
        }

        public SnapMirrorRelationship getRelationship() {
            return relationship;
        }
    }

    /**
     * @param volume ManagedVolume for which a graph needs to be returned. the graph is prepared out of the
     * SnapMirror relationships that can be identified for the ManagedVolume
     *
     * @return the root vertex of the graph containing all the SnapMirror relationships including the
     * given ManagedVolume
     */
    @Transactional(readOnly = true)
    public Vertex getRootVertexOfSnapMirrorGraphContainingVolume(ManagedVolume volume) {
        // Walks incoming relationships up from the given volume; null means the volume has no
        // incoming relationship and is its own root.
        SnapMirrorRelationship rootOutgoingRelationship = findRootOutgoingSnapMirrorGraph(volume);
        ManagedVolume rootVolume = (rootOutgoingRelationship == null ? volume : rootOutgoingRelationship.getSourceVolume());
        Vertex rootVertex = createVertex(rootVolume);
        Vertex vertextToStart = rootVertex;
        //If the rootVolume is null, then the rootVertex is dfm-less and create its dfm-less target
        if (rootVolume == null) {
            vertextToStart = createVertex(rootOutgoingRelationship.getDestinationVolume());
            createEdge(rootOutgoingRelationship, rootVertex, vertextToStart);
            rootVertex.addDerivedSnapMirrorRelationshipType(rootOutgoingRelationship.getDerivedRelationshipTypeEnum());
        }
        //Following map will be useful while creating the vertices in the graph.
        //Without a map, we shall have to traverse the graph repeatedly to link a
        //new outgoing edge to its source vertex, which can be expensive.
        Map<ManagedVolume, Vertex> volumeToVertexMap = Maps.newHashMap();

        // Keyed by volume so each relationship's source vertex is found directly; a null volume
        // can be a key here when the start vertex is itself dfm-less.
        volumeToVertexMap.put(vertextToStart.getVolume(), vertextToStart);
        //list of the source volumes of current level of SnapMirror graph
        List<ManagedVolume> currentSourceVolumes = Lists.newArrayList(vertextToStart.getVolume());
        //Traverse the SnapMirror graph and create vertices and edges
        while (!currentSourceVolumes.isEmpty()) {
            List<SnapMirrorRelationship> currentRelationships = snapMirrorEntityManager
                    .findProtectionRelationshipsBySourceVolumes(currentSourceVolumes);
            currentSourceVolumes.clear();
            for (SnapMirrorRelationship currentRelationship : currentRelationships) {
                // Every queried source came from the map in the previous level, so a missing key
                // means the query returned a relationship outside the requested sources.
                Assert.isTrue(volumeToVertexMap.containsKey(currentRelationship.getSourceVolume()),
                        "Source volume not available in the volumeToVertexMap.");
                // A fresh destination vertex is created for every relationship, even when the
                // destination volume already has a vertex; only the first one is kept in the map
                // and walked further.
                Edge edge = createEdge(currentRelationship, volumeToVertexMap.get(currentRelationship.getSourceVolume()),
                        createVertex(currentRelationship.getDestinationVolume()));
                // The types of all relationships found anywhere in the graph are gathered on the
                // root vertex only.
                rootVertex.addDerivedSnapMirrorRelationshipType(currentRelationship.getDerivedRelationshipTypeEnum());
                // Null destinations are dfm-less leaves and are not walked; already-mapped
                // destinations are skipped so a cycle of relationships cannot loop forever.
                if (currentRelationship.getDestinationVolume() != null
                        && !volumeToVertexMap.containsKey(currentRelationship.getDestinationVolume())) {
                    volumeToVertexMap.put(currentRelationship.getDestinationVolume(), edge.getDestinationVertex());
                    currentSourceVolumes.add(currentRelationship.getDestinationVolume());
                }
            }
        }
        return rootVertex;
    }

    private Vertex createVertex(ManagedVolume volume) {
        Map<String, String> optionsMap = null;
        // Only volumes under dfm get threshold options; a dfm-less vertex gets an empty map.
        if (volume != null) {
            optionsMap
                    = optionService.getOptions(new DomainObjectReferenceDto(volume.getObjectId(), DomainObjectUtils
                                    .getTypeName(volume)), thresholdOptionNames);
        }
        return new Vertex(volume, optionsMap);
    }

    private Edge createEdge(SnapMirrorRelationship snapMirrorRelationship, Vertex sourceVertex, Vertex destinationVertex) {
        return new Edge(snapMirrorRelationship, sourceVertex, destinationVertex);
    }

    /**
     * Walks up the chain of incoming SnapMirror relationships of the given volume. The incoming relationship which
     * reaches up to the root of a SnapMirror graph is returned; the walk stops when a volume is seen again.
     *
     * @param volume the volume for which to find the root chain (uses SnapMirror destination-source to walks up).
     *
     * @return relationship to the found source, or null if the volume has no incoming relationship.
     */
    private SnapMirrorRelationship findRootOutgoingSnapMirrorGraph(ManagedVolume volume) {
        Set<ManagedVolume> volumesFound = Sets.newHashSet();
        SnapMirrorRelationship incomingRelationship = null;
        SnapMirrorRelationship currentIncomingRelationship = null;
        ManagedVolume currentDestination = volume;
        volumesFound.add(currentDestination);
        // Follows destination-to-source links upward; the set stops the walk on a cycle, e.g.
        // A<-B<-A returns the relationship B->A after two steps.
        while (currentDestination != null
                && (incomingRelationship
                        = snapMirrorEntityManager.findProtectionRelationshipByDestinationVolume(currentDestination))
                        != null) {
            // A null source ends the loop, leaving a relationship whose source is dfm-less.
            currentDestination = incomingRelationship.getSourceVolume();
            currentIncomingRelationship = incomingRelationship;
            if (volumesFound.contains(currentDestination)) {
                return currentIncomingRelationship;
            }
            volumesFound.add(currentDestination);
        }
        return currentIncomingRelationship;
    }

    /**
     * Looks for the first source node in the SnapMirror incoming chain of the given volume.
     *
     * @param volume the ManagedVolume for which find the root SnapMirror
     *
     * @return returns the root volume of the graph. If the result is null, then that means the node is dfmless.
     */
    @Transactional(readOnly = true)
    public ManagedVolume getRootVolumeOfSnapMirrorGraph(ManagedVolume volume) {
        SnapMirrorRelationship rootOutgoingRelationship = findRootOutgoingSnapMirrorGraph(volume);
        // Null only when the chain reaches a dfm-less source; a volume with no incoming
        // relationship is returned as its own root.
        return (rootOutgoingRelationship == null ? volume : rootOutgoingRelationship.getSourceVolume());
    }
}
