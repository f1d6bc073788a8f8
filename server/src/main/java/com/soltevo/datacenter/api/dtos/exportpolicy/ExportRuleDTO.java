/*
 * Turns an ExportRule model into a response object holding lists. The model's client, protocol,
 * read-only, read-write and superuser values arrive as comma-separated strings.
 * ExportRuleDTOBuilder.build returns null for a null rule; otherwise prepareDto copies index and
 * anonymous user, splits each string with getStringList, and wraps each client entry in an
 * ExportClient through getClientList.
 */
package com.soltevo.datacenter.api.dtos.exportpolicy;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;
import com.soltevo.datacenter.model.ExportRule;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

@JsonSerialize
public class ExportRuleDTO {
	
	@JsonProperty("anonymous_user")
	private String anonymousUser;
	
	/**
	 * Null when the model's client string is blank or splits into nothing.
	 */
	private List<ExportClient> clients;
	
	private Long index;
	
	private List<String> protocols;
	
	@JsonProperty("ro_rule")
	private List<String> roRule;
	
	@JsonProperty("rw_rule")
	private List<String> rwRule;
	
	private List<String> superuser;
	
	
	private ExportRuleDTO () {
		
	}
	
	public String getAnonymousUser() {
		return anonymousUser;
	}
	public void setAnonymousUser(String anonymousUser) {
		this.anonymousUser = anonymousUser;
	}
	public List<ExportClient> getClients() {
		return clients;
	}
	public void setClients(List<ExportClient> clients) {
		this.clients = clients;
	}
	public Long getIndex() {
		return index;
	}
	public void setIndex(Long index) {
		this.index = index;
	}
	public List<String> getProtocols() {
		return protocols;
	}
	public void setProtocols(List<String> protocols) {
		this.protocols = protocols;
	}
	public List<String> getRoRule() {
		return roRule;
	}
	public void setRoRule(List<String> roRule) {
		this.roRule = roRule;
	}
	public List<String> getRwRule() {
		return rwRule;
	}
	public void setRwRule(List<String> rwRule) {
		this.rwRule = rwRule;
	}
	public List<String> getSuperuser() {
		return superuser;
	}
	public void setSuperuser(List<String> superuser) {
		this.superuser = superuser;
	}
	
	public static class ExportRuleDTOBuilder {
		
		private ExportRuleDTOBuilder() {
			
		}
		
		public static ExportRuleDTO build (ExportRule rule) {
			return (rule != null) ? prepareDto(rule) : null;
		}
		
		private static ExportRuleDTO prepareDto (ExportRule rule) {
			ExportRuleDTO exportRuleDTO = new ExportRuleDTO();
			
			exportRuleDTO.setIndex(rule.getIndex());
			exportRuleDTO.setAnonymousUser(rule.getAnonymousUser());
			exportRuleDTO.setClients(getClientList(rule.getClients()));
			exportRuleDTO.setProtocols(getStringList(rule.getProtocols()));
			exportRuleDTO.setRoRule(getStringList(rule.getRoRule()));
			exportRuleDTO.setRwRule(getStringList(rule.getRwRule()));
			exportRuleDTO.setSuperuser(getStringList(rule.getSuperuser()));
			
			return exportRuleDTO;
		}
		
		private static List<ExportClient> getClientList(String clients) {
			
			List<String> clientStringList = getStringList(clients);
			
			// The emptiness check matters because a string of only commas, such as ",", passes the
			// blank test yet splits into zero elements, so it also yields null.
			return CollectionUtils.isEmpty(clientStringList) ? null : clientStringList.stream().map( clientStr -> new ExportClient(clientStr)).collect (Collectors.toList());
		}
		
		/**
		 * Splits on commas with any surrounding whitespace, so "a , b,c" gives [a, b, c].
		 * Whitespace before the first entry or after the last is kept, split drops trailing empty
		 * entries, and blank input returns null. The list from Arrays.asList is fixed-size.
		 */
		private static List<String> getStringList (String comaSeperatedString) {
			return StringUtils.isBlank(comaSeperatedString) ? null : Arrays.asList(comaSeperatedString.split("\\s*,\\s*"));
		}
	}

}
