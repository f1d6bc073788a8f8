package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Nested proxy settings value with its own field lists; it is not a Resource and has no endpoint.
 */
public class HttpProxy implements Serializable {

	@SuppressWarnings("rawtypes")
	public static Class naSchema = HttpProxy.class;

	@Expose
	@SerializedName("_links")
	private SelfLink links;

	@Expose
	@SerializedName("control_enabled")
	private Boolean controlEnabled;

	@Expose
	@SerializedName("data_enabled")
	private Boolean dataEnabled;

	/**
	 * Port is a Long, so null means unset and is left out when serialized.
	 */
	@Expose
	@SerializedName("port")
	private Long port;

	@Expose
	@SerializedName("server")
	private String server;

	/**
	 * Get gettable fields
	 * @return list
	 */
	protected List<String> getGettableField() {
        // Field names use the Java names; only links is excluded from the POST and PATCH lists
        // that follow.
        final ArrayList<String> gettableFields = new ArrayList<String>();
        gettableFields.add("links");
        gettableFields.add("controlEnabled");
        gettableFields.add("dataEnabled");
        gettableFields.add("port");
        gettableFields.add("server");
        return gettableFields;
    }

	// Getting fields applicable for POST operations
	/**
	 * Get postable fields
	 * @return list
	 */
	protected List<String> getPostableField() {
        final ArrayList<String> postableFields = new ArrayList<String>();
        postableFields.add("controlEnabled");
        postableFields.add("dataEnabled");
        postableFields.add("port");
        postableFields.add("server");
        return postableFields;
    }
	
	// Getting fields applicable for PATCH operations
	/**
	 * Get patchable fields
	 * @return list
	 */
	protected List<String> getPatchableField() {
        final ArrayList<String> patchableFields = new ArrayList<String>();
        patchableFields.add("controlEnabled");
        patchableFields.add("dataEnabled");
        patchableFields.add("port");
        patchableFields.add("server");
        return patchableFields;
    }

	/**
	 * @param links the links to set
	 */
	public HttpProxy withLinks(SelfLink links) {
		this.links = links;
		return this;
	}

	/**
	 * @return the _links
	 */
	public SelfLink getLinks() {
		return links;
	}
	
	/**
	 * @param links the _links to set
	 */
	public void setLinks(SelfLink links) {
		this.links = links;
	}

	/**
	 * @param controlEnabled the controlEnabled to set
	 */
	public HttpProxy withControlEnabled(Boolean controlEnabled) {
		this.controlEnabled = controlEnabled;
		return this;
	}

	/**
	 * @return the control_enabled
	 */
	public Boolean isControlEnabled() {
		return controlEnabled;
	}
	
	/**
	 * @param controlEnabled the control_enabled to set
	 */
	public void setControlEnabled(Boolean controlEnabled) {
		this.controlEnabled = controlEnabled;
	}

	/**
	 * @param dataEnabled the dataEnabled to set
	 */
	public HttpProxy withDataEnabled(Boolean dataEnabled) {
		this.dataEnabled = dataEnabled;
		return this;
	}

	/**
	 * @return the data_enabled
	 */
	public Boolean isDataEnabled() {
		return dataEnabled;
	}
	
	/**
	 * @param dataEnabled the data_enabled to set
	 */
	public void setDataEnabled(Boolean dataEnabled) {
		this.dataEnabled = dataEnabled;
	}

	/**
	 * @param port the port to set
	 */
	public HttpProxy withPort(Long port) {
		this.port = port;
		return this;
	}

	/**
	 * @return the port
	 */
	public Long getPort() {
		return port;
	}
	
	/**
	 * @param port the port to set
	 */
	public void setPort(Long port) {
		this.port = port;
	}

	/**
	 * @param server the server to set
	 */
	public HttpProxy withServer(String server) {
		this.server = server;
		return this;
	}

	/**
	 * @return the server
	 */
	public String getServer() {
		return server;
	}
	
	/**
	 * @param server the server to set
	 */
	public void setServer(String server) {
		this.server = server;
	}
	
	/**
	 * 
	 * Copy HttpProxy attributes from resourceB to resourceA
	 * @param resourceA
	 * @param resourceB
	 */
	public static void copyFields(HttpProxy resourceA, HttpProxy resourceB) {
		
		if (resourceA == null) {
			// Reassigning the parameter has no effect on the caller, so a null target receives
			// nothing.
			resourceA = new HttpProxy();
		} 
		
		// A null source fails this check and leaves the target unchanged.
		if (resourceA instanceof HttpProxy && resourceB instanceof HttpProxy) {
			HttpProxy httpProxyA = resourceA;
			HttpProxy httpProxyB = resourceB;
			// The nested merge is overwritten on the next line, so the target ends up sharing the
			// source's SelfLink instance.
			SelfLink.copyFields(httpProxyA.getLinks(), httpProxyB.getLinks());
			httpProxyA.setLinks(httpProxyB.getLinks());
			httpProxyA.setControlEnabled(httpProxyB.isControlEnabled());
			httpProxyA.setDataEnabled(httpProxyB.isDataEnabled());
			httpProxyA.setPort(httpProxyB.getPort());
			httpProxyA.setServer(httpProxyB.getServer());
		} 
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		HttpProxy httpProxy = (HttpProxy) o;
		// Field-by-field equality over the same fields that hashCode uses, which keeps the two
		// consistent.
		return Objects.equals(this.links, httpProxy.links) &&
		    Objects.equals(this.controlEnabled, httpProxy.controlEnabled) &&
		    Objects.equals(this.dataEnabled, httpProxy.dataEnabled) &&
		    Objects.equals(this.port, httpProxy.port) &&
		    Objects.equals(this.server, httpProxy.server);
	}

	@Override
	public int hashCode() {
		return Objects.hash(links, controlEnabled, dataEnabled, port, server);
	}


	@Override
	public String toString() { 
		StringBuilder sb = new StringBuilder();
		sb.append("class HttpProxy {\n");
		sb.append("    links: ").append(toIndentedString(links)).append("\n");
		sb.append("    controlEnabled: ").append(toIndentedString(controlEnabled)).append("\n");
		sb.append("    dataEnabled: ").append(toIndentedString(dataEnabled)).append("\n");
		sb.append("    port: ").append(toIndentedString(port)).append("\n");
		sb.append("    server: ").append(toIndentedString(server)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o) {
		if (o == null) {
			return "null";
		}
		// Indents nested multi-line values by four spaces to match the field layout.
		return o.toString().replace("\n", "\n    ");
	}
}
