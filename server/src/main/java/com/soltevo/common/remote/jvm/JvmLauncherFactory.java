package com.soltevo.common.remote.jvm;

import com.soltevo.common.execution.ShellExecutor;

/**
 * Creates instances of {@link JvmLauncher} objects.
 */
public interface JvmLauncherFactory {

	/**
	 * Creates a {@link JvmLauncher} that launches remote JVMs.
	 * 
	 * @param remoteJvmLauncherInfo
	 *            information about the remote host where the JVM will be launched.
	 * @return a {@link JvmLauncher} that can be used to launch JVMs. The {@link JvmLauncher}
	 * returned by this method might or might not be active (i.e. have a running remote
	 * JVM associated with it).
	 */
	public JvmLauncher createRemoteJvmLauncher(RemoteJvmLauncherInfo remoteJvmLauncherInfo);

	/**
	 * Creates a {@link JvmLauncher} that launches local JVMs.
	 * 
	 * @param shellExecutor
	 *            an entity capable to running commands in the local machine.
	 * @return a {@link JvmLauncher} that can be used to launch local JVMs. The {@link JvmLauncher}
	 * returned by this method might or might not be active (i.e. have a running local
	 * JVM associated with it).
	 */
	public JvmLauncher createLocalJvmLauncher(ShellExecutor shellExecutor);
}
