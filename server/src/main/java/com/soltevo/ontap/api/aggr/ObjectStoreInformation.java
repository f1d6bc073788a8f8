/*
 * Links an object store to an aggregate through nine optional nullable fields: the aggregate name
 * and UUID, a bin UUID, the store's name, UUID, availability and provider type, a license-used
 * percentage, and used space. Each field is set through a setter or a chainable with* method that
 * calls it, and read through a getter. No method reads one field to compute another. equals and
 * hashCode use all nine fields in declaration order, so two instances match only when every value,
 * null included, matches.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("object-store-information")
public class ObjectStoreInformation implements Serializable {

    private static final long serialVersionUID = 1L;

    private String aggregate;
    /**
     * The UUID fields are plain Strings; no parsing or format check happens here, so any text is
     * stored as given and compared character for character.
     */
    private String aggregateUuid;
    private String binUuid;
    /**
     * The declared range is 0 to 2^32-1, not 0 to 100, so the type is Long for the unsigned 32-bit
     * span; nothing here caps it at 100.
     */
    private Long licenseUsedPercent;
    private String objectStoreAvailability;
    private String objectStoreName;
    private String objectStoreUuid;
    private String providerType;
    /**
     * The declared maximum 2^63-1 is exactly Long.MAX_VALUE (9223372036854775807), so Long covers
     * the whole range without needing BigInteger.
     */
    private Long usedSpace;


    /**
     * 
     * 
     * @param aggregate
     *            aggregate name
     */
    @Element("aggregate")
    @Type("string")
    @Optional
    public void setAggregate(final String aggregate) {
        this.aggregate = aggregate;
    }

    public String getAggregate() {
        return this.aggregate;
    }

    public ObjectStoreInformation withAggregate(final String aggregate) {
        this.setAggregate(aggregate);
        return this;
    }

    
    /**
     * 
     * 
     * @param aggregateUuid
     *            aggregate UUID
     */
    @Element("aggregate-uuid")
    @Type("string")
    @Optional
    public void setAggregateUuid(final String aggregateUuid) {
        this.aggregateUuid = aggregateUuid;
    }

    public String getAggregateUuid() {
        return this.aggregateUuid;
    }

    public ObjectStoreInformation withAggregateUuid(
            final String aggregateUuid) {
        this.setAggregateUuid(aggregateUuid);
        return this;
    }

    
    /**
     * 
     * 
     * @param binUuid
     *            bin UUID
     */
    @Element("bin-uuid")
    @Type("string")
    @Optional
    public void setBinUuid(final String binUuid) {
        this.binUuid = binUuid;
    }

    public String getBinUuid() {
        return this.binUuid;
    }

    public ObjectStoreInformation withBinUuid(final String binUuid) {
        this.setBinUuid(binUuid);
        return this;
    }

    
    /**
     * 
     * 
     * @param licenseUsedPercent
     *            license used percentage
     */
    @Element("license-used-percent")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setLicenseUsedPercent(final Long licenseUsedPercent) {
        // Stores the value without consulting the Range annotation, so a negative or above-range
        // Long is kept as passed.
        this.licenseUsedPercent = licenseUsedPercent;
    }

    public Long getLicenseUsedPercent() {
        return this.licenseUsedPercent;
    }

    public ObjectStoreInformation withLicenseUsedPercent(
            final Long licenseUsedPercent) {
        // Routes through the setter and returns this, so chained calls behave like separate setter
        // calls.
        this.setLicenseUsedPercent(licenseUsedPercent);
        return this;
    }

    
    /**
     * 
     * 
     * @param objectStoreAvailability
     *            availability of the
     *                            object store
     */
    @Element("object-store-availability")
    @Type("string")
    @Optional
    @Internable
    public void setObjectStoreAvailability(
            final String objectStoreAvailability) {
        // Apart from the extra Internable marker, this setter behaves like the others: one direct
        // assignment with no check.
        this.objectStoreAvailability = objectStoreAvailability;
    }

    public String getObjectStoreAvailability() {
        return this.objectStoreAvailability;
    }

    public ObjectStoreInformation withObjectStoreAvailability(
            final String objectStoreAvailability) {
        this.setObjectStoreAvailability(objectStoreAvailability);
        return this;
    }

    
    /**
     * 
     * 
     * @param objectStoreName
     *            object store name
     */
    @Element("object-store-name")
    @Type("string")
    @Optional
    public void setObjectStoreName(final String objectStoreName) {
        this.objectStoreName = objectStoreName;
    }

    public String getObjectStoreName() {
        return this.objectStoreName;
    }

    public ObjectStoreInformation withObjectStoreName(
            final String objectStoreName) {
        this.setObjectStoreName(objectStoreName);
        return this;
    }

    
    /**
     * 
     * 
     * @param objectStoreUuid
     *            object store UUID
     */
    @Element("object-store-uuid")
    @Type("string")
    @Optional
    public void setObjectStoreUuid(final String objectStoreUuid) {
        this.objectStoreUuid = objectStoreUuid;
    }

    public String getObjectStoreUuid() {
        return this.objectStoreUuid;
    }

    public ObjectStoreInformation withObjectStoreUuid(
            final String objectStoreUuid) {
        this.setObjectStoreUuid(objectStoreUuid);
        return this;
    }

    
    /**
     * 
     * 
     * @param providerType
     *            provider type of the
     *                            object store
     */
    @Element("provider-type")
    @Type("string")
    @Optional
    public void setProviderType(final String providerType) {
        this.providerType = providerType;
    }

    public String getProviderType() {
        return this.providerType;
    }

    public ObjectStoreInformation withProviderType(
            final String providerType) {
        this.setProviderType(providerType);
        return this;
    }

    
    /**
     * 
     * 
     * @param usedSpace
     *            used space of the
     *                            object store
     */
    @Element("used-space")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^63-1")
    public void setUsedSpace(final Long usedSpace) {
        // Accepts null, which clears any earlier value; used space of 0 and null are distinct
        // values for equals.
        this.usedSpace = usedSpace;
    }

    public Long getUsedSpace() {
        return this.usedSpace;
    }

    public ObjectStoreInformation withUsedSpace(final Long usedSpace) {
        this.setUsedSpace(usedSpace);
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        // Identity shortcut: comparing an instance with itself skips the field walk.
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without an exception.
        if (!(obj instanceof ObjectStoreInformation)) {
            return false;
        }
        ObjectStoreInformation rhs = ((ObjectStoreInformation) obj);
        // Null-safe field-by-field comparison: two instances that differ only in binUuid, one null
        // and one set, are unequal.
        return new EqualsBuilder()
                      .append(this.aggregate, rhs.aggregate)
                      .append(this.aggregateUuid, rhs.aggregateUuid)
                      .append(this.binUuid, rhs.binUuid)
                      .append(this.licenseUsedPercent, rhs.licenseUsedPercent)
                      .append(this.objectStoreAvailability, rhs.objectStoreAvailability)
                      .append(this.objectStoreName, rhs.objectStoreName)
                      .append(this.objectStoreUuid, rhs.objectStoreUuid)
                      .append(this.providerType, rhs.providerType)
                      .append(this.usedSpace, rhs.usedSpace)
                      .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same nine fields as equals, keeping equal instances hashing alike. With
        // every field null, the result is 17 × 37^9 wrapped to int. A field changed after
        // insertion into a hash-based collection changes the hash.
        return new HashCodeBuilder()
                       .append(this.aggregate)
                       .append(this.aggregateUuid)
                       .append(this.binUuid)
                       .append(this.licenseUsedPercent)
                       .append(this.objectStoreAvailability)
                       .append(this.objectStoreName)
                       .append(this.objectStoreUuid)
                       .append(this.providerType)
                       .append(this.usedSpace)
                       .toHashCode();
    }

}
