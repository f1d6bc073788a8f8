/*
 * Holds the requests produced when volume SAN configuration is translated: initiator groups to
 * create, initiators to add per group, LUN mappings and export LUN details. SanCtaUtil saves it as
 * san-volume-translate-config.json, and sanTranslateFileExists reports whether that file is
 * present.
 */
package com.soltevo.transition.operations.util.san;

import com.soltevo.ontap.api.igroup.IgroupAddRequest;
import com.soltevo.ontap.api.igroup.IgroupCreateRequest;
import com.soltevo.ontap.api.lun.LunMapRequest;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class SanVolumeTranslatePojo {

	private List<IgroupCreateRequest> igroupCreateRequests;

	/**
	 * Each key maps to a list of add requests, so one key can collect several additions.
	 */
	private Map<String, List<IgroupAddRequest>> igroupAddRequests;

	private List<LunMapRequest> lunMapRequests;

	private Map<String, ExportLunInfo> exportLunMap;

	/**
	 * This map and lunsPresent are the only transient fields, unlike the three request collections
	 * and the translated flag.
	 */
	private transient Map<String, Set<String>> igroupToInitiatorsMap;

	private transient boolean lunsPresent;

	private boolean isIgroupAndLunMappingConfigTranslated;

	/**
	 * All five collections are kept by reference without copying. lunsPresent and the translated
	 * flag start false and are changed only through their setters.
	 */
	public SanVolumeTranslatePojo(List<IgroupCreateRequest> igroupCreateRequests, Map<String, List<IgroupAddRequest>> igroupAddRequests, List<LunMapRequest> lunMapRequests,
			Map<String, ExportLunInfo> exportLunMap, Map<String, Set<String>> igroupToInitiatorsMap) {
		super();
		this.igroupCreateRequests = igroupCreateRequests;
		this.igroupAddRequests = igroupAddRequests;
		this.lunMapRequests = lunMapRequests;
		this.exportLunMap = exportLunMap;
		this.igroupToInitiatorsMap = igroupToInitiatorsMap;
	}

	/**
	 * The no-argument constructor leaves every collection null, so callers must check for null
	 * before iterating over a freshly read or default-built instance.
	 */
	public SanVolumeTranslatePojo() {
	}

	public List<IgroupCreateRequest> getIgroupCreateRequests() {
		return this.igroupCreateRequests;
	}

	public void setIgroupCreateRequests(List<IgroupCreateRequest> igroupCreateRequests) {
		this.igroupCreateRequests = igroupCreateRequests;
	}

	public Map<String, List<IgroupAddRequest>> getIgroupAddRequests() {
		return this.igroupAddRequests;
	}

	public void setIgroupAddRequests(Map<String, List<IgroupAddRequest>> igroupAddRequests) {
		this.igroupAddRequests = igroupAddRequests;
	}

	public List<LunMapRequest> getLunMapRequests() {
		return this.lunMapRequests;
	}

	public void setLunMapRequests(List<LunMapRequest> lunMapRequests) {
		this.lunMapRequests = lunMapRequests;
	}

	public void setExportLunMap(Map<String, ExportLunInfo> exportLunMap) {
		this.exportLunMap = exportLunMap;
	}

	public Map<String, ExportLunInfo> getExportLunMap() {
		return this.exportLunMap;
	}

	public Map<String, Set<String>> getIgroupToInitiatorsMap() {
		return this.igroupToInitiatorsMap;
	}

	public void setIgroupToInitiatorsMap(Map<String, Set<String>> igroupToInitiatorsMap) {
		this.igroupToInitiatorsMap = igroupToInitiatorsMap;
	}

	public boolean isIgroupAndLunMappingConfigTranslated() {
		return this.isIgroupAndLunMappingConfigTranslated;
	}

	/**
	 * The setter drops the leading "is" from the field name so that it pairs with the
	 * isIgroupAndLunMappingConfigTranslated getter.
	 */
	public void setIgroupAndLunMappingConfigTranslated(boolean isIgroupAndLunMappingConfigTranslated) {
		this.isIgroupAndLunMappingConfigTranslated = isIgroupAndLunMappingConfigTranslated;
	}

	public boolean isLunsPresent() {
		return this.lunsPresent;
	}

	public void setLunsPresent(boolean lunsPresent) {
		this.lunsPresent = lunsPresent;
	}

}
