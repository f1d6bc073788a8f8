/*
 * Holds the inputs of a cifs-server-get-iter call: a CifsServerConfig query, a second
 * CifsServerConfig naming the desired attributes, a record limit and a tag string. Callers fill it
 * through the annotated setters or through the chained with methods, which set the same fields and
 * return this. No method reads or checks another field, so the order of calls does not matter. The
 * class annotations give the call name, families, status and error codes, and the generic
 * parameters tie it to CifsServerGetIterResponse.
 */
package com.soltevo.ontap.api.cifs;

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

@Api("cifs-server-get-iter")
@Family({ "ontap-cluster", "ontap-vserver" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR" })
public class CifsServerGetIterRequest implements GetIterAPIRequest<CifsServerGetIterResponse, CifsServerConfig>,
		Serializable {

	// Fixed at 1, so Java serialization does not reject a stream from a build whose fields differ;
	// fields missing from the stream stay null.
	private static final long serialVersionUID = 1L;

	private CifsServerConfig desiredAttributes;

	private Integer maxRecords;

	private CifsServerConfig query;

	private String tag;

	public CifsServerGetIterRequest() {
	}

	@Override
	public CifsServerConfig getDesiredAttributes() {
		return desiredAttributes;
	}

	@Override
	@Optional
	@Input("desired-attributes")
	@Type("cifs-server-config")
	public void setDesiredAttributes(CifsServerConfig desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}

	// Overrides return this class rather than the interface type, so a chain such as new
	// CifsServerGetIterRequest().withQuery(q).withMaxRecords(10) keeps the concrete type.
	@Override
	public CifsServerGetIterRequest withDesiredAttributes(CifsServerConfig desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	public Integer getMaxRecords() {
		return maxRecords;
	}

	// The 1 to 100 bound is declared only in the annotation; this setter stores any Integer
	// unchanged, including null, 0 or 500.
	@Optional
	@Input("max-records")
	@Range(min = "1", max = "100")
	@Type("integer")
	public void setMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
	}

	@Override
	public CifsServerGetIterRequest withMaxRecords(Integer maxRecords) {
		this.maxRecords = maxRecords;
		return this;
	}

	@Override
	public CifsServerConfig getQuery() {
		return query;
	}

	@Override
	@Optional
	@Input("query")
	@Type("cifs-server-config")
	public void setQuery(CifsServerConfig query) {
		this.query = query;
	}

	@Override
	public CifsServerGetIterRequest withQuery(CifsServerConfig query) {
		this.query = query;
		return this;
	}

	public String getTag() {
		return tag;
	}

	@Optional
	@Input("tag")
	@Type("string")
	public void setTag(String tag) {
		this.tag = tag;
	}

	@Override
	public CifsServerGetIterRequest withTag(String tag) {
		this.tag = tag;
		return this;
	}

	// Compares all four fields through EqualsBuilder, which treats two nulls as equal; instanceof
	// rejects null and accepts subclasses.
	@Override
	public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CifsServerGetIterRequest)) {
            return false;
        }
        CifsServerGetIterRequest that = ((CifsServerGetIterRequest) obj);
        return new EqualsBuilder().append(desiredAttributes, that.desiredAttributes).append(maxRecords, that.maxRecords)
                .append(query, that.query).append(tag, that.tag).isEquals();
    }

	// Hashes the same four fields in the same order as equals; with all four null, the builder's
	// starting 17 is multiplied by 37 four times, giving 31860737.
	@Override
	public int hashCode() {
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords).append(query).append(tag).toHashCode();
    }

}
