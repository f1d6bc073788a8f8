package com.soltevo.transition.gui.shared;

/**
 * A vFiler node under its 7-Mode controller in the controller tree.
 */
public class VFilerTreeModel extends TransitionTreeModel {

	private static final long serialVersionUID = 1L;

	private String controllerName;

	private String hostName;

	public VFilerTreeModel() {
	}

	/**
	 * @param vFilerName name of the vFiler
	 * @param controllerName name of its controller
	 * @param hostName host name of its controller
	 */
	public VFilerTreeModel(String vFilerName, String controllerName, String hostName) {
		super(vFilerName);
		this.controllerName = controllerName;
		this.hostName = hostName;
	}

	public String getControllerName() {
		return controllerName;
	}

	public String getHostName() {
		return hostName;
	}
}
