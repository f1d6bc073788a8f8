package com.soltevo.common.remote.jvm;

/**
 * Interface that represents a JVM launcher used to start JVMs on a given
 * machine.
 */
public interface JvmLauncher {

	/**
	 * Launches an additional JVM. A separate JVM is spawned, and this method returns
	 * the JVM's standard output as well as standard error. The JVM's System.exit
	 * value can also be returned.
	 * 
	 * Please note that a non-zero exit value does not necessarily mean this method
	 * threw an exception. The standard output and error should be analyzed before
	 * concluding the result is a failure.
	 * 
	 * @param jvmLaunchCommand a command wrapping the information needed to start the remote JVM.
	 * @return the result of launching the command. Either the result is that the task is still running
	 * or the JVM has terminated.
	 * 
	 */
	JvmLaunchResult launch (JvmLaunchCommand jvmLaunchCommand);

	/**
	 * Returns true if this JVM Launcher was designed to launch remote JVMs.
	 * @return true if this JVM Launcher was designed to launch remote JVMs.
	 */
	boolean isRemote();
	
}
