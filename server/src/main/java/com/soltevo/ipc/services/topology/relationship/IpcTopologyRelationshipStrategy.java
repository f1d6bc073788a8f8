/*
 * Answers topology queries over storage and server resource elements by mapping each supported
 * relationship constant to a helper that fetches the related elements through a resource service.
 * getNodes looks up the helper for the requested relationship and delegates the whole batch to it.
 * One-to-many helpers fetch target sets keyed by source id in one service call. One-to-one helpers
 * read a target id off each source element and fetch targets by id in one call. The helpers are
 * anonymous inner classes that read the service fields only when invoked, so construction must be
 * followed by setter injection before any getNodes call.
 */
package com.soltevo.ipc.services.topology.relationship;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.AggregateTotalWorkload;
import com.soltevo.ipc.domain.resource.AggregateUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.CifsShare;
import com.soltevo.ipc.domain.resource.CifsShareUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Disk;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.LunUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.NFSExports;
import com.soltevo.ipc.domain.resource.NFSExportsUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Plex;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.RaidGroup;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.VolumeUnaccountedWorkload;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.ICifsShareService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.IDiskService;
import com.soltevo.ipc.services.resource.service.ILunService;
import com.soltevo.ipc.services.resource.service.INFSExportsService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IPlexService;
import com.soltevo.ipc.services.resource.service.IQosPolicyGroupService;
import com.soltevo.ipc.services.resource.service.IQosVolumeWorkloadService;
import com.soltevo.ipc.services.resource.service.IRaidGroupService;
import com.soltevo.ipc.services.resource.service.IVolumeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ipc.services.resource.service.IWorkloadService;
import com.soltevo.narwhal.topology.ITopologyNode;
import com.soltevo.narwhal.topology.Relationship;
import com.soltevo.narwhal.topology.TopologyRelationshipStrategy;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring service. The no-arg constructor is the one whose helpers use the injected
 * services.
 */
@Service
public class IpcTopologyRelationshipStrategy implements TopologyRelationshipStrategy<ElementType> {
	
	private static final Logger logger = Logger.getLogger(IpcTopologyRelationshipStrategy.class);
	public static final String BEAN_ID = "ipcTopologyRelationshipStrategy";
    /**
     * Immutable once built, keyed by relationship constant; a relationship absent from it is
     * rejected by getNodes.
     */
    private final ImmutableMap<Relationship<ElementType>, RelationshipHelper> relationshipHelpers;
    
    /**
     * The service fields stay null until the autowired setters run. The helpers dereference them
     * on every call rather than capturing them, so a query made before injection fails with a
     * NullPointerException inside the helper.
     */
    private IAggregateService aggregateService;
    private IClusterService clusterService;
    private IDiskService diskService;
    private ILunService lunService;
    private INodeService nodeService;
    private IPlexService plexService;
    private IRaidGroupService raidGroupService;
    private IVolumeService volumeService;
    private IVserverService vserverService;
    private ICifsShareService cifsShareService;
    private INFSExportsService nfsExportsService;
    private IWorkloadService workloadService;
    private IQosVolumeWorkloadService qosVolumeWorkloadService;
    private IQosPolicyGroupService qosPGService;

    /**
     * Copies the caller's map, so later changes to it do not affect this strategy. Guava's copyOf
     * throws on null keys or values. The supplied helpers replace the built-in table entirely, and
     * nothing here sets the service fields for them.
     */
    public IpcTopologyRelationshipStrategy(Map<Relationship<ElementType>, RelationshipHelper> helperMap) {
        this.relationshipHelpers = ImmutableMap.copyOf(helperMap);
    }
    
	/**
	 * Builds the full table of supported relationships. Most element pairs are registered in both
	 * directions: the parent-to-children side is one-to-many, and the child-to-parent side is
	 * one-to-one through a foreign id on the child.
	 */
	public IpcTopologyRelationshipStrategy() {
		Map<Relationship<ElementType>, RelationshipHelper> helperMap = Maps.newHashMap();
		
		// QOS
		helperMap.put(IpcRelationships.QOSSERVICECENTER_TO_QOSVOLUMEWORKLOAD, 
				new OneToManyRelationshipHelper<QosServiceCenter, QosVolumeWorkload>() {
			@Override
			public Map<Long, Set<QosVolumeWorkload>> getTargetsBySourceIds(
					Set<Long> sourceIds) {
				// Both boolean flags are passed straight through to the workload service and their
				// meaning is defined there.
				return qosVolumeWorkloadService.getQosVolumeWorkloadsByQosServiceCenter(sourceIds, true, false);
			}
		});
		
		// QOS Policy Group
		helperMap.put(IpcRelationships.QOSPOLICY_GROUP_TO_VOLUME, 
				new OneToManyRelationshipHelper<QosPolicyGroup, Volume>() {
					@Override
					public Map<Long, Set<Volume>> getTargetsBySourceIds(
							Set<Long> sourceIds) {
						// Only a single policy group per call is supported. Zero or several ids
						// log an error and return null, which the one-to-many base turns into an
						// empty result. For example, two ids log "Invalid number of Policy Groups,
						// 2" and yield no targets.
						if (sourceIds.size() != 1) {
							logger.error(MessageFormat.format("Invalid number of Policy Groups, {0}", sourceIds.size()));
							return null;
						}
						
						// toArray returns Object[], hence the cast. With exactly one element,
						// index 0 is that id.
						Long pgId = (Long) sourceIds.toArray()[0];
						Set<Volume> volumes = qosPGService.getQosPolicyGroupVolumes(pgId);
						// The single volume set is wrapped in a map keyed by the group id, so the
						// base class can pair it back to the group's topology node.
						Map<Long, Set<Volume>> map = new HashMap<Long, Set<Volume>>();
						map.put(pgId, volumes);
						return map;
					}
		});
		
		// Disk
		helperMap.put(IpcRelationships.DISK_TO_AGGREGATE, new OneToOneRelationshipHelper<Disk, Aggregate>() {
			@Override
			public Long getTargetIdFromSource(Disk sourceElement) {
				return sourceElement.getAggregateId();
			}

			@Override
			public Map<Long, Aggregate> getTargetsByIds(Set<Long> targetIds) {
				return aggregateService.getAggregates(targetIds);
			}
		});
		
		// Disk aggr
		helperMap.put(IpcRelationships.AGGREGATE_TO_DISK, new OneToManyRelationshipHelper<Aggregate, Disk>() {
			@Override
			public Map<Long, Set<Disk>> getTargetsBySourceIds(Set<Long> sourceIds) {
				// The inverse of disk-to-aggregate: one batched query returns the disks of every
				// requested aggregate, keyed by aggregate id.
				return diskService.getDisksByAggregates(sourceIds);
			}
		});
		
		// Disk to RaidGroup
		helperMap.put(IpcRelationships.DISK_TO_RAID_GROUP, new OneToOneRelationshipHelper<Disk, RaidGroup>() {
			@Override
			public Long getTargetIdFromSource(Disk sourceElement) {
				// A disk maps to the single RAID group whose id it holds.
				return sourceElement.getRaidGroupId();
			}
			
			@Override
			public Map<Long, RaidGroup> getTargetsByIds(Set<Long> targetIds) {
				return raidGroupService.getRaidGroups(targetIds);
			}
		});
		
		// RaidGroup to Disk
		helperMap.put(IpcRelationships.RAID_GROUP_TO_DISK, new OneToManyRelationshipHelper<RaidGroup, Disk>() {
			@Override
			public Map<Long, Set<Disk>> getTargetsBySourceIds(Set<Long> sourceIds) {
				return diskService.getDisksByRaidGroups(sourceIds);
			}
		});
		
		// RaidGroup to Plex		
		helperMap.put(IpcRelationships.RAID_GROUP_TO_PLEX, new OneToOneRelationshipHelper<RaidGroup, Plex>() {
			@Override
			public Long getTargetIdFromSource(RaidGroup sourceElement) {
				// A RAID group points at exactly one plex through its plex id.
				return sourceElement.getPlexId();
			}
			
			@Override
			public Map<Long, Plex> getTargetsByIds(Set<Long> targetIds) {
				return plexService.getPlexs(targetIds);
			}
		});
		
		// Plex to RaidGroup
		helperMap.put(IpcRelationships.PLEX_TO_RAID_GROUP, new OneToManyRelationshipHelper<Plex, RaidGroup>() {
			@Override
			public Map<Long, Set<RaidGroup>> getTargetsBySourceIds(Set<Long> sourceIds) {
				// Returns RAID groups grouped by plex id, the inverse of the entry above.
				return raidGroupService.getRaidGroupsByPlexs(sourceIds);
				}
		});
		
		// Plex to Aggr	
		helperMap.put(IpcRelationships.PLEX_TO_AGGREGATE, new OneToOneRelationshipHelper<Plex, Aggregate>() {
			@Override
			public Long getTargetIdFromSource(Plex sourceElement) {
				// A plex points at one aggregate; aggregates in turn expand to plexes through the
				// AGGREGATE_TO_PLEX entry below.
				return sourceElement.getAggregateId();
			}
			
			@Override
			public Map<Long, Aggregate> getTargetsByIds(Set<Long> targetIds) {
				return aggregateService.getAggregates(targetIds);
			}
		});
		
		// Aggr to Plex
		helperMap.put(IpcRelationships.AGGREGATE_TO_PLEX, new OneToManyRelationshipHelper<Aggregate, Plex>() {
			@Override
			public Map<Long, Set<Plex>> getTargetsBySourceIds(Set<Long> sourceIds) {
				return plexService.getPlexsByAggregates(sourceIds);
				}
		});
		
		// Volume to Aggregate
		helperMap.put(IpcRelationships.VOLUME_TO_AGGREGATE, new OneToOneRelationshipHelper<Volume, Aggregate>() {
			@Override
			public Long getTargetIdFromSource(Volume sourceElement) {
				// A volume belongs to one aggregate, identified by the aggregate id stored on the
				// volume.
				return sourceElement.getAggregateId();
			}
			
			@Override
			public Map<Long, Aggregate> getTargetsByIds(Set<Long> targetIds) {
				return aggregateService.getAggregates(targetIds);
			}
		});
		
		// Aggregate to Volume
		helperMap.put(IpcRelationships.AGGREGATE_TO_VOLUME, new OneToManyRelationshipHelper<Aggregate, Volume>() {
			@Override
			public Map<Long, Set<Volume>> getTargetsBySourceIds(Set<Long> sourceIds) {
				// One batched query fetches the volumes of all requested aggregates, keyed by
				// aggregate id.
				return volumeService.getVolumesByAggregates(sourceIds);
			}
		});
		
		// Aggregate to Unaccounted workload
		helperMap.put(IpcRelationships.AGGREGATE_TO_UNACCOUNTED_WORKLOAD, 
				new OneToOneRelationshipHelper<Aggregate, AggregateUnaccountedWorkload>() {
			@Override
			public Long getTargetIdFromSource(Aggregate sourceElement) {
				// The target id is the aggregate's own objId rather than a foreign key, so the
				// workload is looked up under the same id as its aggregate. The total, volume,
				// LUN, CIFS and NFS workload entries below follow the same pattern.
				return sourceElement.getObjId();
			}
			
			@Override
			public Map<Long, AggregateUnaccountedWorkload> getTargetsByIds(Set<Long> targetIds) {
				return workloadService.getAggregateUnaccountedWorkloads(targetIds);
			}
		});
		
		// Aggregate to Total workload
		helperMap.put(IpcRelationships.AGGREGATE_TO_TOTAL_WORKLOAD, 
				new OneToOneRelationshipHelper<Aggregate, AggregateTotalWorkload>() {
			@Override
			public Long getTargetIdFromSource(Aggregate sourceElement) {
				// Uses the aggregate's objId, as the unaccounted-workload entry above does, but
				// queries totals instead.
				return sourceElement.getObjId();
			}
			
			@Override
			public Map<Long, AggregateTotalWorkload> getTargetsByIds(Set<Long> targetIds) {
				return workloadService.getAggregateTotalWorkloads(targetIds);
			}
		});
		
		// Lun to Volume
		helperMap.put(IpcRelationships.LUN_TO_VOLUME, new OneToOneRelationshipHelper<Lun, Volume>() {
			@Override
			public Long getTargetIdFromSource(Lun sourceElement) {
				// A LUN points at its containing volume by volume id.
				return sourceElement.getVolumeId();
			}
			
			@Override
			public Map<Long, Volume> getTargetsByIds(Set<Long> targetIds) {
				return volumeService.getVolumes(targetIds);
			}
		});
		
		// Volume to Unaccounted workload
		helperMap.put(IpcRelationships.VOLUME_TO_UNACCOUNTED_WORKLOAD, 
				new OneToOneRelationshipHelper<Volume, VolumeUnaccountedWorkload>() {
			@Override
			public Long getTargetIdFromSource(Volume sourceElement) {
				// The workload is looked up by the volume's own objId.
				return sourceElement.getObjId();
			}
			
			@Override
			public Map<Long, VolumeUnaccountedWorkload> getTargetsByIds(Set<Long> targetIds) {
				return workloadService.getVolumeUnaccountedWorkloads(targetIds);
			}
		});
		
		// Volume to Lun
		helperMap.put(IpcRelationships.VOLUME_TO_LUN, new OneToManyRelationshipHelper<Volume, Lun>() {
			@Override
			public Map<Long, Set<Lun>> getTargetsBySourceIds(Set<Long> sourceIds) {
				// Returns LUNs grouped by volume id for all requested volumes in one call.
				return lunService.getLunsByVolumes(sourceIds);
			}
		});
		
		// Lun to Unaccounted workload
		helperMap.put(IpcRelationships.LUN_TO_UNACCOUNTED_WORKLOAD, 
				new OneToOneRelationshipHelper<Lun, LunUnaccountedWorkload>() {
			@Override
			public Long getTargetIdFromSource(Lun sourceElement) {
				// The workload is looked up by the LUN's own objId.
				return sourceElement.getObjId();
			}
			
			@Override
			public Map<Long, LunUnaccountedWorkload> getTargetsByIds(Set<Long> targetIds) {
				return workloadService.getLunUnaccountedWorkloads(targetIds);
			}
		});		
		
		
		// Volume to Cifs
		helperMap.put(IpcRelationships.VOLUME_TO_CIFS_SHARE, 
				new OneToManyRelationshipHelper<Volume, CifsShare>() {
			@Override
			public Map<Long, Set<CifsShare>> getTargetsBySourceIds(Set<Long> targetIds) {
				return cifsShareService.getCifsSharesByVolumes(targetIds);
			}
		});
		
		// Cifs to volume
		helperMap.put(IpcRelationships.CIFS_SHARE_TO_VOLUME, 
				new OneToOneRelationshipHelper<CifsShare, Volume>() {
			@Override
			public Long getTargetIdFromSource(CifsShare sourceElement) {
				// A CIFS share points back at one volume through its volume id.
				return sourceElement.getVolumeId();
			}
			
			@Override
			public Map<Long, Volume> getTargetsByIds(Set<Long> targetIds) {
				return volumeService.getVolumes(targetIds);
			}
		});
		
		// Cifs to Unaccounted workload
		helperMap.put(IpcRelationships.CIFS_SHARE_TO_UNACCOUNTED_WORKLOAD, 
				new OneToOneRelationshipHelper<CifsShare, CifsShareUnaccountedWorkload>() {
			@Override
			public Long getTargetIdFromSource(CifsShare sourceElement) {
				// The workload is looked up by the share's own objId.
				return sourceElement.getObjId();
			}
			
			@Override
			public Map<Long, CifsShareUnaccountedWorkload> getTargetsByIds(Set<Long> targetIds) {
				return workloadService.getCifsShareUnaccountedWorkloads(targetIds);
			}
		});
		
		// Volume to Nfs
		helperMap.put(IpcRelationships.VOLUME_TO_NFS_EXPORTS, new OneToOneRelationshipHelper<Volume, NFSExports>() {
			@Override
			public Long getTargetIdFromSource(Volume sourceElement) {
				// Registered as one-to-one, not one-to-many: each volume yields its own objId as
				// the target id, which is why the lookup goes through getNFSExportsByVolumes and
				// not by export ids. Each volume therefore resolves to at most one NFSExports
				// element.
				return sourceElement.getObjId();
			}
			
			@Override
			public Map<Long, NFSExports> getTargetsByIds(Set<Long> targetIds) {
				return nfsExportsService.getNFSExportsByVolumes(targetIds);
			}
		});
		
		// Nfs to volume
		helperMap.put(IpcRelationships.NFS_EXPORTS_TO_VOLUME, new OneToOneRelationshipHelper<NFSExports, Volume>() {
			@Override
			public Long getTargetIdFromSource(NFSExports sourceElement) {
				// NFS exports point back at one volume through the stored volume id.
				return sourceElement.getVolumeId();
			}
			
			@Override
			public Map<Long, Volume> getTargetsByIds(Set<Long> targetIds) {
				return volumeService.getVolumes(targetIds);
			}
		});
		
		// Nfs to Unaccounted workload
		helperMap.put(IpcRelationships.NFS_EXPORTS_TO_UNACCOUNTED_WORKLOAD, 
				new OneToOneRelationshipHelper<NFSExports, NFSExportsUnaccountedWorkload>() {
			@Override
			public Long getTargetIdFromSource(NFSExports sourceElement) {
				// The exports element's own objId is the id handed to the workload lookup.
				return sourceElement.getObjId();
			}
			
			@Override
			public Map<Long, NFSExportsUnaccountedWorkload> getTargetsByIds(Set<Long> targetIds) {
				return workloadService.getNFSExportsUnaccountedWorkloadByVolumes(targetIds);
			}
		});
	
		// Vserver to volume
		helperMap.put(IpcRelationships.VSERVER_TO_VOLUME, new OneToManyRelationshipHelper<Vserver, Volume>() {
			@Override
			public Map<Long, Set<Volume>> getTargetsBySourceIds(Set<Long> sourceIds) {
				// Returns volumes grouped by vserver id.
				return volumeService.getVolumesByVservers(sourceIds);
			}
		});
		
		// Volume to Vserver
		helperMap.put(IpcRelationships.VOLUME_TO_VSERVER, new OneToOneRelationshipHelper<Volume, Vserver>() {
			@Override
			public Long getTargetIdFromSource(Volume sourceElement) {
				// A volume maps to one vserver through its vserver id.
				return sourceElement.getVserverId();
			}
			
			@Override
			public Map<Long, Vserver> getTargetsByIds(Set<Long> targetIds) {
				return vserverService.getVservers(targetIds);
			}
		});
		
		// Cluster to Vserver
		helperMap.put(IpcRelationships.CLUSTER_TO_VSERVER, new OneToManyRelationshipHelper<Cluster, Vserver>() {
			@Override
			public Map<Long, Set<Vserver>> getTargetsBySourceIds(Set<Long> sourceIds) {
				// Returns vservers grouped by cluster id.
				return vserverService.getVserversByClusters(sourceIds);
			}
		});
		
		// Vserver to Cluster
		helperMap.put(IpcRelationships.VSERVER_TO_CLUSTER, new OneToOneRelationshipHelper<Vserver, Cluster>() {
			@Override
			public Long getTargetIdFromSource(Vserver sourceElement) {
				// A vserver maps to one cluster through its cluster id.
				return sourceElement.getClusterId();
			}
			
			@Override
			public Map<Long, Cluster> getTargetsByIds(Set<Long> targetIds) {
				return clusterService.getClusters(targetIds);
			}
		});
		
		// Cluster to Node
		helperMap.put(IpcRelationships.CLUSTER_TO_NODE, new OneToManyRelationshipHelper<Cluster, Node>() {
			@Override
			public Map<Long, Set<Node>> getTargetsBySourceIds(Set<Long> sourceIds) {
				// Returns nodes grouped by cluster id.
				return nodeService.getNodesByClusters(sourceIds);
			}
		});
		
		// Node to Cluster
		helperMap.put(IpcRelationships.NODE_TO_CLUSTER, new OneToOneRelationshipHelper<Node, Cluster>() {
			@Override
			public Long getTargetIdFromSource(Node sourceElement) {
				// A node maps to one cluster through its cluster id.
				return sourceElement.getClusterId();
			}
			
			@Override
			public Map<Long, Cluster> getTargetsByIds(Set<Long> targetIds) {
				return clusterService.getClusters(targetIds);
			}
		});
		
		// HashMap.put keeps the last value for a repeated key, so registering a relationship twice
		// silently keeps only the later helper. The immutable copy then fixes the table for the
		// bean's lifetime.
		this.relationshipHelpers = ImmutableMap.copyOf(helperMap);
	}

    @Override
    public Map<ITopologyNode<ElementType>, Set<ITopologyNode<ElementType>>> getNodes(Set<ITopologyNode<ElementType>> topologyNodes, Relationship<ElementType> relationship) {
    	// The check comes before the lookup, so an unsupported relationship fails with an
    	// IllegalArgumentException that names it, instead of a NullPointerException on a missing
    	// helper.
    	Preconditions.checkArgument(this.relationshipHelpers.containsKey(relationship), "Unsupported relationship type: " + relationship);
        RelationshipHelper relationshipHelper = this.relationshipHelpers.get(relationship);
        // The helper receives the whole node set at once, so each relationship costs one batched
        // service query rather than one per node. The shape of the result, one target set per
        // source node, comes from the helper.
        return relationshipHelper.getNodes(topologyNodes);
    }
    
	/**
	 * Spring calls each autowired setter after construction. Each is required by default, so the
	 * context fails to start if a matching service bean is missing.
	 */
	@Autowired
	public void setQosPolicyGroupService(
			IQosPolicyGroupService qosPGService) {
		this.qosPGService = qosPGService;
	}
    
	@Autowired
	public void setQosVolumeWorkloadService(
			IQosVolumeWorkloadService qosVolumeWorkloadService) {
		this.qosVolumeWorkloadService = qosVolumeWorkloadService;
	}

	@Autowired
	public void setAggregateService(IAggregateService aggregateService) {
		this.aggregateService = aggregateService;
	}

	@Autowired
	public void setClusterService(IClusterService clusterService) {
		this.clusterService = clusterService;
	}

	@Autowired
	public void setDiskService(IDiskService diskService) {
		this.diskService = diskService;
	}

	@Autowired
	public void setLunService(ILunService lunService) {
		this.lunService = lunService;
	}

	@Autowired
	public void setNodeService(INodeService nodeService) {
		this.nodeService = nodeService;
	}

	@Autowired
	public void setPlexService(IPlexService plexService) {
		this.plexService = plexService;
	}

	@Autowired
	public void setRaidGroupService(IRaidGroupService raidGroupService) {
		this.raidGroupService = raidGroupService;
	}

	@Autowired
	public void setVolumeService(IVolumeService volumeService) {
		this.volumeService = volumeService;
	}

	@Autowired
	public void setVserverService(IVserverService vserverService) {
		this.vserverService = vserverService;
	}

	@Autowired
	public void setCifsShareService(ICifsShareService cifsShareService) {
		this.cifsShareService = cifsShareService;
	}
	
	@Autowired
	public void setNfsExportsService(INFSExportsService nfsExportsService) {
		this.nfsExportsService = nfsExportsService;
	}

	@Autowired
	public void setWorkloadService(IWorkloadService workloadService) {
		this.workloadService = workloadService;
	}
}
