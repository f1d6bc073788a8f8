/*
 * Describes one remote endpoint and the credentials used to reach it, and turns that into a
 * request URL. The nested TargetType supplies the servlet path and default ports for each kind of
 * server. getUrl combines host, scheme and port, falling back to the type's defaults when no port
 * was given. The factory methods build plain or SSL targets with no explicit port.
 */
package com.soltevo.autozapi.client;

import java.net.MalformedURLException;
import java.net.URL;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public class ZapiTarget {

	private final String host;
	private final Integer port;
	private final boolean isSSL;
	private final String userName, password;
	private final TargetType type;
	private final SSLSocketFactory sslFactory;
	private final HostnameVerifier hostnameVerifier;

	/**
	 * Each constant holds a request path, a default plain port, a default SSL port, a DOCTYPE line
	 * and a display name; AGENT uses 4092 for both ports.
	 */
	public static enum TargetType {
		FILER("/servlets/netapp.servlets.admin.XMLrequest_filer", 80, 443, 
				"<!DOCTYPE netapp SYSTEM 'file:/etc/netapp_filer.dtd'>", "Storage System"),
		DFM("/apis/XMLrequest", 8088, 8443, 
				"<!DOCTYPE netapp SYSTEM 'file:/etc/netapp_dfm.dtd'>", "DFM Server"),
		AGENT("/apis/XMLrequest", 4092, 4092, 
				"<!DOCTYPE netapp SYSTEM 'file:/etc/netapp_agent.dtd'>", "Agent Server");
		
		private final String requestURI, dtd, name;
		private final int defaultPort, defaultSslPort;
		
		TargetType(String requestURI, int defaultPort, int defaultSslPort, String dtd, String name) {
			this.requestURI = requestURI;
			this.defaultPort = defaultPort;
			this.defaultSslPort = defaultSslPort;
			this.dtd = dtd;
			this.name = name;
		}
		
		public String getRequestURI() {
			return requestURI;
		}
		
		public int getDefaultPort() {
			return defaultPort;
		}
		
		public int getDefaultSslPort() {
			return defaultSslPort;
		}
		
		public String getDtd() {
			return dtd;
		}

		public String getName() {
			return name;
		}
	}
	
	/**
	 * A null port means the type's default port applies in getUrl; the SSL factory and hostname
	 * verifier may be null, as the plain factory methods pass.
	 */
	public ZapiTarget(ZapiTarget.TargetType targetType, String host, Integer port, String userName, String password, boolean isSSL,
			SSLSocketFactory sslFactory, HostnameVerifier hostnameVerifier) {
		this.type = targetType;
		this.host = host;
		this.port = port;
		this.userName = userName;
		this.password = password;
		this.isSSL = isSSL;
		this.sslFactory = sslFactory;
		this.hostnameVerifier = hostnameVerifier;
	}

	public String getHost() {
		return host;
	}

	public Integer getPort() {
		return port;
	}

	public boolean isSSL() {
		return isSSL;
	}

	public String getUserName() {
		return userName;
	}

	public String getPassword() {
		// A null password becomes an empty string, while getUserName returns null unchanged.
		return password == null ? "" : password;
	}

	public ZapiTarget.TargetType getType() {
		return type;
	}
	
	public SSLSocketFactory getSslFactory() {
		return sslFactory;
	}

	public HostnameVerifier getHostnameVerifier() {
		return hostnameVerifier;
	}

	public URL getUrl() {
		try {
			// For example, a FILER target with SSL on and a null port gives https, port 443 and
			// the filer servlet path; an explicit port always wins over the defaults.
			return new URL(isSSL ? "https" : "http", host, port != null ? port : (isSSL ? type.getDefaultSslPort() : type.getDefaultPort()), type.getRequestURI());
		} catch (MalformedURLException e) {
			// The URL constructor's checked exception is rethrown unchecked, so callers need no
			// try block.
			throw new RuntimeException(e);
		}
	}
	
	public static ZapiTarget createOntapTarget(String host, String username, String password) {
		return createTarget(ZapiTarget.TargetType.FILER, host, username, password);
	}

	public static ZapiTarget createTarget(ZapiTarget.TargetType targetType, String host, String username, String password) {
		// No port, no SSL and no socket factory or verifier.
		return new ZapiTarget(targetType, host, null, username, password, false, null, null);
	}

	public static ZapiTarget createOntapSslTarget(String host, String username, String password) {
		return createSslTarget(ZapiTarget.TargetType.FILER, host, username, password);
	}

	public static ZapiTarget createSslTarget(ZapiTarget.TargetType targetType, String host, String username, String password) {
		// Stores the HttpsURLConnection defaults current at creation, so defaults set later do not
		// change this target.
		return new ZapiTarget(targetType, host, null, username, password, true, HttpsURLConnection.getDefaultSSLSocketFactory(),
                        HttpsURLConnection.getDefaultHostnameVerifier());
	}
}
