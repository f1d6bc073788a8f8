package com.soltevo.common.remote.jvm;

import java.util.List;

/**
 * Encapsulates the results of a JVM launch.
 */
public interface JvmLaunchResult {

	
	/**
	 * Returns true if this results corresponds to a running process.
	 * @return true if this results corresponds to a running process.
	 */
	boolean isRunning();

	/**
	 * Destroys the underlying process and leaves standard out and error
	 * open for reading.
	 */
	void destroy();

	/**
	 * Gets the exit value of the underlying process.
	 * @return the exit value of the underlying process; null if not available.
	 */
	Integer getExitValue();
	
	/**
	 * Gets the output of standard error of the underlying process.
	 * @return a list corresponding to lines from standard error.
	 */
	List<String> getStdErr ();

	/**
	 * Gets the output of standard out of the underlying process.
	 * @return a list corresponding to lines from standard out.
	 */
	List<String> getStdOut ();

	/**
	 * Gets the output of standard error and standard out of the underlying process.
	 * @return a list corresponding to lines from standard error and standard out.
	 */
	List<String> getAllOut ();

}
