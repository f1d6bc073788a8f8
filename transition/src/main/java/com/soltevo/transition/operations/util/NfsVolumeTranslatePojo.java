/*
 * Mutable holder for the translate step's state: translated rule lists keyed by export path, an
 * export-state map keyed by string, and two booleans. NfsVolumeTranslateCtaJsonUtils reads, edits
 * and stores instances of it as JSON.
 */
package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.exports.ExportRuleInfo;
import com.soltevo.transition.operations.util.nfs.VolumeExportInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NfsVolumeTranslatePojo {

	private Map<String, List<ExportRuleInfo>> translatedVolumeQtreeExportRulesMap;
	private Map<String, VolumeExportInfo> volumeExportsStateInfoMap;
	private boolean isExportsConfigTranslated;
	private boolean configTranslated;

	/**
	 * Both maps start empty, so put and putAll calls from the helper work on a fresh instance; the
	 * flags start false.
	 */
	public NfsVolumeTranslatePojo() {
		setTranslatedVolumeQtreeExportRulesMap(new HashMap<>());
		setVolumeExportsStateInfoMap(new HashMap<>());

	}

	private void setTranslatedVolumeQtreeExportRulesMap(
			Map<String, List<ExportRuleInfo>> translatedVolumeQtreeExportRulesMap) {
		this.translatedVolumeQtreeExportRulesMap = translatedVolumeQtreeExportRulesMap;
	}

	/**
	 * Returns the stored map itself, so changes made by callers become this object's state.
	 */
	public Map<String, List<ExportRuleInfo>> getTranslatedVolumeQtreeExportRulesMap() {
		return translatedVolumeQtreeExportRulesMap;
	}

	private void setVolumeExportsStateInfoMap(Map<String, VolumeExportInfo> volumeExportsStateInfoMap) {
		this.volumeExportsStateInfoMap = volumeExportsStateInfoMap;
	}

	public Map<String, VolumeExportInfo> getVolumeExportsStateInfoMap() {
		return volumeExportsStateInfoMap;
	}

	public void setExportsConfigTranslated(boolean flag) {
		isExportsConfigTranslated = flag;
	}

	public boolean isExportsConfigTranslated() {
		return isExportsConfigTranslated;
	}

	public boolean isConfigTranslated() {
		return configTranslated;
	}

	public void setConfigTranslated(boolean flag) {
		this.configTranslated = flag;
	}
}
