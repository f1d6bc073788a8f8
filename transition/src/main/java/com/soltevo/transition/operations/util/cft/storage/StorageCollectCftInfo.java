/*
 * Gathers 7-mode storage data into string-keyed maps for disks, shelf lists, shelf environment
 * channels, shelf-info responses and adapter details, plus a Boolean for disk ownership state.
 * Unlike StorageCollectCModeInfo, all five maps start as empty HashMaps, with the adapter map
 * created in the constructor. Setters store the given reference, so passing null makes the
 * matching getter return null. Each per-controller instance is held in
 * StorageCollect7ModeControllersPojo.
 */
package com.soltevo.transition.operations.util.cft.storage;

import com.soltevo.ontap.api.ses.ShelfEnvironChannelInfo;
import com.soltevo.ontap.api.ses.ShelfInfo;
import com.soltevo.ontap.api.ses.StorageShelfGetShelfInfoResponse;
import com.soltevo.ontap.api.storagedisk.StorageDiskInfo;
import com.soltevo.transition.common.util.ontap.malformedzapi.adapter.AdapterDetailInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StorageCollectCftInfo {
	
	private transient Map<String, StorageDiskInfo> diskConfigInfo7modeMap = new HashMap<String, StorageDiskInfo>();
	/**
	 * Each key holds a list of shelves rather than a single ShelfInfo.
	 */
	private transient Map<String, List<ShelfInfo>> shelfConfigInfo7modeMap = new HashMap<String, List<ShelfInfo>>();
	private transient Map<String, ShelfEnvironChannelInfo> shelfEnvironChannelInfo7modeMap = new HashMap<String, ShelfEnvironChannelInfo>();
	private transient Map<String, StorageShelfGetShelfInfoResponse> storageShelfGetShelfInfoMap = new HashMap<String, StorageShelfGetShelfInfoResponse>(); 
	private transient Map<String, AdapterDetailInfo> storageAdapterInfoMap;
	/**
	 * Null until set, which keeps an unknown state apart from an explicit true or false.
	 */
	private transient Boolean diskOwnershipRemovedOn7Mode;
	
	public StorageCollectCftInfo() {
		// Creates the adapter map here, so getStorageAdapterInfoMap never returns null on a new
		// instance.
		storageAdapterInfoMap = new HashMap<String, AdapterDetailInfo>();
	}

	public Map<String, StorageDiskInfo> getDiskConfigInfo7ModeMap() {
		return diskConfigInfo7modeMap;
	}
	public Map<String, List<ShelfInfo>> getShelfConfigInfo7ModeMap() {
		return shelfConfigInfo7modeMap;
	}
	public Map<String, ShelfEnvironChannelInfo> getShelfEnvironChannelInfo7ModeMap() {
		return shelfEnvironChannelInfo7modeMap;
	}
	public Map<String, StorageShelfGetShelfInfoResponse> getStorageShelfGetShelfInfoMap() {
		return storageShelfGetShelfInfoMap;
	}
	
	public void setDiskConfigInfo7ModeMap(Map<String, StorageDiskInfo> diskConfigInfo7ModeMap) {
		this.diskConfigInfo7modeMap = diskConfigInfo7ModeMap;
	}
	public void setShelfConfigInfo7ModeMap(Map<String, List<ShelfInfo>> shelfInfoMap) {
		this.shelfConfigInfo7modeMap = shelfInfoMap;
	}
	
	public void setShelfEnvironChannelInfo7ModeMap(Map<String, ShelfEnvironChannelInfo> shelfEnvironChannelInfo7ModeMap) {
		this.shelfEnvironChannelInfo7modeMap = shelfEnvironChannelInfo7ModeMap;
	}
	
	public void setStorageShelfGetShelfInfoMap(Map<String, StorageShelfGetShelfInfoResponse> storageShelfGetShelfInfoMap) {
		this.storageShelfGetShelfInfoMap = storageShelfGetShelfInfoMap;
	}	
	
	public Map<String, AdapterDetailInfo> getStorageAdapterInfoMap() {
		return storageAdapterInfoMap;
	}

	public void setStorageAdapterInfoMap(
			Map<String, AdapterDetailInfo> storageAdapterInfoMap) {
		// After this call, the caller's map is shared and changes to it show here.
		this.storageAdapterInfoMap = storageAdapterInfoMap;
	}

	public Boolean getDiskOwnershipRemovedOn7Mode() {
		return diskOwnershipRemovedOn7Mode;
	}

	public void setDiskOwnershipRemovedOn7Mode(Boolean diskOwnershipRemovedOn7Mode) {
		this.diskOwnershipRemovedOn7Mode = diskOwnershipRemovedOn7Mode;
	}
}
