package com.soltevo.datacenter.api.provision;

import com.google.common.base.Strings;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.job.TaskGuards;

/**
 * A Utility class to help with commonly needed functions
 */
public class ProvisionUtils {

	/**
	 * Destination of a default route, matching every IPv4 address.
	 */
	public final static String NETWORK_ROUTE_DESTINATION = "0.0.0.0/0";
	public final static String ROOT_SVM_VOLUME_SECURITY_STYLE = "unix";

	private ProvisionUtils() {

	}

	/**
	 * Method to return the default export policy name
	 * 
	 * @return default
	 */
	public static String getDefaultExportPolicyName() {
		return "default";
	}

	/**
	 * Utility method that adds a task to the TaskGraph and adds it as a
	 * successor to the previous task
	 * 
	 * @param taskGraph
	 *            the task graph containing the task
	 * @param currentTask
	 *            the task to add
	 * @param previousTask
	 *            the task to add as a predecessor
	 */
	public static void addTaskToTaskGraph(TaskGraph taskGraph, Task currentTask, Task previousTask) {
		// With no predecessor the task is added unguarded, so it can start as soon as the graph
		// runs; otherwise it waits until the previous task has succeeded.
		if (previousTask == null) {
			taskGraph.addTask(currentTask);
		} else {
			taskGraph.addTask(currentTask)
					.withPredecessor(previousTask)
					.withTaskGuard(TaskGuards.ALL_PREDECESSORS_SUCCEEDED);
		}
	}

	/**
	 * Utility method that returns the root svm volume name.
	 * 
	 * @param svmName
	 *            the name of the svm on which the root volume is located on
	 * @return root_volume_name or null if svm name is null or empty
	 */
	public static String getRootVolumeName(String svmName) {
		// Null and empty names both yield null rather than a name like "_root", so callers must
		// handle a null result.
		if (Strings.isNullOrEmpty(svmName)) {
			return null;
		}
		// For example, an SVM named "svm1" gives "svm1_root".
		return String.format("%s_root", svmName);
	}

}
