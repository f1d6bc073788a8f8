/*
 * Saves the per-controller service processor collect configuration as indented JSON in a fixed
 * file in the project's CTA directory, and reads it back. Resolving the path can raise
 * TransitionSessionException as well as TransitionOperationException. IOExceptions are wrapped in
 * TransitionOperationInternalException. This MAPPER is separate from the one in RevertCftUtils, so
 * the two files are locked independently.
 */
package com.soltevo.transition.operations.util.cft.sp;

import com.soltevo.transition.common.job.CftProjectPathUtils;
import com.soltevo.transition.operations.exception.TransitionOperationException;
import com.soltevo.transition.operations.exception.TransitionOperationInternalException;
import com.soltevo.transition.session.exception.TransitionSessionException;

import java.io.File;
import java.io.IOException;

import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

public final class ServiceProcessorCollectCftUtils {
	
	private static final ObjectMapper MAPPER = new ObjectMapper().configure(SerializationConfig.Feature.INDENT_OUTPUT, true).configure(JsonParser.Feature.ALLOW_COMMENTS, true);
	
	private static final String SERVICE_PROCESSOR_CFT_COLLECT_POJO = "service-processor-cft-collect-config.json";
	
	private ServiceProcessorCollectCftUtils() {

	}
	
	public static void storeSpCollectCftconfig(final String projectName, final ServiceProcessorCollectControllersPojo serviceProcessorCollectControllersPojo) throws TransitionOperationException, TransitionSessionException {
		try {
			synchronized (MAPPER) {
				MAPPER.writeValue(getJsonFilePath(projectName), serviceProcessorCollectControllersPojo);
			}
		} catch (IOException e) {
			throw new TransitionOperationInternalException(e);
		}
	}
	
	public static ServiceProcessorCollectControllersPojo retriveSpCollectCftConfig(final String projectName) throws TransitionSessionException, TransitionOperationException {
		try {
			final File projectFile = getJsonFilePath(projectName);
			// The existence check and the default write run before the MAPPER lock is taken. Only
			// the write itself and the read below are serialized. On a first call, an empty
			// ServiceProcessorCollectControllersPojo is written and then read back.
			if (!projectFile.isFile()) {
				storeSpCollectCftconfig(projectName, new ServiceProcessorCollectControllersPojo());
			}
			synchronized (MAPPER) {
				// Builds the same directory and file name as getJsonFilePath, so this reads the
				// file that was checked and, if needed, created above.
				return MAPPER.readValue(
						new File(CftProjectPathUtils.getTransitionProjectCtaDir(projectName), SERVICE_PROCESSOR_CFT_COLLECT_POJO),
						ServiceProcessorCollectControllersPojo.class);
			}
		} catch (IOException e) {
			throw new TransitionOperationInternalException(e);
		}
	}
	
	private static File getJsonFilePath(final String projectName) throws TransitionOperationException, TransitionSessionException {
		return new File(CftProjectPathUtils.getTransitionProjectCtaDir(projectName), SERVICE_PROCESSOR_CFT_COLLECT_POJO);
	}

}
