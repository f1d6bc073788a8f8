/*
 * Holds the reply to system-get-vendor-info as nine string properties, each annotated with the
 * wire output name it maps to. The setters or the with-methods fill the bean, and callers read it
 * through the getters. None of the accessors validates, trims or parses the strings. Any property
 * that is never set stays null. Equality and hashing cover all nine fields, so two replies with
 * identical text compare equal.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Returns vendor information.
 *
 * <p>
 * Returns the vendor and product names and various contact information for the vendor.
 */
@Api("system-get-vendor-info")
@Family({"ontap-c","ontap-cluster","ontap-d","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPIERROR")
public class SystemGetVendorInfoResponse
        implements APIResponse<SystemGetVendorInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // All nine fields start null and change only through their setters or the matching
    // with-methods.
    private String autosupportEmail;
    private String autosupportUrl;
    private String completeName;
    private String customerSupportContact;
    private String customerSupportName;
    private String informationUrl;
    private String ontapOidPrefix;
    private String productUrl;
    private String shortName;

    /**
     * Auto support e-mail address.
     *
     */
    @Output("autosupport-email")
    @Type("string")
    public void setAutosupportEmail(String autosupportEmail) { this.autosupportEmail = autosupportEmail; }
    // Getters return the stored reference directly, or null if the value was never set.
    public String getAutosupportEmail() { return autosupportEmail; }

    /**
     * Auto support URL.
     *
     */
    @Output("autosupport-url")
    @Type("string")
    public void setAutosupportUrl(String autosupportUrl) { this.autosupportUrl = autosupportUrl; }
    public String getAutosupportUrl() { return autosupportUrl; }

    /**
     * Complete vendor product name.
     *
     */
    @Output("complete-name")
    @Type("string")
    public void setCompleteName(String completeName) { this.completeName = completeName; }
    public String getCompleteName() { return completeName; }

    /**
     * Contact for customer support.
     *
     */
    @Output("customer-support-contact")
    @Type("string")
    public void setCustomerSupportContact(String customerSupportContact) { this.customerSupportContact = customerSupportContact; }
    public String getCustomerSupportContact() { return customerSupportContact; }

    /**
     * Customer support name.
     *
     */
    @Output("customer-support-name")
    @Type("string")
    public void setCustomerSupportName(String customerSupportName) { this.customerSupportName = customerSupportName; }
    public String getCustomerSupportName() { return customerSupportName; }

    /**
     * URL with vendor information.
     *
     */
    @Output("information-url")
    @Type("string")
    public void setInformationUrl(String informationUrl) { this.informationUrl = informationUrl; }
    public String getInformationUrl() { return informationUrl; }

    /**
     * Base ONTAP Object IDentifier
     *
     */
    @Output("ontap-oid-prefix")
    @Type("string")
    public void setOntapOidPrefix(String ontapOidPrefix) { this.ontapOidPrefix = ontapOidPrefix; }
    // Kept as an opaque string; nothing here splits it into identifier parts or checks its format.
    public String getOntapOidPrefix() { return ontapOidPrefix; }

    /**
     * URL with product information.
     *
     */
    @Output("product-url")
    @Type("string")
    public void setProductUrl(String productUrl) { this.productUrl = productUrl; }
    public String getProductUrl() { return productUrl; }

    /**
     * Short vendor product name.
     *
     */
    @Output("short-name")
    @Type("string")
    public void setShortName(String shortName) { this.shortName = shortName; }
    public String getShortName() { return shortName; }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // The instanceof test rejects null and other types; an instance of a subclass can pass it.
        if (!(obj instanceof SystemGetVendorInfoResponse)) return false;

        SystemGetVendorInfoResponse rhs = (SystemGetVendorInfoResponse) obj;
        // Null-safe, field-by-field comparison in declaration order; once one pair differs the
        // result stays false, and two null values count as equal.
        return new EqualsBuilder()
                .append(autosupportEmail, rhs.autosupportEmail)
                .append(autosupportUrl, rhs.autosupportUrl)
                .append(completeName, rhs.completeName)
                .append(customerSupportContact, rhs.customerSupportContact)
                .append(customerSupportName, rhs.customerSupportName)
                .append(informationUrl, rhs.informationUrl)
                .append(ontapOidPrefix, rhs.ontapOidPrefix)
                .append(productUrl, rhs.productUrl)
                .append(shortName, rhs.shortName)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields in the same order as equals, so equal responses get equal
        // hash codes; a null field adds a fixed contribution and does not throw.
        return new HashCodeBuilder()
                .append(autosupportEmail)
                .append(autosupportUrl)
                .append(completeName)
                .append(customerSupportContact)
                .append(customerSupportName)
                .append(informationUrl)
                .append(ontapOidPrefix)
                .append(productUrl)
                .append(shortName)
                .toHashCode();
    }

    // Each with-method assigns one field on this instance and returns it, so a whole reply can be
    // built in one chained expression; no copy is made.
    public SystemGetVendorInfoResponse withAutosupportEmail(String autosupportEmail) {
        this.autosupportEmail = autosupportEmail;
        return this;
    }


    public SystemGetVendorInfoResponse withAutosupportUrl(String autosupportUrl) {
        this.autosupportUrl = autosupportUrl;
        return this;
    }


    public SystemGetVendorInfoResponse withCompleteName(String completeName) {
        this.completeName = completeName;
        return this;
    }


    public SystemGetVendorInfoResponse withCustomerSupportContact(String customerSupportContact) {
        this.customerSupportContact = customerSupportContact;
        return this;
    }


    public SystemGetVendorInfoResponse withCustomerSupportName(String customerSupportName) {
        this.customerSupportName = customerSupportName;
        return this;
    }


    public SystemGetVendorInfoResponse withInformationUrl(String informationUrl) {
        this.informationUrl = informationUrl;
        return this;
    }


    // Like the other with-methods, this one accepts null and simply clears the field.
    public SystemGetVendorInfoResponse withOntapOidPrefix(String ontapOidPrefix) {
        this.ontapOidPrefix = ontapOidPrefix;
        return this;
    }


    public SystemGetVendorInfoResponse withProductUrl(String productUrl) {
        this.productUrl = productUrl;
        return this;
    }


    public SystemGetVendorInfoResponse withShortName(String shortName) {
        this.shortName = shortName;
        return this;
    }


}
