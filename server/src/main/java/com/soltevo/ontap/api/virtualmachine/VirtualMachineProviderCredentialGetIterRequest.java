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
 * Request for the virtual-machine-provider-credential-get-iter call. It pages through results by
 * passing the previous reply's next-tag back in as tag.
 */
@Api("virtual-machine-provider-credential-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSAPLATFORMNOTSUPPORTED"})
public class VirtualMachineProviderCredentialGetIterRequest implements GetIterAPIRequest<VirtualMachineProviderCredentialGetIterResponse, VmProviderCredential>, Serializable {

    private static final long serialVersionUID = 1L;
    // The same credential type serves as the template for returned fields and for matching, in
    // query.
    private VmProviderCredential desiredAttributes;
    private Integer maxRecords;
    private VmProviderCredential query;
    private String tag;


    // Overrides here come from the GetIterAPIRequest contract, so generic paging code can set the
    // query and desired attributes without knowing this concrete class.
    @Override
    @Input("desired-attributes")
    @Type("vm-provider-credential")
    @Optional
    public void setDesiredAttributes(VmProviderCredential desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    @Override
    public VmProviderCredential getDesiredAttributes() {
        return this.desiredAttributes;
    }

    /**
     * Specify the <i>desired-attributes</i> subelement of the <i>virtual-machine-provider-credential-get-iter</i> API request.
     * <p>
     * <p>
     * The list of fields to be populated in the response.
     * <p>
     *
     * @param desiredAttributes
     *         The list of fields to be populated in the response.
     */
    @Override
    public VirtualMachineProviderCredentialGetIterRequest withDesiredAttributes(VmProviderCredential desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // The declared range is 1 to 2^32-1, but the field is an Integer, so values above 2147483647
    // cannot be stored. The setter does not enforce the lower bound of 1.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    // Unlike the query and tag accessors, this getter is not marked as overriding, but
    // withMaxRecords is.
    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    /**
     * Specify the <i>max-records</i> subelement of the <i>virtual-machine-provider-credential-get-iter</i> API request.
     * <p>
     * <p>
     * The maximum number of records to return in this call.
     * <p>
     *
     * @param maxRecords
     *         The maximum number of records to return in this call.
     */
    @Override
    public VirtualMachineProviderCredentialGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("vm-provider-credential")
    @Optional
    public void setQuery(VmProviderCredential query) {
        this.query = query;
    }

    @Override
    public VmProviderCredential getQuery() {
        return this.query;
    }

    /**
     * Specify the <i>query</i> subelement of the <i>virtual-machine-provider-credential-get-iter</i> API request.
     * <p>
     * <p>
     * A query that specifies which objects to return. A query could be specified on any number of attributes in the virtual-machine-provider-credential object. All virtual-machine-provider-credential objects matching this query up to 'max-records' will be
     * returned
     * <p>
     *
     * @param query
     *         A query that specifies which objects to return. A query could be specified on any number of attributes in the virtual-machine-provider-credential object. All virtual-machine-provider-credential objects matching this query up to 'max-records' will be
     *         returned
     */
    @Override
    public VirtualMachineProviderCredentialGetIterRequest withQuery(VmProviderCredential query) {
        this.query = query;
        return this;
    }

    // Send null or leave this unset on the first page, then copy next-tag from each reply until
    // the reply carries none.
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
     * Specify the <i>tag</i> subelement of the <i>virtual-machine-provider-credential-get-iter</i> API request.
     * <p>
     * <p>
     * The tag element is used to fetch additional records if the number of virtual-machine-provider-credential objects matching the query exceeds the 'max-records' limit. The value of 'next-tag' in the output is used as input for 'tag' in the subsequent calls to
     * fetch the additional records. For the initial call, tag element should be empty.
     * <p>
     *
     * @param tag
     *         The tag element is used to fetch additional records if the number of virtual-machine-provider-credential objects matching the query exceeds the 'max-records' limit. The value of 'next-tag' in the output is used as input for 'tag' in the subsequent calls to
     *         fetch the additional records. For the initial call, tag element should be empty.
     */
    @Override
    public VirtualMachineProviderCredentialGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // override the "equals" method, so that we can compare 2 objects' content for equality
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut before the four-field comparison.
        if (obj == this) {
            return true;
        }

        // Rejects null and any other type, including other request classes for the same API.
        if (!(obj instanceof VirtualMachineProviderCredentialGetIterRequest)) {
            return false;
        }

        VirtualMachineProviderCredentialGetIterRequest rhs = (VirtualMachineProviderCredentialGetIterRequest) obj;

        //@formatter:off
        return new EqualsBuilder()
                .append(this.desiredAttributes, rhs.desiredAttributes)
                .append(this.maxRecords, rhs.maxRecords)
                .append(this.query, rhs.query)
                .append(this.tag, rhs.tag)
                .isEquals();
        //@formatter:on
    }

    // override the "hashCode" method, so that the hashcode can be computed using only the field values
    @Override
    public int hashCode() {
        //@formatter:off
        return new HashCodeBuilder()
                .append(this.desiredAttributes)
                .append(this.maxRecords)
                .append(this.query)
                .append(this.tag)
                .toHashCode();
        //@formatter:on
    }
}
