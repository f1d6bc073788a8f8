/*
 * Saves a RevertCftPojo as indented JSON in a file named revert.json in the project's others
 * directory, and reads it back. Both methods lock the shared MAPPER, so calls from different
 * threads do not overlap. Any IOException is wrapped in TransitionOperationInternalException.
 */
package com.soltevo.transition.operations.util.cft.revert;

import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;

import java.io.File;
import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

public final class RevertCftUtils {

	/**
	 * The mapper writes indented output, and its parser accepts comments in the JSON.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(SerializationConfig.Feature.INDENT_OUTPUT, true)
			.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
	
	private static final String CFT_PROGRESS_POJO = "revert.json";

	private RevertCftUtils() {

	}

	public static void storeRevertCftInfo(final String projectName, final RevertCftPojo cftRevertInfo)
			throws TransitionOperationException {
		try {
			synchronized (MAPPER) {
				MAPPER.writeValue(getJsonFilePath(projectName), cftRevertInfo);
			}
		} catch (IOException e) {
			throw new TransitionOperationInternalException(e);
		}
	}

	public static RevertCftPojo retriveRevertCftInfo(final String projectName) throws TransitionOperationException {
		try {
			synchronized (MAPPER) {
				File projectFile = getJsonFilePath(projectName);
				// The default file is written while this thread still holds the MAPPER lock. Java
				// monitors are reentrant, so the nested lock taken in storeRevertCftInfo does not
				// block. On a first read this returns a fresh object with an empty map.
				if(!projectFile.isFile()) {
					storeRevertCftInfo(projectName, new RevertCftPojo());
				}
				return MAPPER.readValue(projectFile, RevertCftPojo.class);
			}
		} catch (IOException e) {
			throw new TransitionOperationInternalException(e);
		}
	}

	private static File getJsonFilePath(final String projectName) {
		return new File(CftProjectPathUtils.getTransitionProjectOthersDir(projectName), CFT_PROGRESS_POJO);
	}

}
