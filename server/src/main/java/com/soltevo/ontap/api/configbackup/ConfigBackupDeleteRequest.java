/*
 * Holds the two inputs of config-backup-delete, a backup name and a node, as a serializable
 * request tied to ConfigBackupDeleteResponse. Each input has an annotated setter, a getter and a
 * with-method returning this, and neither input is marked Optional. equals and hashCode compare
 * and hash just these two fields.
 */
package com.soltevo.ontap.api.configbackup;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("config-backup-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ConfigBackupDeleteRequest implements APIRequest<ConfigBackupDeleteResponse>, java.io.Serializable
{
	public ConfigBackupDeleteRequest()
	{}

	private static final long serialVersionUID = 1L;

	private String backupName;

	// Stores any String, null or empty included; the annotations only bind the value to the
	// backup-name input.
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

	public ConfigBackupDeleteRequest withBackupName(String backupName)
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

	// Returns this, so new ConfigBackupDeleteRequest().withBackupName(b).withNode(n) yields a
	// complete request.
	public ConfigBackupDeleteRequest withNode(String node)
	{
		this.node = node;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// Rejects null and other types; a subclass instance passes.
		if (!(obj instanceof ConfigBackupDeleteRequest))
		{
			return false;
		}

		ConfigBackupDeleteRequest that = (ConfigBackupDeleteRequest) obj;

		// Two delete requests are equal when both name and node match by equals, two nulls
		// counting as a match.
		return new EqualsBuilder().append(this.backupName, that.backupName).append(this.node, that.node).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Uses the same two fields in the same order as equals, so equal requests hash alike.
		return new HashCodeBuilder().append(this.backupName).append(this.node).toHashCode();
	}
}
