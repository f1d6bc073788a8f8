/*
 * Holds the inputs of config-backup-download: a node, a source URL and an optional backup name.
 * Each has an annotated setter, a getter and a with-method returning this for chaining. All three
 * fields take part in equals and hashCode, and the response type is ConfigBackupDownloadResponse.
 */
package com.soltevo.ontap.api.configbackup;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("config-backup-download")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ConfigBackupDownloadRequest implements APIRequest<ConfigBackupDownloadResponse>, java.io.Serializable
{
	public ConfigBackupDownloadRequest()
	{}

	private static final long serialVersionUID = 1L;

	private String backupName;

	// Marked Optional, the only one of the three inputs that is, so an unset name stays null.
	@Optional
	@Input("backup-name")
	@Type("string")
	public void setBackupName(String backupName)
	{
		this.backupName = backupName;
	}

	public String getBackupName()
	{
		return this.backupName;
	}

	public ConfigBackupDownloadRequest withBackupName(String backupName)
	{
		this.backupName = backupName;
		return this;
	}

	private String node;

	@Input("node")
	@Type("string")
	public void setNode(String node)
	{
		this.node = node;
	}

	public String getNode()
	{
		return this.node;
	}

	public ConfigBackupDownloadRequest withNode(String node)
	{
		this.node = node;
		return this;
	}

	// Kept as a plain String; the setter does not parse or check the text as a URL, so malformed
	// text is stored as given.
	private String sourceUrl;

	@Input("source-url")
	@Type("string")
	public void setSourceUrl(String sourceUrl)
	{
		this.sourceUrl = sourceUrl;
	}

	public String getSourceUrl()
	{
		return this.sourceUrl;
	}

	// Returns this, so new ConfigBackupDownloadRequest().withNode(n).withSourceUrl(u) builds a
	// request that leaves the optional name null.
	public ConfigBackupDownloadRequest withSourceUrl(String sourceUrl)
	{
		this.sourceUrl = sourceUrl;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof ConfigBackupDownloadRequest))
		{
			return false;
		}

		ConfigBackupDownloadRequest that = (ConfigBackupDownloadRequest) obj;

		// Null-safe comparison of all three inputs; requests naming the same node and URL but
		// different backup names are not equal.
		return new EqualsBuilder().append(this.backupName, that.backupName).append(this.node, that.node).append(this.sourceUrl, that.sourceUrl).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Follows the field order of equals so that equal requests hash alike.
		return new HashCodeBuilder().append(this.backupName).append(this.node).append(this.sourceUrl).toHashCode();
	}
}
