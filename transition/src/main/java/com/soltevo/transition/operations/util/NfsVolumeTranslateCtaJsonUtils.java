/*
 * Applies the same scheme to the translate step. It holds an NfsVolumeTranslatePojo that maps
 * export paths to their translated rule lists, along with a per-volume export-state map and two
 * flags, and stores it as indented JSON in its own file under the session's CTA directory. A new
 * instance starts empty. Load swaps in the file's contents and save writes the held pojo back, so
 * unsaved changes are lost on load and nothing reaches disk until save. The map getters hand out
 * the pojo's live maps.
 */
package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.exports.ExportRuleInfo;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.operations.util.nfs.VolumeExportInfo;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class NfsVolumeTranslateCtaJsonUtils {

	/**
	 * This mapper is separate from the collect helper's, so the synchronized blocks here only
	 * serialize reads and writes made through this class against each other.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
			.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
	private static final Logger LOGGER = LoggerFactory.getLogger(NfsVolumeTranslateCtaJsonUtils.class);

	private static final String NFS_VOLUME_TRANSLATE_JSON_FILE_NAME = "nfs-volume-translate.json";

	private final transient SessionInfoCache sessionInfoCache;

	private transient NfsVolumeTranslatePojo volumeTranslatePojo;

	public NfsVolumeTranslateCtaJsonUtils(SessionInfoCache sessionInfoCache)
			throws TransitionOperationInternalException, TransitionSessionException {
		this.sessionInfoCache = sessionInfoCache;
		createVolumeTranslatePojo();
	}

	/**
	 * Replaces any rule list already stored under the same export path rather than appending to
	 * it.
	 */
	public void addTranslatedExportPolicy(String exportPath, List<ExportRuleInfo> translatedExportRules) {
		volumeTranslatePojo.getTranslatedVolumeQtreeExportRulesMap().put(exportPath, translatedExportRules);
	}

	/**
	 * Entries merge via putAll: a path present both here and in the argument takes the argument's
	 * list whole, and the two lists are not joined.
	 */
	public void addTranslatedVolumeQtreeExportRulesMap(Map<String, List<ExportRuleInfo>> rulesList) {
		volumeTranslatePojo.getTranslatedVolumeQtreeExportRulesMap().putAll(rulesList);
	}

	public Map<String, List<ExportRuleInfo>> getTranslatedVolumeQtreeExportRulesMap() {
		return volumeTranslatePojo.getTranslatedVolumeQtreeExportRulesMap();
	}

	public Map<String, VolumeExportInfo> getTranslatedVolumeExportStateInfoMap() {
		return volumeTranslatePojo.getVolumeExportsStateInfoMap();
	}

	/**
	 * Merges into the held map; keys not in the argument keep their previous values.
	 */
	public void setTranslatedVolumeExportsStateInfoMap(Map<String, VolumeExportInfo> volumeExportsStateInfo) {
		volumeTranslatePojo.getVolumeExportsStateInfoMap().putAll(volumeExportsStateInfo);
	}

	private void createVolumeTranslatePojo() {
		volumeTranslatePojo = new NfsVolumeTranslatePojo();
	}

	/**
	 * The field is assigned only after a successful read, so on failure the earlier pojo is still
	 * held; the IOException is logged and rethrown wrapped.
	 */
	public NfsVolumeTranslatePojo loadVolumeTranslatePojo()
			throws TransitionOperationInternalException, TransitionSessionException {
		try {
			synchronized (MAPPER) {
				volumeTranslatePojo = MAPPER.readValue(getNfsVolumeTranslateFile(), NfsVolumeTranslatePojo.class);
			}
			return volumeTranslatePojo;
		} catch (final IOException e) {
			LOGGER.error("Error while loading volume translate pojo", e);
			throw new TransitionOperationInternalException(e);
		}
	}

	/**
	 * Overwrites the translate file with the whole held pojo.
	 */
	public void saveVolumeTranslatePojo() throws TransitionOperationInternalException, TransitionSessionException {
		try {
			synchronized (MAPPER) {
				MAPPER.writeValue(getNfsVolumeTranslateFile(), volumeTranslatePojo);
			}
		} catch (final IOException e) {
			LOGGER.error("Error while saving volume translate pojo", e);
			throw new TransitionOperationInternalException(e);
		}
	}

	public void save() throws TransitionOperationInternalException, TransitionSessionException {
		saveVolumeTranslatePojo();
	}

	public void load() throws TransitionOperationInternalException, TransitionSessionException {
		loadVolumeTranslatePojo();
	}

	/**
	 * The path is recomputed on each call, so a session lookup failure is raised from load or
	 * save.
	 */
	private File getNfsVolumeTranslateFile() throws TransitionSessionException {
		return new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), NFS_VOLUME_TRANSLATE_JSON_FILE_NAME);
	}

	public void setExportsConfigTranslated(boolean flag) {
		volumeTranslatePojo.setExportsConfigTranslated(flag);
	}

	public boolean isExportsConfigTranslated() {
		return volumeTranslatePojo.isExportsConfigTranslated();
	}

	public boolean isConfigTranslated() {
		return volumeTranslatePojo.isConfigTranslated();
	}

	public void setConfigTranslated(boolean flag) {
		volumeTranslatePojo.setConfigTranslated(flag);
	}
}
