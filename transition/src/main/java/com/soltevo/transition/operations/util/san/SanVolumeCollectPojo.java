/*
 * Carries the SAN data collected for volumes: initiator groups, LUN-to-group mappings, LUN details
 * keyed by serial number and a second LUN map, plus progress flags. SanCtaUtil saves it as
 * san-volume-collect-config.json in the CTA directory, and the same maps come back when that file
 * is read.
 */
package com.soltevo.transition.operations.util.san;

import com.soltevo.ontap.api.igroup.InitiatorGroupInfo;
import com.soltevo.ontap.api.lun.LunInfo;

import java.util.List;
import java.util.Map;

public class SanVolumeCollectPojo {

	private transient boolean lunsFetched;

	private transient boolean lunsPresent;

	private transient Map<String, InitiatorGroupInfo> iGroups;

	/**
	 * Each key maps to a list, so one LUN entry can point to several initiator groups.
	 */
	private transient Map<String, List<InitiatorGroupInfo>> lunMap;

	/**
	 * Serial Number to Lun info
	 */
	private transient Map<String, LunInfo> lunSerial2LunInfo;

	/**
	 * The constructor leaves this map null; only setLunInfMap fills it.
	 */
	private transient Map<String, LunInfo> lunInfMap;

	/**
	 * This is the only field not marked transient.
	 */
	private boolean isIgroupAndLunMappingConfigCollected;

	public SanVolumeCollectPojo() {

	}

	/**
	 * The maps are stored by reference, not copied, so later changes by the caller show through
	 * the getters. The third argument fills the serial-number map, and both flags start false.
	 */
	public SanVolumeCollectPojo(Map<String, InitiatorGroupInfo> igroupsMap, Map<String, List<InitiatorGroupInfo>> lunPath2LunMap,
			Map<String, LunInfo> lunPath2LunInfo2) {
		super();
		this.iGroups = igroupsMap;
		this.lunMap = lunPath2LunMap;
		this.lunSerial2LunInfo = lunPath2LunInfo2;

	}

	public Map<String, InitiatorGroupInfo> getiGroups() {
		return this.iGroups;
	}

	public void setiGroups(Map<String, InitiatorGroupInfo> iGroups) {
		this.iGroups = iGroups;
	}

	public Map<String, List<InitiatorGroupInfo>> getLunMap() {
		return this.lunMap;
	}

	public void setLunMap(Map<String, List<InitiatorGroupInfo>> lunMap) {
		this.lunMap = lunMap;
	}

	/**
	 * The accessor pair is named Serial2LunInfo rather than after the field, so a mapper working
	 * from accessors sees that name.
	 */
	public void setSerial2LunInfo(Map<String, LunInfo> lunPath2LunInfo) {
		this.lunSerial2LunInfo = lunPath2LunInfo;
	}

	public Map<String, LunInfo> getSerial2LunInfo() {
		return this.lunSerial2LunInfo;
	}

	public Map<String, LunInfo> getLunInfMap() {
		return this.lunInfMap;
	}

	public void setLunInfMap(Map<String, LunInfo> lunInfMap) {
		this.lunInfMap = lunInfMap;
	}

	public boolean isIgroupAndLunMappingConfigCollected() {
		return this.isIgroupAndLunMappingConfigCollected;
	}

	/**
	 * The setter drops the leading "is" from the field name so that it pairs with the
	 * isIgroupAndLunMappingConfigCollected getter.
	 */
	public void setIgroupAndLunMappingConfigCollected(boolean isIgroupAndLunMappingConfigCollected) {
		this.isIgroupAndLunMappingConfigCollected = isIgroupAndLunMappingConfigCollected;
	}

	public boolean isLunsPresent() {
		return this.lunsPresent;
	}

	public void setLunsPresent(boolean lunsPresent) {
		this.lunsPresent = lunsPresent;
	}

	public boolean isLunsFetched() {
		return this.lunsFetched;
	}

	public void setLunsFetched(boolean lunsFetched) {
		this.lunsFetched = lunsFetched;
	}

}
