package com.soltevo.ontap.api.gpo;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information on an applied GPO and its associated applied settings.
 *  
 *
 */
@Typedef("gpo-applied-info")
public class GpoAppliedInfo implements Serializable {

	/**
	 * Bump this if the field set changes in a way that breaks Java serialization of stored or
	 * transmitted instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a nullable wrapper so that an element missing from the reply stays null,
	 * which is distinct from zero or false.
	 */
	private String dspath;
	/**
	 * Held by reference: the list-taking setter and wither store the caller's list, so later
	 * changes by the caller show through here and alter equals and hashCode.
	 */
	private List<String> extension;
	private String filesyspath;
	/**
	 * Declared Long rather than Integer because the Range annotations allow up to 2^32-1, for
	 * example 4294967295, which overflows an int.
	 */
	private Long gpoIndex;
	private String gpoName;
	private String gpoStatus;
	private String gpoUuid;
	private String link;
	private String registryHashPublication;
	private String registryHashVersion;
	/**
	 * The refresh and Kerberos values are unsigned 32-bit counts on the wire; the Range annotation
	 * records 0 to 2^32-1 and the setter does not enforce it.
	 */
	private Long registryRefreshInterval;
	private Long registryRefreshRandomOffset;
	/**
	 * Zero here is a meaningful reply meaning a missing time parameter, while null means the
	 * element was absent, so keep the two cases apart.
	 */
	private Long securityKerberosClockSkew;
	private Long securityKerberosRenewalAge;
	private Long securityKerberosTicketAge;
	private String securityPrivilegeTakeOwnership;
	private Long version;
	private String vserver;

	/**
	 * Distinguished name path of the GPO.
	 * [Tag] gpo-name <br>
	 * \note This element will be returned only for LDAP-based Group Policies.
	 *  
	 *@param dspath
	 */
	@Element("dspath")
	@Type("string")
	@Optional
	public void setDspath(String dspath) {
		// No check is made here, so the value is stored whether or not it is null.
		this.dspath = dspath;
	}		
	/**
	* Distinguished name path of the GPO.
	* [Tag] gpo-name <br>
	* \note This element will be returned only for LDAP-based Group Policies.
	*  
	*/
	public String getDspath() {
		return this.dspath;
	}			
	/**
	* Distinguished name path of the GPO.
	* [Tag] gpo-name <br>
	* \note This element will be returned only for LDAP-based Group Policies.
	*  
	*@param dspath
	*    * @return GpoAppliedInfo
	*/	
	public GpoAppliedInfo withDspath(String dspath) {
		this.dspath = dspath;
		return this;
	}	

	/**
	 * List of settings associated with each GPO extension. Available extensions are: 
	 * &lt;ul&gt;
	 * &lt;li&gt;Registry
	 * &lt;li&gt;Security
	 * &lt;li&gt;IPsec
	 * &lt;li&gt;Name Mapping
	 * &lt;li&gt;Scripts
	 * &lt;li&gt;GPO Preferences elements 
	 * &lt;/ul&gt;
	 * &lt;p&gt;
	 * Note: When Scripts extension is configured, you can use gpo-config-gpo-template-modify
	 * API to add or remove GPO script files in the 'GroupPolicy/psscripts.ini' file of the GPO.
	 * For details on gpo-config-gpo-template-modify API functionality, see its man page.
	 * 
	 *@param extension
	 */
	@Element("extension")
	@Type("string[]")
	@Optional
	@Internable
	public void setExtension(List<String> extension) {
		// The list is stored without copying; passing null clears the element, and an empty list
		// is kept as an empty list, which equals does not treat as null.
		this.extension = extension;
	}		
	/**
	* List of settings associated with each GPO extension. Available extensions are: 
    * &lt;ul&gt;
    * &lt;li&gt;Registry
    * &lt;li&gt;Security
    * &lt;li&gt;IPsec
    * &lt;li&gt;Name Mapping
    * &lt;li&gt;Scripts
    * &lt;li&gt;GPO Preferences elements 
    * &lt;/ul&gt;
    * &lt;p&gt;
    * Note: When Scripts extension is configured, you can use gpo-config-gpo-template-modify
    * API to add or remove GPO script files in the 'GroupPolicy/psscripts.ini' file of the GPO.
    * For details on gpo-config-gpo-template-modify API functionality, see its man page.
    */
	public List<String> getExtension() {
		return this.extension;
	}			
	/**
	* List of settings associated with each GPO extension. Available extensions are: 
    * &lt;ul&gt;
    * &lt;li&gt;Registry
    * &lt;li&gt;Security
    * &lt;li&gt;IPsec
    * &lt;li&gt;Name Mapping
    * &lt;li&gt;Scripts
    * &lt;li&gt;GPO Preferences elements 
    * &lt;/ul&gt;
    * &lt;p&gt;
    * Note: When Scripts extension is configured, you can use gpo-config-gpo-template-modify
    * API to add or remove GPO script files in the 'GroupPolicy/psscripts.ini' file of the GPO.
    * For details on gpo-config-gpo-template-modify API functionality, see its man page.
    *@param extension
    *    * @return GpoAppliedInfo
    */	
	public GpoAppliedInfo withExtension(List<String> extension) {
		this.extension = extension;
		return this;
	}	
		/**
	* List of settings associated with each GPO extension. Available extensions are: 
    * &lt;ul&gt;
    * &lt;li&gt;Registry
    * &lt;li&gt;Security
    * &lt;li&gt;IPsec
    * &lt;li&gt;Name Mapping
    * &lt;li&gt;Scripts
    * &lt;li&gt;GPO Preferences elements 
    * &lt;/ul&gt;
    * &lt;p&gt;
    * Note: When Scripts extension is configured, you can use gpo-config-gpo-template-modify
    * API to add or remove GPO script files in the 'GroupPolicy/psscripts.ini' file of the GPO.
    * For details on gpo-config-gpo-template-modify API functionality, see its man page.
    *@param extension
    *    * @return GpoAppliedInfo
    */	
	public GpoAppliedInfo withExtension(String... extension ) {
		// Copies into a new ArrayList because Arrays.asList returns a fixed-size view backed by
		// the varargs array; the copy can be resized and is detached from that array. Called with
		// no arguments it stores an empty list, not null, and a null array reference throws
		// NullPointerException.
		this.extension = new ArrayList<>(Arrays.asList( extension ));
		return this;
	}
	
	/**
	 * Filesystem path of the GPO.
	 * [Display] File System Path <br>
	 * \note This element will be returned only for GPOs in policy store.
	 *  
	 *@param filesyspath
	 */
	@Element("filesyspath")
	@Type("string")
	@Optional
	public void setFilesyspath(String filesyspath) {
		this.filesyspath = filesyspath;
	}		
	/**
	* Filesystem path of the GPO.
	* [Display] File System Path <br>
	* \note This element will be returned only for GPOs in policy store.
	*  
	*/
	public String getFilesyspath() {
		return this.filesyspath;
	}			
	/**
	* Filesystem path of the GPO.
	* [Display] File System Path <br>
	* \note This element will be returned only for GPOs in policy store.
	*  
	*@param filesyspath
	*    * @return GpoAppliedInfo
	*/	
	public GpoAppliedInfo withFilesyspath(String filesyspath) {
		this.filesyspath = filesyspath;
		return this;
	}	

	/**
	 * Unique index number assigned to the applied GPO.
	 * [Display] Index
	 *  
	 *@param gpoIndex
	 */
	@Element("gpo-index")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setGpoIndex(Long gpoIndex) {
		// The setter does not check the 0 to 2^32-1 range; a negative or larger value is stored as
		// given.
		this.gpoIndex = gpoIndex;
	}		
	/**
	* Unique index number assigned to the applied GPO.
	* [Display] Index
	*  
	*/
	public Long getGpoIndex() {
		return this.gpoIndex;
	}			
	/**
	* Unique index number assigned to the applied GPO.
	* [Display] Index
	*  
	*@param gpoIndex
	*    * @return GpoAppliedInfo
	*/	
	public GpoAppliedInfo withGpoIndex(Long gpoIndex) {
		this.gpoIndex = gpoIndex;
		return this;
	}	

	/**
	 * Name of the applied GPO.
	 * [Display] Name
	 *  
	 *@param gpoName
	 */
	@Element("gpo-name")
	@Type("string")
	@Optional
	public void setGpoName(String gpoName) {
		this.gpoName = gpoName;
	}		
	/**
	* Name of the applied GPO.
	* [Display] Name
	*  
	*/
	public String getGpoName() {
		return this.gpoName;
	}			
	/**
	* Name of the applied GPO.
	* [Display] Name
	*  
	*@param gpoName
	*    * @return GpoAppliedInfo
	*/	
	public GpoAppliedInfo withGpoName(String gpoName) {
		this.gpoName = gpoName;
		return this;
	}	

	/**
	 * Status of the applied GPO. Possible values are: 
	 * &lt;ul&gt;
	 * &lt;li&gt;User error 
	 * &lt;li&gt;System error 
	 * &lt;li&gt;Delete pending 
	 * &lt;li&gt;Enabled
	 * &lt;li&gt;All settings disabled
	 * &lt;li&gt;User settings disabled 
	 * &lt;li&gt;Computer settings disabled 
	 * &lt;/ul&gt;
	 * 
	 *  
	 *@param gpoStatus
	 */
	@Element("gpo-status")
	@Type("string")
	@Optional
	public void setGpoStatus(String gpoStatus) {
		this.gpoStatus = gpoStatus;
	}		
	/**
	* Status of the applied GPO. Possible values are: 
    * &lt;ul&gt;
    * &lt;li&gt;User error 
    * &lt;li&gt;System error 
    * &lt;li&gt;Delete pending 
    * &lt;li&gt;Enabled
    * &lt;li&gt;All settings disabled
    * &lt;li&gt;User settings disabled 
    * &lt;li&gt;Computer settings disabled 
    * &lt;/ul&gt;
    * 
    *  
    */
	public String getGpoStatus() {
		return this.gpoStatus;
	}			
	/**
	* Status of the applied GPO. Possible values are: 
    * &lt;ul&gt;
    * &lt;li&gt;User error 
    * &lt;li&gt;System error 
    * &lt;li&gt;Delete pending 
    * &lt;li&gt;Enabled
    * &lt;li&gt;All settings disabled
    * &lt;li&gt;User settings disabled 
    * &lt;li&gt;Computer settings disabled 
    * &lt;/ul&gt;
    * 
    *  
    *@param gpoStatus
    *    * @return GpoAppliedInfo
    */	
	public GpoAppliedInfo withGpoStatus(String gpoStatus) {
		this.gpoStatus = gpoStatus;
		return this;
	}	

	/**
	 * UUID of the applied GPO.
	 * [Display] UUID
	 *  
	 *@param gpoUuid
	 */
	@Element("gpo-uuid")
	@Type("string")
	@Optional
	public void setGpoUuid(String gpoUuid) {
		this.gpoUuid = gpoUuid;
	}		
	/**
	* UUID of the applied GPO.
	* [Display] UUID
	*  
	*/
	public String getGpoUuid() {
		return this.gpoUuid;
	}			
	/**
	* UUID of the applied GPO.
	* [Display] UUID
	*  
	*@param gpoUuid
	*    * @return GpoAppliedInfo
	*/	
	public GpoAppliedInfo withGpoUuid(String gpoUuid) {
		this.gpoUuid = gpoUuid;
		return this;
	}	

	/**
	 * Link for the applied GPO.
	 * [Display] Link 
	 *      
	 *@param link
	 */
	@Element("link")
	@Type("string")
	@Optional
	@Internable
	public void setLink(String link) {
		this.link = link;
	}		
	/**
	* Link for the applied GPO.
	* [Display] Link 
	*     
	*/
	public String getLink() {
		return this.link;
	}			
	/**
	* Link for the applied GPO.
	* [Display] Link 
	*     
	*@param link
	*    * @return GpoAppliedInfo
	*/	
	public GpoAppliedInfo withLink(String link) {
		this.link = link;
		return this;
	}	

	/**
	 * Hash publication mode. Currently used by the Windows clients to determine the hash recalculation interval.
	 * Possible values are: 
	 * &lt;ul&gt;
	 * &lt;li&gt;Disabled - Hash generation and caching is disabled and will not be published for Windows clients. 
	 * SMB client configuration is required in order to update the GPO.
	 * &lt;li&gt;Enabled - Hash generation and caching is enabled and hashes are re-calculated every hour 
	 * (based on the registry refresh and registry hash refresh intervals). Windows SMB clients can update
	 *  the GPO automatically during this interval. 
	 * &lt;/ul&gt;    
	 * 
	 *@param registryHashPublication
	 */
	@Element("registry-hash-publication")
	@Type("hash-publication-mode")
	@Optional
	@Internable
	public void setRegistryHashPublication(String registryHashPublication) {
		this.registryHashPublication = registryHashPublication;
	}		
	/**
	* Hash publication mode. Currently used by the Windows clients to determine the hash recalculation interval.
    * Possible values are: 
    * &lt;ul&gt;
    * &lt;li&gt;Disabled - Hash generation and caching is disabled and will not be published for Windows clients. 
    * SMB client configuration is required in order to update the GPO.
    * &lt;li&gt;Enabled - Hash generation and caching is enabled and hashes are re-calculated every hour 
    * (based on the registry refresh and registry hash refresh intervals). Windows SMB clients can update
    *  the GPO automatically during this interval. 
    * &lt;/ul&gt;    
    * 
    */
	public String getRegistryHashPublication() {
		return this.registryHashPublication;
	}			
	/**
	* Hash publication mode. Currently used by the Windows clients to determine the hash recalculation interval.
    * Possible values are: 
    * &lt;ul&gt;
    * &lt;li&gt;Disabled - Hash generation and caching is disabled and will not be published for Windows clients. 
    * SMB client configuration is required in order to update the GPO.
    * &lt;li&gt;Enabled - Hash generation and caching is enabled and hashes are re-calculated every hour 
    * (based on the registry refresh and registry hash refresh intervals). Windows SMB clients can update
    *  the GPO automatically during this interval. 
    * &lt;/ul&gt;    
    * 
    *@param registryHashPublication
    *    * @return GpoAppliedInfo
    */	
	public GpoAppliedInfo withRegistryHashPublication(String registryHashPublication) {
		this.registryHashPublication = registryHashPublication;
		return this;
	}	

	/**
	 * GP hash version supported by this release. Possible values are:
	 * &lt;ul&gt;
	 * &lt;li&gt;V1 - Supports Windows Server 2012
	 * &lt;li&gt;V2 - Supports all Windows Server releases later than Windows Server 2012
	 * &lt;/ul&gt; 
	 * 
	 *@param registryHashVersion
	 */
	@Element("registry-hash-version")
	@Type("hash-version-type")
	@Optional
	@Internable
	public void setRegistryHashVersion(String registryHashVersion) {
		this.registryHashVersion = registryHashVersion;
	}		
	/**
	* GP hash version supported by this release. Possible values are:
    * &lt;ul&gt;
    * &lt;li&gt;V1 - Supports Windows Server 2012
    * &lt;li&gt;V2 - Supports all Windows Server releases later than Windows Server 2012
    * &lt;/ul&gt; 
    * 
    */
	public String getRegistryHashVersion() {
		return this.registryHashVersion;
	}			
	/**
	* GP hash version supported by this release. Possible values are:
    * &lt;ul&gt;
    * &lt;li&gt;V1 - Supports Windows Server 2012
    * &lt;li&gt;V2 - Supports all Windows Server releases later than Windows Server 2012
    * &lt;/ul&gt; 
    * 
    *@param registryHashVersion
    *    * @return GpoAppliedInfo
    */	
	public GpoAppliedInfo withRegistryHashVersion(String registryHashVersion) {
		this.registryHashVersion = registryHashVersion;
		return this;
	}	

	/**
	 * Registry refresh interval.
	 *  
	 *@param registryRefreshInterval
	 */
	@Element("registry-refresh-interval")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setRegistryRefreshInterval(Long registryRefreshInterval) {
		this.registryRefreshInterval = registryRefreshInterval;
	}		
	/**
	* Registry refresh interval.
	*  
	*/
	public Long getRegistryRefreshInterval() {
		return this.registryRefreshInterval;
	}			
	/**
	* Registry refresh interval.
	*  
	*@param registryRefreshInterval
	*    * @return GpoAppliedInfo
	*/	
	public GpoAppliedInfo withRegistryRefreshInterval(Long registryRefreshInterval) {
		this.registryRefreshInterval = registryRefreshInterval;
		return this;
	}	

	/**
	 * Registry refresh randomized offset.
	 *  
	 *@param registryRefreshRandomOffset
	 */
	@Element("registry-refresh-random-offset")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setRegistryRefreshRandomOffset(Long registryRefreshRandomOffset) {
		this.registryRefreshRandomOffset = registryRefreshRandomOffset;
	}		
	/**
	* Registry refresh randomized offset.
	*  
	*/
	public Long getRegistryRefreshRandomOffset() {
		return this.registryRefreshRandomOffset;
	}			
	/**
	* Registry refresh randomized offset.
	*  
	*@param registryRefreshRandomOffset
	*    * @return GpoAppliedInfo
	*/	
	public GpoAppliedInfo withRegistryRefreshRandomOffset(Long registryRefreshRandomOffset) {
		this.registryRefreshRandomOffset = registryRefreshRandomOffset;
		return this;
	}	

	/**
	 * Maximum time variation in minutes between a client and the server before Kerberos authentication fails for a Windows client. 
	 * The value zero indicates a missing time parameter. 
	 * [Display] Kerberos Clock Skew 
	 * \note This element will be present only when GPO security settings are configured.
	 *  
	 *@param securityKerberosClockSkew
	 */
	@Element("security-kerberos-clock-skew")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setSecurityKerberosClockSkew(Long securityKerberosClockSkew) {
		this.securityKerberosClockSkew = securityKerberosClockSkew;
	}		
	/**
	* Maximum time variation in minutes between a client and the server before Kerberos authentication fails for a Windows client. 
    * The value zero indicates a missing time parameter. 
    * [Display] Kerberos Clock Skew 
    * \note This element will be present only when GPO security settings are configured.
    *  
    */
	public Long getSecurityKerberosClockSkew() {
		return this.securityKerberosClockSkew;
	}			
	/**
	* Maximum time variation in minutes between a client and the server before Kerberos authentication fails for a Windows client. 
    * The value zero indicates a missing time parameter. 
    * [Display] Kerberos Clock Skew 
    * \note This element will be present only when GPO security settings are configured.
    *  
    *@param securityKerberosClockSkew
    *    * @return GpoAppliedInfo
    */	
	public GpoAppliedInfo withSecurityKerberosClockSkew(Long securityKerberosClockSkew) {
		this.securityKerberosClockSkew = securityKerberosClockSkew;
		return this;
	}	

	/**
	 * Number of days when a client ticket must be renewed before it expires. The value zero indicates a missing time parameter. 
	 * [Display] Kerberos Renewal Age 
	 * \note This element will be returned only when GPO security setting elements are configured.
	 *  
	 *@param securityKerberosRenewalAge
	 */
	@Element("security-kerberos-renewal-age")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setSecurityKerberosRenewalAge(Long securityKerberosRenewalAge) {
		this.securityKerberosRenewalAge = securityKerberosRenewalAge;
	}		
	/**
	* Number of days when a client ticket must be renewed before it expires. The value zero indicates a missing time parameter. 
    * [Display] Kerberos Renewal Age 
    * \note This element will be returned only when GPO security setting elements are configured.
    *  
    */
	public Long getSecurityKerberosRenewalAge() {
		return this.securityKerberosRenewalAge;
	}			
	/**
	* Number of days when a client ticket must be renewed before it expires. The value zero indicates a missing time parameter. 
    * [Display] Kerberos Renewal Age 
    * \note This element will be returned only when GPO security setting elements are configured.
    *  
    *@param securityKerberosRenewalAge
    *    * @return GpoAppliedInfo
    */	
	public GpoAppliedInfo withSecurityKerberosRenewalAge(Long securityKerberosRenewalAge) {
		this.securityKerberosRenewalAge = securityKerberosRenewalAge;
		return this;
	}	

	/**
	 * Number of hours that a ticket can be used. The value zero indicates a missing time parameter. 
	 * [Display] Kerberos Ticket Age 
	 * \note This element will be returned only when GPO security setting elements are configured.
	 *  
	 *@param securityKerberosTicketAge
	 */
	@Element("security-kerberos-ticket-age")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setSecurityKerberosTicketAge(Long securityKerberosTicketAge) {
		this.securityKerberosTicketAge = securityKerberosTicketAge;
	}		
	/**
	* Number of hours that a ticket can be used. The value zero indicates a missing time parameter. 
    * [Display] Kerberos Ticket Age 
    * \note This element will be returned only when GPO security setting elements are configured.
    *  
    */
	public Long getSecurityKerberosTicketAge() {
		return this.securityKerberosTicketAge;
	}			
	/**
	* Number of hours that a ticket can be used. The value zero indicates a missing time parameter. 
    * [Display] Kerberos Ticket Age 
    * \note This element will be returned only when GPO security setting elements are configured.
    *  
    *@param securityKerberosTicketAge
    *    * @return GpoAppliedInfo
    */	
	public GpoAppliedInfo withSecurityKerberosTicketAge(Long securityKerberosTicketAge) {
		this.securityKerberosTicketAge = securityKerberosTicketAge;
		return this;
	}	

	/**
	 * List of security principles who are configured to have ownership of files or other objects.
	 * [Display] Take Ownership 
	 * \note This element will be returned only when GPO security setting elements are configured.
	 *  
	 *@param securityPrivilegeTakeOwnership
	 */
	@Element("security-privilege-take-ownership")
	@Type("string")
	@Optional
	public void setSecurityPrivilegeTakeOwnership(String securityPrivilegeTakeOwnership) {
		this.securityPrivilegeTakeOwnership = securityPrivilegeTakeOwnership;
	}		
	/**
	* List of security principles who are configured to have ownership of files or other objects.
	* [Display] Take Ownership 
	* \note This element will be returned only when GPO security setting elements are configured.
	*  
	*/
	public String getSecurityPrivilegeTakeOwnership() {
		return this.securityPrivilegeTakeOwnership;
	}			
	/**
	* List of security principles who are configured to have ownership of files or other objects.
	* [Display] Take Ownership 
	* \note This element will be returned only when GPO security setting elements are configured.
	*  
	*@param securityPrivilegeTakeOwnership
	*    * @return GpoAppliedInfo
	*/	
	public GpoAppliedInfo withSecurityPrivilegeTakeOwnership(String securityPrivilegeTakeOwnership) {
		this.securityPrivilegeTakeOwnership = securityPrivilegeTakeOwnership;
		return this;
	}	

	/**
	 * Version of the applied GPO.
	 * [Display] Version
	 *  
	 *@param version
	 */
	@Element("version")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setVersion(Long version) {
		this.version = version;
	}		
	/**
	* Version of the applied GPO.
	* [Display] Version
	*  
	*/
	public Long getVersion() {
		return this.version;
	}			
	/**
	* Version of the applied GPO.
	* [Display] Version
	*  
	*@param version
	*    * @return GpoAppliedInfo
	*/	
	public GpoAppliedInfo withVersion(Long version) {
		this.version = version;
		return this;
	}	

	/**
	 * GPO SVM.
	 * [Display] Vserver
	 *  
	 *@param vserver
	 */
	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}		
	/**
	* GPO SVM.
	* [Display] Vserver
	*  
	*/
	public String getVserver() {
		return this.vserver;
	}			
	/**
	* GPO SVM.
	* [Display] Vserver
	*  
	*@param vserver
	*    * @return GpoAppliedInfo
	*/	
	public GpoAppliedInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}	

	/**
	 * @return true if this instance is equal to the passed object, false otherwise
	 * @param obj Object to be compared with.
	 */
	@Override
	public boolean equals( Object obj ) {
		// Same-instance shortcut; the field-by-field comparison below would give the same result.
		if( obj == this )
			return true;
		// instanceof also rejects null, so equals(null) returns false without a
		// NullPointerException.
		if( ! (obj instanceof GpoAppliedInfo) )
			return false;
		GpoAppliedInfo that = (GpoAppliedInfo) obj;
		// Compares all eighteen fields, with null equal only to null; the list compares element by
		// element in order. Any field added here must also go into hashCode.
		return new EqualsBuilder()
		 .append( this.dspath, that.dspath )
		.append( this.extension, that.extension )
		.append( this.filesyspath, that.filesyspath )
		.append( this.gpoIndex, that.gpoIndex )
		.append( this.gpoName, that.gpoName )
		.append( this.gpoStatus, that.gpoStatus )
		.append( this.gpoUuid, that.gpoUuid )
		.append( this.link, that.link )
		.append( this.registryHashPublication, that.registryHashPublication )
		.append( this.registryHashVersion, that.registryHashVersion )
		.append( this.registryRefreshInterval, that.registryRefreshInterval )
		.append( this.registryRefreshRandomOffset, that.registryRefreshRandomOffset )
		.append( this.securityKerberosClockSkew, that.securityKerberosClockSkew )
		.append( this.securityKerberosRenewalAge, that.securityKerberosRenewalAge )
		.append( this.securityKerberosTicketAge, that.securityKerberosTicketAge )
		.append( this.securityPrivilegeTakeOwnership, that.securityPrivilegeTakeOwnership )
		.append( this.version, that.version )
		.append( this.vserver, that.vserver )
		
			.isEquals();
		}

	/**
	 * @return hashCode of this object
	 */
	@Override
	public int hashCode() {
		// Must append the same fields as equals so that equal objects get equal hash codes; the
		// order of the appends changes the value but not that agreement.
		return new HashCodeBuilder()
		 .append( this.dspath )
		.append( this.extension )
		.append( this.filesyspath )
		.append( this.gpoIndex )
		.append( this.gpoName )
		.append( this.gpoStatus )
		.append( this.gpoUuid )
		.append( this.link )
		.append( this.registryHashPublication )
		.append( this.registryHashVersion )
		.append( this.registryRefreshInterval )
		.append( this.registryRefreshRandomOffset )
		.append( this.securityKerberosClockSkew )
		.append( this.securityKerberosRenewalAge )
		.append( this.securityKerberosTicketAge )
		.append( this.securityPrivilegeTakeOwnership )
		.append( this.version )
		.append( this.vserver )
		
			.toHashCode();
		}

}
