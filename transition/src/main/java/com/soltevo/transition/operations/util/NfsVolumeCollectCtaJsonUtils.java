/*
 * Keeps an in-memory NfsVolumeCollectPojo holding collected export rules, per-volume export state
 * and two progress flags, and stores it as indented JSON in a fixed file under the session's CTA
 * directory. The constructor starts from an empty pojo. Load replaces it with the file's contents
 * and save writes the current one back, so callers must load before reading earlier results and
 * must save after any changes they want kept. Every accessor goes straight to the current pojo, so
 * the lists and maps it returns are live and edits made through them reach the next save.
 */
package com.soltevo.transition.operations.util;

import com.soltevo.ontap.api.nfs.ExportsRuleInfo2;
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

public class NfsVolumeCollectCtaJsonUtils {

	/**
	 * One mapper is shared by every instance and guarded by synchronizing on it; comments inside
	 * the JSON file are tolerated when reading.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
			.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
	private static final Logger LOGGER = LoggerFactory.getLogger(NfsVolumeCollectCtaJsonUtils.class);

	private static final String NFS_VOLUME_COLLECT_JSON_FILE_NAME = "nfs-volume-collect.json";

	private final transient SessionInfoCache sessionInfoCache;

	private transient NfsVolumeCollectPojo volumeCollectPojo;

	public NfsVolumeCollectCtaJsonUtils(SessionInfoCache sessionInfoCache)
			throws TransitionOperationInternalException, TransitionSessionException {
		this.sessionInfoCache = sessionInfoCache;
		createVolumeCollectPojo();
	}

	/**
	 * Appends at the end of the list; no check is made for an equal rule already present.
	 */
	public void addSevenModeExportRule(ExportsRuleInfo2 exportsRuleInfo2) {
		volumeCollectPojo.getCollectedExportsRuleList().add(exportsRuleInfo2);
	}

	public void addSevenModeExportRulesList(List<ExportsRuleInfo2> exportsRuleInfo2) {
		volumeCollectPojo.getCollectedExportsRuleList().addAll(exportsRuleInfo2);
	}

	public List<ExportsRuleInfo2> getCollectedSevenModeExportsRuleInfoList() {
		return volumeCollectPojo.getCollectedExportsRuleList();
	}

	public Map<String, VolumeExportInfo> getCollectedVolumeExportStateInfoMap() {
		return volumeCollectPojo.getVolumeExportsStateInfoMap();
	}

	/**
	 * Merges rather than replaces: with stored {vol1: a} and argument {vol1: b, vol2: c} the map
	 * becomes {vol1: b, vol2: c}, and keys absent from the argument stay as they were.
	 */
	public void setCollectedVolumeExportsStateInfoMap(Map<String, VolumeExportInfo> volumeExportsStateInfo) {
		volumeCollectPojo.getVolumeExportsStateInfoMap().putAll(volumeExportsStateInfo);
	}

	public void setConfigCollected(boolean configCollect) {
		volumeCollectPojo.setConfigCollected(configCollect);
	}

	public boolean isConfigCollected() {
		return volumeCollectPojo.isConfigCollected();
	}

	public void setExportsConfigCollected(boolean configCollect) {
		volumeCollectPojo.setExportsConfigCollected(configCollect);
	}

	public boolean isExportsConfigCollected() {
		return volumeCollectPojo.isExportsConfigCollected();
	}

	private void createVolumeCollectPojo() {
		volumeCollectPojo = new NfsVolumeCollectPojo();
	}

	/**
	 * Replaces the held pojo with the file's contents and returns it. If reading fails the
	 * assignment never happens, so the previous pojo stays in place, and the IOException is logged
	 * and rethrown wrapped.
	 */
	public NfsVolumeCollectPojo loadVolumeCollectPojo() throws TransitionOperationInternalException, TransitionSessionException {
		try {
			synchronized (MAPPER) {
				volumeCollectPojo = MAPPER.readValue(getNfsVolumeCollectFile(), NfsVolumeCollectPojo.class);
			}
			return volumeCollectPojo;
		} catch (final IOException e) {
			LOGGER.error("Error while loading volume collect pojo", e);
			throw new TransitionOperationInternalException(e);
		}
	}

	/**
	 * Overwrites the file with the current pojo; an IOException is logged and wrapped in the same
	 * way as in loading.
	 */
	public void saveVolumeCollectPojo() throws TransitionOperationInternalException, TransitionSessionException {
		try {
			synchronized (MAPPER) {
				MAPPER.writeValue(getNfsVolumeCollectFile(), volumeCollectPojo);
			}
		} catch (final IOException e) {
			LOGGER.error("Error while saving volume collect pojo", e);
			throw new TransitionOperationInternalException(e);
		}
	}

	public void save() throws TransitionOperationInternalException, TransitionSessionException {
		saveVolumeCollectPojo();
	}

	public void load() throws TransitionOperationInternalException, TransitionSessionException {
		loadVolumeCollectPojo();
	}

	/**
	 * The path is resolved from the session cache on each call, so a session error surfaces from
	 * load or save rather than from the constructor.
	 */
	private File getNfsVolumeCollectFile() throws TransitionSessionException {
		return new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), NFS_VOLUME_COLLECT_JSON_FILE_NAME);
	}
}
