/*
 * Implements the topology operations as JMX operations exported through Spring, each turning
 * stored resource data into a string for an operator. Every call fetches domain objects through
 * the injected services or DAO. The graph views wrap a root object in an IpcTopologyNode, build a
 * fresh Topology with TopologyBuilder, the shared relationship strategy and the chosen
 * IpcRelationships, and then render it. Rendering takes one of three forms: the recursive
 * getNodeTree, a hand-drawn tab-and-pipe tree for clusters down to disks, or an HTML table of QoS
 * details. Calls share only the injected beans and build their own buffers. Only the aggregate and
 * QoS operations catch exceptions and return the message as text.
 */
package com.soltevo.ipc.mbean.topology;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.QosWorkloadResourceDetail;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.resource.dao.VolumeObjectStoreToVolumeDao;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IQosServiceCenterService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IQosWorkloadResourceDetailService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.topology.relationship.IpcRelationships;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyRelationshipStrategy;
import com.soltevo.narwhal.topology.ComplexRelationship;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.topology.SimpleRelationship;
import com.soltevo.narwhal.topology.Topology;
import com.soltevo.narwhal.topology.TopologyBuilder;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.stereotype.Service;

/**
 * JMX interface for querying misc topologies
 * 
 */
@Service
@ManagedResource(objectName = "OPMMgmt:service=TopologyMgmt", description = "Provides functions to view various topologies")
public class TopologyMgmt implements ITopologyMgmt {

    /**
     * Used only to log failures in displayAggregateTopology.
     */
    private static Logger logger = Logger.getLogger(TopologyMgmt.class);

    @Autowired
    private IVserverService vserverService;

    /**
     * Passed to every TopologyBuilder.of call in this class, so all three graph views resolve
     * relationships the same way.
     */
    @Autowired
    private IpcTopologyRelationshipStrategy ipcTopologyRelationshipStrategy;

    @Autowired
    private IAggregateService aggregateService;

    @Autowired
    private IClusterService clusterService;

    @Autowired
    private IVolumeService volumeService;

    @Autowired
    private IQosVolumeWorkloadService qosVolumeWorkloadService;

    @Autowired
    private IQosServiceCenterService qosServiceCenterService;

    @Autowired
    private IQosWorkloadResourceDetailService qosWorkloadDetailService;

    /**
     * Used only by getVolumeObjectStoreIDsByVolumeId.
     */
    @Autowired
    private VolumeObjectStoreToVolumeDao vosToVDao;

    /* (non-Javadoc)
      * @see com.soltevo.ipc.mbean.topology.ITopologyMgmt#displayVserversToVolumeTopology()
      */
    @Override
    @ManagedOperation(description = "Display relationships from Vservers to Volumes")
    public String displayVserversToVolumeTopology() {

        // Gathers one section per vserver: a header line at column zero, followed by that
        // vserver's tabbed subtree.
        StringBuffer topologyOutput = new StringBuffer();

        Set<Vserver> vservers = vserverService.getVservers();
        for (Vserver vserver : vservers) {
            ITopologyNode<ElementType> vserverTopologyNode = new IpcTopologyNode(vserver);
            // Builds a separate topology per vserver, rooted at that vserver and following only
            // VSERVER_TO_VOLUME, so volumes are never shared across sections.
            Topology<ElementType> topology =
                TopologyBuilder.of(ipcTopologyRelationshipStrategy)
                    .add(IpcRelationships.VSERVER_TO_VOLUME)
                    .addRoot(vserverTopologyNode)
                    .buildTopology();

            // MessageFormat formats a numeric id with locale grouping, so an objId of 1234567
            // prints as id=1,234,567 in an English locale.
            topologyOutput.append(MessageFormat.format("{0}({1} id={2})\n",
                vserverTopologyNode.getName(), vserverTopologyNode.getType(), vserverTopologyNode.getObjId()));
            // Starting from an empty indent makes getNodeTree print the first level of children
            // with one tab.
            topologyOutput.append(getNodeTree(vserverTopologyNode, topology, ""));
        }
        return topologyOutput.toString();
    }

   @Override
   @ManagedOperation(description = "Display aggregates by vserver")
   @ManagedOperationParameters({
             @ManagedOperationParameter(name = "vserverId", description = "VServer object id")
   })
   public String displayAggregatesByVserver(Long vserverId){
	   StringBuilder str = new StringBuilder();
	   // A null set and an empty set both produce an empty string.
	   Set<Aggregate> list = aggregateService.getLiveAggregatesByVserver(vserverId);
	   if(list!=null){
		   for(Aggregate aggregate : list){
			   // Each name is followed by a comma, so two aggregates give "aggr1,aggr2," with a
			   // trailing comma.
			   str.append(aggregate.getName()+",");
		   }
	   }
	   return str.toString();
   }
   
   @Override
   @ManagedOperation(description = "Display volume Objectstore IDs by Volume")
   @ManagedOperationParameters({
             @ManagedOperationParameter(name = "volumeId", description = "Volume object id")
   })
   public String getVolumeObjectStoreIDsByVolumeId(Long volumeId){
	   StringBuilder str = new StringBuilder();   
	   // A null result yields the "does not have any" message, while an empty non-null set yields
	   // only the header line with no ids after it.
	   Set<Long> list = vosToVDao.getVolumeObjStoreIdsByVolumeId(volumeId);
	   if(list != null){
		   str.append("Volume Object Store IDs for Volume " + volumeId + ": \n");
		   for(Long id:list){
			   str.append(id+",");
		   }
	   }
	   else{
		   str.append("Volume " + volumeId + " does not have any Volume Object Stores");
	   }
	   return str.toString();
   }
   
    /* (non-Javadoc)
      * @see com.soltevo.ipc.mbean.topology.ITopologyMgmt#displayAggregateTopology(java.lang.Long)
      */
    @Override
    @ManagedOperation(description = "Display relationships for an aggregate up to LUNs, exports and shares")
    @ManagedOperationParameters({
          @ManagedOperationParameter(name = "aggregateId", description = "Aggregate object id")
    })
    public String displayAggregateTopology(Long aggregateId) {
        StringBuffer topologyOutput = new StringBuffer();
        try {
            // Any exception from here on, including a failed lookup, is logged and its message is
            // returned in place of a tree.
            Aggregate aggregate = aggregateService.getAggregate(aggregateId);
            IpcTopologyNode aggregateNode = new IpcTopologyNode(aggregate);

            // A non-aggregate element makes checkArgument throw IllegalArgumentException, and the
            // catch below returns this message as the output.
            Preconditions.checkArgument(aggregate.getElementType().equals(ElementType.AGGREGATE),
                "This function only supports displaying topologies for aggregate root nodes.");

            // All three complex relationships are rooted at the same aggregate node, so the
            // printed tree merges the LUN, CIFS share and NFS export branches under one header.
            Topology<ElementType> topology =
                TopologyBuilder
                    .of(ipcTopologyRelationshipStrategy)
                    .add(IpcRelationships.AGG_TO_LUN_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                    .add(IpcRelationships.AGG_TO_CIFS_SHARES_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                    .add(IpcRelationships.AGG_TO_NFS_EXPORTS_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                    .addRoot((ITopologyNode<ElementType>) aggregateNode)
                    .buildTopology();

            topologyOutput.append(MessageFormat.format("{0}({1} id={2})\n",
                aggregateNode.getName(), aggregateNode.getType(), aggregateNode.getObjId()));
            topologyOutput.append(getNodeTree((ITopologyNode<ElementType>) aggregateNode, topology, ""));
        } catch (Exception e) {
            logger.error(MessageFormat.format("Error displaying topology for aggregate id={0}", aggregateId), e);
            // The caller receives only the exception message; the stack trace goes to the log
            // alone.
            topologyOutput.append(e.getMessage());
        }

        return topologyOutput.toString();
    }

    /**
     * Renders the subtree below node depth first: one line per directly related target, each
     * followed by that target's own subtree one tab deeper. For a root with child A, and A with
     * child B, the output is "\tA(...)" then "\t\tB(...)". Recursion stops only at nodes with no
     * directly related targets, so it relies on the topology ending in leaves.
     */
    private String getNodeTree(ITopologyNode<ElementType> node, Topology<ElementType> topology, String indentationFormat) {
        StringBuffer output = new StringBuffer();
        String indentationFormatVal = indentationFormat;
        // The extra tab is added to a local copy, so sibling nodes at the same level all get the
        // same indent.
        indentationFormatVal += "\t";

        Set<ITopologyNode<ElementType>> nextRelatedNodes = topology.getDirectlyRelatedTargetNodes(node);
        for (ITopologyNode<ElementType> topoNode : nextRelatedNodes) {
            output.append(MessageFormat.format("{0}{1}({2} id={3})\n", indentationFormatVal, topoNode.getName(),
                topoNode.getType(), topoNode.getObjId()));
            output.append(getNodeTree(topoNode, topology, indentationFormatVal));
        }

        return output.toString();
    }

    /* (non-Javadoc)
      * @see com.soltevo.ipc.mbean.topology.ITopologyMgmt#displayClusterToDiskTopology()
      */
    @Override
    @ManagedOperation(description = "Display relationships from clusters to disks")
    public String displayClusterToDiskTopology() {

        StringBuffer topologyTree = new StringBuffer();
        // The four simple relationships are chained into one complex relationship, cluster to
        // vserver to volume to aggregate to disk, so one topology holds the whole path. The steps
        // are later read back one at a time with getNodesByRelationship.
        ArrayList<SimpleRelationship<ElementType>> relationships = Lists.newArrayList();
        relationships.add(IpcRelationships.CLUSTER_TO_VSERVER);
        relationships.add(IpcRelationships.VSERVER_TO_VOLUME);
        relationships.add(IpcRelationships.VOLUME_TO_AGGREGATE);
        relationships.add(IpcRelationships.AGGREGATE_TO_DISK);
        ComplexRelationship<ElementType> clusterToDiskRelationship = new ComplexRelationship<ElementType>(relationships);

        //for each cluster in the system
        Set<Cluster> clusters = clusterService.getClusters();
        for (Cluster cluster : clusters) {
            ITopologyNode<ElementType> clusterNode = new IpcTopologyNode(cluster);
            Topology<ElementType> topology
                    = TopologyBuilder
                    .of(ipcTopologyRelationshipStrategy)
                    .add(clusterToDiskRelationship)
                    .addRoot(clusterNode)
                    .buildTopology();//build a topology tree with root as cluster

            // String concatenation is used here instead of MessageFormat, so the cluster id prints
            // without grouping separators.
            topologyTree.append(clusterNode.getName() + "(cluster id=" + clusterNode.getObjId() + ")" + "\n");
            Set<ITopologyNode<ElementType>> vservers = topology.getNodesByRelationship(clusterNode, IpcRelationships.CLUSTER_TO_VSERVER);
            // Counts vservers so the loop can tell when it reaches the last one; a continuation
            // "|" column is drawn for a vserver only while more vservers follow below it.
            int vserverIndex = 0;
            for (ITopologyNode<ElementType> vserver : vservers) {
                topologyTree.append("\t" + "|_" + vserver.getName() + "(vserver id=" + vserver.getObjId() + ")" + "\n");
                Set<ITopologyNode<ElementType>> volumes = topology.getNodesByRelationship(vserver, IpcRelationships.VSERVER_TO_VOLUME);
                // Same last-item tracking for volumes within the current vserver, controlling the
                // "|" column drawn under the volume level.
                int volumeIndex = 0;
                for (ITopologyNode<ElementType> volume : volumes) {
                    // For the last vserver no "|" is kept in the vserver column, because no
                    // sibling line follows it.
                    if (vserverIndex == vservers.size() - 1) {
                        topologyTree.append("\t\t" + "|_" + volume.getName() + "(volume id=" + volume.getObjId() + ")" + "\n");
                        // For the last volume of the last vserver, neither column carries a "|",
                        // so its aggregate prefix is "\t\t\t|_" and its disks sit one tab deeper.
                        if (volumeIndex == volumes.size() - 1) {
                            Set<ITopologyNode<ElementType>> aggregateSet = topology.getNodesByRelationship(volume, IpcRelationships.VOLUME_TO_AGGREGATE);
                            // Only the first aggregate the set yields is shown for a volume; an
                            // empty set would make next() throw NoSuchElementException out of this
                            // method.
                            ITopologyNode<ElementType> aggregate = aggregateSet.iterator().next();
                            // Long.toString keeps the id free of the grouping separators
                            // MessageFormat would add to a number.
                            topologyTree.append(MessageFormat.format("{0}{1}(aggregate id={2})\n", "\t\t\t" + "|_", aggregate.getName(), Long.toString(aggregate.getObjId())));
                            topologyTree.append(getDiskTreeString("\t\t\t\t" + "|_", aggregate, topology));
                        } else {
                            Set<ITopologyNode<ElementType>> aggregateSet = topology.getNodesByRelationship(volume, IpcRelationships.VOLUME_TO_AGGREGATE);
                            ITopologyNode<ElementType> aggregate = aggregateSet.iterator().next();
                            // The volume is not last, so a "|" stays in the volume column to join
                            // it to the next volume line.
                            topologyTree.append(MessageFormat.format("{0}{1}(aggregate id={2})\n", "\t\t|\t" + "|_", aggregate.getName(), Long.toString(aggregate.getObjId())));
                            topologyTree.append(getDiskTreeString("\t\t|\t\t" + "|_", aggregate, topology));
                        }

                    } else {
                        // The vserver is not last, so every line under it keeps a "|" in the
                        // vserver column, giving volume lines the prefix "\t|\t|_".
                        topologyTree.append("\t" + "|\t" + "|_" + volume.getName() + "(volume id=" + volume.getObjId() + ")" + "\n");
                        if (volumeIndex == volumes.size() - 1) {
                            Set<ITopologyNode<ElementType>> aggregateSet = topology.getNodesByRelationship(volume, IpcRelationships.VOLUME_TO_AGGREGATE);
                            ITopologyNode<ElementType> aggregate = aggregateSet.iterator().next();
                            topologyTree.append(MessageFormat.format("{0}{1}(aggregate id={2})\n", "\t" + "|\t\t" + "|_", aggregate.getName(), Long.toString(aggregate.getObjId())));
                            topologyTree.append(getDiskTreeString("\t" + "|\t\t\t" + "|_", aggregate, topology));
                        } else {
                            Set<ITopologyNode<ElementType>> aggregateSet = topology.getNodesByRelationship(volume, IpcRelationships.VOLUME_TO_AGGREGATE);
                            ITopologyNode<ElementType> aggregate = aggregateSet.iterator().next();
                            // Both columns continue here, so the aggregate prefix is "\t|\t|\t|_".
                            topologyTree.append(MessageFormat.format("{0}{1}(aggregate id={2})\n", "\t" + "|\t|\t" + "|_", aggregate.getName(), Long.toString(aggregate.getObjId())));
                            topologyTree.append(getDiskTreeString("\t" + "|\t|\t\t" + "|_", aggregate, topology));
                        }
                    }
                    // Both counters must advance after each item, or the last-item tests above
                    // would never match.
                    volumeIndex++;
                }
                vserverIndex++;
            }
        }
        return topologyTree.toString();
    }

    /**
     * Prints one line per disk related to the aggregate through AGGREGATE_TO_DISK, prefixing each
     * with the given edge string; disks show their name only, with no id. An aggregate with no
     * disks adds nothing.
     */
    private static String getDiskTreeString(String columnEdges, ITopologyNode<ElementType> aggregate, Topology<ElementType> topology) {
        StringBuffer diskStringBuffer = new StringBuffer();
        Set<ITopologyNode<ElementType>> disks = topology.getNodesByRelationship(aggregate, IpcRelationships.AGGREGATE_TO_DISK);
        for (ITopologyNode<ElementType> disk : disks) {
            diskStringBuffer.append(MessageFormat.format("{0}{1}(disk)\n", columnEdges, disk.getName()));
        }
        return diskStringBuffer.toString();
    }

    /**
     * Writes the header cells for the QoS table: two groups, each spanning two columns, then a
     * sub-row naming objid and resourceKey for each group. This matches the four cells written per
     * data row, service center first and workload detail second. The caller opens and closes the
     * row around these cells.
     */
    private static void tableHeaderVolumeQosWorkload(StringBuilder sb) {
        sb.append("<th colspan=2>QOS_SERVICE_CENTER</th>");
        sb.append("<th colspan=2>QOS_WORKLOAD_RESOURCE_DETAIL</th>");
        sb.append("<tr>");
        sb.append("<th>objid</th>");
        sb.append("<th>resourceKey</th>");
        sb.append("<th>objid</th>");
        sb.append("<th>resourceKey</th>");
        sb.append("</tr>");
    }
    
    @Override
    @ManagedOperation(description = "Displays relationships from a volume to its important QoS workload details")
    @ManagedOperationParameters({
          @ManagedOperationParameter(name = "volumeId", description = "Volume object id")
    })    
    public String displayVolumeToQosWorkloadDetailTopology(Long volumeId) {
        // Every exception is turned into the returned text "Caught exception " followed by the
        // exception's string form, so callers never see a thrown error.
        try {

            Volume volume = volumeService.getVolume(volumeId);
            if (volume == null) {
                return "Couldn't find volume object for id " + volumeId;
            }

            // The batch lookup is called with a one-element set, and the returned map is keyed by
            // volume id, which is why the workload is read back with volumeId.
            Map<Long, QosVolumeWorkload> volumeWorkloadMap = qosVolumeWorkloadService.getQosVolumeWorkloadsByVolumeIds(Sets.newHashSet(volumeId));
            QosVolumeWorkload volumeWorkload = volumeWorkloadMap.get(volumeId);
            if (volumeWorkload == null) {
                return "Couldn't find volume workload for volume id " + volumeId;
            }

            // Only centers whose type is in the important set are kept, keyed by objId so workload
            // details can be matched to them below.
            Set<QosServiceCenter> serviceCenters = qosServiceCenterService.getQosServiceCentersByVolumeWorkload(volumeWorkload.getObjId());
            Map<Long, QosServiceCenter> impServiceCenters = Maps.newHashMap();
           
            Set<QosServiceCenter.QosCenterType> importantQosCenters = QosServiceCenter.QosCenterType.getImportantServiceCenters();
            for (QosServiceCenter qosServiceCenter : serviceCenters) {
                if (importantQosCenters.contains(qosServiceCenter.getQosCenterType())) {
                    impServiceCenters.put(qosServiceCenter.getObjId(), qosServiceCenter);
                }
            }

            StringBuilder sb = new StringBuilder();
            // The first line is plain text, such as "<type> vol1 (42) -- <type> wl1 (7)"; any HTML
            // table follows it.
            sb.append(elementToString(volume)).append(" -- ").append(elementToString(volumeWorkload)).append("\n");
            // With no important centers no table is written, only this indented note.
            if (impServiceCenters.isEmpty()) {
                sb.append("\tNo important service centers");
            } else {
                // Details are fetched only for the workload and the ids of the important centers.
                Set<QosWorkloadResourceDetail> workloadDetails = qosWorkloadDetailService.getQosResourceDetailsByVolumeWorkloadAndServiceCenters(volumeWorkload.getObjId(), impServiceCenters.keySet());
                sb.append("<table>");
                sb.append("<tr>");
                tableHeaderVolumeQosWorkload(sb);
                sb.append("</tr>");
               
                for (QosWorkloadResourceDetail workloadDetail : workloadDetails) {
                    // A detail's resource id is matched against service center objIds; details
                    // with no matching important center are skipped, so the table can end up with
                    // only its header.
                    QosServiceCenter serviceCenter = impServiceCenters.get(workloadDetail.getResourceId());
                    if (serviceCenter != null) {
                        sb.append("<tr>");
                        sb.append("<td>" + serviceCenter.getObjId() + "</td>");
                        sb.append("<td>" + serviceCenter.getResourceKey() + "</td>");
                        sb.append("<td>" + workloadDetail.getObjId() + "</td>");
                        sb.append("<td>" + workloadDetail.getResourceKey() + "</td>");
                        sb.append("</tr>");
                    }
                }
                sb.append("</table>");
            }
            return sb.toString();
        } catch (Exception e) {
            return "Caught exception " + e;
        }
    }
    
    /**
     * Formats an element as its type, name and object id in parentheses, for example "<type> vol1
     * (42)".
     */
    private String elementToString(IElement element) {
        return element.getElementType() + " " + element.getName() + " (" + element.getObjId() + ")";
    }
}
