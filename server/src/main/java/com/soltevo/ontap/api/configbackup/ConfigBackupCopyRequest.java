/*
 * Holds the three string inputs of the config-backup-copy call, a backup name plus a source and a
 * target node, as a serializable request tied to ConfigBackupCopyResponse. Each value can be set
 * through an annotated void setter or through a with-method that returns this, and equals and
 * hashCode both cover all three fields.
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

@Api("config-backup-copy")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ConfigBackupCopyRequest implements APIRequest<ConfigBackupCopyResponse>, java.io.Serializable
{
	public ConfigBackupCopyRequest()
	{}

	private static final long serialVersionUID = 1L;

	private String backupName;

	// Unlike the create and download requests, none of the three setters here carries an Optional
	// annotation; the setter itself stores any value, null included.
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

	// Stores exactly what the setter stores but returns this, so new
	// ConfigBackupCopyRequest().withBackupName(b).withFromNode(f).withToNode(t) builds a full
	// request in one expression.
	public ConfigBackupCopyRequest withBackupName(String backupName)
	{
		this.backupName = backupName;
		return this;
	}

	private String fromNode;

	@Input("from-node")
	@Type("string")
	public void setFromNode(String fromNode)
	{
		this.fromNode = fromNode;
	}

	public String getFromNode()
	{
		return this.fromNode;
	}

	public ConfigBackupCopyRequest withFromNode(String fromNode)
	{
		this.fromNode = fromNode;
		return this;
	}

	private String toNode;

	@Input("to-node")
	@Type("string")
	public void setToNode(String toNode)
	{
		this.toNode = toNode;
	}

	public String getToNode()
	{
		return this.toNode;
	}

	public ConfigBackupCopyRequest withToNode(String toNode)
	{
		this.toNode = toNode;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		// A null argument fails this check and returns false, and a subclass instance passes it.
		if (!(obj instanceof ConfigBackupCopyRequest))
		{
			return false;
		}

		ConfigBackupCopyRequest that = (ConfigBackupCopyRequest) obj;

		// EqualsBuilder compares each pair with equals and counts two nulls as a match, so two
		// requests with nothing set are equal.
		return new EqualsBuilder().append(this.backupName, that.backupName).append(this.fromNode, that.fromNode).append(this.toNode, that.toNode).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Appends the fields in the same order equals compares them, so equal requests hash alike;
		// changing a field while the request sits in a hash set moves its hash.
		return new HashCodeBuilder().append(this.backupName).append(this.fromNode).append(this.toNode).toHashCode();
	}
}
