/*
 * Gathers C-mode storage data from several ONTAP API queries into five string-keyed maps: disks,
 * shelf lists, shelf environment channels, shelf-info responses and adapter details. Each setter
 * replaces the whole map reference instead of copying, so the caller and this object then share
 * and change the same map. The first four maps start empty. The adapter map has no initializer and
 * no constructor, so it stays null until its setter runs.
 */
package com.soltevo.transition.operations.util.cft.storage;

import com.soltevo.ontap.api.ses.ShelfEnvironChannelInfo;
import com.soltevo.ontap.api.ses.ShelfInfo;
import com.soltevo.ontap.api.ses.StorageShelfGetShelfInfoResponse;
import com.soltevo.ontap.api.storageadapter.AdapterDetailInfo;
import com.soltevo.ontap.api.storagedisk.StorageDiskInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageCollectCModeInfo {
	
	private transient Map<String, StorageDiskInfo> diskConfigInfoCmodeMap = new HashMap<String, StorageDiskInfo>();
	/**
	 * Each key holds a list of shelves rather than a single ShelfInfo.
	 */
	private transient Map<String, List<ShelfInfo>> shelfConfigInfoCmodeMap = new HashMap<String, List<ShelfInfo>>();
	private transient Map<String, ShelfEnvironChannelInfo> shelfEnvironChannelInfoCmodeMap = new HashMap<String, ShelfEnvironChannelInfo>();
	private transient Map<String, StorageShelfGetShelfInfoResponse> storageShelfGetShelfInfoMap = new HashMap<String, StorageShelfGetShelfInfoResponse>();
	/**
	 * Uses AdapterDetailInfo from the ONTAP storageadapter package. Because of this type, the map
	 * is not assignable to the adapter map of StorageCollectCftInfo.
	 */
	private transient Map<String, AdapterDetailInfo> storageAdapterInfoMap;

	public Map<String, StorageDiskInfo> getDiskConfigInfoCmodeMap() {
		return diskConfigInfoCmodeMap;
	}
	public Map<String, List<ShelfInfo>> getShelfConfigInfoCmodeMap() {
		return shelfConfigInfoCmodeMap;
	}
	public Map<String, ShelfEnvironChannelInfo> getShelfEnvironChannelInfoCmodeMap() {
		return shelfEnvironChannelInfoCmodeMap;
	}
	public Map<String, StorageShelfGetShelfInfoResponse> getStorageShelfGetShelfInfoMap() {
		return storageShelfGetShelfInfoMap;
	}

	/**
	 * Returns null on a new instance, so callers that add entries must first call
	 * setStorageAdapterInfoMap.
	 */
	public Map<String, AdapterDetailInfo> getStorageAdapterInfoMap() {
		return storageAdapterInfoMap;
	}
	
	public void setStorageShelfGetShelfInfoMap(Map<String, StorageShelfGetShelfInfoResponse> storageShelfGetShelfInfoMap) {
		this.storageShelfGetShelfInfoMap = storageShelfGetShelfInfoMap;
	}
	
	public void setShelfEnvironChannelInfoCmodeMap(
			Map<String, ShelfEnvironChannelInfo> shelfEnvironChannelInfoCmodeMap) {
		this.shelfEnvironChannelInfoCmodeMap = shelfEnvironChannelInfoCmodeMap;
	}

	public void setShelfConfigInfoCmodeMap(Map<String, List<ShelfInfo>> shelfInfoMap) {
		this.shelfConfigInfoCmodeMap = shelfInfoMap;
	}

	public void setDiskConfigInfoCmodeMap(Map<String, StorageDiskInfo> diskConfigInfoCmodeMap) {
		this.diskConfigInfoCmodeMap = diskConfigInfoCmodeMap;
	}
	
	public void setStorageAdapterInfoMap(
			Map<String, AdapterDetailInfo> storageAdapterInfoMap) {
		this.storageAdapterInfoMap = storageAdapterInfoMap;
	}
}
