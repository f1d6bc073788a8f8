/*
 * Carries the filter and paging inputs of config-backup-info-get-iter: a query template and a
 * desired-attributes template, both ConfigBackupInfoType, a page size and a tag. It fills the
 * GetIterAPIRequest contract parameterized by the response and element types, which is why the
 * template accessors and every with-method carry Override while the maxRecords and tag setters and
 * getters do not. Every input is marked Optional, and equals and hashCode span all four.
 */
package com.soltevo.ontap.api.configbackup;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Lists only EINTERNALERROR, where the other config-backup calls list EOBJECTNOTFOUND as well.
 */
@Api("config-backup-info-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value = { "EINTERNALERROR" })
public class ConfigBackupInfoGetIterRequest implements GetIterAPIRequest<ConfigBackupInfoGetIterResponse, ConfigBackupInfoType>, java.io.Serializable
{
	public ConfigBackupInfoGetIterRequest()
	{}

	private static final long serialVersionUID = 1L;

	// Shares its type with query; the setter keeps the reference it is given, so later changes to
	// that object show up here and in equals.
	private ConfigBackupInfoType desiredAttributes;

	@Override
	@Optional
	@Input("desired-attributes")
	@Type("config-backup-info-type")
	public void setDesiredAttributes(ConfigBackupInfoType desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
	}

	@Override
	public ConfigBackupInfoType getDesiredAttributes()
	{
		return this.desiredAttributes;
	}

	@Override
	public ConfigBackupInfoGetIterRequest withDesiredAttributes(ConfigBackupInfoType desiredAttributes)
	{
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// An Integer so that null can mean not set.
	private Integer maxRecords;

	// The 1 to 100 range sits only on the annotation; the setter stores any Integer, so
	// setMaxRecords(0) or setMaxRecords(500) is kept as given.
	@Optional
	@Input("max-records")
	@Type("integer")
	@Range(min = "1", max = "100")
	public void setMaxRecords(Integer maxRecords)
	{
		this.maxRecords = maxRecords;
	}

	public Integer getMaxRecords()
	{
		return this.maxRecords;
	}

	@Override
	public ConfigBackupInfoGetIterRequest withMaxRecords(Integer maxRecords)
	{
		this.maxRecords = maxRecords;
		return this;
	}

	private ConfigBackupInfoType query;

	@Override
	@Optional
	@Input("query")
	@Type("config-backup-info-type")
	public void setQuery(ConfigBackupInfoType query)
	{
		this.query = query;
	}

	@Override
	public ConfigBackupInfoType getQuery()
	{
		return this.query;
	}

	@Override
	public ConfigBackupInfoGetIterRequest withQuery(ConfigBackupInfoType query)
	{
		this.query = query;
		return this;
	}

	// An opaque string; nothing here reads or parses its contents.
	private String tag;

	@Optional
	@Input("tag")
	@Type("string")
	public void setTag(String tag)
	{
		this.tag = tag;
	}

	public String getTag()
	{
		return this.tag;
	}

	// Overrides the interface's with-method and returns this, so
	// withQuery(q).withMaxRecords(50).withTag(t) chains on one request.
	@Override
	public ConfigBackupInfoGetIterRequest withTag(String tag)
	{
		this.tag = tag;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this)
		{
			return true;
		}
		if (!(obj instanceof ConfigBackupInfoGetIterRequest))
		{
			return false;
		}

		ConfigBackupInfoGetIterRequest that = (ConfigBackupInfoGetIterRequest) obj;

		// The two templates are compared with ConfigBackupInfoType's own equals, so equality of
		// whole requests depends on how that type compares its fields.
		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords, that.maxRecords).append(this.query, that.query).append(this.tag, that.tag)
				.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Appends the four inputs in the same order equals compares them, so equal requests
		// produce the same hash.
		return new HashCodeBuilder().append(this.desiredAttributes).append(this.maxRecords).append(this.query).append(this.tag).toHashCode();
	}
}
