/*
 * Recomputes the version-flexible replication flag on SnapMirror relationships whenever inventory
 * collection inserts or updates them. onInsert and onUpdate both ignore the payload and change
 * details and pass the entity set to updateVersionFlexibleReplicationInfo. That method decides the
 * flag from the relationship type and, for extended data protection, from the policy type via
 * updateRelationShip.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Set;

@Named
@RequestScoped
public class VersionFlexibleReplicationUpdateListener implements InventoryChangeListener<SnapMirrorRelationship> {

    @Override
    public void onInsert(
            ClusterPayload clusterPayload,
            Set<SnapMirrorRelationship> entities,
            boolean isInitialClusterDiscovery) {
        updateVersionFlexibleReplicationInfo(entities);
    }

    @Override
    public void onUpdate(
            ClusterPayload clusterPayload,
            Set<SnapMirrorRelationship> entities,
            InventoryAttributeChanges inventoryAttributeChanges) {
        updateVersionFlexibleReplicationInfo(entities);
    }

    /**
     * Only the listed policy types set a value. A null policy, a null policy type or any other
     * type leaves the relationship's current flag unchanged rather than resetting it to NONE.
     */
    private void updateRelationShip(SnapMirrorRelationship snapMirrorRelationship) {
        SnapMirrorPolicy policy = snapMirrorRelationship.getPolicy();
        if (policy != null) {
            SnapMirrorPolicyType type = policy.getType();
            if (type != null) {
                switch (type) {
                    // A mirror-vault policy is the one case reported as YES_WITH_BACKUP.
                    case MIRROR_VAULT:
                        snapMirrorRelationship.setIsVersionFlexibleReplicationEnabled(VersionFlexibleReplication.YES_WITH_BACKUP);
                        break;
                    case STRICT_SYNC_MIRROR:
                    case ASYNC_MIRROR:
                    case VAULT:
                    case SYNC_MIRROR:
                        snapMirrorRelationship.setIsVersionFlexibleReplicationEnabled(VersionFlexibleReplication.YES);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private void updateVersionFlexibleReplicationInfo(Set<SnapMirrorRelationship> entities) {
        for (SnapMirrorRelationship snapMirrorRelationship : entities) {
            // The type is a raw string compared against each enum constant's ONTAP form. Vault
            // relationships get YES without looking at the policy, and every unrecognised type is
            // reset to NONE.
            String relationshipType = snapMirrorRelationship.getRelationshipType();
            if (relationshipType.equals(SnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION.toOntapValue())) {
                updateRelationShip(snapMirrorRelationship);
            } else if (relationshipType.equals(SnapMirrorRelationshipType.VAULT.toOntapValue())) {
                snapMirrorRelationship.setIsVersionFlexibleReplicationEnabled(VersionFlexibleReplication.YES);
            } else {
                snapMirrorRelationship.setIsVersionFlexibleReplicationEnabled(VersionFlexibleReplication.NONE);
            }
        }
    }
}
