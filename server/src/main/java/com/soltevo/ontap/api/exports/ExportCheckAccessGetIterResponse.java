/*
 * Holds the result of the export-check-access-get-iter call: a list of ExportCheckInfo records, a
 * next-tag string and a record count. Each is filled through an annotated setter or a with-method
 * that changes this instance and returns it. The class names ExportCheckAccessGetIterRequest as
 * its request type, and equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.exports;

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

@Api("export-check-access-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class ExportCheckAccessGetIterResponse implements GetIterAPIResponse<ExportCheckAccessGetIterRequest, ExportCheckInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    private List<ExportCheckInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("export-check-info[]")
    @Optional
    public void setAttributesList( List<ExportCheckInfo> attributesList ) {
        // Keeps the caller's list by reference, so later changes to that list show up here and in
        // equals and hashCode.
        this.attributesList = attributesList;
    }
    public List<ExportCheckInfo> getAttributesList() {
        return this.attributesList;
    }
    public ExportCheckAccessGetIterResponse withAttributesList( List<ExportCheckInfo> attributesList ) {
        this.attributesList = attributesList;
        return this;
    }
    // Copies the arguments into a new ArrayList because Arrays.asList alone gives a fixed-size
    // view over the array. Called with no arguments, it leaves an empty list, not null.
    public ExportCheckAccessGetIterResponse withAttributesList( ExportCheckInfo... attributesList ) {
        this.attributesList = new ArrayList<ExportCheckInfo>( Arrays.asList( attributesList ) );
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag( String nextTag ) {
        this.nextTag = nextTag;
    }
    public String getNextTag() {
        return this.nextTag;
    }
    public ExportCheckAccessGetIterResponse withNextTag( String nextTag ) {
        this.nextTag = nextTag;
        return this;
    }

    // num-records is the only output here without @Optional, yet the setter still accepts null and
    // does not check the declared range of 0 to 2^32-1.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords( Integer numRecords ) {
        this.numRecords = numRecords;
    }
    public Integer getNumRecords() {
        return this.numRecords;
    }
    public ExportCheckAccessGetIterResponse withNumRecords( Integer numRecords ) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if ( obj == this ) { return true; }
        if ( !(obj instanceof ExportCheckAccessGetIterResponse) ) { return false; }
        ExportCheckAccessGetIterResponse that = (ExportCheckAccessGetIterResponse) obj;
        // Lists are compared with List.equals, so the same records in a different order make two
        // responses unequal.
        return new EqualsBuilder()
            .append( this.attributesList, that.attributesList )
            .append( this.nextTag, that.nextTag )
            .append( this.numRecords, that.numRecords )
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.attributesList )
            .append( this.nextTag )
            .append( this.numRecords )
            .toHashCode();
    }
}
