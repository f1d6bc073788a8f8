package com.soltevo.transition.operations.cft.revert;

import com.soltevo.ontap.api.aggr.AggrAttributes;
import com.soltevo.ontap.api.storagedisk.StorageDiskInfo;
import com.soltevo.ontap.api.storageshelf.StorageShelfPathInfo;
import com.soltevo.transition.common.constants.ContainerTypesConstants;
import com.soltevo.transition.common.util.CommonUtil;
import com.soltevo.transition.operations.cft.common.TransitionCftOperationsInfoCache;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.util.cft.storage.StorageCollect7ModeControllersPojo;
import com.soltevo.transition.operations.util.cft.storage.StorageCollectCftInfo;
import com.soltevo.transition.operations.util.cft.wafl.AggrCft7ModeInfo;
import com.soltevo.transition.operations.util.cft.wafl.WaflCollectCftInfo;
import com.soltevo.transition.operations.util.cft.wafl.WaflCollectControllersPojo;
import com.soltevo.transition.operations.util.storage.StorageCta7ModeUtils;
import com.soltevo.transition.operations.util.wafl.WaflCFTCtaUtils;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utility class specific for Transition Revert
 *
 */
public class TransitionRevertUtils {

    /** internal LOGGER object **/
    private static final Logger LOGGER = LoggerFactory.getLogger(TransitionRevertUtils.class);

    /**
     * Private constructor as it is not intended to instantiate this class.
     */
    private TransitionRevertUtils() {

        // NO Implementation
    }

    /**
     * This methods returns the disks owned by the 7 Mode Nodes.
     *
     * @param projectCache
     * @return disks owned by the 7 Mode Nodes.
     * @throws TransitionSessionException
     * @throws TransitionOperationException
     */
    public static Map<String, StorageDiskInfo> get7ModeStorageDiskInfoMap(TransitionCftOperationsInfoCache projectCache)
            throws TransitionOperationException, TransitionSessionException {

        // Keyed by disk UID, so a disk reported by both controllers appears once; the entry from
        // controller two replaces the one from controller one.
        Map<String, StorageDiskInfo> diskUuidToInfoMap7Mode = new HashMap<String, StorageDiskInfo>();

        // A disk is kept only when its home node matches this controller's system id, or when it
        // has no ownership info at all.
        String controllerOneSystemId = projectCache.getControllerUuid1();
        for (StorageDiskInfo diskInfo : getStorageCollectCftInfo(controllerOneSystemId, projectCache)
                .getDiskConfigInfo7ModeMap().values()) {
            if(diskInfo.getDiskOwnershipInfo() != null) {
                if (CommonUtil.compareControllerSystemIds(controllerOneSystemId,
                        String.valueOf(diskInfo.getDiskOwnershipInfo().getHomeNodeId()))) {
                    diskUuidToInfoMap7Mode.put(diskInfo.getDiskUid(), diskInfo);
                }
            } else {
                // Disks without ownership info cannot be assigned to a controller, so they are
                // kept rather than dropped.
                diskUuidToInfoMap7Mode.put(diskInfo.getDiskUid(), diskInfo);
            }
        }

        // Same filter as above, applied to controller two's collected disks.
        String controllerTwoSystemId = projectCache.getControllerUuid2();
        for (StorageDiskInfo diskInfo : getStorageCollectCftInfo(controllerTwoSystemId, projectCache)
                .getDiskConfigInfo7ModeMap().values()) {
            if(diskInfo.getDiskOwnershipInfo() != null) {
                if (CommonUtil.compareControllerSystemIds(controllerTwoSystemId,
                        String.valueOf(diskInfo.getDiskOwnershipInfo().getHomeNodeId()))) {
                    diskUuidToInfoMap7Mode.put(diskInfo.getDiskUid(), diskInfo);
                }
            } else {
                diskUuidToInfoMap7Mode.put(diskInfo.getDiskUid(), diskInfo);
            }
        }

        return diskUuidToInfoMap7Mode;
    }

    /**
     * @param controllerSystemId
     * @return storageCollectCftInfo for given controllerSystemId
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */
    public static StorageCollectCftInfo getStorageCollectCftInfo(String controllerSystemId,
            TransitionCftOperationsInfoCache projectCache) throws TransitionOperationException,
            TransitionSessionException {

        // Falls back to an empty info object, so callers can iterate its maps without a null check
        // when nothing was collected.
        StorageCollectCftInfo storageCollectCftInfo = new StorageCollectCftInfo();

        if (StorageCta7ModeUtils.doesFileExist(projectCache.getProjectName())) {

            StorageCollect7ModeControllersPojo storageCollect7ModeControllersPojo = StorageCta7ModeUtils
                    .retriveStorageCollectConfig(projectCache.getProjectName());

            // Any missing level (no file content, no map, no entry for this controller) leaves the
            // empty default in place.
            if (storageCollect7ModeControllersPojo != null
                    && storageCollect7ModeControllersPojo.getStorageCollectControllesMap() != null
                    && storageCollect7ModeControllersPojo.getStorageCollectControllesMap().get(controllerSystemId) != null) {
                storageCollectCftInfo = storageCollect7ModeControllersPojo.getStorageCollectControllesMap().get(
                        controllerSystemId);
            }
        }

        return storageCollectCftInfo;
    }

    /**
     * This returns the 7Mode WaflCollectPojo Map
     *
     * @param projectCache
     * @return
     * @throws TransitionOperationInternalException
     * @throws TransitionSessionException
     */
    public static Map<String, WaflCollectCftInfo> getWaflCollectCftInfoMap(TransitionCftOperationsInfoCache projectCache)
            throws TransitionOperationInternalException, TransitionSessionException {

        // Returns an empty map rather than null when the collected file is absent or holds no
        // controller map.
        Map<String, WaflCollectCftInfo> waflCollectCftInfoMap = new HashMap<String, WaflCollectCftInfo>();

        if (WaflCFTCtaUtils.doesFileExist(projectCache.getProjectName())) {

            WaflCollectControllersPojo waflCollectControllersPojo = WaflCFTCtaUtils
                    .retriveWaflCollectCFTConfig(projectCache.getProjectName());

            if (waflCollectControllersPojo != null
                    && waflCollectControllersPojo.getWaflCollectControllersMap() != null) {
                waflCollectCftInfoMap = waflCollectControllersPojo.getWaflCollectControllersMap();
            }
        }

        return waflCollectCftInfoMap;
    }

    /**
     * This returns the aggregates in 7Mode Nodes into an Aggr UUID <-> AggrInfo map *
     *
     * @param projectCache
     * @return
     * @throws TransitionOperationException
     * @throws TransitionSessionException
     */
    public static Map<String, AggrCft7ModeInfo> get7ModeAggrUuidToInfoMap(TransitionCftOperationsInfoCache projectCache)
            throws TransitionOperationException, TransitionSessionException {

        // Keyed by aggregate UUID; the controllers are looked up by IP here, while the disk
        // methods use system ids.
        Map<String, AggrCft7ModeInfo> aggrUuidToInfoMap7Mode = new HashMap<String, AggrCft7ModeInfo>();

        for (AggrCft7ModeInfo aggrCft7ModeInfo : getAggrInfoMap7Mode(projectCache.getControllerIP1(), projectCache)
                .values()) {
            // Assumes each entry carries aggregate info; a null here would throw.
            aggrUuidToInfoMap7Mode.put(aggrCft7ModeInfo.getAggrInfo().getUuid(), aggrCft7ModeInfo);
        }

        for (AggrCft7ModeInfo aggrCft7ModeInfo : getAggrInfoMap7Mode(projectCache.getControllerIP2(), projectCache)
                .values()) {
            aggrUuidToInfoMap7Mode.put(aggrCft7ModeInfo.getAggrInfo().getUuid(), aggrCft7ModeInfo);
        }

        return aggrUuidToInfoMap7Mode;
    }

    /**
     * This returns the aggregates in 7Mode Node into an AggrName <-> AggrInfo map *
     *
     * @param controllerHostName
     * @param projectCache
     * @return
     * @throws TransitionOperationInternalException
     * @throws TransitionSessionException
     */
    public static Map<String, AggrCft7ModeInfo> getAggrInfoMap7Mode(String controllerHostName,
            TransitionCftOperationsInfoCache projectCache) throws TransitionOperationInternalException,
            TransitionSessionException {

        Map<String, AggrCft7ModeInfo> aggrInfoMap7mode = new HashMap<String, AggrCft7ModeInfo>();

        // The WAFL map is reloaded on every call, and the lookup key is whatever identifier the
        // caller passes in.
        WaflCollectCftInfo waflCollectCftInfo = getWaflCollectCftInfoMap(projectCache).get(controllerHostName);

        if (waflCollectCftInfo != null && waflCollectCftInfo.getAggrInfoMap7mode() != null) {
            aggrInfoMap7mode = waflCollectCftInfo.getAggrInfoMap7mode();
        }

        return aggrInfoMap7mode;
    }

    /**
     * Given disk's info for disk residing in a 7Mode Node and txned aggregates
     * in C-Mode systems examines passed in parameter to see if 7Mode aggregate
     * to which this disk belong using the txned 7Mode aggregates in C-Mode
     *
     * @param diskInfo7Mode
     * @param txnedAggrUuidToInfoMap
     * @param aggrUuidToInfoMap7Mode
     * @return
     */
    public static boolean is7ModeDiskBelongsToNonTransitionedAggregate(StorageDiskInfo diskInfo7Mode,
            Map<String, AggrAttributes> txnedAggrUuidToInfoMap, Map<String, AggrCft7ModeInfo> aggrUuidToInfoMap7Mode) {

        // Disks that are not in an aggregate container return false and are never treated as
        // belonging to a non-transitioned aggregate.
        boolean isDiskInNonTxnedAggr = false;

        if (!StringUtils.equals(diskInfo7Mode.getDiskRaidInfo().getContainerType(),
                ContainerTypesConstants.Aggregate.getStringValue())) {
            return isDiskInNonTxnedAggr;
        }

        // get the aggregate name to which this disk belongs in 7Mode
        String aggrNameIn7ModeDisk = diskInfo7Mode.getDiskRaidInfo().getDiskAggregateInfo().getAggregateName();
        // get the aggregate owner id in 7Mode
        Long diskOwnerId7Mode = diskInfo7Mode.getDiskOwnershipInfo().getHomeNodeId();

        // Each transitioned UUID must exist in the 7-Mode map; a missing entry makes
        // aggrCft7ModeInfo null and throws.
        for (String txnedAggrUuid : txnedAggrUuidToInfoMap.keySet()) {
            AggrCft7ModeInfo aggrCft7ModeInfo = aggrUuidToInfoMap7Mode.get(txnedAggrUuid);
            String txnedAggrName7Mode = aggrCft7ModeInfo.getAggrInfo().getName();
            Long txnedAggrOwnerId7Mode = aggrCft7ModeInfo.getAggrInfo().getHomeId();
            // Both name and home node id must match, because aggregate names are unique only per
            // node, so two controllers can hold aggregates with the same name.
            if (StringUtils.equals(aggrNameIn7ModeDisk, txnedAggrName7Mode)
                    && (txnedAggrOwnerId7Mode.longValue() == diskOwnerId7Mode.longValue())) {
                // If found -- don't bother checking further
                return isDiskInNonTxnedAggr;
            }
        }

        // Reached only when no transitioned aggregate matches this disk's name and owner.
        isDiskInNonTxnedAggr = true;
        return isDiskInNonTxnedAggr;
    }

    /**
     * Convert the disk shelf UID to hex uid (format - xx:xx:xx...:xx:xx)
     * @param shelfUid
     * @return
     */
    public static String convertDiskShelfUidtoHexUid(String shelfUid) {

        LOGGER.debug(String.format("Trying to convert shelf UID = %s to Hex UID", shelfUid));
        // convert the diskShelfUid into hex, padded to 16 digits and reversed
        String tempHexUid = new BigInteger(shelfUid).toString(16);
        // The value is padded to 16 hex digits (8 bytes) so the reverse and the pairing below
        // always see an even length. A value over 16 digits is not truncated and gives more pairs.
        tempHexUid = StringUtils.leftPad(tempHexUid, 16, '0');
        // The string is reversed, and then each pair is swapped back, so the result is the byte
        // order reversed. For example, 0x0102 becomes "0000000000000102", then "2010000000000000",
        // and the pairs "02:01:00:00:00:00:00:00".
        tempHexUid = StringUtils.reverse(tempHexUid);

        List<String> hexUidParts = new ArrayList<String>();

        // The step is 2; this relies on the even length that the padding gives.
        for (int i = 0; i < tempHexUid.length(); i = i + 2) {
            // make pairs such as - 7,4 as 47 - rotate them clockwise for
            // little endian format
            String hexUidPart = String.format("%s%s", tempHexUid.charAt(i + 1), tempHexUid.charAt(i));
            hexUidParts.add(hexUidPart);
        }

        return CommonUtil.listToString(hexUidParts, ":");
    }

    /**
     * These annotations only mark a copy-paste-detection region and have no effect at runtime.
     */
    @SuppressWarnings("CPD-START")
    public static Set<String> convertDiskShelfUidtoHexUid(Set<String> shelfUids) {

        // Shelf UIDs that convert to the same hex form are merged by the set.
        Set<String> shelfHexUids = new HashSet<String>();
        for (String shelfUid : shelfUids) {
            shelfHexUids.add(convertDiskShelfUidtoHexUid(shelfUid));
        }

        return shelfHexUids;
    }
    @SuppressWarnings("CPD-END")

    /**
     * @param shelfType
     * @return
     */
    public static String getDetailedShelfType(String shelfType) {

        // A blank or null type yields the empty string.
        String detailedShelfType = "";

        if (StringUtils.isNotBlank(shelfType)) {
            // A shelf type containing "iom" or "IOM" (but not other casings) is labelled SAS;
            // everything else is labelled FC.
            detailedShelfType = shelfType.contains("iom") || shelfType.contains("IOM") ? "SAS ("+shelfType+")" : "FC ("+shelfType+")";
        }

        return detailedShelfType;
    }

    /**
     * @param storageShelfPathInfos
     * @return
     */
    public static String populateShelfPaths(List<StorageShelfPathInfo> storageShelfPathInfos) {

        List<String> shelfPathInfos = new ArrayList<String>();

        for (StorageShelfPathInfo pathInfo : storageShelfPathInfos) {
            // Each path is rendered as "controller:initiator".
            shelfPathInfos.add(String.format("%s:%s", pathInfo.getController(), pathInfo.getInitiator()));
        }

        return CommonUtil.listToString(shelfPathInfos);
    }

    /**
     * This method returns the 7 Mode shelf information for given 7 Mode controller
     * 
     * @param projectCache
     * @return
     * @throws TransitionOperationException
     */
    public static Set<String> get7ModeShelfHexUids(TransitionCftOperationsInfoCache projectCache)
            throws TransitionOperationException {

        // This assumes the collected file exists and has an entry for controller one; a missing
        // level throws NullPointerException. Only controller one's shelves are returned.
        return StorageCta7ModeUtils.retriveStorageCollectConfig(projectCache.getProjectName())
                .getStorageCollectControllesMap().get(projectCache.getControllerUuid1()).getShelfConfigInfo7ModeMap()
                .keySet();
    }

    /**
     * This returns the disk information in terms of shelf hex uid
     * 
     * @param storageDiskInfoList
     * @return
     */
    public static Map<String, Collection<StorageDiskInfo>> getShelfHexUidToDiskInfoMap(
            Collection<StorageDiskInfo> storageDiskInfoList) {

        // Disks are grouped by the same hex form that convertDiskShelfUidtoHexUid produces, so
        // keys match the output of get7ModeShelfHexUids after conversion.
        Map<String, Collection<StorageDiskInfo>> shelfHexUidToDiskInfoMap = new HashMap<String, Collection<StorageDiskInfo>>();
        
        for (StorageDiskInfo diskInfo : storageDiskInfoList) {
            // A shelf UID that is null or not a decimal number makes the BigInteger constructor
            // throw.
            String shelfHexUid = convertDiskShelfUidtoHexUid(diskInfo.getDiskInventoryInfo().getShelfUid());
            // If we have not seen this shelf yet then create one
            if (!shelfHexUidToDiskInfoMap.containsKey(shelfHexUid)) {
                shelfHexUidToDiskInfoMap.put(shelfHexUid, new ArrayList<StorageDiskInfo>());
            }
            shelfHexUidToDiskInfoMap.get(shelfHexUid).add(diskInfo);
        }

        return shelfHexUidToDiskInfoMap;
    }

}
