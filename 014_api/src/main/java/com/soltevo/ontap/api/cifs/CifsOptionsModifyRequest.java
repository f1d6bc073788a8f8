package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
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
 * CIFS options modify API
 *
 * Modifies the options of the CIFS server.
 * <p>
 * Input : See {@linkplain CifsOptionsModifyRequest}.
 * <br>
 * Output : See {@linkplain CifsOptionsModifyResponse}.
 */
@Api("cifs-options-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR", "EOBJECTNOTFOUND"
})
public class CifsOptionsModifyRequest implements APIRequest<CifsOptionsModifyResponse>, Serializable
{
	// The version stays fixed while the serialized fields are unchanged; adding or retyping a
	// field changes the stream form that older copies expect.
	private static final long	serialVersionUID	= 1L;


	/**
	 * Specifies the default Unix group for any valid Windows user when ONTAP is unable to get this information either from the configured name-services or from the local files.
	 *
	 * @optional 
	 */
	private String				defaultUnixGroup;


	// The @Input name is the wire element name; renaming the Java setter is harmless, but changing
	// this string changes what the server receives.
	@Input("default-unix-group")
	@Type("string")
	@Optional
	public void setDefaultUnixGroup(String defaultUnixGroup)
	{
		// Null means the option is left out of the request, so the server keeps its current group;
		// an empty string is sent as a value.
		this.defaultUnixGroup = defaultUnixGroup;
	}


	public String getDefaultUnixGroup()
	{
		return defaultUnixGroup;
	}


	/**
	 * Specifies the default Unix group for any valid Windows user when ONTAP is unable to get this information either from the configured name-services or from the local files.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withDefaultUnixGroup(String defaultUnixGroup)
	{
		this.defaultUnixGroup = defaultUnixGroup;
		return this;
	}

	/**
	 * Specifies the default Unix user that any valid Windows user maps to when no other mapping is found. If this parameter is not set, the Windows user is not mapped.
	 *
	 * @optional 
	 */
	private String	defaultUnixUser;


	@Input("default-unix-user")
	@Type("string")
	@Optional
	public void setDefaultUnixUser(String defaultUnixUser)
	{
		this.defaultUnixUser = defaultUnixUser;
	}


	public String getDefaultUnixUser()
	{
		return defaultUnixUser;
	}


	/**
	 * Specifies the default Unix user that any valid Windows user maps to when no other mapping is found. If this parameter is not set, the Windows user is not mapped.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withDefaultUnixUser(String defaultUnixUser)
	{
		this.defaultUnixUser = defaultUnixUser;
		return this;
	}

	/**
	 * Specifies whether 'copy offload' using the Offloaded Data Transfer (ODX) interface is enabled.
	 *
	 * @optional 
	 */
	private Boolean	copyOffloadEnabled;


	// All the flags use Boolean rather than boolean so that null can mean "leave unchanged"
	// instead of forcing false.
	@Input("is-copy-offload-enabled")
	@Type("boolean")
	@Optional
	public void setCopyOffloadEnabled(Boolean copyOffloadEnabled)
	{
		this.copyOffloadEnabled = copyOffloadEnabled;
	}


	// Returns null when the flag was never set, so callers must not unbox it directly.
	public Boolean isCopyOffloadEnabled()
	{
		return copyOffloadEnabled;
	}


	/**
	 * Specifies whether 'copy offload' using the Offloaded Data Transfer (ODX) interface is enabled.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withCopyOffloadEnabled(Boolean copyOffloadEnabled)
	{
		this.copyOffloadEnabled = copyOffloadEnabled;
		return this;
	}

	/**
	 * Specifies whether the CIFS server uses the export-policy.
	 *
	 * @optional 
	 */
	private Boolean	exportpolicyEnabled;


	@Input("is-exportpolicy-enabled")
	@Type("boolean")
	@Optional
	public void setExportpolicyEnabled(Boolean exportpolicyEnabled)
	{
		this.exportpolicyEnabled = exportpolicyEnabled;
	}


	public Boolean isExportpolicyEnabled()
	{
		return exportpolicyEnabled;
	}


	/**
	 * Specifies whether the CIFS server uses the export-policy.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withExportpolicyEnabled(Boolean exportpolicyEnabled)
	{
		this.exportpolicyEnabled = exportpolicyEnabled;
		return this;
	}

	/**
	 * Specifies whether users can be authenticated using local users and groups. This parameter is applicable only if the "local-users-and-groups-enabled" option is set. This parameter is
	 * applicable only for Vserver of type "node"
	 *
	 * @optional 
	 */
	private Boolean	localAuthEnabled;


	@Input("is-local-auth-enabled")
	@Type("boolean")
	@Optional
	public void setLocalAuthEnabled(Boolean localAuthEnabled)
	{
		this.localAuthEnabled = localAuthEnabled;
	}


	public Boolean isLocalAuthEnabled()
	{
		return localAuthEnabled;
	}


	/**
	 * Specifies whether users can be authenticated using local users and groups. This parameter is applicable only if the "local-users-and-groups-enabled" option is set. This parameter is
	 * applicable only for Vserver of type "node"
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withLocalAuthEnabled(Boolean localAuthEnabled)
	{
		this.localAuthEnabled = localAuthEnabled;
		return this;
	}

	/**
	 * Specifies whether local users and groups are enabled.
	 *
	 * @optional 
	 */
	private Boolean	localUsersAndGroupsEnabled;


	@Input("is-local-users-and-groups-enabled")
	@Type("boolean")
	@Optional
	public void setLocalUsersAndGroupsEnabled(Boolean localUsersAndGroupsEnabled)
	{
		this.localUsersAndGroupsEnabled = localUsersAndGroupsEnabled;
	}


	public Boolean isLocalUsersAndGroupsEnabled()
	{
		return localUsersAndGroupsEnabled;
	}


	/**
	 * Specifies whether local users and groups are enabled.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withLocalUsersAndGroupsEnabled(Boolean localUsersAndGroupsEnabled)
	{
		this.localUsersAndGroupsEnabled = localUsersAndGroupsEnabled;
		return this;
	}

	/**
	 * Specifies whether the CIFS server is in referral mode.
	 *
	 * @optional 
	 */
	private Boolean	referralEnabled;


	@Input("is-referral-enabled")
	@Type("boolean")
	@Optional
	public void setReferralEnabled(Boolean referralEnabled)
	{
		this.referralEnabled = referralEnabled;
	}


	public Boolean isReferralEnabled()
	{
		return referralEnabled;
	}


	/**
	 * Specifies whether the CIFS server is in referral mode.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withReferralEnabled(Boolean referralEnabled)
	{
		this.referralEnabled = referralEnabled;
		return this;
	}

	/**
	 * Specifies whether shadowcopy is enabled. When enabled, this parameter specifies that the CIFS server processes shadowcopy clients' requests.
	 *
	 * @optional 
	 */
	private Boolean	shadowcopyEnabled;


	@Input("is-shadowcopy-enabled")
	@Type("boolean")
	@Optional
	public void setShadowcopyEnabled(Boolean shadowcopyEnabled)
	{
		this.shadowcopyEnabled = shadowcopyEnabled;
	}


	public Boolean isShadowcopyEnabled()
	{
		return shadowcopyEnabled;
	}


	/**
	 * Specifies whether shadowcopy is enabled. When enabled, this parameter specifies that the CIFS server processes shadowcopy clients' requests.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withShadowcopyEnabled(Boolean shadowcopyEnabled)
	{
		this.shadowcopyEnabled = shadowcopyEnabled;
		return this;
	}

	/**
	 * Specifies whether SMB 2.0 is enabled on the CIFS server.
	 *
	 * @optional 
	 */
	private Boolean	smb2Enabled;


	@Input("is-smb2-enabled")
	@Type("boolean")
	@Optional
	public void setSmb2Enabled(Boolean smb2Enabled)
	{
		this.smb2Enabled = smb2Enabled;
	}


	public Boolean isSmb2Enabled()
	{
		return smb2Enabled;
	}


	/**
	 * Specifies whether SMB 2.0 is enabled on the CIFS server.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withSmb2Enabled(Boolean smb2Enabled)
	{
		this.smb2Enabled = smb2Enabled;
		return this;
	}

	/**
	 * Specifies whether SMB 3.0 is enabled on the CIFS server.
	 *
	 * @optional 
	 */
	private Boolean	smb3Enabled;


	@Input("is-smb3-enabled")
	@Type("boolean")
	@Optional
	public void setSmb3Enabled(Boolean smb3Enabled)
	{
		this.smb3Enabled = smb3Enabled;
	}


	public Boolean isSmb3Enabled()
	{
		return smb3Enabled;
	}


	/**
	 * Specifies whether SMB 3.0 is enabled on the CIFS server.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withSmb3Enabled(Boolean smb3Enabled)
	{
		this.smb3Enabled = smb3Enabled;
		return this;
	}

	/**
	 * When enabled, this parameter specifies that the CIFS server advertises paths through junction points as reparse points.
	 *
	 * @optional 
	 */
	private Boolean	useJunctionsAsReparsePointsEnabled;


	@Input("is-use-junctions-as-reparse-points-enabled")
	@Type("boolean")
	@Optional
	public void setUseJunctionsAsReparsePointsEnabled(Boolean useJunctionsAsReparsePointsEnabled)
	{
		this.useJunctionsAsReparsePointsEnabled = useJunctionsAsReparsePointsEnabled;
	}


	public Boolean isUseJunctionsAsReparsePointsEnabled()
	{
		return useJunctionsAsReparsePointsEnabled;
	}


	/**
	 * When enabled, this parameter specifies that the CIFS server advertises paths through junction points as reparse points.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withUseJunctionsAsReparsePointsEnabled(Boolean useJunctionsAsReparsePointsEnabled)
	{
		this.useJunctionsAsReparsePointsEnabled = useJunctionsAsReparsePointsEnabled;
		return this;
	}

	/**
	 * The maximum number of outstanding simultaneous SMB requests that a server will support.
	 *
	 * @optional 
	 */
	private Integer	maxMpx;


	// The range 2 to 65535 is only declared here; this setter stores any Integer, including
	// out-of-range values and null.
	@Input("max-mpx")
	@Type("integer")
	@Optional
	@Range(min = "2", max = "65535")
	public void setMaxMpx(Integer maxMpx)
	{
		this.maxMpx = maxMpx;
	}


	public Integer getMaxMpx()
	{
		return maxMpx;
	}


	/**
	 * The maximum number of outstanding simultaneous SMB requests that a server will support.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withMaxMpx(Integer maxMpx)
	{
		this.maxMpx = maxMpx;
		return this;
	}

	/**
	 * Specifies whether a read grants execute access when reading a file. For example, if a file has permissions set to 444, this option allows all users to run applications of this file as
	 * well as read the file. Note that the Execute permission is needed ONLY for programs and other system files.
	 *
	 * @optional 
	 */
	private String	readGrantsExecute;


	// The declared type is "enable" rather than "boolean", so the value is kept as a String and
	// passed on as given.
	@Input("read-grants-execute")
	@Type("enable")
	@Optional
	public void setReadGrantsExecute(String readGrantsExecute)
	{
		this.readGrantsExecute = readGrantsExecute;
	}


	public String getReadGrantsExecute()
	{
		return readGrantsExecute;
	}


	/**
	 * Specifies whether a read grants execute access when reading a file. For example, if a file has permissions set to 444, this option allows all users to run applications of this file as
	 * well as read the file. Note that the Execute permission is needed ONLY for programs and other system files.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withReadGrantsExecute(String readGrantsExecute)
	{
		this.readGrantsExecute = readGrantsExecute;
		return this;
	}

	/**
	 * Specifies the maximum depth of directories upto which shadowcopy associated data is stored. If the value of this parameter is 0, then no directories are marked to contain shadowcopy
	 * associated data.
	 *
	 * @optional 
	 */
	private Long		shadowcopyDirDepth;


	// A Long is used because the declared maximum 2^32-1, which is 4294967295, does not fit in an
	// Integer; zero is a valid value meaning no directories are marked.
	@Input("shadowcopy-dir-depth")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setShadowcopyDirDepth(Long shadowcopyDirDepth)
	{
		this.shadowcopyDirDepth = shadowcopyDirDepth;
	}


	public Long getShadowcopyDirDepth()
	{
		return shadowcopyDirDepth;
	}


	/**
	 * Specifies the maximum depth of directories upto which shadowcopy associated data is stored. If the value of this parameter is 0, then no directories are marked to contain shadowcopy
	 * associated data.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withShadowcopyDirDepth(Long shadowcopyDirDepth)
	{
		this.shadowcopyDirDepth = shadowcopyDirDepth;
		return this;
	}

	/**
	 * List all the WINS servers the CIFS server uses.
	 *
	 * @optional 
	 */
	private List<String>	winsServers;


	@Input("wins-servers")
	@Type("inet-address[]")
	@Optional
	public void setWinsServers(List<String> winsServers)
	{
		// The caller's list is stored by reference, so later changes to it show up in this
		// request.
		this.winsServers = winsServers;
	}


	public List<String> getWinsServers()
	{
		return winsServers;
	}


	/**
	 * List all the WINS servers the CIFS server uses.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withWinsServers(List<String> winsServers)
	{
		this.winsServers = winsServers;
		return this;
	}


	/**
	 * List all the WINS servers the CIFS server uses.
	 *
	 * @optional 
	 */
	public CifsOptionsModifyRequest withWinsServers(String... winsServers)
	{
		// The copy into an ArrayList gives a resizable list; calling this with no arguments stores
		// an empty list, not null.
		this.winsServers = new ArrayList<String>(Arrays.asList(winsServers));
		return this;
	}


	// Every field takes part, and two requests that both leave a field null count as equal on it.
	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
			return true;
		if (! (obj instanceof CifsOptionsModifyRequest))
			return false;
		CifsOptionsModifyRequest that = (CifsOptionsModifyRequest) obj;
		// List fields compare element by element and in order, so the same WINS servers in another
		// order are not equal.
		return new EqualsBuilder().append(defaultUnixGroup, that.defaultUnixGroup).append(defaultUnixUser, that.defaultUnixUser).append(copyOffloadEnabled, that.copyOffloadEnabled).append(exportpolicyEnabled, that.exportpolicyEnabled).append(localAuthEnabled, that.localAuthEnabled).append(localUsersAndGroupsEnabled, that.localUsersAndGroupsEnabled).append(referralEnabled, that.referralEnabled).append(shadowcopyEnabled, that.shadowcopyEnabled).append(smb2Enabled, that.smb2Enabled).append(smb3Enabled, that.smb3Enabled).append(useJunctionsAsReparsePointsEnabled, that.useJunctionsAsReparsePointsEnabled).append(maxMpx, that.maxMpx).append(readGrantsExecute, that.readGrantsExecute).append(shadowcopyDirDepth, that.shadowcopyDirDepth).append(winsServers, that.winsServers).isEquals();
	}


	@Override
	public int hashCode()
	{
		// This must append the same fields as equals, or equal requests could hash differently.
		return new HashCodeBuilder().append(defaultUnixGroup).append(defaultUnixUser).append(copyOffloadEnabled).append(exportpolicyEnabled).append(localAuthEnabled).append(localUsersAndGroupsEnabled).append(referralEnabled).append(shadowcopyEnabled).append(smb2Enabled).append(smb3Enabled).append(useJunctionsAsReparsePointsEnabled).append(maxMpx).append(readGrantsExecute).append(shadowcopyDirDepth).append(winsServers).toHashCode();
	}
}
