package com.soltevo.common.remote.jvm;

import com.soltevo.common.execution.ShellExecutor;

import java.io.File;

/**
 * Implementation of a JVM launcher that allows to launch JVMs locally.
 * 
 */
public class LocalJvmLauncher extends ShellExecutorJvmLauncher implements JvmLauncher {

	/**
	 * Creates a LocalJvmLauncher.
	 * @param shellExecutor the executor that will run the java command.
	 * @param javaLauncher the Java launcher to use.
	 */
	LocalJvmLauncher(ShellExecutor shellExecutor, File javaLauncher) {
		// All launch behaviour comes from the parent; only isRemote differs.
		super(shellExecutor, javaLauncher);
	}

	/**** {@inheritDoc} */
	@Override
	public boolean isRemote() {
		return false;
	}
}
