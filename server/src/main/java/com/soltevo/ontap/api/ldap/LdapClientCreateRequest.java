/*
 * Holds the inputs for the "ldap-client-create" call as a mutable bean, one field per annotated
 * input name. Each input can be set through a plain setter, whose annotations record its wire
 * name, type, optionality and range, or through a chainable with-method that assigns the same
 * field and returns this instance, so a whole request can be built in one expression. Every field
 * starts as null and no setter checks its value, so the annotations only describe the limits.
 * equals and hashCode cover every field, so two requests built from the same values compare equal
 * and hash alike.
 */
package com.soltevo.ontap.api.ldap;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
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
 * The annotations give the call name, its family, its status and the error codes declared for it.
 * The type argument of APIRequest binds this request to LdapClientCreateResponse as its reply
 * type.
 */
@Api("ldap-client-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EDUPLICATEENTRY,", "E_CIFS_COMMAND_OPTION_NOT_SUPPORTED_IN_WORKGROUP_MODE" })
public class LdapClientCreateRequest implements APIRequest<LdapClientCreateResponse>, Serializable {
	// Fixed version id for Java serialization. While it stays at 1, a stream written by a build
	// with different fields still loads: fields are matched by name, and any field missing from
	// the stream keeps its default of null.
	private static final long serialVersionUID = 1L;
	// Every field is a reference type, so null means the input was never set. This is how an
	// optional input stays absent instead of falling back to a default such as false or 0.
	private String adDomain;
	private String baseDn;
	private String baseScope;
	// Boxed Boolean instead of boolean, so the flag can be left unset rather than being forced to
	// false.
	private Boolean bindAsCifsServer;
	private String bindDn;
	// Held as the plain String passed in, and included in equals and hashCode like every other
	// field.
	private String bindPassword;
	private String groupDn;
	private String groupScope;
	private Boolean netgroupByhostEnabled;
	// One of the two inputs without the Optional annotation; the Range annotation gives its length
	// as 1 to 32 characters.
	private String ldapClientConfig;
	// The List setter and List with-method store the caller's list reference itself, so later
	// changes to that list are visible through this request. The varargs with-method stores a new
	// list instead.
	private List<String> ldapServers;
	private String minBindLevel;
	private String netgroupByhostDn;
	private String netgroupByhostScope;
	private String netgroupDn;
	private String netgroupScope;
	private String obsPassword;
	private List<String> preferredAdServers;
	// Its Range annotation allows 0 through 10. Being an Integer, it can also stay null when the
	// input is not sent.
	private Integer queryTimeout;
	private Boolean referralEnabled;
	private Boolean returnRecord;
	// No Optional annotation, so this is the second required input next to ldapClientConfig; there
	// is no default value.
	private String schema;
	private List<String> servers;
	private String sessionSecurity;
	// Its Range annotation allows 1 through 65535, which is the whole range of TCP port numbers
	// except 0.
	private Integer tcpPort;
	private Boolean useStartTls;
	private String userDn;
	private String userScope;

	/**
	 * <b>ONTAPI input</b><br>
	 * type: string, optional
	 * <p>
	 * 
	 */
	@Input("ad-domain")
	@Type("string")
	@Optional
	public void setAdDomain(String adDomain) {
		this.adDomain = adDomain;
	}

	public String getAdDomain() {
		return adDomain;
	}

	// Same assignment as setAdDomain, but it returns this so calls chain, e.g. new
	// LdapClientCreateRequest().withLdapClientConfig("cfg1").withSchema("s").withTcpPort(389).
	// Every other with-method follows the same pattern.
	public LdapClientCreateRequest withAdDomain(String adDomain) {
		this.adDomain = adDomain;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-dn, optional
	 * <p>
	 * Distinguished Name Examples: cn=Backup Operators,ou=Groups,ou=Accounting,dc=mycompany,dc=com
	 * 
	 */
	@Input("base-dn")
	@Type("ldap-dn")
	@Optional
	public void setBaseDn(String baseDn) {
		this.baseDn = baseDn;
	}

	public String getBaseDn() {
		return baseDn;
	}

	public LdapClientCreateRequest withBaseDn(String baseDn) {
		this.baseDn = baseDn;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-search-scope, optional
	 * <p>
	 * 
	 */
	@Input("base-scope")
	@Type("ldap-search-scope")
	@Optional
	@Internable
	public void setBaseScope(String baseScope) {
		this.baseScope = baseScope;
	}

	public String getBaseScope() {
		return baseScope;
	}

	public LdapClientCreateRequest withBaseScope(String baseScope) {
		this.baseScope = baseScope;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: boolean, optional
	 * <p>
	 * 
	 */
	@Input("bind-as-cifs-server")
	@Type("boolean")
	@Optional
	public void setBindAsCifsServer(Boolean bindAsCifsServer) {
		this.bindAsCifsServer = bindAsCifsServer;
	}

	// Returns the boxed value, so the result is null when the flag was never set. Unboxing it
	// directly in a condition such as if (req.isBindAsCifsServer()) then throws
	// NullPointerException. The other is-getters behave the same way.
	public Boolean isBindAsCifsServer() {
		return bindAsCifsServer;
	}

	public LdapClientCreateRequest withBindAsCifsServer(Boolean bindAsCifsServer) {
		this.bindAsCifsServer = bindAsCifsServer;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-dn, optional
	 * <p>
	 * Distinguished Name Examples: cn=Backup Operators,ou=Groups,ou=Accounting,dc=mycompany,dc=com
	 * 
	 */
	@Input("bind-dn")
	@Type("ldap-dn")
	@Optional
	public void setBindDn(String bindDn) {
		this.bindDn = bindDn;
	}

	public String getBindDn() {
		return bindDn;
	}

	public LdapClientCreateRequest withBindDn(String bindDn) {
		this.bindDn = bindDn;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: string, optional
	 * <p>
	 * 
	 */
	@Input("bind-password")
	@Type("string")
	@Optional
	public void setBindPassword(String bindPassword) {
		this.bindPassword = bindPassword;
	}

	public String getBindPassword() {
		return bindPassword;
	}

	public LdapClientCreateRequest withBindPassword(String bindPassword) {
		this.bindPassword = bindPassword;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-dn, optional
	 * <p>
	 * Distinguished Name Examples: cn=Backup Operators,ou=Groups,ou=Accounting,dc=mycompany,dc=com
	 * 
	 */
	@Input("group-dn")
	@Type("ldap-dn")
	@Optional
	public void setGroupDn(String groupDn) {
		this.groupDn = groupDn;
	}

	public String getGroupDn() {
		return groupDn;
	}

	public LdapClientCreateRequest withGroupDn(String groupDn) {
		this.groupDn = groupDn;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-search-scope, optional
	 * <p>
	 * 
	 */
	@Input("group-scope")
	@Type("ldap-search-scope")
	@Optional
	@Internable
	public void setGroupScope(String groupScope) {
		this.groupScope = groupScope;
	}

	public String getGroupScope() {
		return groupScope;
	}

	public LdapClientCreateRequest withGroupScope(String groupScope) {
		this.groupScope = groupScope;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: boolean, optional
	 * <p>
	 * 
	 */
	@Input("is-netgroup-byhost-enabled")
	@Type("boolean")
	@Optional
	public void setNetgroupByhostEnabled(Boolean netgroupByhostEnabled) {
		this.netgroupByhostEnabled = netgroupByhostEnabled;
	}

	public Boolean isNetgroupByhostEnabled() {
		return netgroupByhostEnabled;
	}

	public LdapClientCreateRequest withNetgroupByhostEnabled(Boolean netgroupByhostEnabled) {
		this.netgroupByhostEnabled = netgroupByhostEnabled;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: string, required<br>
	 * Maximum length: 32, Minimum length: 1
	 * <p>
	 * 
	 */
	@Input("ldap-client-config")
	@Type("string")
	@Range(min = "1", max = "32")
	public void setLdapClientConfig(String ldapClientConfig) {
		// Nothing here enforces the 1 to 32 length: an empty name or a 40-character name is stored
		// unchanged.
		this.ldapClientConfig = ldapClientConfig;
	}

	public String getLdapClientConfig() {
		return ldapClientConfig;
	}

	public LdapClientCreateRequest withLdapClientConfig(String ldapClientConfig) {
		this.ldapClientConfig = ldapClientConfig;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: string[], optional
	 * <p>
	 * 
	 */
	@Input("ldap-servers")
	@Type("string[]")
	@Optional
	public void setLdapServers(List<String> ldapServers) {
		// Keeps the given reference as is; passing null clears the input.
		this.ldapServers = ldapServers;
	}

	public List<String> getLdapServers() {
		return ldapServers;
	}

	public LdapClientCreateRequest withLdapServers(List<String> ldapServers) {
		this.ldapServers = ldapServers;
		return this;
	}

	// Arrays.asList only wraps the array in a fixed-size view. Copying it into an ArrayList gives
	// a resizable list that no longer tracks the array. A call with no arguments stores an empty
	// list, not null, while an explicit (String[]) null makes Arrays.asList throw
	// NullPointerException.
	public LdapClientCreateRequest withLdapServers(String... ldapServers) {
		this.ldapServers = new ArrayList<String>(Arrays.asList(ldapServers));
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-auth-method, optional
	 * <p>
	 * 
	 */
	@Input("min-bind-level")
	@Type("ldap-auth-method")
	@Optional
	@Internable
	public void setMinBindLevel(String minBindLevel) {
		this.minBindLevel = minBindLevel;
	}

	public String getMinBindLevel() {
		return minBindLevel;
	}

	public LdapClientCreateRequest withMinBindLevel(String minBindLevel) {
		this.minBindLevel = minBindLevel;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-dn, optional
	 * <p>
	 * Distinguished Name Examples: cn=Backup Operators,ou=Groups,ou=Accounting,dc=mycompany,dc=com
	 * 
	 */
	@Input("netgroup-byhost-dn")
	@Type("ldap-dn")
	@Optional
	public void setNetgroupByhostDn(String netgroupByhostDn) {
		this.netgroupByhostDn = netgroupByhostDn;
	}

	public String getNetgroupByhostDn() {
		return netgroupByhostDn;
	}

	public LdapClientCreateRequest withNetgroupByhostDn(String netgroupByhostDn) {
		this.netgroupByhostDn = netgroupByhostDn;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-search-scope, optional
	 * <p>
	 * 
	 */
	@Input("netgroup-byhost-scope")
	@Type("ldap-search-scope")
	@Optional
	@Internable
	public void setNetgroupByhostScope(String netgroupByhostScope) {
		this.netgroupByhostScope = netgroupByhostScope;
	}

	public String getNetgroupByhostScope() {
		return netgroupByhostScope;
	}

	public LdapClientCreateRequest withNetgroupByhostScope(String netgroupByhostScope) {
		this.netgroupByhostScope = netgroupByhostScope;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-dn, optional
	 * <p>
	 * Distinguished Name Examples: cn=Backup Operators,ou=Groups,ou=Accounting,dc=mycompany,dc=com
	 * 
	 */
	@Input("netgroup-dn")
	@Type("ldap-dn")
	@Optional
	public void setNetgroupDn(String netgroupDn) {
		this.netgroupDn = netgroupDn;
	}

	public String getNetgroupDn() {
		return netgroupDn;
	}

	public LdapClientCreateRequest withNetgroupDn(String netgroupDn) {
		this.netgroupDn = netgroupDn;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-search-scope, optional
	 * <p>
	 * 
	 */
	@Input("netgroup-scope")
	@Type("ldap-search-scope")
	@Optional
	@Internable
	public void setNetgroupScope(String netgroupScope) {
		this.netgroupScope = netgroupScope;
	}

	public String getNetgroupScope() {
		return netgroupScope;
	}

	public LdapClientCreateRequest withNetgroupScope(String netgroupScope) {
		this.netgroupScope = netgroupScope;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: hex-string, optional
	 * <p>
	 * 
	 */
	@Input("obs-password")
	@Type("hex-string")
	@Optional
	public void setObsPassword(String obsPassword) {
		// Typed as a hex string by its annotation but stored as any String; no format check is
		// done here.
		this.obsPassword = obsPassword;
	}

	public String getObsPassword() {
		return obsPassword;
	}

	public LdapClientCreateRequest withObsPassword(String obsPassword) {
		this.obsPassword = obsPassword;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ip-address[], optional
	 * <p>
	 * 
	 */
	@Input("preferred-ad-servers")
	@Type("ip-address[]")
	@Optional
	public void setPreferredAdServers(List<String> preferredAdServers) {
		this.preferredAdServers = preferredAdServers;
	}

	public List<String> getPreferredAdServers() {
		return preferredAdServers;
	}

	public LdapClientCreateRequest withPreferredAdServers(List<String> preferredAdServers) {
		this.preferredAdServers = preferredAdServers;
		return this;
	}

	// Same copying behaviour as the varargs withLdapServers: the elements go into a fresh
	// ArrayList, and no arguments give an empty list.
	public LdapClientCreateRequest withPreferredAdServers(String... preferredAdServers) {
		this.preferredAdServers = new ArrayList<String>(Arrays.asList(preferredAdServers));
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: integer, optional<br>
	 * Maximum value: 10, Minimum value: 0
	 * <p>
	 * 
	 */
	@Input("query-timeout")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "10")
	public void setQueryTimeout(Integer queryTimeout) {
		// Accepts null and any out-of-range value: 11 or -1 is stored just as 5 is.
		this.queryTimeout = queryTimeout;
	}

	public Integer getQueryTimeout() {
		return queryTimeout;
	}

	public LdapClientCreateRequest withQueryTimeout(Integer queryTimeout) {
		this.queryTimeout = queryTimeout;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: boolean, optional
	 * <p>
	 * 
	 */
	@Input("referral-enabled")
	@Type("boolean")
	@Optional
	public void setReferralEnabled(Boolean referralEnabled) {
		this.referralEnabled = referralEnabled;
	}

	public Boolean isReferralEnabled() {
		return referralEnabled;
	}

	public LdapClientCreateRequest withReferralEnabled(Boolean referralEnabled) {
		this.referralEnabled = referralEnabled;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: boolean, optional
	 * <p>
	 * 
	 */
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	public Boolean isReturnRecord() {
		return returnRecord;
	}

	public LdapClientCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: string, required
	 * <p>
	 * 
	 */
	@Input("schema")
	@Type("string")
	public void setSchema(String schema) {
		// Stores whatever is passed, including null, even though the input is required.
		this.schema = schema;
	}

	public String getSchema() {
		return schema;
	}

	public LdapClientCreateRequest withSchema(String schema) {
		this.schema = schema;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ip-address[], optional
	 * <p>
	 * 
	 */
	@Input("servers")
	@Type("ip-address[]")
	@Optional
	public void setServers(List<String> servers) {
		this.servers = servers;
	}

	public List<String> getServers() {
		return servers;
	}

	public LdapClientCreateRequest withServers(List<String> servers) {
		this.servers = servers;
		return this;
	}

	// Copies the given addresses into a new ArrayList. The List overload above keeps the caller's
	// list instead.
	public LdapClientCreateRequest withServers(String... servers) {
		this.servers = new ArrayList<String>(Arrays.asList(servers));
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-security, optional
	 * <p>
	 * 
	 */
	@Input("session-security")
	@Type("ldap-security")
	@Optional
	@Internable
	public void setSessionSecurity(String sessionSecurity) {
		this.sessionSecurity = sessionSecurity;
	}

	public String getSessionSecurity() {
		return sessionSecurity;
	}

	public LdapClientCreateRequest withSessionSecurity(String sessionSecurity) {
		this.sessionSecurity = sessionSecurity;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: integer, optional<br>
	 * Maximum value: 65535, Minimum value: 1
	 * <p>
	 * 
	 */
	@Input("tcp-port")
	@Type("integer")
	@Optional
	@Range(min = "1", max = "65535")
	public void setTcpPort(Integer tcpPort) {
		// No range check: 0 or 70000 is stored unchanged.
		this.tcpPort = tcpPort;
	}

	public Integer getTcpPort() {
		return tcpPort;
	}

	public LdapClientCreateRequest withTcpPort(Integer tcpPort) {
		this.tcpPort = tcpPort;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: boolean, optional
	 * <p>
	 * 
	 */
	@Input("use-start-tls")
	@Type("boolean")
	@Optional
	public void setUseStartTls(Boolean useStartTls) {
		this.useStartTls = useStartTls;
	}

	public Boolean isUseStartTls() {
		return useStartTls;
	}

	public LdapClientCreateRequest withUseStartTls(Boolean useStartTls) {
		this.useStartTls = useStartTls;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-dn, optional
	 * <p>
	 * Distinguished Name Examples: cn=Backup Operators,ou=Groups,ou=Accounting,dc=mycompany,dc=com
	 * 
	 */
	@Input("user-dn")
	@Type("ldap-dn")
	@Optional
	public void setUserDn(String userDn) {
		this.userDn = userDn;
	}

	public String getUserDn() {
		return userDn;
	}

	public LdapClientCreateRequest withUserDn(String userDn) {
		this.userDn = userDn;
		return this;
	}

	/**
	 * <b>ONTAPI input</b><br>
	 * type: ldap-search-scope, optional
	 * <p>
	 * 
	 */
	@Input("user-scope")
	@Type("ldap-search-scope")
	@Optional
	@Internable
	public void setUserScope(String userScope) {
		this.userScope = userScope;
	}

	public String getUserScope() {
		return userScope;
	}

	public LdapClientCreateRequest withUserScope(String userScope) {
		this.userScope = userScope;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		// Same instance is equal at once, which skips comparing all the fields.
		if (obj == this) {
			return true;
		} else if (!(obj instanceof LdapClientCreateRequest)) {
			// The instanceof test also returns false for null, so equals(null) is false and never
			// throws. Instances of a subclass still pass this test.
			return false;
		}
		LdapClientCreateRequest that = ((LdapClientCreateRequest) obj);
		// EqualsBuilder compares each pair with equals, treating two nulls as equal and a null
		// against a value as unequal. Lists compare element by element in order, so servers
		// ["a","b"] and ["b","a"] make the requests unequal. A new field must be appended here and
		// in hashCode, or equal requests could hash differently.
		return new EqualsBuilder().append(this.adDomain, that.adDomain).append(this.baseDn, that.baseDn).append(this.baseScope, that.baseScope).append(this.bindAsCifsServer, that.bindAsCifsServer).append(this.bindDn, that.bindDn).append(this.bindPassword, that.bindPassword).append(this.groupDn, that.groupDn).append(this.groupScope, that.groupScope).append(this.netgroupByhostEnabled, that.netgroupByhostEnabled).append(this.ldapClientConfig, that.ldapClientConfig).append(this.ldapServers, that.ldapServers).append(this.minBindLevel, that.minBindLevel).append(this.netgroupByhostDn, that.netgroupByhostDn).append(this.netgroupByhostScope, that.netgroupByhostScope).append(this.netgroupDn, that.netgroupDn).append(this.netgroupScope, that.netgroupScope).append(this.obsPassword, that.obsPassword).append(this.preferredAdServers, that.preferredAdServers).append(this.queryTimeout, that.queryTimeout).append(this.referralEnabled, that.referralEnabled).append(this.returnRecord, that.returnRecord).append(this.schema, that.schema).append(this.servers, that.servers).append(this.sessionSecurity, that.sessionSecurity).append(this.tcpPort, that.tcpPort).append(this.useStartTls, that.useStartTls).append(this.userDn, that.userDn).append(this.userScope, that.userScope).isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder starts from 17 and multiplies the running total by 37 before adding each
		// field's hash; a null field adds nothing but still multiplies. Because every field is
		// mutable, changing one after the request is put in a HashSet or used as a HashMap key
		// changes this value, and the entry can no longer be found.
		return new HashCodeBuilder().append(this.adDomain).append(this.baseDn).append(this.baseScope).append(this.bindAsCifsServer).append(this.bindDn).append(this.bindPassword).append(this.groupDn).append(this.groupScope).append(this.netgroupByhostEnabled).append(this.ldapClientConfig).append(this.ldapServers).append(this.minBindLevel).append(this.netgroupByhostDn).append(this.netgroupByhostScope).append(this.netgroupDn).append(this.netgroupScope).append(this.obsPassword).append(this.preferredAdServers).append(this.queryTimeout).append(this.referralEnabled).append(this.returnRecord).append(this.schema).append(this.servers).append(this.sessionSecurity).append(this.tcpPort).append(this.useStartTls).append(this.userDn).append(this.userScope).toHashCode();
	}

}
