/*
 * Keeps a stored MetroCluster relationship between two DR partner clusters in step with cluster
 * inventory events. onInsert acts only during initial discovery of a MetroCluster cluster, and
 * links it to its partner if the partner is already stored; otherwise the partner's own insert
 * makes the link later. onUpdate re-links or unlinks when the DR partner id attribute changes, and
 * links a cluster that had no relationship yet. New records are saved through the injected
 * Hibernate session, while deletions and lookups go through the entity manager.
 */
package com.soltevo.dfm.impl.mcc;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.MetroClusterRelationship;
import com.soltevo.dfm.entity.inventory.ontap.storage.MetroClusterEntityManager;
import com.soltevo.dfm.entity.platform.collector.AttributeChangeRecord;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class MetroClusterInventoryChangeListener implements InventoryChangeListener<Cluster> {

    /**
     * Key used with the cluster's object id to fetch the DR partner change record in onUpdate.
     */
    public static final String DR_PARTNER_CLUSTER_ID_ATTRIBUTE = "mtDrPartnerClusterId";

    @Inject
    private Session session;

    @Inject
    private MetroClusterEntityManager metroClusterEntityManager;

    private static final SystemLogger logger = SystemLogger.getLogger(MetroClusterInventoryChangeListener.class);

    @Override
    @Transactional
    public void onInsert(ClusterPayload clusterPayload, Set<Cluster> clusters, boolean isInitialClusterDiscovery) {
        // Uses only the first cluster of the set.
        Cluster cluster = clusters.iterator().next();

        // Later inserts and non-MetroCluster clusters are ignored here; relationship changes after
        // discovery are handled by onUpdate.
        if (!isInitialClusterDiscovery || !cluster.getIsMetrocluster()) {
            return;
        }

        // A null result means the partner is not stored yet, as the branch below treats it.
        Cluster partnerCluster = metroClusterEntityManager.findClusterByMetroClusterDRPartnerCluster(cluster);
        if (partnerCluster == null) {
            // The first cluster of a pair to arrive cannot link yet; the relationship is made when
            // its partner is inserted.
            logger.debug("Metro Cluster partner cluster is yet to be aded. MetroCluster relationship will be added as part of partner cluster addition.");
            return;
        }

        MetroClusterRelationship metroClusterRelationship = metroClusterEntityManager.findMetroClusterRelationshipByCluster(cluster);
        // Guards against a second relationship when both clusters report the pair.
        if (metroClusterRelationship == null) {
            // The relationship takes this cluster as the first cluster and the partner as the
            // second, matching the log line.
            metroClusterRelationship = new MetroClusterRelationship(cluster, partnerCluster);
            session.save(metroClusterRelationship);
            logger.debug("Added new MetroClusterRelationship, firstCluster : %s, secondCluster : %s.", cluster.getName(), partnerCluster.getName());
        } else {
            logger.debug("MetroClusterRelationship already exists between firstCluster : %s, secondCluster : %s.", cluster.getName(), partnerCluster.getName());
        }
    }

    @Override
    @Transactional
    public void onUpdate(ClusterPayload clusterPayload, Set<Cluster> clusters, InventoryAttributeChanges inventoryAttributeChanges) {
        Cluster cluster = clusters.iterator().next();

        // Clusters no longer flagged as MetroCluster return here, so any existing relationship for
        // them is left untouched rather than removed.
        if (!cluster.getIsMetrocluster()) {
            return;
        }

        MetroClusterRelationship relationship = metroClusterEntityManager.findMetroClusterRelationshipByCluster(cluster);
        if (relationship != null) {
            // A relationship is only changed when the DR partner id attribute itself changed for
            // this cluster.
            AttributeChangeRecord partnerChangeRecord = inventoryAttributeChanges.getRecord(cluster.getObjectId(), DR_PARTNER_CLUSTER_ID_ATTRIBUTE);
            if (partnerChangeRecord == null) {
                return;
            }

            // A cleared partner id removes the relationship; a new one replaces it (the one found may have been made
            // by the partner's side while this cluster had no partner id yet).
            if (partnerChangeRecord.getNewValue() == null) {
                deleteMetroClusterRelationship(relationship);
            } else {
                // The old relationship is deleted before the partner lookup, so if the new partner
                // is not stored yet the cluster ends up with no relationship until a later change
                // links it.
                deleteMetroClusterRelationship(relationship);

                Cluster partnerCluster = metroClusterEntityManager.findClusterByMetroClusterDRPartnerCluster(cluster);
                if (partnerCluster != null) {
                    addNewMetroClusterRelationShip(cluster, partnerCluster);
                }
            }
        } else {
            // No relationship yet, so link now if the partner is already known.
            Cluster partnerCluster = metroClusterEntityManager.findClusterByMetroClusterDRPartnerCluster(cluster);
            // For example, a cluster discovered before its partner, with no link made at insert,
            // gets linked here on its first update after the partner is stored.
            if (partnerCluster != null) {
                addNewMetroClusterRelationShip(cluster, partnerCluster);
            }
        }
    }

    /**
     * Tolerates null so callers need not check; both calls in onUpdate pass the non-null
     * relationship that was found.
     */
    private void deleteMetroClusterRelationship(MetroClusterRelationship metroClusterRelationship) {
        if (metroClusterRelationship != null) {
            metroClusterEntityManager.delete(metroClusterRelationship);
            logger.debug("Removed MetroClusterRelationship : %s.", metroClusterRelationship.getName());
        }
    }

    /**
     * Saves without checking for an existing record; onUpdate calls it only after deleting the
     * found relationship or when none was found.
     */
    private void addNewMetroClusterRelationShip(Cluster cluster, Cluster partnerCluster) {
        MetroClusterRelationship metroClusterRelationship = new MetroClusterRelationship(cluster, partnerCluster);
        session.save(metroClusterRelationship);
        logger.debug("Added new MetroClusterRelationship, firstCluster : %s, secondCluster : %s.", cluster.getName(), partnerCluster.getName());
    }
}
