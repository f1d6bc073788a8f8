/*
 * Reads LUN entities through the injected Hibernate session with JPA criteria queries, each in a
 * read-only transaction, looking a LUN up by resource key, UUID, serial number or object id, or
 * listing the LUNs of a cluster. getCapacityAndOpDataForLun loads one LUN by resource key and
 * turns a list of requested field names into a name-to-value map. It draws on the LUN's volume,
 * cluster, node, aggregate and vserver, and on annotation data from AnnotationEntityManager. The
 * class keeps no state besides its two injected collaborators.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Root;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class LunEntityManager {

    @Inject
    private Session session;

    @Inject
    private AnnotationEntityManager annotationEntityManager;


    /**
     * Returns a map with one entry per recognised name in params; unknown names are dropped and a
     * repeated name just rewrites the same key. Throws ObjectNotFoundException before reading
     * params when no LUN has the given resource key.
     */
    @Transactional(readOnly = true)
    public Map<String, Object> getCapacityAndOpDataForLun(final ResourceKey resourcekey, final List<String> params) {
        final Map<String, Object> lunCollectionData = new HashMap<String, Object>();
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<LUN> cq = cb.createQuery(LUN.class);
        final Root<LUN> root = cq.from(LUN.class);
        cq.select(root).where(cb.equal(root.get("resourceKey"), resourcekey));
        // uniqueResult gives null when nothing matches, which the check below turns into an
        // exception, and fails if more than one LUN shares the key.
        final LUN lun = session.createQuery(cq).uniqueResult();
        if (lun == null) {
            throw new ObjectNotFoundException(MsgKey.OBJECT_NOT_FOUND_BY_RESOURCE_KEY
                    .localize(resourcekey.toString()));
        }
        for (final String paramName : params) {
            Object paramValue = null;
            boolean validParamName = true;
            // Switching on a String throws NullPointerException for a null entry, so params must
            // not contain null.
            switch (paramName) {
            case "lun_name":
                paramValue = lun.getName();
                break;
            case "vol_name":
                paramValue = lun.getVolume().getName();
                break;
            case "cluster_name":
                paramValue = lun.getCluster().getName();
                break;
            case "node_name":
                paramValue = lun.getVolume().getClusterNode().getName();
                break;
            case "vserver_name":
                paramValue = lun.getVserver().getName();
                break;
            case "total_capacity":
                paramValue = String.valueOf(lun.getSize());
                break;
            case "free_capacity":
                // Capacities go into the map as decimal strings; free capacity is size minus used
                // size, so a size of 100 with 40 used gives "60".
                paramValue = String.valueOf(lun.getSize() - lun.getSizeUsed());
                break;
            case "aggr_name":
                paramValue = lun.getVolume().getAggregate().getName();
                break;
            case "lun_state":
                if (lun.isOnline()) {
                    paramValue = "online";
                } else {
                    paramValue = "offline";
                }
                break;
            case "Annotations":
                // Unlike the other entries, this value is whatever map the annotation manager
                // returns for the LUN's object id rather than a string.
                paramValue = this.annotationEntityManager.getAnnotationTypeValueMapByResourceId(lun.getObjectId());
                break;
            default:
                // Marks the name as unknown so it is left out of the result instead of being
                // mapped to null.
                validParamName = false;
                break;
            }
            if (validParamName) {
                lunCollectionData.put(paramName, paramValue);
            }
        }
        return lunCollectionData;
    }


    @Transactional(readOnly = true)
    public LUN findLUNByUuid(final String uuid) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<LUN> cq = cb.createQuery(LUN.class);
        final Root<LUN> root = cq.from(LUN.class);
        // A left fetch join loads the vserver in the same query and still returns a LUN that has
        // none.
        root.fetch("vserver", JoinType.LEFT);
        cq.select(root).where(cb.equal(root.get("uuid"), uuid));
        return session.createQuery(cq).uniqueResult();
    }

    /**
     * Same lookup as the first step of getCapacityAndOpDataForLun but by a plain string key,
     * returning null instead of throwing when nothing matches.
     */
    @Transactional(readOnly = true)
    public LUN getLunByResourcekey(final String resourceKey) {
        final CriteriaBuilder cb = this.session.getCriteriaBuilder();
        final CriteriaQuery<LUN> cq = cb.createQuery(LUN.class);
        final Root<LUN> root = cq.from(LUN.class);
        cq.select(root).where(cb.equal(root.get("resourceKey"), resourceKey));
        return this.session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public LUN findLUNBySerialNumber(final String serialNumber) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<LUN> cq = cb.createQuery(LUN.class);
        final Root<LUN> root = cq.from(LUN.class);
        root.fetch("vserver", JoinType.LEFT);
        cq.select(root).where(cb.equal(root.get("serialNumber"), serialNumber));
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public List<LUN> findLunsInCluster(final Cluster cluster) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<LUN> cq = cb.createQuery(LUN.class);
        final Root<LUN> root = cq.from(LUN.class);
        // The cluster is fetched along with the LUNs so callers can read it without further
        // loading; LUNs without a cluster are excluded by the equality filter.
        root.fetch("cluster", JoinType.LEFT);
        cq.select(root).where(cb.equal(root.get("cluster"), cluster));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public LUN findLUNByObjId(final Long objId) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<LUN> cq = cb.createQuery(LUN.class);
        final Root<LUN> root = cq.from(LUN.class);
        // Both cluster and vserver are fetched in the same query; the match is on the entity's id
        // attribute.
        root.fetch("cluster", JoinType.LEFT);
        root.fetch("vserver", JoinType.LEFT);
        cq.select(root).where(cb.equal(root.get("id"), objId));
        return session.createQuery(cq).uniqueResult();
    }
}
