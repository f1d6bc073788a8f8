package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * All the disk path queries go into single class for easy management of disk path queries. Consider
 * only read-only queries that do not involve the DiskPath's parent Disks & Disk Containers in this
 * class.
 */
@Named
@RequestScoped
public class DiskPathEntityManager {

  @Inject
  private Session session;

  /**
   * @param cluster The cluster for which the bridge WWNs should be fetched.
   * @param isLocalAttach If the disks are local attached to the controller.
   * @return The bridge WWNs, lower-cased and with colons removed.
   */
  @Transactional(readOnly = true)
  public Set<String> fetchBridgWWNs(Cluster cluster, boolean isLocalAttach) {
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<String> cq = cb.createQuery(String.class);
    Root<DiskPath> root = cq.from(DiskPath.class);

    // One value per disk path, so the same bridge WWNN appears many times before the set collapses
    // them.
    cq.select(root.get("targetWWNN"))
        .where(
            cb.and(
                cb.equal(root.get("cluster"), cluster),
                cb.isNotNull(root.get("targetWWNN")),
                cb.equal(root.join("disk").get("isLocalAttach"), isLocalAttach)));

    List<String> bridgeWWNs = session.createQuery(cq).getResultList();
    return Sets.newHashSet(
        Collections2.transform(
            bridgeWWNs,
            new Function<String, String>() {
              @Override
              public String apply(String input) {
                // Normalizes, e.g. "50:0A:09:80" becomes "500a0980", so WWNs formatted differently
                // compare equal; paths without a WWNN are left out by the query.
                return input.toLowerCase().replaceAll(":", "");
              }
            }));
  }

  /**
   * Fetch a mapping of unique bridge WWN's of this cluster to its locality(local/foreign).
   *
   * @param cluster The cluster for which the bridge WWNs should be fetched.
   * @return The mapping between the bridge WWN and the locality(true if the disks are local
   *     attach) of the bridge.
   */
  @Transactional(readOnly = true)
  public Multimap<Boolean, String> fetchBridgWWNsByLocality(Cluster cluster) {
    // A HashMultimap keeps each WWN once per locality, but the same WWN can sit under both true
    // and false.
    Multimap<Boolean, String> bridgeLocationMap = HashMultimap.create();
    CriteriaBuilder cb = session.getCriteriaBuilder();
    CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
    Root<DiskPath> root = cq.from(DiskPath.class);

    cq.multiselect(root.get("targetWWNN"), root.join("disk").get("isLocalAttach"))
        .where(cb.equal(root.get("cluster"), cluster));

    List<Object[]> bridgeInfos = session.createQuery(cq).getResultList();
    for (Object[] bridgeInfo : bridgeInfos) {
      String bridgeWWN = (String) bridgeInfo[0];
      if (bridgeWWN == null) {
        continue;
      }
      // A disk whose isLocalAttach is null puts its WWN under a null key.
      Boolean isLocal = (Boolean) bridgeInfo[1];
      bridgeLocationMap.put(isLocal, bridgeWWN.toLowerCase().replaceAll(":", ""));
    }

    return bridgeLocationMap;
  }
}
