package com.soltevo.transition.common.util.ontap;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.ontap.api.diagnosis.DiagnosisAlertGetIterRequest;
import com.soltevo.ontap.api.diagnosis.DiagnosisAlertGetIterResponse;
import com.soltevo.ontap.api.diagnosis.DiagnosisAlertInfo;
import com.soltevo.ontap.api.diagnosis.DiagnosisConfigGetIterRequest;
import com.soltevo.ontap.api.diagnosis.DiagnosisConfigGetIterResponse;
import com.soltevo.ontap.api.diagnosis.DiagnosisConfigInfo;
import com.soltevo.ontap.api.diagnosis.DiagnosisStatus;
import com.soltevo.ontap.api.diagnosis.DiagnosisStatusGetRequest;
import com.soltevo.ontap.api.diagnosis.DiagnosisStatusGetResponse;
import com.soltevo.ontap.api.ses.ShelfEnvironChannelInfo;
import com.soltevo.ontap.api.ses.ShelfInfo;
import com.soltevo.ontap.api.ses.StorageShelfGetShelfInfoRequest;
import com.soltevo.ontap.api.ses.StorageShelfGetShelfInfoResponse;
import com.soltevo.ontap.api.ses.StorageShelfListInfoRequest;
import com.soltevo.ontap.api.ses.StorageShelfListInfoResponse;
import com.soltevo.ontap.api.storageadapter.AdapterNameElem;
import com.soltevo.ontap.api.storageadapter.StorageAdapterGetAdapterListRequest;
import com.soltevo.ontap.api.storageadapter.StorageAdapterGetAdapterListResponse;
import com.soltevo.ontap.api.storagedisk.StorageDiskGetIterRequest;
import com.soltevo.ontap.api.storagedisk.StorageDiskGetIterResponse;
import com.soltevo.ontap.api.storagedisk.StorageDiskInfo;
import com.soltevo.transition.common.cft.utils.version.OnTapCft7ModeVersionUtil;
import com.soltevo.transition.common.credbank.exception.CredentialBankException;
import com.soltevo.transition.common.util.ontap.malformedzapi.adapter.AdapterDetailInfo;
import com.soltevo.transition.common.util.ontap.malformedzapi.adapter.StorageAdapterGetAdapterInfoRequest;
import com.soltevo.transition.common.util.ontap.malformedzapi.adapter.StorageAdapterGetAdapterInfoResponse;
import com.soltevo.transition.common.util.ontap.malformedzapi.shelf.ConverterUtils;
import com.soltevo.transition.common.util.ontap.malformedzapi.shelf.RRShelfEnvironChannelInfo;
import com.soltevo.transition.common.util.ontap.malformedzapi.shelf.RRStorageShelfEnvironmentListInfoRequest;
import com.soltevo.transition.common.util.ontap.malformedzapi.shelf.RRStorageShelfEnvironmentListInfoResponse;
import com.soltevo.transition.common.util.ontap.malformedzapi.shelf.SNShelfEnvironChannelInfo;
import com.soltevo.transition.common.util.ontap.malformedzapi.shelf.SNStorageShelfEnvironmentListInfoRequest;
import com.soltevo.transition.common.util.ontap.malformedzapi.shelf.SNStorageShelfEnvironmentListInfoResponse;
import com.soltevo.transition.common.zapirunner.ZapiRunner7Mode;
import com.soltevo.transition.common.zapirunner.exception.ZapiExecutionException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang.StringUtils;

public class OnTapStorage7ModeControllerOps {

	// Adapter info list
	private transient List<AdapterNameElem> storageAdapterInfoList;

	// Adapter info map, key is adapter name
	private transient Map<String, AdapterDetailInfo> storageAdapterInfoMap;

	// Storage disk info map, key is disk UUID
	private transient Map<String, StorageDiskInfo> storageDiskInfoMap;

	// Channel info map, key is channel name
	private transient Map<String, ShelfEnvironChannelInfo> shelfEnvironChannelInfoMap;

	// shelf info map, key is shelf UUID
	private transient Map<String, List<ShelfInfo>> storageShelfInfoMap;

	// Diagnosis config info map, key is node name
	private transient Map<String, DiagnosisConfigInfo> diagnosisConfigInfoMap;

	// Diagnosis status info
	private transient DiagnosisStatus diagnosisStatusInfo;

	// Diagnosis alert info map, key is node name
	private transient Map<String, DiagnosisAlertInfo> diagnosisAlertInfoMap;

	// Shelf get shelf info map, key is shelf UUID
	private transient Map<String, StorageShelfGetShelfInfoResponse> storageShelfGetShelfInfoMap;

	private final transient ZapiRunner7Mode zapiRunner;

	/**
	 * All queries go through this runner; the cached maps below belong to this instance and are
	 * not shared.
	 */
	public OnTapStorage7ModeControllerOps(ZapiRunner7Mode zapiRunner) {
		this.zapiRunner = zapiRunner;
	}

	/**
	 * Builds its own runner for the given 7-Mode host name.
	 */
	public OnTapStorage7ModeControllerOps(String hostName7Mode) {
		this.zapiRunner = new ZapiRunner7Mode(hostName7Mode);
	}

	public ZapiRunner7Mode getZapiRunner() {
		return zapiRunner;
	}

	/**
	 * Refresh the disk info map and fetch it
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public Map<String, StorageDiskInfo> refreshAndFetchStorageDiskInfo() throws CredentialBankException, ZapiExecutionException {
		// The refresh methods empty the cached map in place, so a map a caller got earlier is
		// emptied too, then the fetch finds it empty and queries again.
		if (this.storageDiskInfoMap != null) {
			this.storageDiskInfoMap.clear();
		}
		this.getStorageDiskInfo();
		return this.storageDiskInfoMap;
	}

	/**
	 * First try to fetch the disk info from the map cache, if we could not find
	 * it, fetch it directly from the system
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public Map<String, StorageDiskInfo> fetchStorageDiskInfo() throws CredentialBankException, ZapiExecutionException {
		// The cache counts as missing when the map is null or empty, so a system that returns no
		// disks is queried again on every call.
		if (MapUtils.isEmpty(this.storageDiskInfoMap)) {
			this.getStorageDiskInfo();
		}
		return this.storageDiskInfoMap;
	}

	/**
	 * Run the storage-disk-get-iter zapi against the OnTap 7mode controller,
	 * 50 records per page, to fetch all the related disk info.
	 * 
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	private void getStorageDiskInfo() throws CredentialBankException, ZapiExecutionException {

		// A fresh map is built on every query rather than clearing the old one, so a map handed
		// out earlier is not changed by later queries.
		this.storageDiskInfoMap = new HashMap<String, StorageDiskInfo>();
		StorageDiskGetIterRequest storageDiskGetIterRequest = new StorageDiskGetIterRequest();
		String tag = null;
		// Paging starts with a null tag and goes on until the response gives no next tag; each
		// page holds at most 50 records.
		do {
			storageDiskGetIterRequest.setTag(tag);
			storageDiskGetIterRequest.withMaxRecords(50);
			StorageDiskGetIterResponse storageDiskGetIterResponse = (StorageDiskGetIterResponse) zapiRunner.executeZapi((APIRequest) storageDiskGetIterRequest);
			if (CollectionUtils.isNotEmpty(storageDiskGetIterResponse.getAttributesList())) {
				for (StorageDiskInfo storageDiskInfo : storageDiskGetIterResponse.getAttributesList()) {
					// Keyed by disk UID, so a second record with the same UID replaces the first.
					this.storageDiskInfoMap.put(storageDiskInfo.getDiskUid(), storageDiskInfo);
				}
			}
			tag = storageDiskGetIterResponse.getNextTag();
		} while (tag != null);
	}

	/**
	 * Refresh the shelf environ channel info map and fetch it
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public Map<String, ShelfEnvironChannelInfo> refreshAndFetchShelfEnvironChannelInfo() throws CredentialBankException, ZapiExecutionException {
		if (this.shelfEnvironChannelInfoMap != null) {
			this.shelfEnvironChannelInfoMap.clear();
		}
		this.fetchShelfEnvironChannelInfo();
		return this.shelfEnvironChannelInfoMap;
	}

	/**
	 * Fetch the shelf environ channel info
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public Map<String, ShelfEnvironChannelInfo> fetchShelfEnvironChannelInfo() throws CredentialBankException, ZapiExecutionException {
		if (MapUtils.isEmpty(this.shelfEnvironChannelInfoMap)) {
			this.getShelfEnvironChannelInfo();
		}
		return this.shelfEnvironChannelInfoMap;
	}

	/**
	 * Determine the systems version and dispatch to the right function to
	 * execute zapi.
	 * 
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	private void getShelfEnvironChannelInfo() throws CredentialBankException, ZapiExecutionException {
		// The RR and SN releases return the channel list in different ZAPI formats, so the system
		// version picks the request type; both branches convert into ShelfEnvironChannelInfo and
		// key it by channel name.
		if (OnTapCft7ModeVersionUtil.is7ModeRRVersion(this.zapiRunner.getStorageSystemVersion())) {
			this.getRRShelfEnvironChannelInfo();
		} else {
			this.getSNShelfEnvironChannelInfo();
		}
	}

	/**
	 * Fetch the channel info in the SN ZAPI format and convert it to
	 * ShelfEnvironChannelInfo
	 * 
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	private void getSNShelfEnvironChannelInfo() throws CredentialBankException, ZapiExecutionException {
		this.shelfEnvironChannelInfoMap = new HashMap<String, ShelfEnvironChannelInfo>();
		SNStorageShelfEnvironmentListInfoRequest storageShelfEnvironmentListInfoRequest = new SNStorageShelfEnvironmentListInfoRequest();
		SNStorageShelfEnvironmentListInfoResponse storageShelfEnvironmentListInfoResponse = zapiRunner.executeZapi(storageShelfEnvironmentListInfoRequest);
		if (CollectionUtils.isNotEmpty(storageShelfEnvironmentListInfoResponse.getShelfEnvironChannelList())) {
			for (SNShelfEnvironChannelInfo snShelfEnvironChannelInfo : storageShelfEnvironmentListInfoResponse.getShelfEnvironChannelList()) {
				ShelfEnvironChannelInfo shelfEnvironChannelInfo = ConverterUtils.convertChannelInfoFormatForSN(snShelfEnvironChannelInfo);
				// A later channel with the same name replaces an earlier one.
				this.shelfEnvironChannelInfoMap.put(shelfEnvironChannelInfo.getChannelName(), shelfEnvironChannelInfo);
			}
		}
	}

	/**
	 * Fetch the channel info in the RR ZAPI format and convert it to
	 * ShelfEnvironChannelInfo
	 * 
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	private void getRRShelfEnvironChannelInfo() throws CredentialBankException, ZapiExecutionException {
		this.shelfEnvironChannelInfoMap = new HashMap<String, ShelfEnvironChannelInfo>();
		RRStorageShelfEnvironmentListInfoRequest storageShelfEnvironmentListInfoRequest = new RRStorageShelfEnvironmentListInfoRequest();
		RRStorageShelfEnvironmentListInfoResponse storageShelfEnvironmentListInfoResponse = zapiRunner.executeZapi(storageShelfEnvironmentListInfoRequest);
		if (CollectionUtils.isNotEmpty(storageShelfEnvironmentListInfoResponse.getShelfEnvironChannelList())) {
			for (RRShelfEnvironChannelInfo rrShelfEnvironChannelInfo : storageShelfEnvironmentListInfoResponse.getShelfEnvironChannelList()) {
				ShelfEnvironChannelInfo shelfEnvironChannelInfo = ConverterUtils.convertChannelInfoFormatForRR(rrShelfEnvironChannelInfo);
				this.shelfEnvironChannelInfoMap.put(shelfEnvironChannelInfo.getChannelName(), shelfEnvironChannelInfo);
			}
		}
	}

	/**
	 * Refresh the storage shelf info map and fetch it.
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public Map<String, List<ShelfInfo>> refreshAndFetchStorageShelfInfo() throws CredentialBankException, ZapiExecutionException {
		if (this.storageShelfInfoMap != null) {
			this.storageShelfInfoMap.clear();
		}
		this.fetchStorageShelfInfo();
		return this.storageShelfInfoMap;
	}

	/**
	 * First try to fetch the storage shelf info from the cache map
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public Map<String, List<ShelfInfo>> fetchStorageShelfInfo() throws CredentialBankException, ZapiExecutionException {
		if (MapUtils.isEmpty(this.storageShelfInfoMap)) {
			this.getStorageShelfInfo();
		}
		return this.storageShelfInfoMap;
	}

	/**
	 * Get the storage shelf info from live system, grouped by shelf UUID
	 * 
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	private void getStorageShelfInfo() throws CredentialBankException, ZapiExecutionException {
		this.storageShelfInfoMap = new HashMap<String, List<ShelfInfo>>();
		StorageShelfListInfoRequest storageShelfListInfoRequest = new StorageShelfListInfoRequest();
		StorageShelfListInfoResponse storageShelfListInfoResponse = (StorageShelfListInfoResponse) zapiRunner.executeZapi((APIRequest) storageShelfListInfoRequest);
		if (CollectionUtils.isNotEmpty(storageShelfListInfoResponse.getShelfList())) {
			for (ShelfInfo shelfInfo : storageShelfListInfoResponse.getShelfList()) {
				// Several shelf records can share one UID, so records are grouped in a list per
				// UID instead of one replacing another.
				if (!this.storageShelfInfoMap.containsKey(shelfInfo.getShelfUid())) {
					this.storageShelfInfoMap.put(shelfInfo.getShelfUid(), new ArrayList<ShelfInfo>());
				}
				this.storageShelfInfoMap.get(shelfInfo.getShelfUid()).add(shelfInfo);
			}
		}
	}

	/**
	 * Refresh the diagnosis config info and fetch it
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public Map<String, DiagnosisConfigInfo> refreshAndFetchDiagnosisConfigInfo() throws CredentialBankException, ZapiExecutionException {
		if (this.diagnosisConfigInfoMap != null) {
			this.diagnosisConfigInfoMap.clear();
		}
		this.fetchDiagnosisConfigInfo();
		return this.diagnosisConfigInfoMap;
	}

	/**
	 * Try to fetch the diagnosis config info from cache map.
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public Map<String, DiagnosisConfigInfo> fetchDiagnosisConfigInfo() throws CredentialBankException, ZapiExecutionException {
		if (MapUtils.isEmpty(this.diagnosisConfigInfoMap)) {
			this.getDiagnosisConfigInfo();
		}
		return this.diagnosisConfigInfoMap;
	}

	/**
	 * Get the diagnosis config info of the "system" monitor from the system.
	 * 
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	private void getDiagnosisConfigInfo() throws CredentialBankException, ZapiExecutionException {
		this.diagnosisConfigInfoMap = new HashMap<String, DiagnosisConfigInfo>();
		// The query selects only configs whose monitor is "system".
		DiagnosisConfigGetIterRequest diagnosisConfigGetIterRequest = new DiagnosisConfigGetIterRequest().withQuery(new DiagnosisConfigInfo().withMonitor("system"));
		String tag = null;
		do {
			diagnosisConfigGetIterRequest.setTag(tag);
			DiagnosisConfigGetIterResponse diagnosisConfigGetIterResponse = (DiagnosisConfigGetIterResponse) zapiRunner.executeZapi((APIRequest) diagnosisConfigGetIterRequest);
			if (CollectionUtils.isNotEmpty(diagnosisConfigGetIterResponse.getAttributesList())) {
				for (DiagnosisConfigInfo diagnosisConfigInfo : diagnosisConfigGetIterResponse.getAttributesList()) {
					// Keyed by node name, so only the last config seen for each node is kept.
					this.diagnosisConfigInfoMap.put(diagnosisConfigInfo.getNode(), diagnosisConfigInfo);
				}
			}
			tag = diagnosisConfigGetIterResponse.getNextTag();
		} while (tag != null);
	}

	/**
	 * Refresh the system diagnosis status info and fetch it
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public DiagnosisStatus refreshAndFetchDiagnosisStatusInfo() throws CredentialBankException, ZapiExecutionException {
		// Clearing the field forces the fetch below to query the system again.
		this.diagnosisStatusInfo = null;
		this.fetchDiagnosisStatusInfo();
		return this.diagnosisStatusInfo;
	}

	/**
	 * Try to fetch the system diagnosis status info from cache
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public DiagnosisStatus fetchDiagnosisStatusInfo() throws CredentialBankException, ZapiExecutionException {
		// Null means nothing cached; if the response has no attributes the field stays null and
		// every later fetch queries again.
		if (this.diagnosisStatusInfo == null) {
			this.getDiagnosisStatusInfo();
		}
		return this.diagnosisStatusInfo;
	}

	private void getDiagnosisStatusInfo() throws CredentialBankException, ZapiExecutionException {
		DiagnosisStatusGetRequest diagnosisStatusGetRequest = new DiagnosisStatusGetRequest();
		DiagnosisStatusGetResponse diagnosisStatusGetResponse = (DiagnosisStatusGetResponse) zapiRunner.executeZapi((APIRequest) diagnosisStatusGetRequest);
		// When the response has no attributes, any value already in the field is left as it is.
		if (diagnosisStatusGetResponse.getAttributes() != null) {
			this.diagnosisStatusInfo = diagnosisStatusGetResponse.getAttributes();
		}
	}

	/**
	 * Refresh the diagnosis alert info and fetch it
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public Map<String, DiagnosisAlertInfo> refreshAndFetchDiagnosisAlertInfo() throws CredentialBankException, ZapiExecutionException {
		if (this.diagnosisAlertInfoMap != null) {
			this.diagnosisAlertInfoMap.clear();
		}
		this.fetchDiagnosisAlertInfo();
		return this.diagnosisAlertInfoMap;
	}

	/**
	 * Try to fetch the diagnosis alert info from the cache map
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public Map<String, DiagnosisAlertInfo> fetchDiagnosisAlertInfo() throws CredentialBankException, ZapiExecutionException {
		if (MapUtils.isEmpty(this.diagnosisAlertInfoMap)) {
			this.getDiagnosisAlertInfo();
		}
		return this.diagnosisAlertInfoMap;
	}

	private void getDiagnosisAlertInfo() throws CredentialBankException, ZapiExecutionException {
		this.diagnosisAlertInfoMap = new HashMap<String, DiagnosisAlertInfo>();
		DiagnosisAlertGetIterRequest diagnosisAlertGetIterRequest = new DiagnosisAlertGetIterRequest();
		String tag = null;
		do {
			diagnosisAlertGetIterRequest.setTag(tag);
			DiagnosisAlertGetIterResponse diagnosisAlertGetIterResponse = (DiagnosisAlertGetIterResponse) zapiRunner.executeZapi((APIRequest) diagnosisAlertGetIterRequest);
			if (CollectionUtils.isNotEmpty(diagnosisAlertGetIterResponse.getAttributesList())) {
				for (DiagnosisAlertInfo diagnosisAlertInfo : diagnosisAlertGetIterResponse.getAttributesList()) {
					// Keyed by node name, so when a node has several alerts only the last one seen
					// is kept.
					this.diagnosisAlertInfoMap.put(diagnosisAlertInfo.getNode(), diagnosisAlertInfo);
				}
			}
			tag = diagnosisAlertGetIterResponse.getNextTag();
		} while (tag != null);
	}

	/**
	 * Refresh the shelf info
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public Map<String, StorageShelfGetShelfInfoResponse> refreshFetchStorageShelfGetShelfInfo() throws CredentialBankException, ZapiExecutionException {
		if (this.storageShelfGetShelfInfoMap != null) {
			this.storageShelfGetShelfInfoMap.clear();
		}
		this.fetchStorageShelfGetShelfInfo();
		return this.storageShelfGetShelfInfoMap;
	}

	public Map<String, StorageShelfGetShelfInfoResponse> fetchStorageShelfGetShelfInfo() throws CredentialBankException, ZapiExecutionException {
		if (MapUtils.isEmpty(this.storageShelfGetShelfInfoMap)) {
			this.getStorageShelfGetShelfInfo();
		}
		return this.storageShelfGetShelfInfoMap;
	}

	private void getStorageShelfGetShelfInfo() throws CredentialBankException, ZapiExecutionException {
		this.storageShelfGetShelfInfoMap = new HashMap<String, StorageShelfGetShelfInfoResponse>();
		// Uses the cached shelf list when it is non-empty, so a refresh of this map alone reuses
		// shelves from an earlier listing.
		Map<String, List<ShelfInfo>> shelfInfoMap = this.fetchStorageShelfInfo();
		for (Map.Entry<String, List<ShelfInfo>> shelfInfosEntry : shelfInfoMap.entrySet()) {
			// The first entry of each shelf-UID group that is not seen through a partner channel is
			// used, wherever it stands in the group.
			ShelfInfo shelfInfo = null;
			for (ShelfInfo candidate : shelfInfosEntry.getValue()) {
				if (!candidate.getChannelName().contains("PARTNER")) {
					shelfInfo = candidate;
					break;
				}
			}
			// Shelves seen only through a partner channel are skipped
			if (shelfInfo == null) {
				continue;
			}
			StorageShelfGetShelfInfoRequest storageShelfGetShelfInfoRequest = new StorageShelfGetShelfInfoRequest();
			storageShelfGetShelfInfoRequest.setShelfId(shelfInfo.getShelfId());
			storageShelfGetShelfInfoRequest.setChannelName(shelfInfo.getChannelName());
			StorageShelfGetShelfInfoResponse response = (StorageShelfGetShelfInfoResponse) zapiRunner.executeZapi((APIRequest) storageShelfGetShelfInfoRequest);
			// Keyed by shelf UID, so shelves seen only through a partner channel have no entry here
			// even though they are present in the shelf info map.
			this.storageShelfGetShelfInfoMap.put(shelfInfo.getShelfUid(), response);
		}
	}
	
	/**
	 * Refresh the   storage-adapter-get-adapter-list information, and then fetch it
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public List<AdapterNameElem> refreshAndFectchStorageAdapterList() throws CredentialBankException, ZapiExecutionException {
		if (this.storageAdapterInfoList != null) {
			this.storageAdapterInfoList.clear();
		}
		this.fetchStorageAdapterList();
		return storageAdapterInfoList;
	}

	/**
	 * Fetch the   storage-adapter-get-adapter-list information from cache list
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public List<AdapterNameElem> fetchStorageAdapterList() throws CredentialBankException, ZapiExecutionException {
		if (CollectionUtils.isEmpty(this.storageAdapterInfoList)) {
			this.getStorageAdapterList();
		}
		return storageAdapterInfoList;
	}
	
	/**
	 * Get the  storage-adapter-get-adapter-list from the real zapi
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	private void getStorageAdapterList() throws CredentialBankException, ZapiExecutionException {
		this.storageAdapterInfoList = new ArrayList<AdapterNameElem>();
		StorageAdapterGetAdapterListRequest storageAdapterGetAdapterListRequest = new StorageAdapterGetAdapterListRequest();
		StorageAdapterGetAdapterListResponse adapterListResponse = (StorageAdapterGetAdapterListResponse) zapiRunner.executeZapi((APIRequest) storageAdapterGetAdapterListRequest);
		// The list built just above is replaced by the list in the response, so the field holds
		// whatever the response returns, which may be empty.
		this.storageAdapterInfoList = adapterListResponse.getAdapterList();
	}

	/**
	 * Refresh the storage adapter info map and fetch it
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public Map<String, AdapterDetailInfo> refreshAndFetchStorageAdapterInfo() throws CredentialBankException, ZapiExecutionException {
		if (this.storageAdapterInfoMap != null) {
			this.storageAdapterInfoMap.clear();
		}
		this.fetchStorageAdapterInfo();
		return this.storageAdapterInfoMap;
	}

	/**
	 * Try to fetch the storage adapter info map from the cache
	 * 
	 * @return
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	public Map<String, AdapterDetailInfo> fetchStorageAdapterInfo() throws CredentialBankException, ZapiExecutionException {
		if (MapUtils.isEmpty(this.storageAdapterInfoMap)) {
			this.getStorageAdapterInfo();
		}
		return this.storageAdapterInfoMap;
	}

	/**
	 * Get the storage adapter info
	 * 
	 * @throws CredentialBankException
	 * @throws ZapiExecutionException
	 */
	private void getStorageAdapterInfo() throws CredentialBankException, ZapiExecutionException {
		this.storageAdapterInfoMap = new HashMap<String, AdapterDetailInfo>();
		StorageAdapterGetAdapterInfoRequest storageAdapterGetAdapterInfoRequest = new StorageAdapterGetAdapterInfoRequest();
		// Goes through the cached adapter list, so the list call runs only when that list is
		// empty; a refresh of this map does not refresh the list.
		List<AdapterNameElem> adapterList = this.fetchStorageAdapterList();
		for (AdapterNameElem adapter : adapterList) {
			storageAdapterGetAdapterInfoRequest.setAdapterName(adapter.getAdapterName());
			// The same request object is reused for every adapter, with only its adapter name
			// changed before each call.
			StorageAdapterGetAdapterInfoResponse adapterInfoResponse = zapiRunner.executeZapi(storageAdapterGetAdapterInfoRequest);
			// The response may describe more than one adapter; only the detail whose name equals
			// the requested adapter is kept, so an adapter with no matching entry gets no map key.
			for (AdapterDetailInfo adapterInfo : adapterInfoResponse.getAdapterDetails()) {
				if(StringUtils.equals(adapterInfo.getAdapterName(), adapter.getAdapterName())) {
					this.storageAdapterInfoMap.put(adapter.getAdapterName(), adapterInfo);
				}
				
			}
		}
	}

}
