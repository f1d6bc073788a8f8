package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Requests the information available via "cifs config", such as cifs server attributes, domain config, cifs options, etc. 
 * 
 * <p>
 * Possible errors: ECIFSNOTCONFIGURED, EHOSTNOTFOUND, ELDAPSVRNOTFOUND, EONTAPI_ENOMEM, EDNSNOTENABLED. 
 *
 */
@Api("cifs-list-config")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"ECIFSNOTCONFIGURED", "EDNSNOTENABLED", "EHOSTNOTFOUND", "ELDAPSVRNOTFOUND", "EONTAPI_ENOMEM", })
public class CifsListConfigResponse implements APIResponse<CifsListConfigRequest>, Serializable {
	// Only needs changing if a serialized form of this class must be rejected by readers built
	// against an older field layout.
	private static final long serialVersionUID = 1L;

	/**
	 * The active directory (AD) site to which the CIFS server is configured.
	 * Optional (Yes). 
	 *
	 */
	private String adSite;

	/**
	 * The addresses of all domain controller (DC) servers used by the CIFS server.
	 * Optional (Yes). 
	 *
	 */
	private List<ConnectionInfo> dcConnection;

	/**
	 * The DNS domain name.
	 * Optional (Yes)
	 *
	 */
	private String dnsDomainname;

	/**
	 * The addresses of all LDAP servers used by the CIFS server.
	 * Optional (Yes)
	 *
	 */
	private List<ConnectionInfo> ldapConnection;

	/**
	 * The NetBIOS domain name.
	 * Optional (Yes)
	 *
	 */
	private String netbiosDomainname;

	/**
	 * The NetBIOS name of the CIFS server.
	 * Optional (No)
	 *
	 */
	private String netbiosServername;

	/**
	 * Windows type added when creating the server account on the domain controller (DC). Currently it is
     * always set to "CIFS_TYPE_W2K" but can be changed by using the CLI. 
     * 
     * Optional (Yes)
	 *
	 */
	private String windowsType;

	/**
	 * The Windows type added when creating the server account on the domain controller (DC).
	 * Optional (No)
	 *
	 */
	private String authType;

	/**
	 * The lowest Windows Server functional level set across all domain controllers (DCs) in the domain.
	 * Optional (Yes)
	 *
	 */
	private String domainControllerFunctionality;

	/**
	 * The lowest domain functional level set across all domain controllers (DCs) in the domain.
	 * Optional (Yes)
	 *
	 */
	private String domainFunctionality;

	/**
	 * The forest functional level. 
	 * Optional (Yes)
	 *
	 */
	private String forestFunctionality;

	/**
	 * The security style of this CIFS server.
	 * Optional (No)
	 *
	 */
	private String securityStyle;
	

	/**
     * Sets the active directory (AD) site to which the CIFS server is configured.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param adSite 
     * The active directory (AD) site to which the CIFS server is configured.
	 *
	 */
	@Output("AD-site")
	@Type("string")
	@Optional
	public void setAdSite(String adSite) {
		// Stored as given with no check; null means the AD-site element was absent from the reply,
		// which the @Optional mark on this setter allows.
		this.adSite = adSite;
	}
	/**
     * Returns the active directory (AD) site to which the CIFS server is configured.
     * <p> 
     * Optional (Yes).
     * <p>
     * @return The active directory (AD) site to which the CIFS server is configured.
	 *
	 */
	public String getAdSite() {
		return this.adSite;
	}
	/**
     * Sets the active directory (AD) site to which the CIFS server is configured.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param adSite 
     * The active directory (AD) site to which the CIFS server is configured.
     * 
     * @return Returns the modified <code>CifsListConfigResponse</code>
	 *
	 */
	public CifsListConfigResponse withAdSite(String adSite) {
		// Same assignment as the setter but returns this, so calls can be chained while building a
		// response by hand or in tests.
		this.adSite = adSite;
		return this;
	}
	
	/**
     * Sets the addresses of all domain controller (DC) servers used by the CIFS server. 
     * <p> 
     * Optional (Yes).
     * <p>
     * @param dcConnection 
     * The addresses of all domain controller (DC) servers used by the CIFS server. 
     * 
	 *
	 */
	@Output("DC-connection")
	@Type("connection-info[]")
	@Optional
	public void setDcConnection(List<ConnectionInfo> dcConnection) {
		// The caller's list is kept by reference, so later changes to it show up in this response
		// and in equals and hashCode.
		this.dcConnection = dcConnection;
	}
	/**
     * Returns the addresses of all domain controller (DC) servers used by the CIFS server. 
     * <p> 
     * Optional (Yes).
     * <p>
     * @return List<ConnectionInfo> The addresses of all domain controller (DC) servers used by the CIFS server. 
     * 
	 *
	 */
	public List<ConnectionInfo> getDcConnection() {
		// Returns the stored list itself, not a copy; callers that modify it change this response.
		// It is null when no DC-connection element was set.
		return this.dcConnection;
	}
	/**
     * Sets the addresses of all domain controller (DC) servers used by the CIFS server. 
     * <p> 
     * Optional (Yes).
     * <p>
     * @param dcConnection 
     * The addresses of all domain controller (DC) servers used by the CIFS server. 
     * 
     * @return Returns the modified <code>CifsListConfigResponse</code>
     * 
	 *
	 */
	public CifsListConfigResponse withDcConnection(List<ConnectionInfo> dcConnection) {
		// Keeps the caller's list by reference, unlike the varargs overload below, which copies.
		this.dcConnection = dcConnection;
		return this;
	}
	/**
     * Sets the addresses of all domain controller (DC) servers used by the CIFS server. 
     * <p> 
     * Optional (Yes).
     * <p>
     * @param dcConnection 
     * The addresses of all domain controller (DC) servers used by the CIFS server. 
     * 
     * @return Returns the modified <code>CifsListConfigResponse</code>
     * 
	 *
	 */
	public CifsListConfigResponse withDcConnection(ConnectionInfo... dcConnection) {
		// Arrays.asList gives a fixed-size view over the array, so it is copied into an ArrayList
		// to allow later add and remove and to detach it from the caller's array. A call with no
		// arguments yields an empty list, not null; passing a null array throws
		// NullPointerException.
		this.dcConnection = new ArrayList<ConnectionInfo>(Arrays.asList(dcConnection));
		return this;
	}
	
	/**
     * Sets the DNS domain name.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param dnsDomainname 
     * The DNS domain name.
     * 
	 *
	 */
	@Output("DNS-domainname")
	@Type("string")
	@Optional
	public void setDnsDomainname(String dnsDomainname) {
		// Kept as given; no trimming or case folding, so equals compares the exact text received.
		this.dnsDomainname = dnsDomainname;
	}
	/**
     * Returns the DNS domain name.
     * <p> 
     * Optional (Yes).
     * <p>
     * @return The DNS domain name.
     * 
	 *
	 */
	public String getDnsDomainname() {
		return this.dnsDomainname;
	}
	/**
     * Sets the DNS domain name.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param dnsDomainname 
     * The DNS domain name.
     * 
     * @return Returns the modified <code>CifsListConfigResponse</code>
     * 
	 *
	 */
	public CifsListConfigResponse withDnsDomainname(String dnsDomainname) {
		// Chaining form of setDnsDomainname.
		this.dnsDomainname = dnsDomainname;
		return this;
	}
	
	/**
     * Sets the addresses of all LDAP servers used by the CIFS server.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param ldapConnection 
     * The addresses of all LDAP servers used by the CIFS server.
     * 
	 *
	 */
	@Output("LDAP-connection")
	@Type("connection-info[]")
	@Optional
	public void setLdapConnection(List<ConnectionInfo> ldapConnection) {
		// Stored by reference like dcConnection; the LDAP and DC lists are independent and either
		// may be null.
		this.ldapConnection = ldapConnection;
	}
	/**
     * Returns the addresses of all LDAP servers used by the CIFS server.
     * <p> 
     * Optional (Yes).
     * <p>
     * @return The addresses of all LDAP servers used by the CIFS server.
     * 
	 *
	 */
	public List<ConnectionInfo> getLdapConnection() {
		// Returns the live list or null; no defensive copy is made.
		return this.ldapConnection;
	}
	/**
     * Sets the addresses of all LDAP servers used by the CIFS server.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param ldapConnection 
     * The addresses of all LDAP servers used by the CIFS server.
     * 
     * @return Returns the modified <code>CifsListConfigResponse</code>
     * 
	 *
	 */
	public CifsListConfigResponse withLdapConnection(List<ConnectionInfo> ldapConnection) {
		// Keeps the caller's list by reference.
		this.ldapConnection = ldapConnection;
		return this;
	}
	/**
     * Sets the addresses of all LDAP servers used by the CIFS server.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param ldapConnection 
     * The addresses of all LDAP servers used by the CIFS server.
     * 
     * @return Returns the modified <code>CifsListConfigResponse</code>
     * 
	 *
	 */
	public CifsListConfigResponse withLdapConnection(ConnectionInfo... ldapConnection) {
		// Copied into a growable ArrayList for the same reason as withDcConnection; an empty call
		// gives an empty list.
		this.ldapConnection = new ArrayList<ConnectionInfo>(Arrays.asList(ldapConnection));
		return this;
	}
	
	/**
     * Sets the NetBIOS domain name.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param netbiosDomainname 
     * The NetBIOS domain name.
     * 
	 *
	 */
	@Output("NetBIOS-domainname")
	@Type("string")
	@Optional
	public void setNetbiosDomainname(String netbiosDomainname) {
		// Optional in the reply, so this may stay null even when the NetBIOS server name is
		// present.
		this.netbiosDomainname = netbiosDomainname;
	}
	/**
     * Returns the NetBIOS domain name.
     * <p> 
     * Optional (Yes).
     * <p>
     * @return The NetBIOS domain name.
     * 
	 *
	 */
	public String getNetbiosDomainname() {
		return this.netbiosDomainname;
	}
	/**
     * Sets the NetBIOS domain name.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param netbiosDomainname 
     * The NetBIOS domain name.
     * 
     * @return Returns the modified <code>CifsListConfigResponse</code>
     * 
	 *
	 */
	public CifsListConfigResponse withNetbiosDomainname(String netbiosDomainname) {
		// Chaining form of setNetbiosDomainname.
		this.netbiosDomainname = netbiosDomainname;
		return this;
	}
	
	/**
     * Sets the NetBIOS name of the CIFS server.
     * <p> 
     * Optional (No).
     * <p>
     * @param netbiosServername 
     * The NetBIOS name of the CIFS server.
     * 
	 *
	 */
	@Output("NetBIOS-servername")
	@Type("string")
	public void setNetbiosServername(String netbiosServername) {
		// This setter has no @Optional mark, unlike most here, so the element is declared as
		// always present in the reply; nothing in this class enforces that.
		this.netbiosServername = netbiosServername;
	}
	/**
     * Returns the NetBIOS name of the CIFS server.
     * <p> 
     * Optional (No).
     * <p>
     * @return The NetBIOS name of the CIFS server.
     * 
	 *
	 */
	public String getNetbiosServername() {
		// May still be null if the object was built by hand without setting it.
		return this.netbiosServername;
	}
	/**
     * Sets the NetBIOS name of the CIFS server.
     * <p> 
     * Optional (No).
     * <p>
     * @param netbiosServername 
     * The NetBIOS name of the CIFS server.
     * 
     * @return Returns the modified <code>CifsListConfigResponse</code>
     * 
	 *
	 */
	public CifsListConfigResponse withNetbiosServername(String netbiosServername) {
		// Chaining form of setNetbiosServername.
		this.netbiosServername = netbiosServername;
		return this;
	}
	
	/**
     * Sets the Windows type added when creating the server account on the domain controller (DC). 
     * Currently it is always set to "CIFS_TYPE_W2K" but can be changed by using the CLI. 
     * <p> 
     * Optional (Yes).
     * <p>
     * @param windowsType 
     * The Windows type added when creating the server account on the domain controller (DC). 
     * Currently it is always set to "CIFS_TYPE_W2K" but can be changed by using the CLI. 
     * 
	 *
	 */
	@Output("Windows-type")
	@Type("string")
	@Optional
	public void setWindowsType(String windowsType) {
		// Optional and typed as a plain string, so any value the server sends is stored unchanged.
		this.windowsType = windowsType;
	}
	/**
     * Returns the Windows type added when creating the server account on the domain controller (DC). 
     * Currently it is always set to "CIFS_TYPE_W2K" but can be changed by using the CLI. 
     * <p> 
     * Optional (Yes).
     * <p>
     * @return The Windows type added when creating the server account on the domain controller (DC). 
     * 
	 *
	 */
	public String getWindowsType() {
		// Null when the Windows-type element was absent.
		return this.windowsType;
	}
	/**
     * Sets the Windows type added when creating the server account on the domain controller (DC). 
     * Currently it is always set to "CIFS_TYPE_W2K" but can be changed by using the CLI. 
     * <p> 
     * Optional (Yes).
     * <p>
     * @param windowsType 
     * The Windows type added when creating the server account on the domain controller (DC). 
     * Currently it is always set to "CIFS_TYPE_W2K" but can be changed by using the CLI. 
     * 
     * @return Returns the modified <code>CifsListConfigResponse</code>
     * 
	 *
	 */
	public CifsListConfigResponse withWindowsType(String windowsType) {
		// Chaining form of setWindowsType.
		this.windowsType = windowsType;
		return this;
	}
	
	/**
     * Sets the Windows type added when creating the server account on the domain 
     * controller (DC). Currently it is always set to "CIFS_TYPE_W2K" but can be changed 
     * by using the CLI. 
     * <p> 
     * Optional (No).
     * <p>
     * @param authType 
     * The Windows type added when creating the server account on the domain 
     * controller (DC). Currently it is always set to "CIFS_TYPE_W2K" but can be changed 
     * by using the CLI. 
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>CIFS_TYPE_W2K: Windows-2000
     *     <li>CIFS_TYPE_W2K3: Windows Server 2003
     *     <li>CIFS_TYPE_W2K8: Windows Server 2008
     *     </ul>
     *     </dd>
     * 
	 *
	 */
	@Output("auth-type")
	@Type("string")
	public void setAuthType(String authType) {
		// Required element with no @Optional mark; stored as a free string, so values outside the
		// listed CIFS_TYPE names are kept as is.
		this.authType = authType;
	}
	/**
     * Returns the Windows type added when creating the server account on the domain 
     * controller (DC). Currently it is always set to "CIFS_TYPE_W2K" but can be changed 
     * by using the CLI. 
     * <p> 
     * Optional (No).
     * <p>
     * @return The Windows type added when creating the server account on the domain 
     * controller (DC). Currently it is always set to "CIFS_TYPE_W2K" but can be changed 
     * by using the CLI. 
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>CIFS_TYPE_W2K: Windows-2000
     *     <li>CIFS_TYPE_W2K3: Windows Server 2003
     *     <li>CIFS_TYPE_W2K8: Windows Server 2008
     *     </ul>
     *     </dd>
     * 
	 *
	 */
	public String getAuthType() {
		// Returns the raw text; callers comparing against the listed names must match case
		// exactly.
		return this.authType;
	}
	/**
     * Sets the Windows type added when creating the server account on the domain 
     * controller (DC). Currently it is always set to "CIFS_TYPE_W2K" but can be changed 
     * by using the CLI. 
     * <p> 
     * Optional (No).
     * <p>
     * @param authType 
     * The Windows type added when creating the server account on the domain 
     * controller (DC). Currently it is always set to "CIFS_TYPE_W2K" but can be changed 
     * by using the CLI. 
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>CIFS_TYPE_W2K: Windows-2000
     *     <li>CIFS_TYPE_W2K3: Windows Server 2003
     *     <li>CIFS_TYPE_W2K8: Windows Server 2008
     *     </ul>
     *     </dd>
     * 
     * @return Returns the modified <code>CifsListConfigResponse</code>
     * 
	 *
	 */
	public CifsListConfigResponse withAuthType(String authType) {
		// Chaining form of setAuthType.
		this.authType = authType;
		return this;
	}
	
	/**
     * Sets the lowest Windows Server functional level set across all domain controllers (DCs) in the domain.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param domainControllerFunctionality 
     * The lowest Windows Server functional level set across all domain controllers (DCs) in the domain.
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>CIFS_FLEVEL_2000: The domain and forest are operating at the Windows 2000 level.
     *     <li>CIFS_FLEVEL_2003_MIX: The domain is operating at the Windows 2003 mixed level. It supports both Windows 2000 and Windows 2003 domain controllers.
     *     <li>CIFS_FLEVEL_2003: The Windows Server 2003 (native) functional level, which is set across all DCs in the domain.
     *     <li>CIFS_FLEVEL_2008: The Windows Server 2008 functional level, which is set across all DCs in the domain.
     *     </ul>
     *     </dd>
     * 
	 *
	 */
	@Output("domain-controller-functionality")
	@Type("cifs-functional-level")
	@Optional
	public void setDomainControllerFunctionality(String domainControllerFunctionality) {
		// Declared with the cifs-functional-level type but held as a String, so no enum check is
		// made here.
		this.domainControllerFunctionality = domainControllerFunctionality;
	}
	/**
     * Returns the lowest Windows Server functional level set across all domain controllers (DCs) in the domain.
     * <p> 
     * Optional (Yes).
     * <p>
     * @return The lowest Windows Server functional level set across all domain controllers (DCs) in the domain.
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>CIFS_FLEVEL_2000: The domain and forest are operating at the Windows 2000 level.
     *     <li>CIFS_FLEVEL_2003_MIX: The domain is operating at the Windows 2003 mixed level. It supports both Windows 2000 and Windows 2003 domain controllers.
     *     <li>CIFS_FLEVEL_2003: The Windows Server 2003 (native) functional level, which is set across all DCs in the domain.
     *     <li>CIFS_FLEVEL_2008: The Windows Server 2008 functional level, which is set across all DCs in the domain.
     *     </ul>
     *     </dd>
     * 
	 *
	 */
	public String getDomainControllerFunctionality() {
		// Null when the domain-controller-functionality element was absent.
		return this.domainControllerFunctionality;
	}
	/**
     * Sets the lowest Windows Server functional level set across all domain controllers (DCs) in the domain.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param domainControllerFunctionality 
     * The lowest Windows Server functional level set across all domain controllers (DCs) in the domain.
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>CIFS_FLEVEL_2000: The domain and forest are operating at the Windows 2000 level.
     *     <li>CIFS_FLEVEL_2003_MIX: The domain is operating at the Windows 2003 mixed level. It supports both Windows 2000 and Windows 2003 domain controllers.
     *     <li>CIFS_FLEVEL_2003: The Windows Server 2003 (native) functional level, which is set across all DCs in the domain.
     *     <li>CIFS_FLEVEL_2008: The Windows Server 2008 functional level, which is set across all DCs in the domain.
     *     </ul>
     *     </dd>
     * 
     * @return Returns the modified <code>CifsListConfigResponse</code>
     * 
	 *
	 */
	public CifsListConfigResponse withDomainControllerFunctionality(String domainControllerFunctionality) {
		// Chaining form of setDomainControllerFunctionality.
		this.domainControllerFunctionality = domainControllerFunctionality;
		return this;
	}
	
	/**
     * Sets the lowest domain functional level set across all domain controllers (DCs) in the domain.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param domainFunctionality 
     * The lowest domain functional level set across all domain controllers (DCs) in the domain.
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>CIFS_FLEVEL_2000: The domain and forest are operating at the Windows 2000 level.
     *     <li>CIFS_FLEVEL_2003: The Windows Server 2003 (native) functional level, which is set across all DCs in the domain.
     *     <li>CIFS_FLEVEL_2008: The Windows Server 2008 functional level, which is set across all DCs in the domain.
     *     <li>CIFS_FLEVEL_2008R2: The Windows Server 2008 R2 functional level, which is set across all DCs in the domain.
     *     </ul>
     *     </dd>
     * 
	 *
	 */
	@Output("domain-functionality")
	@Type("cifs-functional-level")
	@Optional
	public void setDomainFunctionality(String domainFunctionality) {
		// Same functional-level type as the controller and forest fields; the listed values differ
		// per field, but none are checked here.
		this.domainFunctionality = domainFunctionality;
	}
	/**
     * Returns the lowest domain functional level set across all domain controllers (DCs) in the domain.
     * <p> 
     * Optional (Yes).
     * <p>
     * @return The lowest domain functional level set across all domain controllers (DCs) in the domain.
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>CIFS_FLEVEL_2000: The domain and forest are operating at the Windows 2000 level.
     *     <li>CIFS_FLEVEL_2003: The Windows Server 2003 (native) functional level, which is set across all DCs in the domain.
     *     <li>CIFS_FLEVEL_2008: The Windows Server 2008 functional level, which is set across all DCs in the domain.
     *     <li>CIFS_FLEVEL_2008R2: The Windows Server 2008 R2 functional level, which is set across all DCs in the domain.
     *     </ul>
     *     </dd>
     * 
	 *
	 */
	public String getDomainFunctionality() {
		// Null when the domain-functionality element was absent.
		return this.domainFunctionality;
	}
	/**
     * Sets the lowest domain functional level set across all domain controllers (DCs) in the domain.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param domainFunctionality 
     * The lowest domain functional level set across all domain controllers (DCs) in the domain.
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>CIFS_FLEVEL_2000: The domain and forest are operating at the Windows 2000 level.
     *     <li>CIFS_FLEVEL_2003: The Windows Server 2003 (native) functional level, which is set across all DCs in the domain.
     *     <li>CIFS_FLEVEL_2008: The Windows Server 2008 functional level, which is set across all DCs in the domain.
     *     <li>CIFS_FLEVEL_2008R2: The Windows Server 2008 R2 functional level, which is set across all DCs in the domain.
     *     </ul>
     *     </dd>
     * 
     * @return Returns the modified <code>CifsListConfigResponse</code>
     * 
	 *
	 */
	public CifsListConfigResponse withDomainFunctionality(String domainFunctionality) {
		// Chaining form of setDomainFunctionality.
		this.domainFunctionality = domainFunctionality;
		return this;
	}
	
	/**
     * Sets the forest functional level.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param forestFunctionality 
     * The forest functional level.
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>CIFS_FLEVEL_2000: The domain and forest are operating at the Windows 2000 level.
     *     <li>CIFS_FLEVEL_2003_MIX: The domain is operating at the Windows 2003 mixed level. It supports both Windows 2000 and Windows 2003 domain controllers.
     *     <li>CIFS_FLEVEL_2003: The Windows Server 2003 (native) functional level, which is set across all DCs in the forest.
     *     <li>CIFS_FLEVEL_2008: The Windows Server 2008 functional level, which is set across all DCs in the domain.
     *     <li>CIFS_FLEVEL_2008R2: The Windows Server 2008 R2 functional level, which is set across all DCs in the domain.
     *     </ul>
     *     </dd>
     * 
	 *
	 */
	@Output("forest-functionality")
	@Type("cifs-functional-level")
	@Optional
	public void setForestFunctionality(String forestFunctionality) {
		// Stored unchecked as a String despite the cifs-functional-level type.
		this.forestFunctionality = forestFunctionality;
	}
	/**
     * Returns the forest functional level.
     * <p> 
     * Optional (Yes).
     * <p>
     * @return The forest functional level.
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>CIFS_FLEVEL_2000: The domain and forest are operating at the Windows 2000 level.
     *     <li>CIFS_FLEVEL_2003_MIX: The domain is operating at the Windows 2003 mixed level. It supports both Windows 2000 and Windows 2003 domain controllers.
     *     <li>CIFS_FLEVEL_2003: The Windows Server 2003 (native) functional level, which is set across all DCs in the forest.
     *     <li>CIFS_FLEVEL_2008: The Windows Server 2008 functional level, which is set across all DCs in the domain.
     *     <li>CIFS_FLEVEL_2008R2: The Windows Server 2008 R2 functional level, which is set across all DCs in the domain.
     *     </ul>
     *     </dd>
     * 
	 *
	 */
	public String getForestFunctionality() {
		// Null when the forest-functionality element was absent.
		return this.forestFunctionality;
	}
	/**
     * Sets the forest functional level.
     * <p> 
     * Optional (Yes).
     * <p>
     * @param forestFunctionality 
     * The forest functional level.
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>CIFS_FLEVEL_2000: The domain and forest are operating at the Windows 2000 level.
     *     <li>CIFS_FLEVEL_2003_MIX: The domain is operating at the Windows 2003 mixed level. It supports both Windows 2000 and Windows 2003 domain controllers.
     *     <li>CIFS_FLEVEL_2003: The Windows Server 2003 (native) functional level, which is set across all DCs in the forest.
     *     <li>CIFS_FLEVEL_2008: The Windows Server 2008 functional level, which is set across all DCs in the domain.
     *     <li>CIFS_FLEVEL_2008R2: The Windows Server 2008 R2 functional level, which is set across all DCs in the domain.
     *     </ul>
     *     </dd>
     * 
     * @return Returns the modified <code>CifsListConfigResponse</code>
     * 
	 *
	 */
	public CifsListConfigResponse withForestFunctionality(String forestFunctionality) {
		// Chaining form of setForestFunctionality.
		this.forestFunctionality = forestFunctionality;
		return this;
	}
	
	/**
     * Sets the security style of this CIFS server.
     * <p> 
     * Optional (No).
     * <p>
     * @param securityStyle 
     * The security style of this CIFS server.
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>multi-protocol
     *     <li>ntfs
     *     <li>mixed
     *     <li>unix
     *     </ul>
     *     </dd>
     * 
	 *
	 */
	@Output("security-style")
	@Type("string")
	public void setSecurityStyle(String securityStyle) {
		// Required element with no @Optional mark; the listed styles are not enforced, so any
		// string is kept.
		this.securityStyle = securityStyle;
	}
	/**
     * Returns the security style of this CIFS server.
     * <p> 
     * Optional (No).
     * <p>
     * @return The security style of this CIFS server.
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>multi-protocol
     *     <li>ntfs
     *     <li>mixed
     *     <li>unix
     *     </ul>
     *     </dd>
     * 
	 *
	 */
	public String getSecurityStyle() {
		// Returns the raw security style text or null if never set.
		return this.securityStyle;
	}
	/**
     * Sets the security style of this CIFS server.
     * <p> 
     * Optional (No).
     * <p>
     * @param securityStyle 
     * The security style of this CIFS server.
     * <p>
     * <li>Possible name values:
     *     <dd>
     *     <ul>
     *     <li>multi-protocol
     *     <li>ntfs
     *     <li>mixed
     *     <li>unix
     *     </ul>
     *     </dd>
     * 
     * @return Returns the modified <code>CifsListConfigResponse</code>
     * 
	 *
	 */
	public CifsListConfigResponse withSecurityStyle(String securityStyle) {
		// Chaining form of setSecurityStyle.
		this.securityStyle = securityStyle;
		return this;
	}
	

    // Value equality over all twelve fields; the two lists compare element by element through
    // List.equals, so order matters and ConnectionInfo must define equals.
    @Override
    public boolean equals(Object obj) {
        // Same-instance shortcut; skips the field-by-field comparison.
        if (obj == this) {
          return true;
        }
        // instanceof also rejects null and accepts subclasses.
        if (!(obj instanceof CifsListConfigResponse)) {
          return false;
        }
        // Safe cast, since the instanceof check above passed.
        CifsListConfigResponse rhs = ((CifsListConfigResponse) obj);
        // Each field pair counts as equal when both are null or equals holds.
        return new EqualsBuilder()
            .append(adSite, rhs.adSite)
            .append(dcConnection, rhs.dcConnection)
            .append(dnsDomainname, rhs.dnsDomainname)
            .append(ldapConnection, rhs.ldapConnection)
            .append(netbiosDomainname, rhs.netbiosDomainname)
            .append(netbiosServername, rhs.netbiosServername)
            .append(windowsType, rhs.windowsType)
            .append(authType, rhs.authType)
            .append(domainControllerFunctionality, rhs.domainControllerFunctionality)
            .append(domainFunctionality, rhs.domainFunctionality)
            .append(forestFunctionality, rhs.forestFunctionality)
            .append(securityStyle, rhs.securityStyle)
            .isEquals();
      }

       // Uses the same twelve fields as equals, so equal objects always hash alike; the hash
       // changes if a held list is mutated.
       @Override
       public int hashCode() {
        // HashCodeBuilder mixes fields in order, so keep this order stable or stored hashes will
        // differ.
        return new HashCodeBuilder()
            .append(adSite).append(dcConnection)
            .append(dnsDomainname).append(ldapConnection)
            .append(netbiosDomainname).append(netbiosServername)
            .append(windowsType).append(authType)
            .append(domainControllerFunctionality).append(domainFunctionality)
            .append(forestFunctionality).append(securityStyle)
            .toHashCode();
    }

   
}
