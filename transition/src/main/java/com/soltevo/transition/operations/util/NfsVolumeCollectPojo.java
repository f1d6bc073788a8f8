/*
 * Mutable holder for the collect step's state: a list of collected export rules, a map of export
 * state keyed by string, and two booleans. Its instances are what NfsVolumeCollectCtaJsonUtils
 * reads from and writes to the JSON file.
 */
package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.nfs.ExportsRuleInfo2;
import com.soltevo.transition.operations.util.nfs.VolumeExportInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NfsVolumeCollectPojo {

	private List<ExportsRuleInfo2> collectedExportsRuleList;
	private Map<String, VolumeExportInfo> volumeExportsStateInfoMap;
	private boolean configCollected;
	private boolean exportsConfigCollected;

	/**
	 * Both collections start empty, so a fresh instance can be added to at once without null
	 * checks; the flags start false.
	 */
	public NfsVolumeCollectPojo() {
		setCollectedExportsRuleList(new ArrayList<>());
		setVolumeExportsStateInfoMap(new HashMap<>());

	}

	private void setCollectedExportsRuleList(List<ExportsRuleInfo2> collectedExportsRuleList) {
		this.collectedExportsRuleList = collectedExportsRuleList;
	}

	/**
	 * Returns the stored list itself, not a copy, so callers change this object's state directly.
	 */
	public List<ExportsRuleInfo2> getCollectedExportsRuleList() {
		return collectedExportsRuleList;
	}

	private void setVolumeExportsStateInfoMap(Map<String, VolumeExportInfo> volumeExportsStateInfoMap) {
		this.volumeExportsStateInfoMap = volumeExportsStateInfoMap;
	}

	public Map<String, VolumeExportInfo> getVolumeExportsStateInfoMap() {
		return volumeExportsStateInfoMap;
	}

	public boolean isConfigCollected() {
		return configCollected;
	}

	public void setConfigCollected(boolean configCollected) {
		this.configCollected = configCollected;
	}

	public boolean isExportsConfigCollected() {
		return exportsConfigCollected;
	}

	public void setExportsConfigCollected(boolean exportsConfigCollected) {
		this.exportsConfigCollected = exportsConfigCollected;
	}
}
