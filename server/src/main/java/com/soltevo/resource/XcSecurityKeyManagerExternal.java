/*
 * Carries the settings for an external key manager: a client certificate reference, a list of
 * server CA certificate references and a list of key servers. Gson maps the three exposed fields
 * to and from snake_case JSON names. The list setters keep the caller's list, while the add
 * methods create a list on first use. copyFields copies both lists into new lists but keeps the
 * same element and certificate objects.
 */
package com.soltevo.resource;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
* "External" key manager service configuration.
**/

public class XcSecurityKeyManagerExternal implements Serializable {

	/**
	 * Type that Gson parses into for this class.
	 */
	public static Class naSchema = XcSecurityKeyManagerExternal.class;

    @Expose
    @SerializedName("client_certificate")        
    private SecurityCertificateRefUuid clientCertificate;

    @Expose
    @SerializedName("server_ca_certificates")        
    private List<SecurityCertificateRefUuid> serverCaCertificates;

    @Expose
    @SerializedName("servers")        
    private List<KeyServerReadcreate> servers;

	/**
	 * All three fields appear in the gettable, postable and patchable lists alike.
	 */
	protected List<String> getGettableField() {
		ArrayList<String> n = new ArrayList<String>();
		n.add("clientCertificate");
		n.add("serverCaCertificates");
		n.add("servers");
		return n;
	}

	protected List<String> getPostableField() {
		ArrayList<String> n = new ArrayList<String>();
		n.add("clientCertificate");
		n.add("serverCaCertificates");
		n.add("servers");
		return n;
	}

	protected List<String> getPatchableField() {
		ArrayList<String> n = new ArrayList<String>();
		n.add("clientCertificate");
		n.add("serverCaCertificates");
		n.add("servers");
		return n;
	}

     public XcSecurityKeyManagerExternal withClientCertificate(SecurityCertificateRefUuid clientCertificate) {           
        this.clientCertificate = clientCertificate;  
        return this;
    }

     public SecurityCertificateRefUuid getClientCertificate() {
        return this.clientCertificate;
    }


     public void setClientCertificate(SecurityCertificateRefUuid clientCertificate) {           
        this.clientCertificate = clientCertificate;  
    }

     /**
      * Creates the list on first use, so calling this on a fresh object yields a one-element list;
      * null items are stored as given.
      */
     public XcSecurityKeyManagerExternal addServerCaCertificatesItem(SecurityCertificateRefUuid serverCaCertificatesItem) {
		if (this.serverCaCertificates == null) {
		    this.serverCaCertificates = new ArrayList<>();
		}
        this.serverCaCertificates.add(serverCaCertificatesItem);  
        return this;
    }


	 /**
	  * Keeps the caller's list itself, so later calls to addServerCaCertificatesItem also change
	  * that caller's list.
	  */
	 public XcSecurityKeyManagerExternal withServerCaCertificates(List<SecurityCertificateRefUuid> serverCaCertificates) {           
        this.serverCaCertificates = serverCaCertificates;  
		return this;
    }


     public List<SecurityCertificateRefUuid> getServerCaCertificates() {
        return this.serverCaCertificates;
    }

    
     public void setServerCaCertificates(List<SecurityCertificateRefUuid> serverCaCertificates) {           
        this.serverCaCertificates = serverCaCertificates;  
    }

     /**
      * Creates the list on first use, so calling this on a fresh object yields a one-element list;
      * null items are stored as given.
      */
     public XcSecurityKeyManagerExternal addServersItem(KeyServerReadcreate serversItem) {
		if (this.servers == null) {
		    this.servers = new ArrayList<>();
		}
        this.servers.add(serversItem);  
        return this;
    }


	 /**
	  * Keeps the caller's list itself, so later calls to addServersItem also change that caller's
	  * list.
	  */
	 public XcSecurityKeyManagerExternal withServers(List<KeyServerReadcreate> servers) {           
        this.servers = servers;  
		return this;
    }


     public List<KeyServerReadcreate> getServers() {
        return this.servers;
    }

    
     public void setServers(List<KeyServerReadcreate> servers) {           
        this.servers = servers;  
    }



	/**
	 * Gives resourceA its own copy of each list, so adding to one object's list does not change
	 * the other's, though both lists hold the same element objects; a null list in resourceB
	 * becomes null in resourceA.
	 */
	public static void copyFields(
			XcSecurityKeyManagerExternal resourceA,
			XcSecurityKeyManagerExternal resourceB) {
		if (resourceA == null) {
			resourceA = new XcSecurityKeyManagerExternal();
		}

		// False when resourceB is null, in which case nothing is copied.
		if ((resourceA instanceof XcSecurityKeyManagerExternal) && (resourceB instanceof XcSecurityKeyManagerExternal)) {

			SecurityCertificateRefUuid.copyFields(resourceA.getClientCertificate(), resourceB.getClientCertificate());
            resourceA.setClientCertificate(resourceB.getClientCertificate());

			// The ternary keeps a null list as null rather than creating an empty one.
			resourceA.setServerCaCertificates(resourceB.getServerCaCertificates() != null ? new ArrayList<>(resourceB.getServerCaCertificates()) : null);
	

			resourceA.setServers(resourceB.getServers() != null ? new ArrayList<>(resourceB.getServers()) : null);
	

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
        XcSecurityKeyManagerExternal xcSecurityKeyManagerExternal = (XcSecurityKeyManagerExternal) o;
        // List equality depends on order, so the same certificates in a different order make two
        // objects unequal.
        return Objects.equals(this.clientCertificate, xcSecurityKeyManagerExternal.clientCertificate) &&
            Objects.equals(this.serverCaCertificates, xcSecurityKeyManagerExternal.serverCaCertificates) &&
            Objects.equals(this.servers, xcSecurityKeyManagerExternal.servers);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash alike.
        return Objects.hash(clientCertificate, serverCaCertificates, servers);

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class XcSecurityKeyManagerExternal {\n");
            
        sb.append("    clientCertificate: ").append(toIndentedString(clientCertificate)).append("\n");
        sb.append("    serverCaCertificates: ").append(toIndentedString(serverCaCertificates)).append("\n");
        sb.append("    servers: ").append(toIndentedString(servers)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Indents every line after the first, so a value printing as "a\nb" becomes "a\n    b".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

  }
