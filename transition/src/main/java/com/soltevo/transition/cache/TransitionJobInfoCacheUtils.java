package com.soltevo.transition.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The Class TransitionJobInfoCacheUtils.
 * 
 * This class contains both in-memory Job Information of a Job and also job's association with Project UUID.
 */
public final class TransitionJobInfoCacheUtils {
	
	/** The in memory job uuid to job info map. */
	private static Map<String, TransitionInMemoryJobInfo> inMemoryJobUUIDToJobInfoMap = new HashMap<String, TransitionInMemoryJobInfo>();
	
	/** The project uuid to job UUID list map. */
	public static Map<String, List<String>> projectUUIDToJobUUIDListMap = new HashMap<String, List<String>>();
	
	/** The Constant LOGGER. */
	private final static Logger LOGGER = LoggerFactory.getLogger(TransitionJobInfoCacheUtils.class);
	
	/**
	 * Instantiates a new transition job info cache utils.
	 */
	private TransitionJobInfoCacheUtils() {
	}
	
	/**
	 * This method is used to add into cache job's reference UUID, operation, migrationType
	 * @param jobId
	 * @param jobInfo
	 */
	public static synchronized void addJobInfoToInMemoryCache(String jobId, TransitionInMemoryJobInfo jobInfo) {
		inMemoryJobUUIDToJobInfoMap.put(jobId, jobInfo);
		// The UUID is looked up again from the name that was itself derived from the stored UUID,
		// so a project unknown to the name cache groups its jobs under whatever that lookup
		// returns.
		String projectUUID = TransitionProjectCacheUtils.getUUIDForName(jobInfo.getProjectName());
		List<String> jobsListForProject = projectUUIDToJobUUIDListMap.get(projectUUID);
		if (jobsListForProject == null) {
			jobsListForProject = new ArrayList<String>();
			projectUUIDToJobUUIDListMap.put(projectUUID, jobsListForProject);
		}
		// Duplicates are not filtered; adding the same job id twice lists it twice for the
		// project.
		jobsListForProject.add(jobId);
		LOGGER.info("Job Id: " + jobId + " is successfully populated into in-memory cache");
	}

		
	/**
	 * Gets the job UUID list for project.
	 *
	 * @param projectName the project name
	 * @return the job UUID list for project
	 */
	public static synchronized List<String> getJobUUIDListForProject(String projectName) {

		String projectUUID = TransitionProjectCacheUtils.getUUIDForName(projectName);
		// Returns the live internal list, or null when the project has no jobs; callers see later
		// additions.
		return projectUUIDToJobUUIDListMap.get(projectUUID);
	}
	
	/** 
	 * 
	 * Gets in-memory information of a job
	 * @param jobId
	 * @return the in-memory information of the job
	 */
	public static synchronized TransitionInMemoryJobInfo getJobsInMemoryInfo(String jobId) {
		
		return inMemoryJobUUIDToJobInfoMap.get(jobId);
	}

	
	/**
	 * Removes the job info from in-memory cache against job id provided.
	 *
	 * @param jobId the job id
	 */
	private static void removeJobInfoFromInMemoryCache(String jobId) {

		inMemoryJobUUIDToJobInfoMap.remove(jobId);
		LOGGER.info(String.format("Job ID %s is successfully deleted from in-memory cache", jobId));
	}
		
	/**
	 * Deletes the Job info cached for a particular project UUID
	 * @param projectUUID
	 */
	public static synchronized void deleteJobsCache(String projectUUID) {
		// Removes each job of the project, then the project's list, so no job entry outlives its
		// project here.
		List<String> jobIdsList = projectUUIDToJobUUIDListMap.get(projectUUID);
		if (CollectionUtils.isNotEmpty(jobIdsList)) {
			for (String jobId : jobIdsList) {
				removeJobInfoFromInMemoryCache(jobId);
			}
		}
		projectUUIDToJobUUIDListMap.remove(projectUUID);
	}
}
