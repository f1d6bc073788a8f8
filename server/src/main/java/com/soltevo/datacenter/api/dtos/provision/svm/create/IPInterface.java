package com.soltevo.datacenter.api.dtos.provision.svm.create;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.validation.Valid;
import jakarta.validation.constraints.NotNull;

/**
 * A data interface of the new SVM: its name, address and the home node and port it lives on.
 */
public class IPInterface {

	@NotNull
	private String name;

	@Valid
	@NotNull
	private Ip ip;

	@Valid
	@NotNull
	private Location location;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Ip getIp() {
		return ip;
	}

	public void setIp(Ip ip) {
		this.ip = ip;
	}

	public Location getLocation() {
		return location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public static class Ip {

		@NotNull
		private String address;

		@NotNull
		private String netmask;

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getNetmask() {
			return netmask;
		}

		public void setNetmask(String netmask) {
			this.netmask = netmask;
		}
	}

	public static class Location {

		@Valid
		@NotNull
		@JsonProperty("home_node")
		private HomeNode homeNode;

		public HomeNode getHomeNode() {
			return homeNode;
		}

		public void setHomeNode(HomeNode homeNode) {
			this.homeNode = homeNode;
		}
	}

	/**
	 * The home node by name, with the port of that node the interface is homed on.
	 */
	public static class HomeNode {

		@NotNull
		private String name;

		@NotNull
		private String port;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getPort() {
			return port;
		}

		public void setPort(String port) {
			this.port = port;
		}
	}
}
