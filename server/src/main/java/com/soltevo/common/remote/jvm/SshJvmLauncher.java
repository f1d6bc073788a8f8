package com.soltevo.common.remote.jvm;

import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellExecutorFactory;

import java.io.File;

/**
 * A remote JVM Launcher that uses SSH to launch JVMs remotely.
 */
public class SshJvmLauncher extends ShellExecutorJvmLauncher implements JvmLauncher {

	/**
	 * This object is used to start the remote JVM through SSH.
	 */
	private RemoteJvmLauncherInfo remoteJvmLauncherInfo;

	/**
	 * Creates an SSH JVM launcher.
	 * @param remoteJvmLauncherInfo the information needed to run a remote JVM.
	 * @param javaLauncher the Java launcher to use.
	 */
	public SshJvmLauncher(RemoteJvmLauncherInfo remoteJvmLauncherInfo, File javaLauncher) {
		// The executor is null until launch creates one, because the host is only known through
		// remoteJvmLauncherInfo.
		super(null, javaLauncher);
		this.remoteJvmLauncherInfo = remoteJvmLauncherInfo;
	}

	/**
	 * Launches a remote JVM using this ssh jvm launcher. It basically configures
	 * and creates the shell executor that will be used to launch the remote JVMs
	 * through SSH and makes sure the DEBUG_PORT environment variable is not set. This
	 * last statement might cause issues if we are leveraging on the DEBUG_PORT to 
	 * enable the debugging support at the remote JVMs.
	 */
	@Override
	public JvmLaunchResult launch(JvmLaunchCommand jvmLaunchCommand) {
		// Create the remote shell executor based on the remote JVM launcher information.
		ShellExecutor shellExecutor = createShellExecutor();
		// Unset the debug port because we do not want to debug the jvm launcher.
		shellExecutor.unsetEnvironmentVariable("DEBUG_PORT");
		// Each launch replaces the stored executor, so the executor is never reused between
		// launches.
		setShellExecutor(shellExecutor);
		return super.launch(jvmLaunchCommand);
	}

	/**
	 * Creates the shell executor used to contact the host.
	 * @return a shell executor that is configured to run commands in the given 
	 * remote JVM Launcher information.
	 */
	protected ShellExecutor createShellExecutor() {
		// The subtype check must come first, because a user-switching info also works as a plain
		// one and would otherwise lose the user.
		if (remoteJvmLauncherInfo instanceof UserSwitchingRemoteJvmLauncherInfo) {
			UserSwitchingRemoteJvmLauncherInfo userSwitchingRemoteJvmLauncherInfo = (UserSwitchingRemoteJvmLauncherInfo) remoteJvmLauncherInfo;
			return ShellExecutorFactory.createUserSwitchingSshShellExecutor(
					userSwitchingRemoteJvmLauncherInfo.getUser(), 
					userSwitchingRemoteJvmLauncherInfo.getHost());
		} else {
			return ShellExecutorFactory.createSshShellExecutor(remoteJvmLauncherInfo.getHost());
		}
	}

	/** {@inheritDoc} */
	@Override
	public boolean isRemote() {
		return true;
	}
}
