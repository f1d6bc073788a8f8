/*
 * Request object for the paged account listing call. It carries a template of attributes to
 * return, a query record to match, a record cap and a tag. Each value can be stored through a void
 * setter that bears the wire name and type annotations, or through a with method that returns this
 * so calls can be chained. The class is bound by its generic parameters to its response type and
 * to the account config record type. Equality and hashing cover all four fields.
 */
package com.soltevo.ontap.api.activedirectory;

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

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("active-directory-account-get-iter")
@Family({
	"ontap-cluster",  
	"ontap-vserver"
	})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ActiveDirectoryAccountGetIterRequest implements GetIterAPIRequest<ActiveDirectoryAccountGetIterResponse,ActiveDirectoryAccountConfig>, Serializable {
	private static final long serialVersionUID = 1L;
	private ActiveDirectoryAccountConfig desiredAttributes;
	// Boxed, so an unset cap stays null rather than zero; the setter stores the value as given,
	// and the range lives in its annotation.
	private Integer maxRecords;
	private ActiveDirectoryAccountConfig query;
	private String tag;
	@Override
	@Input("desired-attributes")
	@Type("active-directory-account-config")
	@Optional
	public void setDesiredAttributes(ActiveDirectoryAccountConfig desiredAttributes)
	{
		this.desiredAttributes=desiredAttributes;
	} 
	@Override
	public ActiveDirectoryAccountConfig getDesiredAttributes()
	{
		return desiredAttributes;
	}
	// Same assignment as the setter but returns this, e.g. req.withQuery(q).withMaxRecords(100)
	// sets two fields in one expression.
	@Override
	public ActiveDirectoryAccountGetIterRequest withDesiredAttributes(ActiveDirectoryAccountConfig desiredAttributes)
	{
		this.desiredAttributes=desiredAttributes;
		return this;
	}
	@Input("max-records")
	@Type("integer")
	@Optional
	@Range( 
	min = "1",
	max = "2^32-1")
	public void setMaxRecords(Integer maxRecords)
	{
		this.maxRecords=maxRecords;
	} 
	public Integer getMaxRecords()
	{
		return maxRecords;
	}
	@Override
	public ActiveDirectoryAccountGetIterRequest withMaxRecords(Integer maxRecords)
	{
		this.maxRecords=maxRecords;
		return this;
	}
	@Override
	@Input("query")
	@Type("active-directory-account-config")
	@Optional
	public void setQuery(ActiveDirectoryAccountConfig query)
	{
		this.query=query;
	} 
	@Override
	public ActiveDirectoryAccountConfig getQuery()
	{
		return query;
	}
	@Override
	public ActiveDirectoryAccountGetIterRequest withQuery(ActiveDirectoryAccountConfig query)
	{
		this.query=query;
		return this;
	}
	@Input("tag")
	@Type("string")
	@Optional
	public void setTag(String tag)
	{
		this.tag=tag;
	} 
	public String getTag()
	{
		return tag;
	}
	@Override
	public ActiveDirectoryAccountGetIterRequest withTag(String tag)
	{
		this.tag=tag;
		return this;
	}
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof ActiveDirectoryAccountGetIterRequest)) {
			return false;
		}
		ActiveDirectoryAccountGetIterRequest that=(ActiveDirectoryAccountGetIterRequest) obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal, so two fresh
		// requests with nothing set are equal.
		return new EqualsBuilder().append(desiredAttributes,that.desiredAttributes).append(maxRecords,that.maxRecords).append(query,that.query).append(tag,that.tag).isEquals();
	}
	public int hashCode() {
		// Appends the same fields in the same order as equals, so equal requests always get equal
		// hash codes.
		return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
	}
}
