/*
 * Looks up volume snapshots with Hibernate criteria queries run on the injected session, filtering
 * by a related object, a version or instance uuid, a name, a volume, or the volume's vserver. Each
 * method builds its own criteria query over VolumeSnapshot, adds equality restrictions and runs
 * it. The list methods return every match, while the two lookups by volume expect at most one row.
 * None of the shown methods writes anything.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.KeyedResource;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;

@RequestScoped
@Named
public class VolumeSnapshotEntityManager {

    @Inject
    private Session session;

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    @Inject
    private DomainObjectAssociationManager associationManager;

    /**
     * Returns a list of snapshots associated with the object identified by the ResourceKey.
     *
     * @param filter ResourceKey for filtering the snapshots
     * @return List of VolumeSnapshot
     */
    public List<VolumeSnapshot> findSnapshotsByRelatedObject(ResourceKey filter) {
        // A null key is rejected before any lookup or query is built.
        if (filter == null) {
            throw new IllegalArgumentException("The ResourceKey filter cannot be null");
        }
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<VolumeSnapshot> cq = cb.createQuery(VolumeSnapshot.class);
        final Root<VolumeSnapshot> root = cq.from(VolumeSnapshot.class);

        List<Predicate> predicates = new ArrayList<>();

        // The key is turned into the stored object first, because the association manager works
        // from the object itself rather than its key.
        KeyedResource filterObject = keyedResourceEntityManager.findRequiredObjectByResourceKey(filter,
                ErrorEnum.EOBJECTNOTFOUND);

        // Appends to predicates the restrictions that tie VolumeSnapshot rows to filterObject; the
        // predicates depend on what filterObject is.
        associationManager.addAssociationRestriction(cb, root, predicates, filterObject, VolumeSnapshot.class);

        // The collected predicates are combined with AND; if the association manager added none,
        // the query has no restriction and returns every snapshot.
        cq.select(root).where(predicates.toArray(new Predicate[]{}));

        return session.createQuery(cq).getResultList();
    }

    public List<VolumeSnapshot> findSnapshotsByVersionUuid(String versionUuid) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<VolumeSnapshot> cq = cb.createQuery(VolumeSnapshot.class);
        final Root<VolumeSnapshot> root = cq.from(VolumeSnapshot.class);

        cq.select(root).where(cb.equal(root.get("versionUuid"), versionUuid));

        return session.createQuery(cq).getResultList();
    }

    /**
     * A snapshot name is only matched within the given volume, so the same name on other volumes
     * is ignored.
     */
    public VolumeSnapshot findSnapshotByNameAndVolume(String snapshotName, Volume volume) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<VolumeSnapshot> cq = cb.createQuery(VolumeSnapshot.class);
        final Root<VolumeSnapshot> root = cq.from(VolumeSnapshot.class);

        cq.select(root).where(
                cb.equal(root.get("name"), snapshotName),
                cb.equal(root.get("volume"), volume)
        );
        // Hibernate's uniqueResult gives null when no snapshot matches and throws when more than
        // one row matches the name and volume.
        return session.createQuery(cq).uniqueResult();
    }

    public List<VolumeSnapshot> findSnapshotsByInstanceUuid(String instanceUuid) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<VolumeSnapshot> cq = cb.createQuery(VolumeSnapshot.class);
        final Root<VolumeSnapshot> root = cq.from(VolumeSnapshot.class);

        cq.select(root).where(cb.equal(root.get("instanceUuid"), instanceUuid));

        return session.createQuery(cq).getResultList();
    }
    
    /**
     * Narrows an instance uuid lookup to one volume, unlike findSnapshotsByInstanceUuid, which
     * returns matches across all volumes.
     */
    public VolumeSnapshot findSnapshotByInstanceUuidAndVolume(String instanceUuid, Volume volume) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<VolumeSnapshot> cq = cb.createQuery(VolumeSnapshot.class);
        final Root<VolumeSnapshot> root = cq.from(VolumeSnapshot.class);

        cq.select(root).where(
                cb.equal(root.get("instanceUuid"), instanceUuid),
                cb.equal(root.get("volume"), volume)
        );
        // As in the name lookup, null means no match and two or more matching rows make
        // uniqueResult throw.
        return session.createQuery(cq).uniqueResult();
    }

    public List<VolumeSnapshot> findSnapshotsByVolume(Volume volume) {

        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<VolumeSnapshot> cq = cb.createQuery(VolumeSnapshot.class);
        final Root<VolumeSnapshot> root = cq.from(VolumeSnapshot.class);

        cq.select(root).where(cb.equal(root.get("volume"), volume));

        return session.createQuery(cq).getResultList();
    }

    /**
     * Snapshots are not filtered by a vserver of their own; the vserver is reached through each
     * snapshot's volume.
     */
    public List<VolumeSnapshot> findSnapshotsByVserver(Vserver vserver) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<VolumeSnapshot> cq = cb.createQuery(VolumeSnapshot.class);
        final Root<VolumeSnapshot> root = cq.from(VolumeSnapshot.class);
        // This is an inner join, so snapshots with no volume are left out of the result.
        final Join<VolumeSnapshot, FlexVol> volumeJoin = root.join("volume");

        // Compares the joined volume's vserver with the argument, so all snapshots of every volume
        // on that vserver are returned.
        cq.select(root).where(cb.equal(volumeJoin.get("vserver"), vserver));

        return session.createQuery(cq).getResultList();
    }

}
