/*
 * After collection completes for a cluster, emits availability events for each vserver that has
 * data storage classes, plus one namespace mirror event per such vserver. It loads storage class
 * counts and namespace mirror counts by cluster id. Vservers managed by gui-services get a system
 * storage class event plus one event per data storage class, and other vservers get a single
 * vserver availability event. The three injected event type controllers build the specs, and all
 * specs are saved in one call at the end.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClassEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClassEntityManager.StorageClassCountInfo;
import com.soltevo.dfm.entity.inventory.ontap.storage.StorageClassEntityManager.VserverConstituentCountInfo;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

@Named
@RequestScoped
public class ConstituentInventoryChangeListener implements CollectionCompletionListener {

     @Inject
     private EventEntityManager eventEntityManager;
     @Inject
     private VserverEntityManager vserverEntityManager;
     @Inject
     private VserverStorageClassAvailabilityEventTypeController storageClassAvailabilityEventTypeController;
     @Inject
     private VserverAvailabilityEventTypeController vserverAvailabilityEventTypeController;
     @Inject
     private StorageClassEntityManager storageClassEntityManager;
     @Inject
     private NameSpaceMirrorAvailabilityEventTypeController nameSpaceMirrorAvailabilityEventTypeController;

     @Override
     public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, 
             NamedResourceReference<Cluster> clusterRef, ChangeType changeType,
             DateTime updateTime) {
         List<EventSpec> eventSpecs = Lists.newArrayList();
         // Only the id is needed, because both count queries take the cluster id rather than the
         // entity.
         long clusterId = clusterRef.getObjectId();

         Map<Vserver, VserverConstituentCountInfo> storageClassCounts = storageClassEntityManager.findStorageClassCountsByClusterId(clusterId);
         Map<Vserver, StorageClassCountInfo> nsMirrorCounts = storageClassEntityManager.findNsMirrorCountsByClusterId(clusterId);
         for (Map.Entry<Vserver, VserverConstituentCountInfo> entry : storageClassCounts.entrySet()) {
             Vserver vserver = entry.getKey();
             VserverConstituentCountInfo vserverConstituentCountInfo = entry.getValue();

             // The continue also skips the namespace mirror event below, so a vserver without data
             // storage classes gets no events of any kind.
             if (vserverConstituentCountInfo.getDataStorageClasses().isEmpty()) {
                 // No constituents: no events are created for a zero constituent count.
                continue;
             }
             
             // Vservers managed by gui-services get their system and data storage classes processed separately.
             if (vserverEntityManager.isManagedByGuiServices(vserver)) {
                 // Process the system storage class and data storage classes
                 eventSpecs.addAll(processVserverStorageClassInfo(vserver, vserverConstituentCountInfo));
             }else{
                 eventSpecs.add(vserverAvailabilityEventTypeController.createEvent(vserver, vserverConstituentCountInfo));
             }
             
             // A vserver missing from the namespace mirror counts still gets an OK event, so each
             // processed vserver adds exactly one namespace mirror spec.
             StorageClassCountInfo nsMirrorCountInfo = nsMirrorCounts.get(vserver);
             if (nsMirrorCountInfo != null) {
                 eventSpecs.add(nameSpaceMirrorAvailabilityEventTypeController.createEvent(vserver, nsMirrorCountInfo));
             } else {
                 eventSpecs.add(nameSpaceMirrorAvailabilityEventTypeController.createOkEvent(vserver));
             }
         }
         // Runs even when no vserver qualifies, passing an empty list.
         eventEntityManager.createAndSaveEvents(eventSpecs);
     }

     @Override
     public int getOrder() {
        // This value is lower than the Integer.MAX_VALUE used by
        // ClusterUnsupportedDiskEventTypeController, whose own comment places it after every other
        // listener.
        return 100;
     }    
    
    /**
     * For a vserver with N data storage classes this returns N + 1 specs, with the system storage
     * class event first.
     */
    private List<EventSpec> processVserverStorageClassInfo(Vserver vserver, VserverConstituentCountInfo vserverSystemStorageClassInfo) {
       List<EventSpec> eventSpecs = Lists.newArrayList();
       eventSpecs.add(vserverAvailabilityEventTypeController.createSystemStorageClassEvent(vserver, 
               vserverSystemStorageClassInfo.getSystemStorageClass()));
       for (StorageClassCountInfo storageClassCountInfo : vserverSystemStorageClassInfo.getDataStorageClasses()) {
           eventSpecs.add(storageClassAvailabilityEventTypeController.createEvent(storageClassCountInfo));
       }
       return eventSpecs;
   }

    @Override
    public OntapVersion.Release getMinSupported() {
        // The bounds span MIN_RELEASE to MAX_RELEASE, unlike the unsupported disk listener, which
        // starts at FS_8_3.
        return OntapVersion.Release.MIN_RELEASE;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
         return OntapVersion.Release.MAX_RELEASE;
    }
}
