/*
 * Mutable holder for one Active Directory record: a username and password, a domain, a DNS value,
 * and the keys that tie it to a tenant and an svm resource. It has no behaviour beyond its
 * constructors and accessors. Any field can be replaced after construction through its setter, and
 * nothing checks the values for null or format.
 */
package com.soltevo.ipc.domain.provision;

public class ActiveDirectory {

	private long id;

	private String uuid;

	private String username;

	private String password;

	private String domain;

	private String dns;

	private String svmResourceKey;

	private long tenantId;
	private String svmName;
	private String svmUuid;
	 
	/**
	 * Leaves svmName and svmUuid null, so callers that need them must use the longer constructor
	 * or set them afterwards.
	 */
	public ActiveDirectory(long id, String uuid, String username, String password, String domain, String dns, String svmResourceKey, long tenantId) {
		this.id = id;
		this.uuid = uuid;
		this.username = username;
		this.password = password;
		this.domain = domain;
		this.dns = dns;
		this.svmResourceKey = svmResourceKey;
		this.tenantId = tenantId;
	}
	 
	/**
	 * The last two parameters come as svmUuid then svmName, the reverse of the field order, so
	 * swapping the arguments at a call site silently stores each value in the other field.
	 */
	public ActiveDirectory(long id, String uuid, String username, String password, String domain, String dns, String svmResourceKey, long tenantId, String svmUuid, String svmName) {
		this.id = id;
		this.uuid = uuid;
		this.username = username;
		this.password = password;
		this.domain = domain;
		this.dns = dns;
		this.svmResourceKey = svmResourceKey;
		this.tenantId = tenantId;
		this.svmName = svmName;
		this.svmUuid = svmUuid;
	}
	
	public long getId() {
		return id;
	}
	public void setId(long id) {
		this.id = id;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getDomain() {
		return domain;
	}
	public void setDomain(String domain) {
		this.domain = domain;
	}
	public String getDns() {
		return dns;
	}
	public void setDns(String dns) {
		this.dns = dns;
	}

	public String getSvmResourceKey() {
		return svmResourceKey;
	}

	public void setSvmResourceKey(String svmResourceKey) {
		this.svmResourceKey = svmResourceKey;
	}

	public long getTenantId() {
		return tenantId;
	}

	public void setTenantId(long tenantId) {
		this.tenantId = tenantId;
	}

	public String getSvmName() {
		return svmName;
	}

	public void setSvmName(String svmName) {
		this.svmName = svmName;
	}
	
	public String getSvmUuid() {
		return svmUuid;
	}

	public void setSvmUuid(String svmUuid) {
		this.svmUuid = svmUuid;
	}

}
