/*
 * Declares the localized text for the storage object details pages as a GWT Messages interface, so
 * GWT generates the implementation: each method returns the message text for the current locale,
 * and any parameters are formatted into that text. Methods with no parameters give fixed labels,
 * section titles and empty-state texts, while those taking a name or a count put that value into
 * the message.
 */
package com.soltevo.dfm.webui.client.storage.details;

import com.google.gwt.i18n.client.Messages;

public interface StorageObjectsDetailsMessages extends Messages {

    /**
     * Unless annotated otherwise, each method's text comes from the locale's properties entry
     * keyed by the method name.
     */
    String relatedDevices();

    String cluster();

    String nodes();

    String node();

    String aggregates();

    String assignedAggregates();

    String aggregate();

    String volumes();

    String relationships();

    String storageVirtualMachine();

    String storageVirtualMachines();

    String disks();

    String disk();

    String qtrees();

    String luns();

    String clusterNode();

    String aggregateInClusterNode();

    String volumesInAggregate();

    String volume();

    String clonesOfVolume();

    String parentVolume();

    String lif();

    String resourceActions();

    String partnerNode();

    String viewClusters();

    String viewNodes();

    String viewVolumes();

    String viewAggregates();

    String viewStorageVirtualMachines();

    /**
     * @param count the number of storage classes configured
     */
    String storageClassesConfigured(int count);

    String resourcePool();

    String none();

    String vsaDestinations();

    String vsaSources();

    String infiniteVolumeNotConfigured();

    String nfsExports();
    
    String nfsShares();
    
    /**
     * The volume name is formatted into the dialog title text.
     */
    String userMappingDialogTitle(String volumeName);

    String cifsShare();

    String smbShare();

    /**
     * Takes the count as a primitive long, while the other impacted-object count methods here take
     * a boxed Long, so callers of this one cannot pass null.
     */
    String imactedQtrees(long count);

    String imactedQtree();

    String imactedCifs(Long count);

    String imactedCif();

    String imactedNfsExports(Long count);

    String imactedNfsExport();

    String noObjectsAtRiskForVolumeOfflineEventImpactedObject();

    String noObjectsAtRiskForThinProvisionEventImpactedObject();

    String imactedVolumes(Long count);

    String imactedVolume();

    String imactedSVMs(Long count);

    String imactedSVM();

    String fcSwitchs();

    String fcSwitch();

    String bridges();

    String bridge();

    String diskShelves();

    String diskShelf();

    String imactedAggregates(Long count);

    String imactedAggregate();

    String noObjectsAtRiskForAggregateDegradedEventImpactedObject();

    String dataNotAvailable();

    String nodesOn();

    String fcSwitchsOn();

    String bridgesOn();

    String diskShelvesOn();

    String disksOn();

    String nodeSwitchConnectionsOn();

    String switchBridgeConnectionsOn();

    String bridgeStackConnectionsOn();

    String diskShelfDisksConnectionsOn();

    String svmDrSource();

    String svmDrDestination();

    String mertoClusterPartner();

    String dataOn();

    String nvram();

    String aggregatesOn();

    /**
     * @param count the number of related groups
     */
    String relatedGroups(int count);

}
