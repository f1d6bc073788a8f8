package com.soltevo.ontap.api.gpo;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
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

/**
 * GPO is enabled and disabled on a Vserver-basis. This feature gets enabled for a Vserver via vserver cifs options modify -gpo-enabled command.
 * 
 * GPO is supported for both standalone and Active Directory servers. Some of the policies that are part of GPO, require AD. Best practice is to set GPO before joining the CIFS server to AD.
 * 
 * GPOs are implicitly applied as soon as the client security information is queried. In a multi-Vserver environment, this is the application startup stage, where Vserver resources are accessed.
 * 
 * Access to GPO information requires a machine account for communication with AD.
 *
 *
 */
@Api("gpo-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class GpoGetIterResponse implements GetIterAPIResponse<GpoGetIterRequest, GpoConfig>, Serializable {
    private static final long serialVersionUID = 1L;

    // Left null unless set; the setters store the caller's list as given, while the varargs
    // builder makes a fresh ArrayList.
    private List<GpoConfig>	attributesList;
    private String			nextTag;
    private Integer			numRecords;

    @Output("attributes-list")
    @Type("gpo-config[]")
    @Optional
    public void setAttributesList(List<GpoConfig> attributesList) {
        this.attributesList = attributesList;
    }

    public List<GpoConfig> getAttributesList() {
        return this.attributesList;
    }

    public GpoGetIterResponse withAttributesList(List<GpoConfig> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies into a new ArrayList because Arrays.asList is fixed-size and backed by the caller's
    // array; the copy can grow and is detached from that array.
    public GpoGetIterResponse withAttributesList(GpoConfig... attributesList) {
        this.attributesList = new ArrayList<GpoConfig>(Arrays.asList(attributesList));
        return this;
    }

    // A null next-tag from the server means there are no further records to fetch with another
    // request.
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public GpoGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // num-records has no @Optional, unlike the other outputs, so it is expected in every response;
    // zero is a valid count for an empty result.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    // Fluent form of setNumRecords with the same 0 to 2^32-1 declared range, which exceeds what an
    // Integer can hold.
    public GpoGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // Equality compares list contents element by element, so two responses with equal records in
    // the same order are equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof GpoGetIterResponse)) {
            return false;
        }
        GpoGetIterResponse that = (GpoGetIterResponse) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.attributesList, that.attributesList);
        equalsBuilder.append(this.nextTag, that.nextTag);
        equalsBuilder.append(this.numRecords, that.numRecords);
        return equalsBuilder.isEquals();
    }

    // Hashes exactly the fields equals uses so that equal responses hash alike.
    @Override
    public int hashCode() {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.attributesList);
        hashCodeBuilder.append(this.nextTag);
        hashCodeBuilder.append(this.numRecords);
        return hashCodeBuilder.toHashCode();
    }
}
