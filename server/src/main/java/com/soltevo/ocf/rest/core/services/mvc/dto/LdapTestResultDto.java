/*
 * Bean for the result of an LDAP test lookup: a user's full name, user name and group list, each
 * with a getter, a setter and a chaining with method that calls the setter and returns this.
 */
package com.soltevo.ocf.rest.core.services.mvc.dto;

import java.util.List;

/**
 * The user an LDAP test found: its distinguished name, user name and the groups it is in.
 */
public class LdapTestResultDto {

	private String fullName;
	private String username;
	/**
	 * Stored as passed, not copied, and null until set.
	 */
	private List<String> groups;

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public List<String> getGroups() {
		return groups;
	}

	public void setGroups(List<String> groups) {
		this.groups = groups;
	}

	public LdapTestResultDto withFullName(String fullName) {
		setFullName(fullName);
		return this;
	}

	public LdapTestResultDto withUsername(String username) {
		setUsername(username);
		return this;
	}

	public LdapTestResultDto withGroups(List<String> groups) {
		setGroups(groups);
		return this;
	}
}
