package com.soltevo.ontap.api.virtualmachine;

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

/**
 * Get the list of Data ONTAP's system disk attributes from the virtual disk usage records maintained by ONTAPI,
 * on the nodes in the cluster.
*/

@Api("virtual-machine-system-disks-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EVSAPLATFORMNOTSUPPORTED",
    "EVSAVMINFOACCESSERROR"
})
public class VirtualMachineSystemDisksGetIterRequest implements GetIterAPIRequest<VirtualMachineSystemDisksGetIterResponse, VirtualMachineSystemDisksInfo>, Serializable {

    // Serialized form is tied to this value; changing it breaks deserialization of stored
    // requests.
    private static final long serialVersionUID = 1L;

    // Optional. Null means the server default attribute set; an empty object asks for every
    // attribute.
    private VirtualMachineSystemDisksInfo desiredAttributes;
    // Boxed so that null can mean "not sent"; the declared range is 1 to 2^32-1, but an Integer
    // cannot hold values above 2^31-1, and nothing here rejects zero or negatives.
    private Integer maxRecords;
    // Optional filter over the same record type that the response returns; null matches all
    // records.
    private VirtualMachineSystemDisksInfo query;
    // Null on the first call; to fetch the following page set it to the nextTag of the previous
    // response and keep the other fields the same.
    private String tag;

    /**
     * Attributes that represent a desired list of virtual disk attributes of system disks,
     * in the VMWare environment, to be returned by the server.
     * If an empty 'desired-attributes' subelement is passed in, all the attributes of the virtual disk usage
     * record will be returned.
     * If 'desired-attributes' element is not used in the inputpmt, the default set of attributes of the virtual disk usage
     * record that are marked 'important' are returned, if these attributes are filters.
     *
     * 
     * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">WARNING: Input is optional and the user MAY or MAY NOT set a value for this field.</p>
     */
    @Override
    @Input("desired-attributes")
    @Type("virtual-machine-system-disks-info")
    @Optional
    public void setDesiredAttributes(VirtualMachineSystemDisksInfo desiredAttributes) {
        // Part of the GetIterAPIRequest contract, as the Override shows; generic iteration code
        // may call it.
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public VirtualMachineSystemDisksInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Attributes that represent a desired list of virtual disk attributes of system disks,
     * in the VMWare environment, to be returned by the server.
     * If an empty 'desired-attributes' subelement is passed in, all the attributes of the virtual disk usage
     * record will be returned.
     * If 'desired-attributes' element is not used in the inputpmt, the default set of attributes of the virtual disk usage
     * record that are marked 'important' are returned, if these attributes are filters.
     *
     * 
     * @param desiredAttributes
     * @returns VirtualMachineSystemDisksGetIterRequest
     */
    @Override
    public VirtualMachineSystemDisksGetIterRequest withDesiredAttributes(VirtualMachineSystemDisksInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    /**
     * The maximum number of virtual disk records the caller wants back in a call's output.
     *
     * 
     * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">WARNING: Input is optional and the user MAY or MAY NOT set a value for this field.</p>
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        // The setter carries no Override while withMaxRecords does, so the interface reaches this
        // field only through the chaining method.
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * The maximum number of virtual disk records the caller wants back in a call's output.
     *
     * 
     * @param maxRecords
     * @returns VirtualMachineSystemDisksGetIterRequest
     */
    @Override
    public VirtualMachineSystemDisksGetIterRequest withMaxRecords(Integer maxRecords) {
        // Returns this same instance so an iterator can reuse and update one request between
        // pages.
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * A query that specifies the list of system disk attributes used by Data ONTAP, in the VMWare environments in
     * which Data ONTAP is running.
     *
     * 
     * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">WARNING: Input is optional and the user MAY or MAY NOT set a value for this field.</p>
     */
    @Override
    @Input("query")
    @Type("virtual-machine-system-disks-info")
    @Optional
    public void setQuery(VirtualMachineSystemDisksInfo query) {
        this.query = query;
    }

    @Override
    public VirtualMachineSystemDisksInfo getQuery() {
        return this.query;
    }

    /**
     * A query that specifies the list of system disk attributes used by Data ONTAP, in the VMWare environments in
     * which Data ONTAP is running.
     *
     * 
     * @param query
     * @returns VirtualMachineSystemDisksGetIterRequest
     */
    @Override
    public VirtualMachineSystemDisksGetIterRequest withQuery(VirtualMachineSystemDisksInfo query) {
        this.query = query;
        return this;
    }

    /**
     * The next tag gets returned in the ONTAPI response along with the next set of record identifiers.
     * This tag would be passed back into the next ONTAPI call ("tag" element) so as to resume retrieving records
     * after the previous set of records were retrieved.
     *
     * 
     * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">WARNING: Input is optional and the user MAY or MAY NOT set a value for this field.</p>
     */
    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    /**
     * The next tag gets returned in the ONTAPI response along with the next set of record identifiers.
     * This tag would be passed back into the next ONTAPI call ("tag" element) so as to resume retrieving records
     * after the previous set of records were retrieved.
     *
     * 
     * @param tag
     * @returns VirtualMachineSystemDisksGetIterRequest
     */
    @Override
    public VirtualMachineSystemDisksGetIterRequest withTag(String tag) {
        // Mutates this request in place; reusing one instance across pages relies on this
        // returning the same object.
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference shortcut keeps equals reflexive.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof VirtualMachineSystemDisksGetIterRequest)) {
            return false;
        }
        VirtualMachineSystemDisksGetIterRequest that = (VirtualMachineSystemDisksGetIterRequest) obj;
        // tag is included, so the same query on different pages gives unequal requests.
        return new EqualsBuilder()
                   .append(this.desiredAttributes, that.desiredAttributes)
                   .append(this.maxRecords, that.maxRecords)
                   .append(this.query, that.query)
                   .append(this.tag, that.tag)
                   .isEquals();
    }

    @Override
    public int hashCode() {
        // Same four fields as equals, so equal requests hash alike; add any new field to both.
        return new HashCodeBuilder().append(this.desiredAttributes)
                                    .append(this.maxRecords)
                                    .append(this.query)
                                    .append(this.tag)
                                    .toHashCode();
    }
}
