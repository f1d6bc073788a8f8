/*
 * Keeps the search index in step with LUN inventory. Inserted and updated LUNs go to IndexManager
 * with their resource key, object id, cluster id, a JSON blob of their cluster, SVM and volume,
 * their name and their serial number. Deleted LUN records are removed by object id.
 */
package com.soltevo.dfm.impl.storage.lun;

import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.core.search.IndexManager;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.InventoryAttributeChanges;
import com.soltevo.dfm.entity.platform.collector.InventoryChangeListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteListener;
import com.soltevo.dfm.entity.platform.collector.InventoryDeleteRecord;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Set;

import org.json.simple.JSONObject;

@Named
@RequestScoped
public class LunSearchIndexer implements InventoryChangeListener<LUN>, InventoryDeleteListener{
    
    @Inject
    private IndexManager indexManager;

    @Override
    public void onInsert(ClusterPayload clusterPayload, Set<LUN> entities, boolean isInitialClusterDiscovery) {
        for (LUN lun : entities) {
            String jsonBlob = getJsonBlob(lun);
            // The arguments are the resource key, the object id, the owning cluster's object id,
            // the JSON blob, and then the name and serial number.
            indexManager.add(lun.getResourceKey(), lun.getObjectId(), lun.getCluster().getObjectId(), jsonBlob, lun.getName(), lun.getSerialNumber());
        }
    }

    @Override
    public void onUpdate(ClusterPayload clusterPayload, Set<LUN> entities, 
            InventoryAttributeChanges inventoryAttributeChanges) {
        for (LUN lun : entities) {
            String jsonBlob = getJsonBlob(lun);
            // The blob is rebuilt from the LUN's current cluster, SVM and volume, and it is passed
            // with the same argument list as in onInsert.
            indexManager.update(lun.getResourceKey(), lun.getObjectId(), lun.getCluster().getObjectId(), jsonBlob, lun.getName(), lun.getSerialNumber());
        }
    }

    /**
     * Builds a flat JSON object of nine string fields, giving the name, resource key and object id
     * for each of the cluster, SVM and volume. An example is
     * {"clusterName":"c1","clusterRk":"...","svmName":"s1",...}. Key order in the output is not
     * fixed, because json-simple's JSONObject is a HashMap.
     */
    private String getJsonBlob(LUN lun) {
        JSONObject jo = new JSONObject();
        jo.put("clusterName", lun.getCluster().getName());
        jo.put("clusterRk", lun.getCluster().getResourceKey().toString());
        jo.put("clusterId", lun.getCluster().getObjectId().toString());
        jo.put("svmName", lun.getVserver().getName());
        jo.put("svmRk", lun.getVserver().getResourceKey().toString());
        jo.put("svmId", lun.getVserver().getObjectId().toString());
        jo.put("volumeName", lun.getVolume().getName());
        jo.put("volumeRk", lun.getVolume().getResourceKey().toString());
        jo.put("volumeId", lun.getVolume().getObjectId().toString());

        return jo.toJSONString();
    }

    @Override
    public void onDelete(ResourceType resourceType, Set<InventoryDeleteRecord> inventoryDeleteRecords) {
        for (InventoryDeleteRecord inventoryDeleteRecord : inventoryDeleteRecords) {
            // Each record is removed by its object id, which is the same id passed to add at
            // insert time. An empty set deletes nothing.
            indexManager.delete(inventoryDeleteRecord.getObjectId());
        }
    }

    @Override
    public boolean acceptsResourceType(ResourceType resourceType) {
        return resourceType == ResourceType.LUN;
    }
    @Override
    public boolean acceptsRecordsWithDeletedAncestors() {
        // Returns true, as the namespace and volume listeners do.
        return true;
    }
}
