/*
 * Stores and loads ResultEntryAffectedResources as indented JSON files under the session's
 * result-entry resources directory, in the path operation name / job id / result entry id. Both
 * methods share one ObjectMapper and lock on it, so reads and writes from different threads run
 * one at a time. Jackson errors become JobManagerInternalException.
 */
package com.soltevo.transition.jobmanager;

import com.soltevo.transition.common.shared.utils.MigrationType;
import com.soltevo.transition.common.shared.utils.TransitionOperation;
import com.soltevo.transition.jobmanager.exception.JobManagerIOException;
import com.soltevo.transition.jobmanager.exception.JobManagerInternalException;
import com.soltevo.transition.session.util.CommonProjectPathUtils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import org.apache.commons.lang.StringUtils;
import org.codehaus.jackson.JsonGenerationException;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.map.JsonMappingException;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;

public final class ResultEntryAffectedResourcesUtil {

	private ResultEntryAffectedResourcesUtil(){
		
	}
	
	/**
	 * The shared mapper writes indented JSON and accepts comments in the files it reads.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper()
			.configure(SerializationConfig.Feature.INDENT_OUTPUT, true).configure(
					JsonParser.Feature.ALLOW_COMMENTS, true);
	

	/**
	 * Returns null without touching the disk when any argument is null or blank. Otherwise it
	 * reads resources dir/operation/jobId/resultEntryId. A plain IO failure becomes
	 * JobManagerIOException, and a mapping failure becomes JobManagerInternalException.
	 */
	public static ResultEntryAffectedResources load(String projectName, MigrationType migrationType,
			TransitionOperation operation, String jobId,String resultEntryId) throws JobManagerInternalException, JobManagerIOException{
		
		ResultEntryAffectedResources resources = null;
		
		try {
			if(StringUtils.isNotBlank(projectName) && 
					migrationType != null && operation != null &&
					StringUtils.isNotBlank(jobId) && StringUtils.isNotBlank(resultEntryId)){
				
				File resultEntryDir = CommonProjectPathUtils.getResultEntryResourcesDir(migrationType,
						projectName);
				File operationDir = new File(resultEntryDir,operation.name());			
				File jobIdDir = new File(operationDir, jobId);
				File resultEntryFile = new File(jobIdDir,resultEntryId);
				
				synchronized (MAPPER) {
					resources = MAPPER.readValue(resultEntryFile, ResultEntryAffectedResources.class);
				}
			}			
		} catch (JsonGenerationException e) {
			throw new JobManagerInternalException(
					MsgKey.JOBMANAGER_JSON_GENERATION_FAILED.localize(), e);

		} catch (JsonMappingException e) {
			throw new JobManagerInternalException(
					MsgKey.JOBMANAGER_JSON_MAPPING_FAILED.localize(), e);

		} catch (IOException e) {
			throw new JobManagerIOException(
					MsgKey.JOBMANAGER_READING_FILE_FAILED.localize(), e);
		}
		return resources;
	}

	/**
	 * Builds the same path as load from the job's migration type, session name, operation and
	 * unique id. It creates the operation and job-id directories when they are absent, then
	 * overwrites the file named by the entry's id. Every failure surfaces as
	 * JobManagerInternalException.
	 */
	public static void saveResultEntryResources(AbstractJob job,
			ResultEntryAffectedResources resultEntryResources)
			throws JobManagerInternalException {

		try {
			// The lock also covers the exists/mkdir steps, so concurrent saves for one job do not
			// interleave directory creation with writing.
			synchronized (MAPPER) {
			
				File resultEntryDir = CommonProjectPathUtils.getResultEntryResourcesDir(job.getMigrationType(),
						job.getTransitionSessionName());
			
				UUID resultEntryId = resultEntryResources.getResultEntryId();
				
				TransitionOperation operation = job.getTransitionOperation();
				
				File operationDir = new File(resultEntryDir,operation.name());
				if(!operationDir.exists()){
					operationDir.mkdir();
				}
				
				File jobIdDir = new File(operationDir, job.getUniqueId().toString());
				if(!jobIdDir.exists()){
					jobIdDir.mkdir();
				}
				
				File resultEntryFile = new File(jobIdDir,resultEntryId.toString());
				MAPPER.writeValue(resultEntryFile, resultEntryResources);
			}
		} catch (JsonGenerationException e) {
			throw new JobManagerInternalException(
					MsgKey.JOBMANAGER_JSON_GENERATION_FAILED.localize(), e);

		} catch (JsonMappingException e) {
			throw new JobManagerInternalException(
					MsgKey.JOBMANAGER_JSON_MAPPING_FAILED.localize(), e);

		} catch (IOException e) {
			throw new JobManagerInternalException(
					MsgKey.JOBMANAGER_READING_FILE_FAILED.localize(), e);
		}
	}
}
