/*
 * Builds topology graphs and single nodes for storage resources by dispatching on an element type
 * to a per-type helper. The helpers are held in a map filled once in the constructor. retrieveNode
 * and retrieveTopology both turn an integer type id into an ElementType, look up its helper and
 * delegate with the object id. Helpers for aggregates, volumes, LUNs, CIFS shares and NFS exports
 * build a topology rooted at their own node plus a fixed set of relationships, while the five
 * unaccounted-workload helpers only supply nodes and return null topologies. The helpers read the
 * injected services and strategy only when called, so the setters must have run before either
 * public method is used.
 */
package com.soltevo.ipc.services.resource.service;

import com.google.common.collect.Maps;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.topology.relationship.IpcRelationships;
import com.soltevo.ipc.services.topology.relationship.IpcTopologyNode;
import com.soltevo.ipc.services.topology.relationship.ResourceRetrievalHelper;
import com.soltevo.narwhal.topology.Topology;
import com.soltevo.narwhal.topology.TopologyBuilder;
import com.soltevo.narwhal.topology.TopologyRelationshipStrategy;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The Class TopologyService.
 *
 */
@Service
public class TopologyService implements ITopologyService {

  /** The topology relationship strategy. */
  private TopologyRelationshipStrategy<ElementType> topologyRelationshipStrategy;

  /** The aggregate service. */
  private IAggregateService aggregateService;

  /** The lun service. */
  private ILunService lunService;

  /** The volume service. */
  private IVolumeService volumeService;

  /** The cifs share service. */
  private ICifsShareService cifsShareService;

  /** The nfs exports service. */
  private INFSExportsService nfsExportsService;

  /** The workload service. */
  private IWorkloadService workloadService;

  /** The type to retrieval helper map. */
  private final Map<ElementType, ResourceRetrievalHelper> typeToRetrievalHelperMap =
      Maps.newHashMap();

  /**
   * Instantiates a new topology service.
   */
  public TopologyService() {
    // Each anonymous helper is an inner class of this service, so its uses of aggregateService and
    // the other fields go through the enclosing instance at call time and see the values the
    // setters assign after construction; read here in the constructor they would still be null.
    typeToRetrievalHelperMap.put(ElementType.AGGREGATE,
        new ResourceRetrievalHelper() {

          @Override
          public IpcTopologyNode retrieveNodeById(long objId) {
            // A new IpcTopologyNode is created on every call, wrapping whatever the aggregate
            // service returns for objId.
            return new IpcTopologyNode(
                aggregateService.getAggregate(objId));
          }

          @Override
          public Topology<ElementType> retrieveTopology(long objId) {

            // The root comes from this helper's own retrieveNodeById, so an aggregate topology is
            // rooted at the same kind of node retrieveNode gives for AGGREGATE and the same id;
            // all six aggregate relationships, four complex per-resource workload paths plus the
            // unaccounted and total workload links, are added to the builder before the root.
            return TopologyBuilder.of(topologyRelationshipStrategy)
                .add(IpcRelationships.AGG_TO_VOLUME_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                .add(IpcRelationships.AGG_TO_LUN_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                .add(IpcRelationships.AGG_TO_CIFS_SHARES_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                .add(IpcRelationships.AGG_TO_NFS_EXPORTS_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                .add(IpcRelationships.AGGREGATE_TO_UNACCOUNTED_WORKLOAD)
                .add(IpcRelationships.AGGREGATE_TO_TOTAL_WORKLOAD)
                .addRoot(retrieveNodeById(objId))
                .buildTopology();
          }
        });

    // Workload entries use the type-to-helper scheme only for node retrieval; objId goes to the
    // workload service's aggregate-unaccounted lookup.
    typeToRetrievalHelperMap.put(ElementType.AGGREGATE_UNACCOUNTED_WORKLOAD,
        new ResourceRetrievalHelper() {

          @Override
          public IpcTopologyNode retrieveNodeById(long objId) {
            return new IpcTopologyNode(
                workloadService.getAggregateUnaccountedWorkload(objId));
          }

          @Override
          public Topology<ElementType> retrieveTopology(long objId) {
            // Workload types have no topology here, so retrieveTopology with this type id returns
            // null rather than a graph.
            return null;
          }
        });

    typeToRetrievalHelperMap.put(ElementType.VOLUME,
        new ResourceRetrievalHelper() {

          @Override
          public IpcTopologyNode retrieveNodeById(long objId) {
            return new IpcTopologyNode(volumeService.getVolume(objId));
          }

          @Override
          public Topology<ElementType> retrieveTopology(long objId) {

            // Volume topologies combine the volume's own unaccounted workload with complex
            // relationships to the LUN, CIFS share, NFS export and aggregate unaccounted
            // workloads, rooted at the node retrieveNodeById builds for the same id.
            return TopologyBuilder.of(topologyRelationshipStrategy)
                .add(IpcRelationships.VOLUME_TO_UNACCOUNTED_WORKLOAD)
                .add(IpcRelationships.VOLUME_TO_LUN_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                .add(IpcRelationships.VOLUME_TO_CIFS_SHARES_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                .add(IpcRelationships.VOLUME_TO_NFS_EXPORTS_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                .add(IpcRelationships.VOLUME_TO_AGGREGATE_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                .addRoot(retrieveNodeById(objId))
                .buildTopology();
          }
        });

    typeToRetrievalHelperMap.put(ElementType.VOLUME_UNACCOUNTED_WORKLOAD,
        new ResourceRetrievalHelper() {

          @Override
          public IpcTopologyNode retrieveNodeById(long objId) {
            return new IpcTopologyNode(
                workloadService.getVolumeUnaccountedWorkload(objId));
          }

          @Override
          public Topology<ElementType> retrieveTopology(long objId) {
            // Null topology, as for every unaccounted-workload type.
            return null;
          }
        });

    typeToRetrievalHelperMap.put(ElementType.LUN,
        new ResourceRetrievalHelper() {

          @Override
          public IpcTopologyNode retrieveNodeById(long objId) {
            return new IpcTopologyNode(lunService.getLun(objId));
          }

          @Override
          public Topology<ElementType> retrieveTopology(long objId) {
            // LUN topologies carry three relationships: the LUN's own unaccounted workload, then
            // the volume and aggregate unaccounted workloads reached through complex
            // relationships.
            return TopologyBuilder.of(topologyRelationshipStrategy)
                .add(IpcRelationships.LUN_TO_UNACCOUNTED_WORKLOAD)
                .add(IpcRelationships.LUN_TO_VOLUME_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                .add(IpcRelationships.LUN_TO_AGG_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                .addRoot(retrieveNodeById(objId))
                .buildTopology();
          }
        });

    typeToRetrievalHelperMap.put(ElementType.LUN_UNACCOUNTED_WORKLOAD,
        new ResourceRetrievalHelper() {

          @Override
          public IpcTopologyNode retrieveNodeById(long objId) {
            return new IpcTopologyNode(
                workloadService.getLunUnaccountedWorkload(objId));
          }

          @Override
          public Topology<ElementType> retrieveTopology(long objId) {
            return null;
          }
        });

    typeToRetrievalHelperMap.put(ElementType.CIFS_SHARE,
        new ResourceRetrievalHelper() {

          @Override
          public IpcTopologyNode retrieveNodeById(long objId) {
            return new IpcTopologyNode(cifsShareService.getCifsShare(objId));
          }

          @Override
          public Topology<ElementType> retrieveTopology(long objId) {
            // Same three-relationship shape as the LUN helper, using the CIFS share relationships.
            return TopologyBuilder.of(topologyRelationshipStrategy)
                .add(IpcRelationships.CIFS_SHARE_TO_UNACCOUNTED_WORKLOAD)
                .add(IpcRelationships.CIFS_SHARES_TO_VOLUME_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                .add(IpcRelationships.CIFS_SHARES_TO_AGG_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                .addRoot(retrieveNodeById(objId))
                .buildTopology();
          }
        });

    typeToRetrievalHelperMap.put(ElementType.CIFS_SHARE_UNACCOUNTED_WORKLOAD,
        new ResourceRetrievalHelper() {

          @Override
          public IpcTopologyNode retrieveNodeById(long objId) {
            return new IpcTopologyNode(
                workloadService.getCifsShareUnaccountedWorkload(objId));
          }

          @Override
          public Topology<ElementType> retrieveTopology(long objId) {
            return null;
          }
        });

    typeToRetrievalHelperMap.put(ElementType.NFS_EXPORTS,
        new ResourceRetrievalHelper() {

          @Override
          public IpcTopologyNode retrieveNodeById(long objId) {
            // This helper passes objId to getNFSExportsByVolume, so the id supplied with the
            // NFS_EXPORTS type is handed to the by-volume lookup, and the node wraps whatever that
            // returns.
            return new IpcTopologyNode(
                nfsExportsService.getNFSExportsByVolume(objId));
          }

          @Override
          public Topology<ElementType> retrieveTopology(long objId) {
            // Same three-relationship shape as the LUN and CIFS share helpers, rooted at the node
            // built from the by-volume lookup above.
            return TopologyBuilder.of(topologyRelationshipStrategy)
                .add(IpcRelationships.NFS_EXPORTS_TO_UNACCOUNTED_WORKLOAD)
                .add(IpcRelationships.NFS_EXPORTS_TO_VOLUME_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                .add(IpcRelationships.NFS_EXPORTS_TO_AGG_UNACCOUNTED_WORKLOAD_COMPLEX_REL)
                .addRoot(retrieveNodeById(objId))
                .buildTopology();
          }
        });

    typeToRetrievalHelperMap.put(ElementType.NFS_EXPORTS_UNACCOUNTED_WORKLOAD,
        new ResourceRetrievalHelper() {

          @Override
          public IpcTopologyNode retrieveNodeById(long objId) {
            // The unaccounted-workload node for NFS exports also comes from a by-volume lookup,
            // matching how the NFS_EXPORTS node above is keyed.
            return new IpcTopologyNode(workloadService
                .getNFSExportsUnaccountedWorkloadByVolume(objId));
          }

          @Override
          public Topology<ElementType> retrieveTopology(long objId) {
            return null;
          }
        });
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.ITopologyService#retrieveTopology(long, int)
   */
  @Override
  public Topology<ElementType> retrieveTopology(long rootId, int nodeTypeId) {
    // getByTypeId turns the caller's integer into the map key; only the ten types registered in
    // the constructor have a helper, so the type id has to map to one of them for the lookup to
    // find one.
    ElementType elementType = ElementType.getByTypeId(nodeTypeId);
    ResourceRetrievalHelper resourceRetrievalHelper =
        typeToRetrievalHelperMap.get(elementType);
    // For example, a nodeTypeId mapping to VOLUME builds the five-relationship volume graph rooted
    // at rootId, while one mapping to VOLUME_UNACCOUNTED_WORKLOAD returns null.
    return resourceRetrievalHelper.retrieveTopology(rootId);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.ITopologyService#retrieveNode(long, int)
   */
  @Override
  public IpcTopologyNode retrieveNode(long objId, int typeId) {
    // Same dispatch as retrieveTopology, but all ten helpers implement retrieveNodeById, so node
    // retrieval also works for the workload types.
    ElementType elementType = ElementType.getByTypeId(typeId);
    ResourceRetrievalHelper resourceRetrievalHelper =
        typeToRetrievalHelperMap.get(elementType);
    // Nothing is cached here; each call goes back to the per-type service for objId and wraps the
    // result in a new node.
    return resourceRetrievalHelper.retrieveNodeById(objId);
  }

  /**
   * Sets the topology relationship strategy.
   *
   * @param topologyRelationshipStrategy
   *          the new topology relationship strategy
   */
  @Autowired
  public void setTopologyRelationshipStrategy(
      TopologyRelationshipStrategy<ElementType> topologyRelationshipStrategy) {
    // The strategy is passed to TopologyBuilder.of at every topology build, so replacing it
    // affects only later builds.
    this.topologyRelationshipStrategy = topologyRelationshipStrategy;
  }

  /**
   * Sets the aggregate service.
   *
   * @param aggregateService
   *          the new aggregate service
   */
  @Autowired
  public void setAggregateService(IAggregateService aggregateService) {
    this.aggregateService = aggregateService;
  }

  /**
   * Sets the lun service.
   *
   * @param lunService
   *          the new lun service
   */
  @Autowired
  public void setLunService(ILunService lunService) {
    // Read only by the LUN helper when a node or topology is requested.
    this.lunService = lunService;
  }

  /**
   * Sets the volume service.
   *
   * @param volumeService
   *          the new volume service
   */
  @Autowired
  public void setVolumeService(IVolumeService volumeService) {
    // Read only by the VOLUME helper.
    this.volumeService = volumeService;
  }

  /**
   * Sets the cifs share service.
   *
   * @param cifsShareService
   *          the new cifs share service
   */
  @Autowired
  public void setCifsShareService(ICifsShareService cifsShareService) {
    // Read only by the CIFS_SHARE helper.
    this.cifsShareService = cifsShareService;
  }

  /**
   * Sets the nfs exports service.
   *
   * @param nfsExportsService
   *          the new nfs exports service
   */
  @Autowired
  public void setNfsExportsService(INFSExportsService nfsExportsService) {
    // Read only by the NFS_EXPORTS helper, through its by-volume lookup.
    this.nfsExportsService = nfsExportsService;
  }

  /**
   * Sets the workload service.
   *
   * @param workloadService
   *          the new workload service
   */
  @Autowired
  public void setWorkloadService(IWorkloadService workloadService) {
    // Shared by all five unaccounted-workload helpers, each calling a different lookup on it.
    this.workloadService = workloadService;
  }

}
