package com.soltevo.dfm.entity.platform.storageshelftopology;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageAdapter;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageAdapterEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelfCable;
import com.soltevo.dfm.entity.inventory.ontap.fas.StorageShelfCableEntityManager;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * This class is responsible for analyzing the connectivity information of storage shelf and disk shelf components and produce a representation of the
 * complete connectivity path information between the disk shelves and the clusterNode.
 *
 */

@Named
@RequestScoped
public class StorageShelfCableTopologyAnalyzer {

    @Inject
    private StorageShelfCableEntityManager storageShelfCableEntityManager;
    @Inject
    private StorageAdapterEntityManager storageAdapterEntityManager;

    /**
     * Prefix of the IOM12 shelf type.
     */
    private static final String SHELF_TYPE_IOM12 = "iom12";

    /**
     * This Function converts a {@link StorageAdapter} object to {@link StorageShelfTopologyModuleInfo} object to construct the storage cable connection path.
     */
    private static final Function<StorageAdapter, StorageShelfTopologyModuleInfo> STORAGE_ADAPTER_TO_TOPOLOGY_MODULE_INFO =
            new Function<StorageAdapter, StorageShelfTopologyModuleInfo>() {
                public StorageShelfTopologyModuleInfo apply(StorageAdapter storageAdapter) {
                    return new StorageShelfTopologyModuleInfo().withStorageAdapterClusterNode(storageAdapter).withResourceType(ResourceType.CLUSTER_NODE);
                }
            };

    /**
     * This Function converts a {@link StorageShelfCable} object to {@link StorageShelfTopologyModuleInfo} object to construct the storage cable connection path.
     */
    static final Function<StorageShelfCable, StorageShelfTopologyModuleInfo> STORAGE_SHELF_CABLE_TO_TOPOLOGY_MODULE_INFO =
            new Function<StorageShelfCable, StorageShelfTopologyModuleInfo>() {
                public StorageShelfTopologyModuleInfo apply(StorageShelfCable storageShelfCable) {
                    return new StorageShelfTopologyModuleInfo().withInConnectorInfo(storageShelfCable).withResourceType(ResourceType.STORAGE_SHELF_CABLE);
                }
            };

    /**
     *  This method gets the connectivity information of StorageAdapter, StorageShelfCable on the clusterNode and produces a representation of the complete connectivity path between the StorageAdapter
     *  StorageShelfCable and the Clusternode. The representation is a list for each Storage Adapter on the ClusterNode with List of  module info object, where each info object holds complete details
     *  of StorageShelfCable on the same module.
     * @param clusterNode
     * @return collection of linked lists of connection details between the Storage Adapters and the Clusternode
     */
    public List<LinkedList<StorageShelfTopologyModuleInfo>> createStorageCableConnectionPath(ClusterNode clusterNode) {
        List<LinkedList<StorageShelfTopologyModuleInfo>> diskShelfPaths = Lists.newArrayList();
        List<StorageAdapter> storageSASAdapters = storageAdapterEntityManager.findConnectedSASStorageAdaptersByClusterNode(clusterNode);

        // Sorting by full name gives a stable adapter order in the result; a list of zero or one
        // needs no sort.
        if (storageSASAdapters.size() > 1) {
            // sort the StorageAdapters by FullName , to present Storage Adapter path in order
            Collections.sort(storageSASAdapters, Ordering.natural().onResultOf(new Function<StorageAdapter, String>() {
                public String apply(StorageAdapter storageAdapter) {
                    return storageAdapter.getFullName();
                }
            }));
        }
        for (StorageAdapter storageAdapter : storageSASAdapters) {
            // This list holds the conectivity path for each storage adapter
            LinkedList<StorageShelfTopologyModuleInfo> diskShelfPathLinkedList = Lists.newLinkedList();

            String serialNumber = storageAdapter.getAttachedSerialNumber();
            // adding StorageAdapter to the beginning of the list
            diskShelfPathLinkedList.addFirst(STORAGE_ADAPTER_TO_TOPOLOGY_MODULE_INFO.apply(storageAdapter));
            // This repeats the lookup done at the start of createStorageCablesDiskShelfPath; it
            // only decides whether tracing is attempted.
            StorageShelfCable diskShelfPort = storageShelfCableEntityManager.findStorageShelfCableByAttachedCableSerialNumber(serialNumber);

            // No shelf cable is attached to this storage adapter
            if (diskShelfPort == null) {
                diskShelfPaths.add(diskShelfPathLinkedList);
                continue;
            }
            // create the connection path between the  storage adapter and the First/Last StorageShelfCable object
            StorageShelfCable shelfToNode = createStorageCablesDiskShelfPath(serialNumber, diskShelfPathLinkedList);

            // Add the other endof the storage adapter to the connection path
            StorageAdapter endAdapter;
            // The closing adapter is added only when the trace ended on a cable whose far end is
            // another adapter; a null result means the path ends at the last shelf.
            if ((shelfToNode != null) && (endAdapter = storageAdapterEntityManager.findStorageAdapterByAttachedSerialNumber(shelfToNode.getAttachedSerialNumber())) != null) {
                diskShelfPathLinkedList.add(STORAGE_ADAPTER_TO_TOPOLOGY_MODULE_INFO.apply(endAdapter));
            }
            // adding diskShelf path to the storage adapter path
            diskShelfPaths.add(diskShelfPathLinkedList);
        }
        return diskShelfPaths;

    }

    /**
     * Appends one module entry per shelf visited to the given list and returns the out cable that
     * leaves the last shelf toward an adapter, or null when the path stops on a shelf or is not
     * traced.
     */
    private StorageShelfCable createStorageCablesDiskShelfPath(String adapterCableSerialNumber,
            List<StorageShelfTopologyModuleInfo> diskShelfPathComponent) {

        StorageShelfCable diskShelfPort = storageShelfCableEntityManager.findStorageShelfCableByAttachedCableSerialNumber(adapterCableSerialNumber);

        if (diskShelfPort == null) {
            return null;
        }

        // module info starting with the in port
        StorageShelfTopologyModuleInfo diskShelfConnectorModuleComponent = STORAGE_SHELF_CABLE_TO_TOPOLOGY_MODULE_INFO.apply(diskShelfPort);

        // Stays null through the loop, so reaching a port with no peer always returns null.
        StorageShelfCable shelfToNode = null;

        // IOM12 shelves are not traced
        if ((diskShelfPort.getStorageShelf().getShelfType() != null) && diskShelfPort.getStorageShelf().getShelfType().startsWith(SHELF_TYPE_IOM12)) {
            return null;
        }

        // Each pass handles one shelf: its in port, the peer out port on the same module, then the
        // cable to the next shelf. The loop has no visited check, so a cabling cycle would not
        // end.
        while (true) {
            StorageShelfCable nextShelfPortOnSameModule = storageShelfCableEntityManager.findPeerStorageShelfCable(diskShelfPort);
            // No further connected port on this module, the path ends here
            if (nextShelfPortOnSameModule == null || nextShelfPortOnSameModule.getAttachedSerialNumber() == null) {

                // The last shelf is added with only its in port set.
                diskShelfPathComponent.add(diskShelfConnectorModuleComponent);
                return shelfToNode;
            } else {
                // add the out port to the path
                diskShelfConnectorModuleComponent.setOutConnectorInfo(nextShelfPortOnSameModule);
                // The entry is added only after its out port is set, so every shelf but the last
                // has both ports.
                diskShelfPathComponent.add(diskShelfConnectorModuleComponent);
                // Search for the other end of the cable on another disk shelf
                StorageShelfCable otherEndofStorageCableConnected =
                        storageShelfCableEntityManager.findPeerStorageShelfCableOnOtherDiskShelf(nextShelfPortOnSameModule);

                // continue with the next shelf, otherwise the cable leads back to a storage adapter
                if (otherEndofStorageCableConnected != null) {
                    diskShelfConnectorModuleComponent = STORAGE_SHELF_CABLE_TO_TOPOLOGY_MODULE_INFO.apply(otherEndofStorageCableConnected);
                    diskShelfPort = otherEndofStorageCableConnected;
                } else {
                    // No shelf at the far end means the cable goes back to an adapter; the caller
                    // resolves it by this cable's attached serial number.
                    return nextShelfPortOnSameModule;
                }
            }
        }
    }

}
