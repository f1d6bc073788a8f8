package com.soltevo.datacenter.api.dtos.provision.svm.create;

import jakarta.validation.constraints.NotNull;

/**
 * A route of the new SVM; without a destination it is the default route.
 */
public class Routes {

	@NotNull
	private String gateway;

	private Destination destination;

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public Destination getDestination() {
		return destination;
	}

	public void setDestination(Destination destination) {
		this.destination = destination;
	}

	/**
	 * The destination network, e.g. "10.1.0.0/16".
	 */
	public static class Destination {

		private String address;

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}
	}
}
