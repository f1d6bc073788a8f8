package com.soltevo.common.remote.jvm;

import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.util.CollectionUtils;

import java.util.List;

/**
 * A class that wraps a ShellResult and represents the result of a JVM Launch.
 */
public class ShellJvmLaunchResult implements JvmLaunchResult {
	

	/**
	 * The result of the JVM launch.
	 */
	private ShellResult shellResult;

	
	/**
	 * Wraps the result of the execution of the shell command.
	 * @param shellResult the shell result to wrap.
	 */
	public ShellJvmLaunchResult(ShellResult shellResult) {
		this.shellResult = shellResult;
	}
	
	/**
	 * Gets the shell result.
	 * @return the shell result
	 */
	public ShellResult getShellResult() {
		return shellResult;
	}

	/**
	 * Sets the shell result.
	 * @param shellResult the shell result to set
	 */
	public void setShellResult(ShellResult shellResult) {
		this.shellResult = shellResult;
	}

	/*** {@inheritDoc}. */
	@Override
	public void destroy() {
		// Stdout and stderr stay readable after destroy, as the interface requires.
		shellResult.destroy();
	}

	/*** {@inheritDoc}. */
	@Override
	public boolean isRunning() {
		// All results are read live from the wrapped ShellResult, so replacing it with
		// setShellResult changes every later answer.
		return shellResult.isRunning();
	}

	/*** {@inheritDoc}. */
	@Override
	public Integer getExitValue() {
		// Null while the process has no exit value yet.
		return shellResult.getExitValue();
	}

	@Override
	public List<String> getStdErr() {
		return shellResult.getStdErr();
	}

	@Override
	public List<String> getStdOut() {
		return shellResult.getStdOut();
	}

	@Override
	public List<String> getAllOut() {
		return shellResult.getAllOut();
	}
	
	/**
	 * Returns a String representation of the launch results.
	 */
	@Override
	public String toString() {
	  // Prints both output streams, so the launch debug messages carry the process output.
	  return CollectionUtils.collectionToString(getAllOut());
	}
}
