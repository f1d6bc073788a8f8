package com.soltevo.dfm.entity.inventory.ontap.storage;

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

/*
 * Instances of this type are notified of inventory events for ManagedVolume instances. On insert, a junction
 * path history entry is added for every volume that has a junction path. On update, an entry is added only
 * for online volumes whose junction path changed to a value different from the most recent history entry.
 */
@RequestScoped
@Named
public class VolumeJunctionPathChangeListener implements InventoryChangeListener<ManagedVolume> {
    /**
     * This must match the attribute key under which the collector records junction path changes.
     */
    public static final String JUNCTION_PATH_ATTRIBUTE = "junctionpath";

    @Inject
    private Session session;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Override
    @Transactional
	public void onInsert(ClusterPayload clusterPayload, Set<ManagedVolume> volumes, boolean isInitialClusterDiscovery) {
		// On insert every volume with a non-null junction path is recorded, whatever its state,
		// and no history lookup is made.
		for (ManagedVolume volume : volumes) {
			if (volume.getJunctionPath() != null) {
                session.save(new VolumeJunctionPathHistory(volume, volume.getJunctionPath()));
			}
		}
	}

    @Override
    @Transactional
    public void onUpdate(ClusterPayload clusterPayload, Set<ManagedVolume> volumes, InventoryAttributeChanges inventoryAttributeChanges) {
        for (ManagedVolume volume : volumes) {
            // A null record means the junction path did not change in this update.
            AttributeChangeRecord changeRecord = inventoryAttributeChanges.getRecord(volume.getObjectId(), JUNCTION_PATH_ATTRIBUTE);
            //No need to add a new record if
            //- the volume is offline
            //- the change attributes dont have junction path as one of the changes
            //- the junction path is null
            //- the most recent jp history for the volume already has the same junction path

            if((volume.getStateEnum() == VolumeState.ONLINE) &&
               (changeRecord != null) &&
               (changeRecord.getNewValue() != null)) {
                // The value is compared with the latest history entry so that repeated reports of
                // the same path do not create duplicate rows.
                VolumeJunctionPathHistory mostRecentVolumeJunctionPathHistory = volumeEntityManager.findMostRecentJunctionPathHistory(volume);
                // The stored junction path is dereferenced directly, so a history row with a null
                // path would throw here.
                if(mostRecentVolumeJunctionPathHistory != null && mostRecentVolumeJunctionPathHistory.getJunctionPath().equals(changeRecord.getNewValue())){
                    continue;
                }

                session.save(new VolumeJunctionPathHistory(volume, changeRecord.getNewValue()));
            }
        }
    }
}
