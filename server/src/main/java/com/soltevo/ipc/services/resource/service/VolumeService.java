/*
 * Serves volume queries and QoS policy assignment by delegating each call to a single IVolumeDao
 * set through setter injection. Most methods forward their arguments unchanged. The rest fix a
 * boolean flag, unbox an id or, in retrieveVolume, choose between a resource-key lookup and a
 * numeric one. Many queries come as an all variant and a live variant that differ only in the flag
 * passed to the DAO, and the counting pair uses its flag in the opposite sense. The service keeps
 * no state beyond the DAO reference, so that setter must have run before any call.
 */
package com.soltevo.ipc.services.resource.service;

import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.dao.IVolumeDao;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The Class VolumeService.
 *
 */
@Service
public class VolumeService implements IVolumeService {

  /** The volume dao. */
  private IVolumeDao volumeDao;

  /**
   * Sets the volume dao.
   *
   * @param volumeDao
   *          the new volume dao
   */
  @Autowired
  public void setVolumeDao(IVolumeDao volumeDao) {
    // Every method in this class dereferences volumeDao, so all of them depend on Spring calling
    // this setter first.
    this.volumeDao = volumeDao;
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#getVolume(long)
   */
  @Override
  public Volume getVolume(long volumeId) {
    // Returned as the DAO gives it; no existence or null check is added here.
    return volumeDao.getVolume(volumeId);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#getVolumes()
   */
  @Override
  public Set<Volume> getVolumes() {
    // false selects all volumes; getLiveVolumes passes true to the same DAO method, so this flag
    // is the live-only switch.
    return volumeDao.getVolumes(false);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#getVolumesMap()
   */
  @Override
  public Map<Long, Volume> getVolumesMap() {
    // Map form of getVolumes, using the same false flag.
    return volumeDao.getVolumesMap(false);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#getVolumes(java.lang.
   * Long)
   */
  @Override
  public Set<Volume> getVolumes(Long clusterId) {
    // clusterId is unboxed here, so a null clusterId throws NullPointerException before the DAO is
    // reached; getLiveVolumes(long) calls this same DAO overload with true.
    return volumeDao.getVolumes(clusterId.longValue(), false);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#getVolumeCountPerNode(java.util.
   * Set)
   */
  @Override
  public Map<Long, Long> getVolumeCountPerNode(Set<Long> nodeIds) {
    // nodeIds goes through unchanged, and the result map is whatever the DAO builds.
    return volumeDao.getVolumeCountPerNode(nodeIds);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumesWithWorkloads
   * (java.lang.Long)
   */
  @Override
  public Set<Volume> getVolumesWithWorkloads(Long clusterId) {
    // Unlike getVolumes(Long), the boxed clusterId is passed through without unboxing, so a null
    // value reaches the DAO.
    return volumeDao.getVolumesWithWorkloads(clusterId);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getOneLiveVolumeByVserver
   * (long)
   */
  @Override
  public Volume getOneLiveVolumeByVserver(long vserverId) {
    // The single volume is returned exactly as the DAO picks it.
    return volumeDao.getOneLiveVolumeByVserver(vserverId);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getLiveVolumes(long)
   */
  @Override
  public Set<Volume> getLiveVolumes(long clusterId) {
    // Live counterpart of getVolumes(Long): same DAO overload with true, and the primitive
    // clusterId means no unboxing can fail.
    return volumeDao.getVolumes(clusterId, true);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumeCountByCluster(long,
   * boolean)
   */
  @Override
  public long getVolumeCountByCluster(long clusterId,
    boolean includeRootVolumes) {
    // includeRootVolumes is forwarded unchanged, so the choice of counting root volumes rests with
    // the caller.
    return volumeDao.getVolumeCountByCluster(clusterId, includeRootVolumes);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumeCountByNode(long)
   */
  @Override
  public long getVolumeCountByNode(long nodeId) {
    return volumeDao.getVolumeCountByNode(nodeId);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumeCountByVserver(long)
   */
  @Override
  public long getVolumeCountByVserver(long vserverId) {
    return volumeDao.getVolumeCountByVserver(vserverId);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#getVolumes(java.util.Set)
   */
  @Override
  public Map<Long, Volume> getVolumes(Set<Long> ids) {
    // This flagless set-of-ids overload returns a map, while the two-argument form below returns a
    // set and lets the caller choose live-only.
    return volumeDao.getVolumes(ids);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumes(java.util.Set,
   * boolean)
   */
  @Override
  public Set<Volume> getVolumes(Set<Long> ids, boolean isLiveOnly) {
    // isLiveOnly is forwarded as given, with the same meaning as the flag in getVolumes(boolean).
    return volumeDao.getVolumes(ids, isLiveOnly);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumeByResourceKey(java.lang.
   * String)
   */
  @Override
  public Volume getVolumeByResourceKey(String resourceKey) {
    // Also reached from retrieveVolume for ids containing the resource-key marker text.
    return volumeDao.getVolumeByResourceKey(resourceKey);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumesByAggregate(
   * long)
   */
  @Override
  public Set<Volume> getVolumesByAggregate(long aggregateId) {
    // A call with just an id resolves to this fixed-arity overload rather than
    // getVolumesByAggregate(long, DerivedVolumeStyle...), because Java considers varargs overloads
    // only when no fixed-arity one applies.
    return volumeDao.getVolumesByAggregate(aggregateId);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getLiveVolumesByAggregate(
   * long)
   */
  @Override
  public Set<Volume> getLiveVolumesByAggregate(long aggregateId) {
    // Uses the DAO overload that takes a boolean, passing true, rather than the one-argument form
    // used by getVolumesByAggregate(long).
    return volumeDao.getVolumesByAggregate(aggregateId, true);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#
   * getVolumesByAggregate(long,
   * com.soltevo.ipc.domain.resource.Volume.DerivedVolumeStyle[])
   */
  @Override
  public Set<Volume> getVolumesByAggregate(long aggregateId,
    Volume.DerivedVolumeStyle... styles) {
    // The styles array is passed on unchanged; an empty one reaches here only if a caller passes
    // an array explicitly, since a call with the id alone resolves to the one-argument overload.
    return volumeDao.getVolumesByAggregate(aggregateId, styles);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumeIdsByAggregate(long)
   */
  @Override
  public Set<Long> getVolumeIdsByAggregate(long aggregateId) {
    return volumeDao.getVolumeIdsByAggregate(aggregateId);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumesByAggregates(java.util.Set)
   */
  @Override
  public Map<Long, Set<Volume>> getVolumesByAggregates(Set<Long> ids) {
    // Result is grouped per aggregate as the DAO returns it.
    return volumeDao.getVolumesByAggregates(ids);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumesByAggregates(java.util.Set,
   * com.soltevo.ipc.domain.resource.Volume.DerivedVolumeStyle[])
   */
  @Override
  public Map<Long, Set<Volume>> getVolumesByAggregates(Set<Long> ids,
    Volume.DerivedVolumeStyle... styles) {
    // Same grouping, with the style filter array forwarded unchanged.
    return volumeDao.getVolumesByAggregates(ids, styles);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#getVolumesByPolicyGroupId(long)
   */
  @Override
  public Set<Volume> getVolumesByPolicyGroupId(long policyGroupId) {
    // false gives all volumes of the group; getLiveVolumesByPolicyGroupId passes true to the same
    // DAO method.
    return volumeDao.getVolumesByPolicyGroupId(policyGroupId, false);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getLiveVolumesByPolicyGroupId(long)
   */
  @Override
  public Set<Volume> getLiveVolumesByPolicyGroupId(long policyGroupId) {
    // true restricts the result to live volumes.
    return volumeDao.getVolumesByPolicyGroupId(policyGroupId, true);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumeIdsByPolicyGroupId(long)
   */
  @Override
  public Set<Long> getVolumeIdsByPolicyGroupId(long policyGroupId) {
    // With a group id this returns one id set; the no-argument overload below returns a map of
    // sets instead.
    return volumeDao.getVolumeIdsByPolicyGroupId(policyGroupId);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumeIdsByPolicyGroupId()
   */
  @Override
  public Map<Long, Set<Long>> getVolumeIdsByPolicyGroupId() {
    // No filter argument: the DAO's map from Long keys to volume id sets is returned unchanged.
    return volumeDao.getVolumeIdsByPolicyGroupId();
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#
   * getVolumeIdsByPolicyGroupIdAndClusterId(long, boolean)
   */
  @Override
  public Map<Long, Set<Long>> getVolumeIdsByPolicyGroupIdAndClusterId(
    long clusterId, boolean includeConstituents) {
    // includeConstituents is forwarded as given, so whether constituents are included is the
    // caller's choice.
    return volumeDao.getVolumeIdsByPolicyGroupIdAndClusterId(clusterId,
        includeConstituents);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumesByVserver(
   * long)
   */
  @Override
  public Set<Volume> getVolumesByVserver(long vserverId) {
    return volumeDao.getVolumesByVserver(vserverId);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumesByVservers(java.
   * util.Set)
   */
  @Override
  public Map<Long, Set<Volume>> getVolumesByVservers(Set<Long> vserverIds) {
    // Each vserver id's volumes come back in the DAO's map, with no merging or copying here.
    return volumeDao.getVolumesByVservers(vserverIds);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getLiveVolumesByNode(long)
   */
  @Override
  public Set<Volume> getLiveVolumesByNode(long nodeId) {
    // true makes this the live-only variant; getVolumesByNode(long, DerivedVolumeStyle...) below
    // filters by style instead.
    return volumeDao.getVolumesByNode(nodeId, true);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumesByNode(long,
   * com.soltevo.ipc.domain.resource.Volume.DerivedVolumeStyle[])
   */
  @Override
  public Set<Volume> getVolumesByNode(long nodeId,
    Volume.DerivedVolumeStyle... styles) {
    // styles is forwarded unchanged, with the same overload rule as getVolumesByAggregate.
    return volumeDao.getVolumesByNode(nodeId, styles);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumesByNodes(java
   * .util.Set)
   */
  @Override
  public Map<Long, Set<Volume>> getVolumesByNodes(Set<Long> ids) {
    return volumeDao.getVolumesByNodes(ids);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#getFullVolumesCount()
   */
  @Override
  public int getFullVolumesCount() {
    // getVolumesCount takes true for the full count, the reverse of getVolumes(boolean) and
    // getVolumeIds(boolean), where true means live only; getLiveVolumesCount below passes false.
    return volumeDao.getVolumesCount(true);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#getLiveVolumesCount(
   * )
   */
  @Override
  public int getLiveVolumesCount() {
    // false yields the live count for this DAO method.
    return volumeDao.getVolumesCount(false);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getVolumeMappings(long)
   */
  @Override
  public Map<String, Object> getVolumeMappings(long objId) {
    // The mappings come back as a map of Object values, so callers must cast each entry to its
    // expected type.
    return volumeDao.getVolumeMappings(objId);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getAggregateId(long)
   */
  @Override
  public Long getAggregateId(long volId) {
    // Boxed Long returned exactly as the DAO gives it.
    return volumeDao.getAggregateId(volId);
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#getNodeId(long)
   */
  @Override
  public Long getNodeId(long volId) {
    return volumeDao.getNodeId(volId);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#assignQosPolicyToVolumes
   * (long, java.util.Set, long)
   */
  @Override
  public void assignQosPolicyToVolumes(final long clusterId,
    final Set<Long> targetVolumeObjIds, final long qosPolicyGroupObjId) {
    // The cluster id, target volume ids and policy group id reach the DAO in that order; the set
    // is neither copied nor checked here.
    volumeDao.assignQosPolicyToVolumes(clusterId, targetVolumeObjIds,
        qosPolicyGroupObjId);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#removeQosPolicyFromVolumes
   * (long, java.util.Set)
   */
  @Override
  public void removeQosPolicyFromVolumes(long clusterId, Set<Long> targetVolumeObjIds) {
    // Mirrors assignQosPolicyToVolumes without a policy id; the target set is forwarded unchanged.
    volumeDao.removeQosPolicyFromVolumes(clusterId, targetVolumeObjIds);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#retrieveVolume(java.lang.
   * String)
   */
  @Override
  public Volume retrieveVolume(String id) {
    // The id counts as a resource key when it contains the text "type=volume" anywhere, and
    // otherwise as a numeric object id; a null id throws NullPointerException at contains.
    if (id.contains("type=volume")) {
      return getVolumeByResourceKey(id);
    } else {
      // Long.parseLong throws NumberFormatException for anything other than a plain decimal long:
      // "42" resolves to getVolume(42), but "vol42" fails here.
      return getVolume(Long.parseLong(id));
    }
  }

  /*
   * (non-Javadoc)
   *
   * @see com.soltevo.ipc.services.resource.service.IVolumeService
   * #getFlexGroupVolumes(com.soltevo.ipc.domain.resource.Volume)
   */
  @Override
  public Set<Volume> getFlexGroupVolumes(Volume volume) {
    // The whole Volume object is passed to the DAO, not just its id.
    return volumeDao.getFlexGroupVolumes(volume);
  }

  /*
   * (non-Javadoc)
   *
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getLiveVolumesByName
   * (long, java.lang.String)
   */
  @Override
  public List<Volume> getLiveVolumesByName(long clusterId, String name) {
    // Both the cluster id and the name are forwarded unchanged, and the result is a list rather
    // than a set.
    return volumeDao.getLiveVolumesByName(clusterId, name);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#getLiveVolumes()
   */
  @Override
  public Set<Volume> getLiveVolumes() {
    // true selects live volumes, the counterpart of getVolumes, which passes false.
    return volumeDao.getVolumes(true);
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * com.soltevo.ipc.services.resource.service.IVolumeService#getLiveVolumeIds
   * ()
   */
  @Override
  public Set<Long> getLiveVolumeIds() {
    // true means live ids here, the same sense as getVolumes(boolean).
    return volumeDao.getVolumeIds(true);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#
   * getThickProvisionedVolumesBycluster(long)
   */
  @Override
  public List<Volume> getThickProvisionedVolumesBycluster(long clusterId) {
    // The list is returned as the DAO builds it.
    return volumeDao.getThickProvisionedVolumesBycluster(clusterId);
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.soltevo.ipc.services.resource.service.IVolumeService#
   * getVolumesInAntiRansomWareDryRunByClusterId(long, boolean)
   */
  @Override
  public Set<Volume> getVolumesInAntiRansomWareDryRunByClusterId(long clusterId,
    boolean isLiveOnly) {
    // isLiveOnly is forwarded unchanged, so the caller decides whether the result is restricted to
    // live volumes.
    return volumeDao.getVolumesInAntiRansomWareDryRunByClusterId(clusterId,
        isLiveOnly);
  }
}
