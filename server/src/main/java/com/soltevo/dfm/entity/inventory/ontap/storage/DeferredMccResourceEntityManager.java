package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.base.Function;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Collections2;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.alert.DeferredMccResource;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterNodeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.InterSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.MccLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeBridgeLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeStackLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.NodeSwitchLink;
import com.soltevo.dfm.entity.inventory.ontap.fas.SwitchBridgeLink;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.alert.MccHardwareLinkAdapter;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class DeferredMccResourceEntityManager {

  @Inject
  private Session session;
  @Inject
  private DomainObjectEntityManager domainObjectEntityManager;

  /**
   * Add MCC-related alert records to the deferred list
   *
   * @param cluster The cluster of the links; each record takes its cluster from its adapter.
   * @param mccLinkAdapters The links / adapters to defer processing for
   */
  @Transactional
  public void deferMccLinks(Cluster cluster, Set<? extends MccHardwareLinkAdapter> mccLinkAdapters) {
    // One timestamp is taken before the loop so every record created in this call shares it.
    DateTime deferredDateTime = new DateTime();
    for (MccHardwareLinkAdapter mccLinkAdapter : mccLinkAdapters) {
      // An existing record for the same id and type is kept as is, so repeated calls never refresh
      // its timestamp or cluster.
      DeferredMccResource deferredMccResource =
          findDeferredMccResource(mccLinkAdapter.getObjectId(), mccLinkAdapter.getResourceType());
      if (deferredMccResource == null) {
        deferredMccResource =
            new DeferredMccResource()
                .withCluster(mccLinkAdapter.getCluster())
                .withDeferredTimestamp(deferredDateTime)
                .withResourceId(mccLinkAdapter.getObjectId())
                .withResourceType(mccLinkAdapter.getResourceType().toCanonicalForm());
        session.save(deferredMccResource);
      }
    }
    // Flushing makes the new rows visible to queries in this session straight after the call
    // returns.
    session.flush();
  }

  /**
   * Finds deferred MCC exclusion that matches the input criteria.
   *
   * @param resourceId The Clustered Data ONTAP resource ID.
   * @param resourceType The Clustered Data ONTAP resource type.
   * @return The single deferred MCC item that matches the input criteria, null if the
   *     resource/resourceType combination not found.
   */
  @Transactional(readOnly = true)
  public DeferredMccResource findDeferredMccResource(Long resourceId, ResourceType resourceType) {
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<DeferredMccResource> cq = cb.createQuery(DeferredMccResource.class);
    Root<DeferredMccResource> root = cq.from(DeferredMccResource.class);
    cq.select(root)
        .where(
            cb.equal(root.get("resourceId"), resourceId),
            cb.equal(root.get("resourceType"), resourceType.toCanonicalForm()));
    // Throws if more than one row shares the id and type; deferMccLinks creates at most one per
    // pair.
    return session.createQuery(cq).uniqueResult();
  }

  /**
   * Find deferred MCC records.
   *
   * @param cluster The cluster which has generated the MC OPDM and the associated deferred
   *     entities.
   * @param deferredTimeStamp The Hardware resolution time stamp.
   * @return The set of deferred MCC resources found in the database for the cluster.
   */
  @Transactional(readOnly = true)
  public Set<DeferredMccResource> findDeferredMccResourcesByCluster(
      Cluster cluster, DateTime deferredTimeStamp) {
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<DeferredMccResource> cq = cb.createQuery(DeferredMccResource.class);
    Root<DeferredMccResource> root = cq.from(DeferredMccResource.class);
    cq.select(root)
        .where(
            cb.lessThanOrEqualTo(root.get("deferredTimestamp"), deferredTimeStamp),
            cb.equal(root.get("cluster"), cluster));
    return Sets.newHashSet(session.createQuery(cq).getResultList());
  }

  /**
   * Find deferred MCC records, this time by matching resource types.
   *
   * @param cluster The cluster which has generated the MC OPDM and the associated deferred
   *     entities.
   * @param deferredTimeStamp The Hardware resolution time stamp.
   * @param resourceTypes The subset of resource types to retrieve
   * @return The set of deferred MCC resources found in the database for the cluster
   */
  @Transactional(readOnly = true)
  public Set<DeferredMccResource> findDeferredMccResourcesByTypes(
      Cluster cluster, DateTime deferredTimeStamp, Set<ResourceType> resourceTypes) {
    // A lazy view; each type is converted when the query reads it.
    Collection<String> resourceTypeStrings =
        Collections2.transform(
            resourceTypes,
            new Function<ResourceType, String>() {
              @Override
              public String apply(ResourceType input) {
                return input.toCanonicalForm();
              }
            });
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<DeferredMccResource> cq = cb.createQuery(DeferredMccResource.class);
    Root<DeferredMccResource> root = cq.from(DeferredMccResource.class);
    cq.select(root)
        .where(
            cb.and(
                cb.lessThanOrEqualTo(root.get("deferredTimestamp"), deferredTimeStamp),
                root.get("resourceType").in(resourceTypeStrings),
                cb.equal(root.get("cluster"), cluster)));
    return Sets.newHashSet(session.createQuery(cq).getResultList());
  }

  /**
   * Find a map of links associated with deferred MCC resources. The map key is the deferred
   * resource type, the map value is the MCC link associated with the deferred resource.
   *
   * @param deferredMccResources The all deferred MCC resources for a given cluster and deferred
   *     time.
   * @return Map with deferred MCC links, keyed by resource type.
   */
  @Transactional(readOnly = true)
  public Multimap<ResourceType, MccLink> findDeferredMccLinks(
      Set<DeferredMccResource> deferredMccResources) {
    Multimap<ResourceType, MccLink> linksMap = ArrayListMultimap.create();
    // Returns early so no lookups by an empty id list are issued.
    if (deferredMccResources.isEmpty()) {
      return linksMap;
    }
    // Grouped by the type decoded from each stored string, so records of any type outside the six
    // below are dropped.
    Multimap<ResourceType, DeferredMccResource> resourceTypeToIdsMap =
        Multimaps.index(
            deferredMccResources,
            new Function<DeferredMccResource, ResourceType>() {
              @Override
              public ResourceType apply(DeferredMccResource mccResource) {
                return mccResource.getResourceTypeEnum();
              }
            });
    // get on a missing key gives an empty collection, not null, so each lookup below still runs
    // with no ids.
    Collection<DeferredMccResource> deferredLinks =
        resourceTypeToIdsMap.get(ResourceType.NODE_SWITCH_LINK);
    List<NodeSwitchLink> nodeSwitchLinks =
        domainObjectEntityManager.findObjectsById(
            NodeSwitchLink.class,
            Collections2.transform(deferredLinks, DeferredMccResource.MCC_RESOURCE_ID_SELECTOR));
    // Only non-empty results add entries, so a type with no links found has no key in the map.
    if (!nodeSwitchLinks.isEmpty()) {
      linksMap.putAll(ResourceType.NODE_SWITCH_LINK, nodeSwitchLinks);
    }
    deferredLinks = resourceTypeToIdsMap.get(ResourceType.SWITCH_BRIDGE_LINK);
    List<SwitchBridgeLink> switchBridgeLinks =
        domainObjectEntityManager.findObjectsById(
            SwitchBridgeLink.class,
            Collections2.transform(deferredLinks, DeferredMccResource.MCC_RESOURCE_ID_SELECTOR));
    if (!switchBridgeLinks.isEmpty()) {
      linksMap.putAll(ResourceType.SWITCH_BRIDGE_LINK, switchBridgeLinks);
    }
    deferredLinks = resourceTypeToIdsMap.get(ResourceType.INTER_SWITCH_LINK);
    List<InterSwitchLink> interSwitchLinks =
        domainObjectEntityManager.findObjectsById(
            InterSwitchLink.class,
            Collections2.transform(deferredLinks, DeferredMccResource.MCC_RESOURCE_ID_SELECTOR));
    if (!interSwitchLinks.isEmpty()) {
      linksMap.putAll(ResourceType.INTER_SWITCH_LINK, interSwitchLinks);
    }
    deferredLinks = resourceTypeToIdsMap.get(ResourceType.NODE_BRIDGE_LINK);
    List<NodeBridgeLink> nodeBridgeLinks =
        domainObjectEntityManager.findObjectsById(
            NodeBridgeLink.class,
            Collections2.transform(deferredLinks, DeferredMccResource.MCC_RESOURCE_ID_SELECTOR));
    if (!nodeBridgeLinks.isEmpty()) {
      linksMap.putAll(ResourceType.NODE_BRIDGE_LINK, nodeBridgeLinks);
    }
    deferredLinks = resourceTypeToIdsMap.get(ResourceType.NODE_STACK_LINK);
    List<NodeStackLink> nodeStackLinks =
        domainObjectEntityManager.findObjectsById(
            NodeStackLink.class,
            Collections2.transform(deferredLinks, DeferredMccResource.MCC_RESOURCE_ID_SELECTOR));
    if (!nodeStackLinks.isEmpty()) {
      linksMap.putAll(ResourceType.NODE_STACK_LINK, nodeStackLinks);
    }
    deferredLinks = resourceTypeToIdsMap.get(ResourceType.INTER_NODE_LINK);
    List<InterNodeLink> interNodeLinks =
        domainObjectEntityManager.findObjectsById(
            InterNodeLink.class,
            Collections2.transform(deferredLinks, DeferredMccResource.MCC_RESOURCE_ID_SELECTOR));
    if (!interNodeLinks.isEmpty()) {
      linksMap.putAll(ResourceType.INTER_NODE_LINK, interNodeLinks);
    }

    return linksMap;
  }

  /** Deletes a set of deferred MCC objects */
  @Transactional
  public void deleteDeferredMccResources(Set<DeferredMccResource> deferredMccResources) {
    // Each record is removed individually; the objects must belong to or be attachable to this
    // session.
    for (DeferredMccResource deferredMccResource : deferredMccResources) {
      session.delete(deferredMccResource);
    }
    // Flushed so the deletions reach the database before the call returns.
    session.flush();
  }

  /**
   * Tells us mccResource was deferred or not at a given time
   *
   * @param resourceId The resource id of the MCC resource
   * @param deferredTime The time stamp we are looking for
   * @param resourceType The type of the deferred resource
   * @return Was this resource deferred or not
   */
  @Transactional(readOnly = true)
  public boolean isMccResourceDeferred(
      Long resourceId, DateTime deferredTime, ResourceType resourceType) {
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<DeferredMccResource> cq = cb.createQuery(DeferredMccResource.class);
    Root<DeferredMccResource> root = cq.from(DeferredMccResource.class);
    cq.select(root)
        .where(
            cb.and(
                cb.lessThanOrEqualTo(root.get("deferredTimestamp"), deferredTime),
                cb.equal(root.get("resourceId"), resourceId),
                cb.equal(root.get("resourceType"), resourceType.toCanonicalForm())));
    // Throws if more than one row matches the id and type; a match stamped after deferredTime
    // gives false.
    DeferredMccResource deferredMccResource = session.createQuery(cq).uniqueResult();
    return deferredMccResource != null;
  }
}
