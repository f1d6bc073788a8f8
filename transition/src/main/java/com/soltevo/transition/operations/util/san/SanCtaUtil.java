package com.soltevo.transition.operations.util.san;

import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.session.SessionInfoCache;
import com.soltevo.transition.session.exception.TransitionSessionException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.io.File;
import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Utitlity class for CTA San specific use cases
 *
 *
 */
public final class SanCtaUtil {

	/**
	 * Only written to from the two file-existence checks, and only at debug level.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(SanCtaUtil.class);

	/**
	 * One shared mapper for all six files. It indents written JSON, and on read it accepts
	 * comments in the JSON, so hand-annotated files still parse.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper().configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
			.configure(JsonParser.Feature.ALLOW_COMMENTS, true);

	private static final String SAN_SVM_COLLECT_POJO = "san-svm-collect-config.json";

	private static final String SAN_VOL_COLLECT_POJO = "san-volume-collect-config.json";

	private static final String SAN_SVM_TRANSLATE_POJO = "san-svm-translate-config.json";

	private static final String SAN_VOL_TRANSLATE_POJO = "san-volume-translate-config.json";

	/** lun map information file name. */
	public static final String LUNINFO_FILE_NAME = "lun-map-info.csv";

	/**
	 * Holds only static helpers, so it is never instantiated.
	 */
	private SanCtaUtil() {

	}

	/**
	 * Store the given SanSvmCollectPojo into san-svm-collect-config.json file in CTA directory, creating the directory if needed.
	 *
	 * @param sessionInfoCache
	 * @throws TransitionSessionException
	 * @throws TransitionOperationException
	 */
	public static void storeSanSvmCollectConfig(final SessionInfoCache sessionInfoCache, final SanSvmCollectPojo response)
			throws TransitionSessionException, TransitionOperationException {
		try {
			// Locking on the shared mapper makes every store and read of these files in this JVM
			// run one at a time. A read cannot see a file that another thread is halfway through
			// writing.
			synchronized (MAPPER) {
				File ctaDir = CommonProjectPathUtils.getCtaDir(sessionInfoCache);
				// Only this store creates the CTA directory, so it must run before the other
				// stores. mkdir creates just the last level, so the parent must already exist. Its
				// result is ignored, and a failure shows up as an IOException on the write below.
				if (!ctaDir.exists()) {
					ctaDir.mkdir();
				}
				// The directory is resolved again here rather than reusing ctaDir, so both calls
				// must return the same path.
				MAPPER.writeValue(new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), SAN_SVM_COLLECT_POJO), response);
			}
		} catch (IOException exp) {
			// Any I/O or mapping failure reaches callers as an internal operation exception, never
			// as a raw IOException.
			throw new TransitionOperationInternalException(exp);
		}

	}

	/**
	 * Store the given SanVolumeCollectPojo into san-volume-collect-config.json file in CTA directory.
	 *
	 * @param sessionInfoCache
	 * @throws TransitionSessionException
	 * @throws TransitionOperationException
	 */
	public static void storeSanVolumeCollectConfig(final SessionInfoCache sessionInfoCache, final SanVolumeCollectPojo response)
			throws TransitionSessionException, TransitionOperationException {
		try {
			synchronized (MAPPER) {
				// Unlike the SVM collect store, this does not create the directory, so it fails if
				// the directory is not there yet.
				MAPPER.writeValue(new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), SAN_VOL_COLLECT_POJO), response);
			}
		} catch (IOException exp) {
			throw new TransitionOperationInternalException(exp);
		}

	}

	/**
	 * Retrieve the san-svm-collect-config.json file details into SanSvmCollectPojo and send the same for further processing.
	 *
	 * @param sessionInfoCache
	 * @throws TransitionSessionException
	 * @throws TransitionOperationException
	 */
	public static SanSvmCollectPojo retriveSanSvmCollectConfig(final SessionInfoCache sessionInfoCache)
			throws TransitionSessionException, TransitionOperationException {
		// Stays null only if readValue returns null. A missing or malformed file throws instead.
		SanSvmCollectPojo sanSvmCollectPojo = null;
		try {
			synchronized (MAPPER) {
				// Needs the no-argument constructor of SanSvmCollectPojo to build the result.
				sanSvmCollectPojo = MAPPER.readValue(new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), SAN_SVM_COLLECT_POJO),
						SanSvmCollectPojo.class);
			}
		} catch (IOException exp) {
			throw new TransitionOperationInternalException(exp);
		}
		return sanSvmCollectPojo;
	}

	/**
	 * Retrieve the san-volume-collect-config.json file details into SanVolumeCollectPojo and send the same for further processing.
	 *
	 * @param sessionInfoCache
	 * @throws TransitionSessionException
	 * @throws TransitionOperationException
	 */
	public static SanVolumeCollectPojo retriveSanVolumeCollectConfig(final SessionInfoCache sessionInfoCache)
			throws TransitionSessionException, TransitionOperationException {
		SanVolumeCollectPojo sanVolCollectPojo = null;
		try {
			synchronized (MAPPER) {
				// A missing file surfaces as TransitionOperationInternalException, so callers that
				// can run before collection should check first.
				sanVolCollectPojo = MAPPER.readValue(new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), SAN_VOL_COLLECT_POJO),
						SanVolumeCollectPojo.class);
			}
		} catch (IOException exp) {
			throw new TransitionOperationInternalException(exp);
		}
		return sanVolCollectPojo;
	}

	/**
	 * Store the given SanSvmTranslatePojo into san-svm-translate-config.json file in CTA directory.
	 *
	 * @param sessionInfoCache
	 * @throws TransitionSessionException
	 * @throws TransitionOperationException
	 */
	public static void storeSanSvmTranslateConfig(final SessionInfoCache sessionInfoCache, final SanSvmTranslatePojo response)
			throws TransitionSessionException, TransitionOperationException {
		try {
			synchronized (MAPPER) {
				MAPPER.writeValue(new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), SAN_SVM_TRANSLATE_POJO), response);
			}
		} catch (IOException exp) {
			throw new TransitionOperationInternalException(exp);
		}

	}

	/**
	 * Retrieve the san-svm-translate-config.json file details into SanSvmTranslatePojo and send the same for further processing.
	 *
	 * @param sessionInfoCache
	 * @throws TransitionSessionException
	 * @throws TransitionOperationException
	 */
	public static SanSvmTranslatePojo retriveSanSvmTranslateConfig(final SessionInfoCache sessionInfoCache)
			throws TransitionSessionException, TransitionOperationException {
		SanSvmTranslatePojo sanSvmTranslatePojo = null;
		try {
			synchronized (MAPPER) {
				// Reads the file written by storeSanSvmTranslateConfig. No existence check is made
				// beforehand.
				sanSvmTranslatePojo = MAPPER.readValue(new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), SAN_SVM_TRANSLATE_POJO),
						SanSvmTranslatePojo.class);
			}
		} catch (IOException exp) {
			throw new TransitionOperationInternalException(exp);
		}
		return sanSvmTranslatePojo;
	}

	/**
	 * Store the given SanVolumeTranslatePojo into san-volume-translate-config.json file in CTA directory.
	 *
	 * @param sessionInfoCache
	 * @throws TransitionSessionException
	 * @throws TransitionOperationException
	 */
	public static void storeSanVolumeTranslateConfig(final SessionInfoCache sessionInfoCache, final SanVolumeTranslatePojo response)
			throws TransitionSessionException, TransitionOperationException {
		try {
			synchronized (MAPPER) {
				MAPPER.writeValue(new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), SAN_VOL_TRANSLATE_POJO), response);
			}
		} catch (IOException exp) {
			throw new TransitionOperationInternalException(exp);
		}

	}

	/**
	 * Retrieve the san-volume-translate-config.json file details into SanVolumeTranslatePojo and send the same for further processing.
	 *
	 * @param sessionInfoCache
	 * @throws TransitionSessionException
	 * @throws TransitionOperationException
	 */
	public static SanVolumeTranslatePojo retriveSanVolumeTranslateConfig(final SessionInfoCache sessionInfoCache)
			throws TransitionSessionException, TransitionOperationException {
		SanVolumeTranslatePojo sanVolTranslatePojo = null;
		try {
			synchronized (MAPPER) {
				// sanTranslateFileExists tests for this same file and can be used to guard this
				// read.
				sanVolTranslatePojo = MAPPER.readValue(new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), SAN_VOL_TRANSLATE_POJO),
						SanVolumeTranslatePojo.class);
			}
		} catch (IOException exp) {
			throw new TransitionOperationInternalException(exp);
		}
		return sanVolTranslatePojo;
	}

	/**
	 * To determine if a file {@link SanCtaUtil#SAN_VOL_TRANSLATE_POJO} exists in the CTA directory.
	 *
	 * @param sessionInfoCache
	 */
	public static boolean sanTranslateFileExists(final SessionInfoCache sessionInfoCache) {
		// Starts false so that any failure below reports the file as absent.
		boolean translateFileExists = false;
		File sanTranslateFile;

		try {
			sanTranslateFile = new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), SAN_VOL_TRANSLATE_POJO);

			if (sanTranslateFile.exists()) {
				translateFileExists = true;
			} else {
				translateFileExists = false;
			}
		} catch (Exception ex) {
			LOGGER.debug("Error while loading File: " + SAN_VOL_TRANSLATE_POJO);
		}
		return translateFileExists;
	}

	/**
	 * Check if lun map info file is created.
	 *
	 * @param sessionInfoCache
	 * @return true, if lun map info file is created
	 */
	public static boolean lunMapInfoFileCreated(final SessionInfoCache sessionInfoCache) {
		File lunMapInfoFile;
		boolean lunMapInfoFileExists = false;
		try {
			// Resolved in the same CTA directory as the JSON files.
			lunMapInfoFile = new File(CommonProjectPathUtils.getCtaDir(sessionInfoCache), LUNINFO_FILE_NAME);
			if (lunMapInfoFile.exists()) {
				lunMapInfoFileExists = true;
			} else {
				lunMapInfoFileExists = false;
			}
		} catch (Exception ex) {
			LOGGER.debug("Error while loading File: " + LUNINFO_FILE_NAME);
		}
		return lunMapInfoFileExists;
	}

}
