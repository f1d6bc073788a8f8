package com.soltevo.common.remote.jvm;

/**
 * JVMLaunchCommand has the information needed to launch a JVM.
 */
public class JvmLaunchCommand {

	/**
	 *  the name of the class
	 */
	private String className;
	
	/**
	 * the arguments to be passed to the command line.
	 */
	private String[] args;

	/**
	 * Creates an object containing the main class and its arguments.
	 * 
	 * @param className the name of the main class to run.
	 * @param args the arguments to pass to the class.
	 */
	public JvmLaunchCommand(String className, String... args) {
		// The array is stored as given, not copied, so later changes by the caller show up in the
		// launch command.
		this.className = className;
		this.args = args;
	}

	/**
	 * Creates an argumentless JvmLaunchCommand. Useful with introspection.
	 */
	public JvmLaunchCommand() { }

	/**
	 * Gets the className.
	 * @return the className
	 */
	public String getClassName() {
		return className;
	}

	/**
	 * Sets the className.
	 * @param className the className to set
	 */
	public void setClassName(String className) {
		this.className = className;
	}

	/**
	 * Gets the args.
	 * @return the args
	 */
	@edu.umd.cs.findbugs.annotations.SuppressWarnings("EI")
	public String[] getArgs() {
		// Returns the stored array itself; with the no-argument constructor this is null until
		// setArgs is called.
		return args;
	}

	/**
	 * Sets the args.
	 * @param args the args to set
	 */
	public void setArgs(String... args) {
		this.args = args;
	}
}
