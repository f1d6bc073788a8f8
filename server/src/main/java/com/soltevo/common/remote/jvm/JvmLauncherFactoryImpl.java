package com.soltevo.common.remote.jvm;

import com.soltevo.common.execution.ShellExecutor;

import java.io.File;

/**
 * Default implementation of a JVM Launcher Factory. The creation of JVMs is done
 * through SSH for remote JVMs and shell execution mechanism for local JVMs.
 */
public class JvmLauncherFactoryImpl implements JvmLauncherFactory {
  
  /**
	 * The executable used to launch JVMs.
	 */
	protected File javaLauncher;
	
	/**
	 * Constructs the JVM Launcher factory given the path to the java binary to be
	 * used in each launch.
	 * 
	 * @param javaLauncherPath path to the java binary (used for launch).
	 */
	public JvmLauncherFactoryImpl(String javaLauncherPath) {
		// The path is only wrapped, not checked, so a missing binary shows up only when a launch
		// runs.
		this.javaLauncher = new File(javaLauncherPath);
	}
  
  /** {@inheritDoc}. */
  @Override
  public JvmLauncher createLocalJvmLauncher(ShellExecutor shellExecutor) {
    // Every local launcher shares this one launcher file, and the executor is passed in by the
    // caller.
    return new LocalJvmLauncher(shellExecutor, javaLauncher);
  }

  /** {@inheritDoc}. */
  @Override
  public JvmLauncher createRemoteJvmLauncher(RemoteJvmLauncherInfo remoteJvmLauncherInfo) {
    // No executor is made here; SshJvmLauncher builds one on each launch.
    return new SshJvmLauncher(remoteJvmLauncherInfo, javaLauncher);
  }
}
