/*
 * Holds one page of share records returned for a next-page request, together with a records count.
 * The records sit under the cifs-shares output name, and getRecordList and setRecordList expose
 * the same list under the generic names the IterNextAPIResponse side uses.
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

@Api("cifs-share-list-iter-next")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsShareListIterNextResponse implements IterNextAPIResponse<CifsShareListIterNextRequest, CifsShareInfo>, Serializable {
    
    private static final long serialVersionUID = 1L;

    // setCifsShares and the List form of withCifsShares store the list as passed in, without
    // copying it, so later changes to the caller's list show up here.
    private List<CifsShareInfo> cifsShares;
    private Integer records;

    @Output("cifs-shares")
    @Type("cifs-share-info[]")
    public void setCifsShares(List<CifsShareInfo> cifsShares) {
        this.cifsShares = cifsShares;
    }

    
    public List<CifsShareInfo> getCifsShares() {
        return this.cifsShares;
    }

    
    public CifsShareListIterNextResponse withCifsShares(List<CifsShareInfo> cifsShares) {
        this.cifsShares = cifsShares;
        return this;
    }

    
    // Copies the arguments into a new ArrayList, so the stored list can grow or shrink, unlike the
    // fixed-size view from Arrays.asList. With no arguments it stores an empty list, and a null
    // array makes Arrays.asList throw NullPointerException.
    public CifsShareListIterNextResponse withCifsShares(CifsShareInfo... cifsShares) {
        this.cifsShares = new ArrayList<CifsShareInfo>(Arrays.asList(cifsShares));
        return this;
    }

    @Output("records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setRecords(Integer records) {
        this.records = records;
    }

    
    public Integer getRecords() {
        return this.records;
    }

    
    public CifsShareListIterNextResponse withRecords(Integer records) {
        this.records = records;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof CifsShareListIterNextResponse)) {
            return false;
        }
        CifsShareListIterNextResponse that = (CifsShareListIterNextResponse) obj;
        return new EqualsBuilder()
            .append(cifsShares, that.cifsShares)
            .append(records, that.records)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(cifsShares)
            .append(records)
            .toHashCode();
    }
    
    public List<CifsShareInfo> getRecordList() {
        return getCifsShares();
    }
    
    // Despite its parameter name, this writes the cifsShares list and leaves the records count
    // untouched. A caller that replaces the list must set that count separately if the two should
    // match.
    public void setRecordList(List<CifsShareInfo> records) {
        setCifsShares(records);
    }
}
