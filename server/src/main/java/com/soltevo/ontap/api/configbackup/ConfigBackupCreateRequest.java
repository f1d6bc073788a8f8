/*
 * Holds the inputs of config-backup-create: a node name, plus a backup name and a backup type that
 * are both marked Optional. Values go in through annotated setters or chaining with-methods and
 * come back out unchanged through getters. equals and hashCode cover all three fields, and the
 * class is serializable and bound to ConfigBackupCreateResponse as its response type.
 */
package com.soltevo.ontap.api.configbackup;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("config-backup-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ConfigBackupCreateRequest implements APIRequest<ConfigBackupCreateResponse>, java.io.Serializable
{
	public ConfigBackupCreateRequest()
	{}

	private static final long serialVersionUID = 1L;

	private String backupName;

	// Marked Optional, so an unset backup name stays null and still takes part in equals as a
	// null.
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

	public ConfigBackupCreateRequest withBackupName(String backupName)
	{
		this.backupName = backupName;
		return this;
	}

	private String backupType;

	// Declared with the API's own backup-type type rather than string, yet held as a plain String;
	// the setter accepts any text without checking it against a set of values.
	@Optional
	@Internable
	@Input("backup-type")
	@Type("backup-type")
	public void setBackupType(String backupType)
	{
		this.backupType = backupType;
	}

	public String getBackupType()
	{
		return this.backupType;
	}

	public ConfigBackupCreateRequest withBackupType(String backupType)
	{
		this.backupType = backupType;
		return this;
	}

	private String node;

	// The only input here without Optional, unlike the two above it.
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

	// Returns this, so new ConfigBackupCreateRequest().withNode(n) alone builds a request with
	// both optional inputs left null.
	public ConfigBackupCreateRequest withNode(String node)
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
		if (!(obj instanceof ConfigBackupCreateRequest))
		{
			return false;
		}

		ConfigBackupCreateRequest that = (ConfigBackupCreateRequest) obj;

		// Null-safe field-by-field comparison; two requests that differ only in backup type are
		// not equal.
		return new EqualsBuilder().append(this.backupName, that.backupName).append(this.backupType, that.backupType).append(this.node, that.node).isEquals();
	}

	@Override
	public int hashCode()
	{
		// Appends fields in the order equals compares them, keeping equal requests on equal
		// hashes.
		return new HashCodeBuilder().append(this.backupName).append(this.backupType).append(this.node).toHashCode();
	}
}
