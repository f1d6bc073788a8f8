/*
 * Describes one license that was added: customer id, expiration time, license key, package,
 * package description, serial number and type. All of these are optional and null until set. This
 * class is the element type of LicenseV2AddResponse's success list. Each field has an annotated
 * setter, a getter and a with-method returning this for chaining. equals and hashCode use all
 * seven fields in one fixed order.
 */
package com.soltevo.ontap.api.licensev2;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("license-v2-added")
public class LicenseV2Added implements Serializable {
    private String customerId;
    /**
     * Annotated "datetime" but kept as a Long number; because it is boxed, compare values with
     * equals, not ==.
     */
    private Long expirationTime;
    private String licenseKey;
    /**
     * The element is named "package", which is a reserved word in Java, so the field and its
     * accessors use the name zapiPackage instead.
     */
    private String zapiPackage;
    private String packageDescription;
    private String serialNumber;
    private String type;

    @Element("customer-id")
    @Type("string")
    @Optional
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getCustomerId() {
        return (this.customerId);
    }

    public LicenseV2Added withCustomerId(String customerId) {
        this.customerId = customerId;
        return (this);
    }

    @Element("expiration-time")
    @Type("datetime")
    @Optional
    public void setExpirationTime(Long expirationTime) {
        this.expirationTime = expirationTime;
    }

    public Long getExpirationTime() {
        return (this.expirationTime);
    }

    public LicenseV2Added withExpirationTime(Long expirationTime) {
        this.expirationTime = expirationTime;
        return (this);
    }

    @Element("license-key")
    @Type("license-code-v2")
    @Optional
    public void setLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
    }

    public String getLicenseKey() {
        return (this.licenseKey);
    }

    public LicenseV2Added withLicenseKey(String licenseKey) {
        this.licenseKey = licenseKey;
        return (this);
    }

    @Element("package")
    @Type("licensed-package")
    @Optional
    public void setZapiPackage(String zapiPackage) {
        this.zapiPackage = zapiPackage;
    }

    public String getZapiPackage() {
        return (this.zapiPackage);
    }

    public LicenseV2Added withZapiPackage(String zapiPackage) {
        this.zapiPackage = zapiPackage;
        return (this);
    }

    @Element("package-description")
    @Type("string")
    @Optional
    public void setPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
    }

    public String getPackageDescription() {
        return (this.packageDescription);
    }

    public LicenseV2Added withPackageDescription(String packageDescription) {
        this.packageDescription = packageDescription;
        return (this);
    }

    /**
     * Typed "node-serial-number" here, while the serialNumber in CapacityPoolInfo is typed plain
     * "string".
     */
    @Element("serial-number")
    @Type("node-serial-number")
    @Optional
    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public String getSerialNumber() {
        return (this.serialNumber);
    }

    public LicenseV2Added withSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
        return (this);
    }

    @Element("type")
    @Type("license-v2-type")
    @Optional
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return (this.type);
    }

    public LicenseV2Added withType(String type) {
        this.type = type;
        return (this);
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LicenseV2Added)) {
            return false;
        }
        LicenseV2Added rhs = ((LicenseV2Added) obj);
        // All seven fields take part, so two entries for the same license key still differ when,
        // say, only packageDescription differs or is null on one side.
        return new EqualsBuilder().append(this.customerId, rhs.customerId).append(this.expirationTime, rhs.expirationTime).append(this.licenseKey, rhs.licenseKey).append(this.zapiPackage, rhs.zapiPackage).append(this.packageDescription, rhs.packageDescription).append(this.serialNumber, rhs.serialNumber).append(this.type, rhs.type).isEquals();
    }

    public int hashCode() {
        return new HashCodeBuilder().append(this.customerId).append(this.expirationTime).append(this.licenseKey).append(this.zapiPackage).append(this.packageDescription).append(this.serialNumber).append(this.type).toHashCode();
    }

    /**
     * The explicit ID keeps the serialized form stable when fields are added, rather than letting
     * Java serialization derive an ID from the class shape.
     */
    private final static long serialVersionUID = 1L;

}
