package com.soltevo.common.remote.jvm;

import com.soltevo.common.execution.MsgKey;
import com.soltevo.common.execution.ShellCommand;
import com.soltevo.common.execution.ShellExecutor;
import com.soltevo.common.execution.ShellResult;
import com.soltevo.common.logging.NALogger;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Launcher that uses a ShellExecutor to launch JVMs either locally or remotely.
 */
public abstract class ShellExecutorJvmLauncher implements JvmLauncher {

	private static final NALogger logger = NALogger.getLogger();
	
	/**
	 * The shell executor used to launch this JVM.
	 */
	private ShellExecutor shellExecutor;
	/**
	 * The java launcher local or remote.
	 */
	private File javaLauncher;
	
	/** Creates a shell executor JVM launcher. */
	ShellExecutorJvmLauncher() { }
	
	/**
	 * Creates a ShellExecutor JVM Launcher.
	 * @param shellExecutor the executor to be used.
	 * @param javaLauncher the Java launcher to use.
	 */
	ShellExecutorJvmLauncher(ShellExecutor shellExecutor, File javaLauncher) {
		this.shellExecutor = shellExecutor;
		this.javaLauncher = javaLauncher;
	}

	/**
	 * {@inheritDoc}.
	 * 
	 * Launches a JVM using this launcher. A java process is launched using this
	 * launcher's shell executor and the Java path and the parameters passed in
	 * the jvmLaunchCommand.
	 */
	@Override
	public JvmLaunchResult launch(JvmLaunchCommand jvmLaunchCommand) {
		// Construct the command.
		List<String> commandList = new ArrayList<String>();
		// Add the Java command.
		commandList.add(javaLauncher.getPath());
		// Set the main class.
		commandList.add(jvmLaunchCommand.getClassName());
		// Add the main class arguments to the command.
		commandList.addAll(Arrays.asList(jvmLaunchCommand.getArgs()));
		// Construct the shell command.
		ShellCommand shellCommand = new ShellCommand(commandList);
		// Execute it.
		ShellResult shellResult = new ShellResult(shellExecutor.executeInteractive(shellCommand));
		// The result may still be running, so exit value and output can change after this returns.
		ShellJvmLaunchResult shellJvmLaunchResult = new ShellJvmLaunchResult(shellResult);
		// Which debug message is logged depends on whether the process is still running.
		if (shellJvmLaunchResult.isRunning()) {
			logger.debug(MsgKey.EXECUTION_JVM_RESULT_STILL_RUNNING,
					new Object[]{jvmLaunchCommand.getClassName(), shellJvmLaunchResult});
		} else {
			// The exit value is logged only once the process has stopped, since it may be null
			// while running.
			logger.debug(MsgKey.EXECUTION_JVM_RESULT,
					new Object[]{jvmLaunchCommand.getClassName(),
					shellJvmLaunchResult.getExitValue(),
					shellJvmLaunchResult});
		}
		// The process is not waited on or destroyed here; the caller owns its lifetime.
		return shellJvmLaunchResult;
	}
	
	/********************************* Accessors and Mutators ***************************/
	
	/**
	 * Gets the shellExecutor.
	 * @return the shellExecutor
	 */
	public ShellExecutor getShellExecutor() {
		return shellExecutor;
	}

	/**
	 * Sets the shellExecutor.
	 * @param shellExecutor the shellExecutor to set
	 */
	public void setShellExecutor(ShellExecutor shellExecutor) {
		this.shellExecutor = shellExecutor;
	}
}
