/*
 * Outputs of cifs-share-acl-list-iter-next: a list of CifsShareAclInfo records and a records
 * count. It implements the iteration-next response interface with CifsShareAclInfo as element
 * type, and getRecordList and setRecordList expose the same list under generic names by delegating
 * to the cifs-share-acls accessors. The count and the list are separate fields that nothing here
 * keeps in step.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterNextAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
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

@Api("cifs-share-acl-list-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsShareAclListIterNextResponse implements IterNextAPIResponse<CifsShareAclListIterNextRequest, CifsShareAclInfo>, Serializable {

	private static final long serialVersionUID = 1L;
	
	private List<CifsShareAclInfo> cifsShareAcls;

	@Output("cifs-share-acls")
	@Type("cifs-share-acl-info[]")
    public void setCifsShareAcls(List<CifsShareAclInfo> cifsShareAcls) {
    	this.cifsShareAcls = cifsShareAcls;
	}

    public List<CifsShareAclInfo> getCifsShareAcls() {
    	return cifsShareAcls;
	}

    public CifsShareAclListIterNextResponse withCifsShareAcls(List<CifsShareAclInfo> cifsShareAcls) {
    	this.cifsShareAcls = cifsShareAcls;
    	return this;
	}
	
    // Varargs form copies into a new ArrayList; calling it with no arguments gives an empty, not
    // null, list.
    public CifsShareAclListIterNextResponse withCifsShareAcls(CifsShareAclInfo... cifsShareAcls) {
    	this.cifsShareAcls = new ArrayList<CifsShareAclInfo>(Arrays.asList(cifsShareAcls));
    	return this;
	}
	
	// Set independently of the list; setting the list does not update it.
	private Integer records;

	@Output("records")
	@Type("integer")
	@Range(min="0", max="2^32-1")
    public void setRecords(Integer records) {
    	this.records = records;
	}

    public Integer getRecords() {
    	return records;
	}

    public CifsShareAclListIterNextResponse withRecords(Integer records) {
    	this.records = records;
    	return this;
	}
	
    // List comparison is element by element and order-sensitive.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsShareAclListIterNextResponse)) return false;
        CifsShareAclListIterNextResponse rhs = ((CifsShareAclListIterNextResponse) obj);
        return new EqualsBuilder()
        	.append(cifsShareAcls, rhs.cifsShareAcls)
        	.append(records, rhs.records)
        	.isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(cifsShareAcls)
            .append(records)
            .toHashCode();
    }

	// Delegates to getCifsShareAcls, so both names read the one field.
	public List<CifsShareAclInfo> getRecordList() {
		return getCifsShareAcls();
	}

	// Replaces cifsShareAcls through its setter; the records count field is left as it was,
	// despite the parameter name.
	public void setRecordList(List<CifsShareAclInfo> records) {
		setCifsShareAcls(records);
	}
	
}
