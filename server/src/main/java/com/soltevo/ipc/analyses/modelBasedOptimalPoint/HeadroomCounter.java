package com.soltevo.ipc.analyses.modelBasedOptimalPoint;

/**
 * Links one resource, named by type and id, to its arrival and service processes.
 */
public class HeadroomCounter {

	private String resourceType;

	private int resourceId;

	private ArrivalProcess arrivalProcess;

	private ServiceProcess serviceProcess;

	public HeadroomCounter() {

	}

	/**
	 * The processes are stored by reference, not copied.
	 */
	public HeadroomCounter(String resourceType, int resourceId, ArrivalProcess arrivalProcess,
			ServiceProcess serviceProcess) {
		this.resourceType = resourceType;
		this.resourceId = resourceId;
		this.arrivalProcess = arrivalProcess;
		this.serviceProcess = serviceProcess;
	}

	/**
	 * @return the resourceType
	 */
	public String getResourceType() {
		return resourceType;
	}

	/**
	 * @param resourceType
	 *            the resourceType to set
	 */
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	/**
	 * @return the resourceId
	 */
	public int getResourceId() {
		return resourceId;
	}

	/**
	 * @param resourceId
	 *            the resourceId to set
	 */
	public void setResourceId(int resourceId) {
		this.resourceId = resourceId;
	}

	/**
	 * @return the arrivalProcess
	 */
	public ArrivalProcess getArrivalProcess() {
		return arrivalProcess;
	}

	/**
	 * @param arrivalProcess
	 *            the arrivalProcess to set
	 */
	public void setArrivalProcess(ArrivalProcess arrivalProcess) {
		this.arrivalProcess = arrivalProcess;
	}

	/**
	 * @return the serviceProcess
	 */
	public ServiceProcess getServiceProcess() {
		return serviceProcess;
	}

	/**
	 * @param serviceProcess
	 *            the serviceProcess to set
	 */
	public void setServiceProcess(ServiceProcess serviceProcess) {
		this.serviceProcess = serviceProcess;
	}

}
