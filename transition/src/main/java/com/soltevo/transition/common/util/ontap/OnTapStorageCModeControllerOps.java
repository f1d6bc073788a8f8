package com.soltevo.transition.common.util.ontap;

import com.soltevo.ontap.api.ses.ShelfEnvironChannelInfo;
import com.soltevo.ontap.api.ses.ShelfInfo;
import com.soltevo.ontap.api.ses.StorageShelfEnvironmentListInfoRequest;
import com.soltevo.ontap.api.ses.StorageShelfGetShelfInfoRequest;
import com.soltevo.ontap.api.ses.StorageShelfGetShelfInfoResponse;
import com.soltevo.ontap.api.ses.StorageShelfListInfoRequest;
import com.soltevo.ontap.api.storagedisk.DiskOwnershipInfo;
import com.soltevo.ontap.api.storagedisk.StorageDiskGetIterRequest;
import com.soltevo.ontap.api.storagedisk.StorageDiskGetIterResponse;
import com.soltevo.ontap.api.storagedisk.StorageDiskInfo;
import com.soltevo.ontap.api.storageinitiator.DiskPathInfo;
import com.soltevo.ontap.api.system.SystemCliResponse;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.zapirunner.ZapiRunnerCMode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The storage (disks, shelves and their channels) one node of the cluster sees, as the copy-free
 * transition collects it to check the cabling of the 7-Mode shelves to the node.
 */
public class OnTapStorageCModeControllerOps {

    private static final String PARTNER_CHANNEL = "PARTNER";

    private final transient ZapiRunnerCMode zapiRunner;

    public OnTapStorageCModeControllerOps(final ZapiRunnerCMode zapiRunner) {
        this.zapiRunner = zapiRunner;
    }

    /**
     * @return the disks whose home is the node, by disk UID
     */
    public Map<String, StorageDiskInfo> fetchStorageDiskInfo(final String nodeName) throws CredentialBankException,
            ZapiExecutionException {
        return fetchStorageDiskInfo(new StorageDiskInfo().withDiskOwnershipInfo(new DiskOwnershipInfo().withHomeNodeName(nodeName)));
    }

    /**
     * @return the disks the node has a path to (owned or not), by disk UID
     */
    public Map<String, StorageDiskInfo> fetchStorageDiskInfoVisibleToNode(final String nodeName) throws CredentialBankException,
            ZapiExecutionException {
        return fetchStorageDiskInfo(new StorageDiskInfo().withDiskPaths(new DiskPathInfo().withNode(nodeName)));
    }

    private Map<String, StorageDiskInfo> fetchStorageDiskInfo(final StorageDiskInfo query) throws CredentialBankException,
            ZapiExecutionException {
        final Map<String, StorageDiskInfo> disks = new LinkedHashMap<String, StorageDiskInfo>();
        String tag = null;
        do {
            final StorageDiskGetIterResponse response = zapiRunner.executeZapi(new StorageDiskGetIterRequest()
                    .withQuery(query)
                    .withMaxRecords(50).withTag(tag));
            if (response.getAttributesList() != null) {
                for (final StorageDiskInfo disk : response.getAttributesList()) {
                    disks.put(disk.getDiskUid(), disk);
                }
            }
            tag = response.getNextTag();
        } while (tag != null);
        return disks;
    }

    /**
     * @return the shelves the node sees, by shelf UID; a shelf seen over several channels has one
     *         entry for each
     */
    public Map<String, List<ShelfInfo>> fetchShelfUuidToShelfInfoListMap(final String nodeName)
            throws CredentialBankException, ZapiExecutionException {
        final Map<String, List<ShelfInfo>> shelves = new LinkedHashMap<String, List<ShelfInfo>>();
        final List<ShelfInfo> listed = zapiRunner.executeZapi(new StorageShelfListInfoRequest().withNodeName(nodeName))
                .getShelfList();
        if (listed != null) {
            for (final ShelfInfo shelf : listed) {
                if (!shelves.containsKey(shelf.getShelfUid())) {
                    shelves.put(shelf.getShelfUid(), new ArrayList<ShelfInfo>());
                }
                shelves.get(shelf.getShelfUid()).add(shelf);
            }
        }
        return shelves;
    }

    /**
     * @return the shelf channels of the node with their environment, by channel name
     */
    public Map<String, ShelfEnvironChannelInfo> fetchShelfEnvironChannelInfo(final String nodeName)
            throws CredentialBankException, ZapiExecutionException {
        final Map<String, ShelfEnvironChannelInfo> channels = new LinkedHashMap<String, ShelfEnvironChannelInfo>();
        final List<ShelfEnvironChannelInfo> listed = zapiRunner.executeZapi(new StorageShelfEnvironmentListInfoRequest()
                .withNodeName(nodeName)).getShelfEnvironChannelList();
        if (listed != null) {
            for (final ShelfEnvironChannelInfo channel : listed) {
                channels.put(channel.getChannelName(), channel);
            }
        }
        return channels;
    }

    /**
     * @return the details (bays, disks, firmware) of each shelf the node sees over its own channels,
     *         by shelf UID
     */
    public Map<String, StorageShelfGetShelfInfoResponse> fetchStorageShelfGetShelfInfo(final String nodeName)
            throws CredentialBankException, ZapiExecutionException {
        final Map<String, StorageShelfGetShelfInfoResponse> details = new LinkedHashMap<String, StorageShelfGetShelfInfoResponse>();
        for (final List<ShelfInfo> seen : fetchShelfUuidToShelfInfoListMap(nodeName).values()) {
            ShelfInfo shelf = null;
            for (final ShelfInfo candidate : seen) {
                if (candidate.getChannelName() == null || !candidate.getChannelName().contains(PARTNER_CHANNEL)) {
                    shelf = candidate;
                    break;
                }
            }
            if (shelf == null) {
                continue;
            }
            details.put(shelf.getShelfUid(), zapiRunner.executeZapi(new StorageShelfGetShelfInfoRequest()
                    .withNodeName(nodeName).withChannelName(shelf.getChannelName()).withShelfId(shelf.getShelfId())));
        }
        return details;
    }

    /**
     * Runs a command line of the cluster shell.
     */
    public SystemCliResponse executeSystemCli(final String command) throws CredentialBankException, ZapiExecutionException {
        return zapiRunner.executeSystemCli(command);
    }
}
