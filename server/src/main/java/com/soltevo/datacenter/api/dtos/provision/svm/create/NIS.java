package com.soltevo.datacenter.api.dtos.provision.svm.create;

import java.util.List;

/**
 * The NIS domain of the new SVM and its servers; a disabled one adds no task.
 */
public class NIS {

	private boolean enabled;

	private String domain;

	private List<String> servers;

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public List<String> getServers() {
		return servers;
	}

	public void setServers(List<String> servers) {
		this.servers = servers;
	}
}
