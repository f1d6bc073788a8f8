/*
 * Carries the cluster, SVM, volume, qtree, user and domain names of a quota entry, plus an isUser
 * flag. Each value has a getter and a setter, and also a with-method that sets it and returns
 * this, so an instance can be filled in one chained expression.
 */
package com.soltevo.dfm.grammar.quotaemail;

/**
 * This class holds all information of a user that can be used in pattern matching
 */
public class UserQuotaInfo {
	
	/**
	 * The fields are package-private, so code in this package can read or write them directly
	 * without the accessors.
	 */
	String clusterName;
	String svmName;
	String volumeName;
	String qtreeName;
	String userName;
	String domainName;
	/**
	 * Defaults to false until set. Its setter is named setIsUser and its getter isUser.
	 */
	boolean isUser;
	
	
	public String getClusterName() {
		return clusterName;
	}
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}
	public UserQuotaInfo withClusterName(String clusterName) {
		this.setClusterName(clusterName);
		return this;
	}
	public String getSvmName() {
		return svmName;
	}
	public void setSvmName(String svmName) {
		this.svmName = svmName;
	}
	public UserQuotaInfo withSvmName(String svmName) {
		this.setSvmName(svmName);
		return this;
	}
	public String getVolumeName() {
		return volumeName;
	}
	public void setVolumeName(String volumeName) {
		this.volumeName = volumeName;
	}
	public UserQuotaInfo withVolumeName(String volumeName) {
		this.setVolumeName(volumeName);
		return this;
	}
	public String getQtreeName() {
		return qtreeName;
	}
	public void setQtreeName(String qtreeName) {
		this.qtreeName = qtreeName;
	}
	public UserQuotaInfo withQtreeName(String qtreeName) {
		this.setQtreeName(qtreeName);
		return this;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public UserQuotaInfo withUserName(String userName) {
		this.setUserName(userName);
		return this;
	}
	public String getDomainName() {
		return domainName;
	}
	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}
	public UserQuotaInfo withDomainName(String domainName) {
		this.setDomainName(domainName);
		return this;
	}
	public boolean isUser() {
		return isUser;
	}
	public void setIsUser(boolean isUser) {
		this.isUser = isUser;
	}
	public UserQuotaInfo withIsUser(boolean isUser) {
		this.setIsUser(isUser);
		return this;
	}
	
	
}
