package com.soltevo.ontap.api.sis;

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
 * sis-policy-get-iter:
 * 
 * Iterates and retrieves deduplication policies.
 */
@Api("sis-policy-get-iter")
@Family({
    "ontap-cluster",
    "ontap-vserver",
})
@Status(StatusEnum.PUBLIC)
@Errno({
    /*
     * Internal error.
     */
    "EINTERNALERROR",

    /*
     * Input is not valid.
     */
    "EINVALIDINPUTERROR",

    /*
     * The vserver was not found.
     */
    "EVSERVERNOTFOUND",

    /*
     * The operation is not allowed for the specified vserver.
     */
    "EVSERVER_OP_NOT_ALLOWED",
})
public class SisPolicyGetIterResponse implements GetIterAPIResponse<SisPolicyGetIterRequest,SisPolicyInfo>, Serializable  {
    // Fixed serial version id; the list field is serialized with whatever list class it holds.
    private static final long serialVersionUID = 1L;
    
    // Optional output, so it stays null rather than empty when no records come back; callers must
    // check for null.
    private List<SisPolicyInfo> attributesList;
    // Null next-tag is the sign that no further page follows.
    private String nextTag;
    // Annotated 0 to 20, matching the request's max-records cap of 20; 0 means an empty page.
    private Integer numRecords;

    /**
     * <p>The following is the ZapiType definition for the <em>attributes-list</em> argument:</p>
     * <pre>{@code
     * <type name="sis-policy-info[]"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>attributes-list</em> argument:</p>
     * <pre>{@code
     * <value type="sis-policy-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @param attributesList the new attributes-list object
     */
    @Output("attributes-list")
    @Type("sis-policy-info[]")
    @Optional
    public void setAttributesList(List<SisPolicyInfo> attributesList) {
        // Keeps the caller's list itself, so later changes to it show in this response.
        this.attributesList = attributesList;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>attributes-list</em> argument:</p>
     * <pre>{@code
     * <type name="sis-policy-info[]"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>attributes-list</em> argument:</p>
     * <pre>{@code
     * <value type="sis-policy-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @return the attributesList object
     */
    public List<SisPolicyInfo> getAttributesList() {
        return this.attributesList;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>attributes-list</em> argument:</p>
     * <pre>{@code
     * <type name="sis-policy-info[]"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>attributes-list</em> argument:</p>
     * <pre>{@code
     * <value type="sis-policy-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @param attributesList the attributes-list object to set
     * @return this object
     */
    public SisPolicyGetIterResponse withAttributesList(List<SisPolicyInfo> attributesList) {
        this.setAttributesList(attributesList);
        return this;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>attributes-list</em> argument:</p>
     * <pre>{@code
     * <type name="sis-policy-info[]"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>attributes-list</em> argument:</p>
     * <pre>{@code
     * <value type="sis-policy-info">
     *   ...
     * </value>
     * }</pre>
     * 
     * @param attributesList the attributes-list object to set
     * @return this object
     */
    public SisPolicyGetIterResponse withAttributesList(SisPolicyInfo... attributesList) {
        // Copies into a new ArrayList because Arrays.asList is fixed-size and backed by the array;
        // the copy can grow and is detached. Calling with no arguments gives an empty list, not
        // null, and passing a null array throws NullPointerException.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>next-tag</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>next-tag</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param nextTag the new next-tag object
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        // Stored as given; an empty string is not turned into null here.
        this.nextTag = nextTag;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>next-tag</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>next-tag</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @return the nextTag object
     */
    public String getNextTag() {
        return this.nextTag;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>next-tag</em> argument:</p>
     * <pre>{@code
     * <type name="string"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>next-tag</em> argument:</p>
     * <pre>{@code
     * <value type="string">
     *   <value>
     * }</pre>
     * 
     * @param nextTag the next-tag object to set
     * @return this object
     */
    public SisPolicyGetIterResponse withNextTag(String nextTag) {
        this.setNextTag(nextTag);
        return this;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>num-records</em> argument:</p>
     * <pre>{@code
     * <type name="integer" range="0-20"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>num-records</em> argument:</p>
     * <pre>{@code
     * <value type="integer">
     * }</pre>
     * 
     * @param numRecords the new num-records object
     */
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="20")
    public void setNumRecords(Integer numRecords) {
        // No range check on assignment; only the annotation states the 0 to 20 limit.
        this.numRecords = numRecords;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>num-records</em> argument:</p>
     * <pre>{@code
     * <type name="integer" range="0-20"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>num-records</em> argument:</p>
     * <pre>{@code
     * <value type="integer">
     * }</pre>
     * 
     * @return the numRecords object
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    
    /**
     * <p>The following is the ZapiType definition for the <em>num-records</em> argument:</p>
     * <pre>{@code
     * <type name="integer" range="0-20"/>
     * }</pre>
     * 
     * <p>The following is the ZapiType object name for the <em>num-records</em> argument:</p>
     * <pre>{@code
     * <value type="integer">
     * }</pre>
     * 
     * @param numRecords the num-records object to set
     * @return this object
     */
    public SisPolicyGetIterResponse withNumRecords(Integer numRecords) {
        this.setNumRecords(numRecords);
        return this;
    }

    
    /**
     * Checks if the objects are equal.
     * 
     * @param o the object to compare to
     * @return true if equal
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) { return true; }
        if (!(o instanceof SisPolicyGetIterResponse)) { return false; }
        SisPolicyGetIterResponse that = (SisPolicyGetIterResponse)o;
        // List equality is element by element in order, so the same records in another order
        // compare unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    /**
     * Creates a hash code for this object.
     * 
     * @return hash code
     */
    @Override
    public int hashCode() {
        // The list's hash depends on element order as well, matching equals.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
