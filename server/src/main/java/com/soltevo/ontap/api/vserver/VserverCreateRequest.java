package com.soltevo.ontap.api.vserver;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("vserver-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EIPSPACEDOESNOTEXIST", "EVSERVERNAMEEXISTS", "EVSERVER_CANNOT_BELONG_TO_IPSPACE", "EVSERVER_CANT_END_WITH_MC", "EVSERVER_CREATE_FAIL_AGGR_UNKNOWN", "EVSERVER_NSSWITCH_MANDATORY", "EVSERVER_REPOSITORY_VSERVER_QUOTA_POLICY_UNSUPPORTED", "EVSERVER_SNAPLOCK_AGGR_ROOT_VOLUME", "EVSERVER_SUBTYPE_NOT_SUPPORTED", "EVSERVER_SYSTEM_VSERVER_EXISTS", "EVSERVER_WITH_INFINITE_VOLUMES_NOT_SUPPORTED_IN_MCC_CONFIGURATION", "E_CANNOT_CREATE_PEERED_VSERVER",
		"E_VSERVER_CREATE_NONCONFIGURABLE_OPTIONS" })
@SuppressWarnings("all")
public class VserverCreateRequest implements APIRequest<VserverCreateResponse>,
		Serializable {
	// Fixed serial version; changing the field layout without updating it can break
	// deserialization of previously serialized instances.
	private static final long serialVersionUID = 1L;

	/**
	 * The NFS Virus Scanning I/F Policy for this Vserver.
	 **/
	private String antivirusOnAccessPolicy;

	/**
	 * The caching policy to assign to this Vserver. Usually this determines
	 * the caching policy for all volumes created in this Vserver. If a per
	 * volume caching policy has been assigned to a volume, that takes
	 * precedence over the Vserver caching policy.
	 **/
	private String cachingPolicy;

	/**
	 * 
	 * A descriptive comment about the Vserver.
	 **/
	private String comment;

	/**
	 * IPSpace
	 **/
	private String ipspace;

	/**
	 * This field is only valid for data-serving Vservers. This tag should be
	 * set to 'true' for Vservers used for storing content-repositories. A
	 * vserver marked as a repository vserver will not allow the creation of a
	 * qtree whose security-style is NTFS or of volumes whose language is not
	 * C.UTF-8. Also, users cannot add CIFS-specific name-services to the
	 * name-service-switch list of the vserver. Users will be allowed to create
	 * fanout-policy qtree mirrors under the repository vserver's volumes. The
	 * replication will take place in 'create-no-map' mode.
	 **/
	private Boolean repositoryVserver;

	/**
	 * The default language to use for the Vserver. The language determines the
	 * character set used to display file names and data in all NAS volumes
	 * contained on the Vserver. It also determines the default language used
	 * for all volumes created on the Vserver.
	 **/
	private String language;

	/**
	 * Name mapping switch is an ordered list of sources to look up for name
	 * mapping.
	 **/
	private List<String> nameMappingSwitch;

	/**
	 * Name service switch is an ordered list of sources to look up for name
	 * information.
	 **/
	private List<String> nameServerSwitch;

	/**
	 * A quota policy defined on this Vserver. Usually this determines the
	 * default quota policy for volumes created in this Vserver. If a per
	 * volume quota policy has been assigned to a volume, that takes precedence
	 * over the Vserver quota policy.
	 **/
	private String quotaPolicy;

	/**
	 * If set to true, creates the Vserver and returns the new Vserver-info
	 * 
	 * If set to false, creates the Vserver, but does not return the new
	 * Vserver-info 
	 * 
	 * The default is false.
	 **/
	private Boolean returnRecord;

	/**
	 * VServer root volume. If no root volume is specified and there is an
	 * aggregate to contain it, a name for the root volume is agreed on, being
	 * a concatenation of 'rootvol' and the name of the Vserver. The
	 * 'rootvolume' is not mandatory. For the screate, it is mandatory unless
	 * the data option is specified.
	 **/
	private String rootVolume;

	/**
	 * Used with the container-type set to 'aggr', this is the aggregate
	 * containing the root volume.
	 **/
	private String rootVolumeAggregate;

	/**
	 * Security style of the root volume.
	 **/
	private String rootVolumeSecurityStyle;

	/**
	 * The default snapshot policy when this Vserver is created.
	 **/
	private String snapshotPolicy;

	/**
	 * 
	 * The name of the vserver to create.
	 **/
	private String vserverName;

	/**
	 * The subtype for the Vserver.
	 **/
	private String vserverSubtype;

	/**
	 * The NFS Virus Scanning I/F Policy for this Vserver.
	 **/
	@Input("antivirus-on-access-policy")
	@Type("antivirus-policy")
	@Optional
	public void setAntivirusOnAccessPolicy(String antivirusOnAccessPolicy) {
		this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
	}

	/**
	 * The NFS Virus Scanning I/F Policy for this Vserver.
	 * 
	 * @return The NFS Virus Scanning I/F Policy for this Vserver.
	 **/
	public String getAntivirusOnAccessPolicy() {
		return antivirusOnAccessPolicy;
	}

	/**
	 * The NFS Virus Scanning I/F Policy for this Vserver.
	 * 
	 * Sets the antivirus-on-access-policy value for the vserver-create.
	 * 
	 * @param antivirusOnAccessPolicy
	 *            <p>
	 *            The NFS Virus Scanning I/F Policy for this Vserver.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withAntivirusOnAccessPolicy(
			String antivirusOnAccessPolicy) {
		this.antivirusOnAccessPolicy = antivirusOnAccessPolicy;
		return this;
	}

	/**
	 * The caching policy to assign to this Vserver. Usually this determines
	 * the caching policy for all volumes created in this Vserver. If a per
	 * volume caching policy has been assigned to a volume, that takes
	 * precedence over the Vserver caching policy.
	 **/
	@Input("caching-policy")
	@Type("string")
	@Optional
	public void setCachingPolicy(String cachingPolicy) {
		this.cachingPolicy = cachingPolicy;
	}

	/**
	 * The caching policy to assign to this Vserver. Usually this determines
	 * the caching policy for all volumes created in this Vserver. If a per
	 * volume caching policy has been assigned to a volume, that takes
	 * precedence over the Vserver caching policy.
	 * 
	 * @return The caching policy to assign to this Vserver. Usually this
	 *         determines the caching policy for all volumes created in this
	 *         Vserver. If a per volume caching policy has been assigned to a
	 *         volume, that takes precedence over the Vserver caching policy.
	 **/
	public String getCachingPolicy() {
		return cachingPolicy;
	}

	/**
	 * The caching policy to assign to this Vserver. Usually this determines
	 * the caching policy for all volumes created in this Vserver. If a per
	 * volume caching policy has been assigned to a volume, that takes
	 * precedence over the Vserver caching policy.
	 * 
	 * Sets the caching-policy value for the vserver-create.
	 * 
	 * @param cachingPolicy
	 *            <p>
	 *            The caching policy to assign to this Vserver. Usually this
	 *            determines the caching policy for all volumes created in
	 *            this Vserver. If a per volume caching policy has been
	 *            assigned to a volume, that takes precedence over the Vserver
	 *            caching policy.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withCachingPolicy(String cachingPolicy) {
		this.cachingPolicy = cachingPolicy;
		return this;
	}

	/**
	 * 
	 * A descriptive comment about the Vserver.
	 **/
	@Input("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}

	/**
	 * 
	 * A descriptive comment about the Vserver.
	 * 
	 * @return A descriptive comment about the Vserver.
	 **/
	public String getComment() {
		return comment;
	}

	/**
	 * 
	 * A descriptive comment about the Vserver.
	 * 
	 * Sets the comment value for the vserver-create.
	 * 
	 * @param comment
	 *            <p>
	 *            A descriptive comment about the Vserver.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withComment(String comment) {
		this.comment = comment;
		return this;
	}

	/**
	 * IPSpace
	 **/
	@Input("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	/**
	 * IPSpace
	 * 
	 * @return IPSpace
	 **/
	public String getIpspace() {
		return ipspace;
	}

	/**
	 * IPSpace
	 * 
	 * Sets the ipspace value for the vserver-create.
	 * 
	 * @param ipspace
	 *            <p>
	 *            IPSpace
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	/**
	 * This field is only valid for data-serving Vservers. This tag should be
	 * set to 'true' for Vservers used for storing content-repositories. A
	 * vserver marked as a repository vserver will not allow the creation of a
	 * qtree whose security-style is NTFS or of volumes whose language is not
	 * C.UTF-8. Also, users cannot add CIFS-specific name-services to the
	 * name-service-switch list of the vserver. Users will be allowed to create
	 * fanout-policy qtree mirrors under the repository vserver's volumes. The
	 * replication will take place in 'create-no-map' mode.
	 **/
	@Input("is-repository-vserver")
	@Type("boolean")
	@Optional
	public void setRepositoryVserver(Boolean repositoryVserver) {
		this.repositoryVserver = repositoryVserver;
	}

	/**
	 * This field is only valid for data-serving Vservers. This tag should be
	 * set to 'true' for Vservers used for storing content-repositories. A
	 * vserver marked as a repository vserver will not allow the creation of a
	 * qtree whose security-style is NTFS or of volumes whose language is not
	 * C.UTF-8. Also, users cannot add CIFS-specific name-services to the
	 * name-service-switch list of the vserver. Users will be allowed to create
	 * fanout-policy qtree mirrors under the repository vserver's volumes. The
	 * replication will take place in 'create-no-map' mode.
	 * 
	 * @return This field is only valid for data-serving Vservers. This tag
	 *         should be set to 'true' for Vservers used for storing
	 *         content-repositories. A vserver marked as a repository vserver
	 *         will not allow the creation of a qtree whose security-style is
	 *         NTFS or of volumes whose language is not C.UTF-8. Also, users
	 *         cannot add CIFS-specific name-services to the name-service-switch
	 *         list of the vserver. Users will be allowed to create fanout-policy
	 *         qtree mirrors under the repository vserver's volumes. The
	 *         replication will take place in 'create-no-map' mode.
	 **/
	public Boolean isRepositoryVserver() {
		return repositoryVserver;
	}

	/**
	 * This field is only valid for data-serving Vservers. This tag should be
	 * set to 'true' for Vservers used for storing content-repositories. A
	 * vserver marked as a repository vserver will not allow the creation of a
	 * qtree whose security-style is NTFS or of volumes whose language is not
	 * C.UTF-8. Also, users cannot add CIFS-specific name-services to the
	 * name-service-switch list of the vserver. Users will be allowed to create
	 * fanout-policy qtree mirrors under the repository vserver's volumes. The
	 * replication will take place in 'create-no-map' mode.
	 * 
	 * Sets the is-repository-vserver value for the vserver-create.
	 * 
	 * @param repositoryVserver
	 *            <p>
	 *            This field is only valid for data-serving Vservers. This tag
	 *            should be set to 'true' for Vservers used for storing
	 *            content-repositories. A vserver marked as a repository
	 *            vserver will not allow the creation of a qtree whose
	 *            security-style is NTFS or of volumes whose language is not
	 *            C.UTF-8. Also, users cannot add CIFS-specific name-services
	 *            to the name-service-switch list of the vserver. Users will
	 *            be allowed to create fanout-policy qtree mirrors under the
	 *            repository vserver's volumes. The replication will take place
	 *            in 'create-no-map' mode.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withRepositoryVserver(Boolean repositoryVserver) {
		this.repositoryVserver = repositoryVserver;
		return this;
	}

	/**
	 * The default language to use for the Vserver. The language determines the
	 * character set used to display file names and data in all NAS volumes
	 * contained on the Vserver. It also determines the default language used
	 * for all volumes created on the Vserver.
	 **/
	@Input("language")
	@Type("language-code")
	@Optional
	public void setLanguage(String language) {
		this.language = language;
	}

	/**
	 * The default language to use for the Vserver. The language determines the
	 * character set used to display file names and data in all NAS volumes
	 * contained on the Vserver. It also determines the default language used
	 * for all volumes created on the Vserver.
	 * 
	 * @return The default language to use for the Vserver. The language
	 *         determines the character set used to display file names and data
	 *         in all NAS volumes contained on the Vserver. It also determines
	 *         the default language used for all volumes created on the Vserver.
	 **/
	public String getLanguage() {
		return language;
	}

	/**
	 * The default language to use for the Vserver. The language determines the
	 * character set used to display file names and data in all NAS volumes
	 * contained on the Vserver. It also determines the default language used
	 * for all volumes created on the Vserver.
	 * 
	 * Sets the language value for the vserver-create.
	 * 
	 * @param language
	 *            <p>
	 *            The default language to use for the Vserver. The language
	 *            determines the character set used to display file names and
	 *            data in all NAS volumes contained on the Vserver. It also
	 *            determines the default language used for all volumes created
	 *            on the Vserver.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withLanguage(String language) {
		this.language = language;
		return this;
	}

	/**
	 * Name mapping switch is an ordered list of sources to look up for name
	 * mapping.
	 **/
	@Input("name-mapping-switch")
	@Type("nmswitch[]")
	@Optional
	@Internable
	public void setNameMappingSwitch(List<String> nameMappingSwitch) {
		// Keeps the caller's list reference, so later changes the caller makes to that list also
		// change this request and its hashCode.
		this.nameMappingSwitch = nameMappingSwitch;
	}

	/**
	 * Name mapping switch is an ordered list of sources to look up for name
	 * mapping.
	 * 
	 * @return Name mapping switch is an ordered list of sources to look up for
	 *         name mapping.
	 **/
	public List<String> getNameMappingSwitch() {
		return nameMappingSwitch;
	}

	/**
	 * Name mapping switch is an ordered list of sources to look up for name
	 * mapping.
	 * 
	 * Sets the name-mapping-switch value for the vserver-create.
	 * 
	 * The specified list is stored as is, without copying.
	 * 
	 * @param nameMappingSwitch
	 *            <p>
	 *            Name mapping switch is an ordered list of sources to look up
	 *            for name mapping.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withNameMappingSwitch(
			List<String> nameMappingSwitch) {
		// Keeps the caller's list reference like the setter does, unlike the varargs overload
		// below, which copies.
		this.nameMappingSwitch = nameMappingSwitch;
		return this;
	}

	/**
	 * Name mapping switch is an ordered list of sources to look up for name
	 * mapping.
	 * 
	 * Sets the name-mapping-switch value for the vserver-create.
	 * 
	 * This setter method replaces the nameMappingSwitch field of this Bean
	 * with a new List holding the specified variable arguments.
	 * 
	 * @param nameMappingSwitch
	 *            <p>
	 *            Name mapping switch is an ordered list of sources to look up
	 *            for name mapping.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withNameMappingSwitch(String... nameMappingSwitch) {
		// Copies into a new ArrayList so the stored list can be resized, which a fixed-size
		// Arrays.asList view cannot. Calling this with no arguments stores an empty list, not
		// null; passing a null array throws NullPointerException.
		this.nameMappingSwitch = new ArrayList<String>(Arrays.asList(nameMappingSwitch));
		return this;
	}

	/**
	 * Name service switch is an ordered list of sources to look up for name
	 * information.
	 **/
	@Input("name-server-switch")
	@Type("nsswitch[]")
	@Optional
	@Internable
	public void setNameServerSwitch(List<String> nameServerSwitch) {
		// Keeps the reference as given, so the caller and this request share one mutable list.
		this.nameServerSwitch = nameServerSwitch;
	}

	/**
	 * Name service switch is an ordered list of sources to look up for name
	 * information.
	 * 
	 * @return Name service switch is an ordered list of sources to look up for
	 *         name information.
	 **/
	public List<String> getNameServerSwitch() {
		return nameServerSwitch;
	}

	/**
	 * Name service switch is an ordered list of sources to look up for name
	 * information.
	 * 
	 * Sets the name-server-switch value for the vserver-create.
	 * 
	 * The specified list is stored as is, without copying.
	 * 
	 * @param nameServerSwitch
	 *            <p>
	 *            Name service switch is an ordered list of sources to look up
	 *            for name information.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withNameServerSwitch(List<String> nameServerSwitch) {
		this.nameServerSwitch = nameServerSwitch;
		return this;
	}

	/**
	 * Name service switch is an ordered list of sources to look up for name
	 * information.
	 * 
	 * Sets the name-server-switch value for the vserver-create.
	 * 
	 * This setter method replaces the nameServerSwitch field of this Bean
	 * with a new List holding the specified variable arguments.
	 * 
	 * @param nameServerSwitch
	 *            <p>
	 *            Name service switch is an ordered list of sources to look up
	 *            for name information.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withNameServerSwitch(String... nameServerSwitch) {
		// Copies into a resizable ArrayList; calling with no arguments produces an empty list
		// rather than null, and a null array throws NullPointerException.
		this.nameServerSwitch = new ArrayList<String>(Arrays.asList(nameServerSwitch));
		return this;
	}

	/**
	 * A quota policy defined on this Vserver. Usually this determines the
	 * default quota policy for volumes created in this Vserver. If a per
	 * volume quota policy has been assigned to a volume, that takes precedence
	 * over the Vserver quota policy.
	 **/
	@Input("quota-policy")
	@Type("string")
	@Optional
	public void setQuotaPolicy(String quotaPolicy) {
		this.quotaPolicy = quotaPolicy;
	}

	/**
	 * A quota policy defined on this Vserver. Usually this determines the
	 * default quota policy for volumes created in this Vserver. If a per
	 * volume quota policy has been assigned to a volume, that takes precedence
	 * over the Vserver quota policy.
	 * 
	 * @return A quota policy defined on this Vserver. Usually this determines
	 *         the default quota policy for volumes created in this Vserver. If
	 *         a per volume quota policy has been assigned to a volume, that
	 *         takes precedence over the Vserver quota policy.
	 **/
	public String getQuotaPolicy() {
		return quotaPolicy;
	}

	/**
	 * A quota policy defined on this Vserver. Usually this determines the
	 * default quota policy for volumes created in this Vserver. If a per
	 * volume quota policy has been assigned to a volume, that takes precedence
	 * over the Vserver quota policy.
	 * 
	 * Sets the quota-policy value for the vserver-create.
	 * 
	 * @param quotaPolicy
	 *            <p>
	 *            A quota policy defined on this Vserver. Usually this
	 *            determines the default quota policy for volumes created in
	 *            this Vserver. If a per volume quota policy has been assigned
	 *            to a volume, that takes precedence over the Vserver quota
	 *            policy.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withQuotaPolicy(String quotaPolicy) {
		this.quotaPolicy = quotaPolicy;
		return this;
	}

	/**
	 * If set to true, creates the Vserver and returns the new Vserver-info
	 * 
	 * If set to false, creates the Vserver, but does not return the new
	 * Vserver-info 
	 * 
	 * The default is false.
	 **/
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		// Null and false both mean no record is requested, since the default is false; only true
		// asks the server to include the result in the reply.
		this.returnRecord = returnRecord;
	}

	/**
	 * If set to true, creates the Vserver and returns the new Vserver-info
	 * 
	 * If set to false, creates the Vserver, but does not return the new
	 * Vserver-info 
	 * 
	 * The default is false.
	 * 
	 * @return If set to true, creates the Vserver and returns the new
	 *         Vserver-info 
	 *         
	 *         If set to false, creates the Vserver, but does not return the new
	 *         Vserver-info 
	 *         
	 *         The default is false.
	 **/
	public Boolean isReturnRecord() {
		return returnRecord;
	}

	/**
	 * If set to true, creates the Vserver and returns the new Vserver-info
	 * 
	 * If set to false, creates the Vserver, but does not return the new
	 * Vserver-info 
	 * 
	 * The default is false.
	 * 
	 * Sets the return-record value for the vserver-create.
	 * 
	 * @param returnRecord
	 *            <p>
	 *            If set to true, creates the Vserver and returns the new
	 *            Vserver-info
	 *            
	 *            If set to false, creates the Vserver, but does not return the
	 *            new Vserver-info
	 *            
	 *            The default is false.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	/**
	 * VServer root volume. If no root volume is specified and there is an
	 * aggregate to contain it, a name for the root volume is agreed on, being
	 * a concatenation of 'rootvol' and the name of the Vserver. The
	 * 'rootvolume' is not mandatory. For the screate, it is mandatory unless
	 * the data option is specified.
	 **/
	@Input("root-volume")
	@Type("volume-name")
	@Optional
	public void setRootVolume(String rootVolume) {
		// May be left null; the server then derives a root volume name when an aggregate is
		// available, as the field description states.
		this.rootVolume = rootVolume;
	}

	/**
	 * VServer root volume. If no root volume is specified and there is an
	 * aggregate to contain it, a name for the root volume is agreed on, being
	 * a concatenation of 'rootvol' and the name of the Vserver. The
	 * 'rootvolume' is not mandatory. For the screate, it is mandatory unless
	 * the data option is specified.
	 * 
	 * @return VServer root volume. If no root volume is specified and there is
	 *         an aggregate to contain it, a name for the root volume is agreed
	 *         on, being a concatenation of 'rootvol' and the name of the
	 *         Vserver. The 'rootvolume' is not mandatory. For the screate, it
	 *         is mandatory unless the data option is specified.
	 **/
	public String getRootVolume() {
		return rootVolume;
	}

	/**
	 * VServer root volume. If no root volume is specified and there is an
	 * aggregate to contain it, a name for the root volume is agreed on, being
	 * a concatenation of 'rootvol' and the name of the Vserver. The
	 * 'rootvolume' is not mandatory. For the screate, it is mandatory unless
	 * the data option is specified.
	 * 
	 * Sets the root-volume value for the vserver-create.
	 * 
	 * @param rootVolume
	 *            <p>
	 *            VServer root volume. If no root volume is specified and
	 *            there is an aggregate to contain it, a name for the root
	 *            volume is agreed on, being a concatenation of 'rootvol' and
	 *            the name of the Vserver. The 'rootvolume' is not mandatory.
	 *            For the screate, it is mandatory unless the data option is
	 *            specified.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withRootVolume(String rootVolume) {
		this.rootVolume = rootVolume;
		return this;
	}

	/**
	 * Used with the container-type set to 'aggr', this is the aggregate
	 * containing the root volume.
	 **/
	@Input("root-volume-aggregate")
	@Type("aggr-name")
	@Optional
	public void setRootVolumeAggregate(String rootVolumeAggregate) {
		// Naming an aggregate the server does not know produces EVSERVER_CREATE_FAIL_AGGR_UNKNOWN.
		this.rootVolumeAggregate = rootVolumeAggregate;
	}

	/**
	 * Used with the container-type set to 'aggr', this is the aggregate
	 * containing the root volume.
	 * 
	 * @return Used with the container-type set to 'aggr', this is the aggregate
	 *         containing the root volume.
	 **/
	public String getRootVolumeAggregate() {
		return rootVolumeAggregate;
	}

	/**
	 * Used with the container-type set to 'aggr', this is the aggregate
	 * containing the root volume.
	 * 
	 * Sets the root-volume-aggregate value for the vserver-create.
	 * 
	 * @param rootVolumeAggregate
	 *            <p>
	 *            Used with the container-type set to 'aggr', this is the
	 *            aggregate containing the root volume.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withRootVolumeAggregate(
			String rootVolumeAggregate) {
		this.rootVolumeAggregate = rootVolumeAggregate;
		return this;
	}

	/**
	 * Security style of the root volume.
	 **/
	@Input("root-volume-security-style")
	@Type("security-style-enum")
	@Optional
	@Internable
	public void setRootVolumeSecurityStyle(String rootVolumeSecurityStyle) {
		this.rootVolumeSecurityStyle = rootVolumeSecurityStyle;
	}

	/**
	 * Security style of the root volume.
	 * 
	 * @return Security style of the root volume.
	 **/
	public String getRootVolumeSecurityStyle() {
		return rootVolumeSecurityStyle;
	}

	/**
	 * Security style of the root volume.
	 * 
	 * Sets the root-volume-security-style value for the vserver-create.
	 * 
	 * @param rootVolumeSecurityStyle
	 *            <p>
	 *            Security style of the root volume.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withRootVolumeSecurityStyle(
			String rootVolumeSecurityStyle) {
		this.rootVolumeSecurityStyle = rootVolumeSecurityStyle;
		return this;
	}

	/**
	 * The default snapshot policy when this Vserver is created.
	 **/
	@Input("snapshot-policy")
	@Type("snapshot-policy")
	@Optional
	public void setSnapshotPolicy(String snapshotPolicy) {
		this.snapshotPolicy = snapshotPolicy;
	}

	/**
	 * The default snapshot policy when this Vserver is created.
	 * 
	 * @return The default snapshot policy when this Vserver is created.
	 **/
	public String getSnapshotPolicy() {
		return snapshotPolicy;
	}

	/**
	 * The default snapshot policy when this Vserver is created.
	 * 
	 * Sets the snapshot-policy value for the vserver-create.
	 * 
	 * @param snapshotPolicy
	 *            <p>
	 *            The default snapshot policy when this Vserver is created.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withSnapshotPolicy(String snapshotPolicy) {
		this.snapshotPolicy = snapshotPolicy;
		return this;
	}

	/**
	 * 
	 * The name of the vserver to create.
	 **/
	@Input("vserver-name")
	@Type("string")
	public void setVserverName(String vserverName) {
		// The required input, with no @Optional. The setter accepts null, so a missing name is
		// only rejected when the call runs; a name already in use fails with EVSERVERNAMEEXISTS.
		this.vserverName = vserverName;
	}

	/**
	 * 
	 * The name of the vserver to create.
	 * 
	 * @return The name of the vserver to create.
	 **/
	public String getVserverName() {
		return vserverName;
	}

	/**
	 * 
	 * The name of the vserver to create.
	 * 
	 * Sets the vserver-name value for the vserver-create.
	 * 
	 * @param vserverName
	 *            <p>
	 *            The name of the vserver to create.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withVserverName(String vserverName) {
		this.vserverName = vserverName;
		return this;
	}

	/**
	 * The subtype for the Vserver.
	 **/
	@Input("vserver-subtype")
	@Type("string")
	@Optional
	public void setVserverSubtype(String vserverSubtype) {
		this.vserverSubtype = vserverSubtype;
	}

	/**
	 * The subtype for the Vserver.
	 * 
	 * @return The subtype for the Vserver.
	 **/
	public String getVserverSubtype() {
		return vserverSubtype;
	}

	/**
	 * The subtype for the Vserver.
	 * 
	 * Sets the vserver-subtype value for the vserver-create.
	 * 
	 * @param vserverSubtype
	 *            <p>
	 *            The subtype for the Vserver.
	 *            </p>
	 * @return returns <code>this</code> for call chaining purposes.
	 **/
	public VserverCreateRequest withVserverSubtype(String vserverSubtype) {
		this.vserverSubtype = vserverSubtype;
		return this;
	}

	// Compares all sixteen fields with null-safe equality. The lists are compared with
	// List.equals, so element order counts and an empty list is not equal to null.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof com.soltevo.ontap.api.vserver.VserverCreateRequest)) {
			return false;
		}

		final com.soltevo.ontap.api.vserver.VserverCreateRequest that = (VserverCreateRequest) obj;
		final EqualsBuilder eqb = new EqualsBuilder();
		eqb.append(this.antivirusOnAccessPolicy, that.antivirusOnAccessPolicy);
		eqb.append(this.cachingPolicy, that.cachingPolicy);
		eqb.append(this.comment, that.comment);
		eqb.append(this.ipspace, that.ipspace);
		eqb.append(this.repositoryVserver, that.repositoryVserver);
		eqb.append(this.language, that.language);
		eqb.append(this.nameMappingSwitch, that.nameMappingSwitch);
		eqb.append(this.nameServerSwitch, that.nameServerSwitch);
		eqb.append(this.quotaPolicy, that.quotaPolicy);
		eqb.append(this.returnRecord, that.returnRecord);
		eqb.append(this.rootVolume, that.rootVolume);
		eqb.append(this.rootVolumeAggregate, that.rootVolumeAggregate);
		eqb.append(this.rootVolumeSecurityStyle, that.rootVolumeSecurityStyle);
		eqb.append(this.snapshotPolicy, that.snapshotPolicy);
		eqb.append(this.vserverName, that.vserverName);
		eqb.append(this.vserverSubtype, that.vserverSubtype);
		return eqb.isEquals();
	}

	// Hashes the same fields as equals; changing a stored list through a shared reference changes
	// this hash, which breaks hashed collections that already hold the request.
	@Override
	public int hashCode() {
		final HashCodeBuilder hcb = new HashCodeBuilder();
		hcb.append(this.antivirusOnAccessPolicy);
		hcb.append(this.cachingPolicy);
		hcb.append(this.comment);
		hcb.append(this.ipspace);
		hcb.append(this.repositoryVserver);
		hcb.append(this.language);
		hcb.append(this.nameMappingSwitch);
		hcb.append(this.nameServerSwitch);
		hcb.append(this.quotaPolicy);
		hcb.append(this.returnRecord);
		hcb.append(this.rootVolume);
		hcb.append(this.rootVolumeAggregate);
		hcb.append(this.rootVolumeSecurityStyle);
		hcb.append(this.snapshotPolicy);
		hcb.append(this.vserverName);
		hcb.append(this.vserverSubtype);
		return hcb.toHashCode();
	}
}
