/*
 * Sets up a HostConnection for ONTAP REST calls, authenticated either by user name and password or
 * by an SSL socket factory, plus protocol and port. The setters and with-methods all change that
 * single HostConnection in place. Any holder of it, such as a CLIOverRestConnection built on this
 * object, sees those changes on its next call.
 */
package com.soltevo.dfm.ontap.outbound.rest;

import com.soltevo.connection.core.HostConnection;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class OntapRestConnection {

	/**
	 * Protected, so subclasses can read or replace the underlying connection.
	 */
	protected HostConnection hostConnection;
	
	public OntapRestConnection(String hostName, String userName, String password, int port, String protocol) {		
		hostConnection = new HostConnection(hostName, userName, password);
		hostConnection.setProtocol(protocol);
		hostConnection.setPortNumber(port);
	}
	
	/**
	 * No user name or password is given here; access relies on the supplied SSL socket factory.
	 */
	public OntapRestConnection(String hostname, SSLSocketFactory sslSocketFactory, int port, String protocol) {
		hostConnection = new HostConnection(hostname, sslSocketFactory);
		hostConnection.setProtocol(protocol);
		hostConnection.setPortNumber(port);
	}	

	public void setSsslFactory(SSLSocketFactory sslFactory) {
		hostConnection.setSslSocketFactory(sslFactory);
	}

	public void setHostNameVerifier(HostnameVerifier hostNameVerifier) {
		hostConnection.setHostnameVerifier(hostNameVerifier);
	}

	/**
	 * Returns this so calls chain, e.g. new
	 * OntapRestConnection(...).withVserverName("svm1").withMaxRecords(100).
	 */
	public OntapRestConnection withVserverName(String svmName){
		hostConnection.setSvmTunnling(svmName);
		return this;
	}

	public OntapRestConnection withMaxRecords(int maxRecords){
		hostConnection.setMaxRecords(maxRecords);
		return this;
	}
	
	public void setCertificateverification(boolean verify) {
		hostConnection.setVerify(verify);
	}
	
	public void setPollTimeout(int timeout) {
		hostConnection.setPollTimeout(timeout);
	}
	
	/**
	 * Returns the same HostConnection instance this object configures, not a fresh one.
	 */
	public HostConnection getHostConnection() {
		return hostConnection;
	}
}
