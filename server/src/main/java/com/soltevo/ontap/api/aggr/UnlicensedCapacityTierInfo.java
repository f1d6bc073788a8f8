/*
 * Holds the provider type and used space of an unlicensed object store as a mutable bean with a
 * setter, a getter and a chaining with-method per field. equals and hashCode are both built from
 * the two fields.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("unlicensed-capacity-tier-info")
public class UnlicensedCapacityTierInfo implements Serializable {

    private static final long serialVersionUID = 1L;

	private String objectStoreProviderType;

   /**
    * Attribute setter as a String: objectStoreProviderType / object-store-provider-type<br>
    * Provider type of the unlicensed object store.
    * 
    */
    @Element("object-store-provider-type") @Type("unlicensedprovidertype") @Optional @Internable
    public void setObjectStoreProviderType(String objectStoreProviderType) {
        this.objectStoreProviderType = objectStoreProviderType;
    }
    public String getObjectStoreProviderType() {
        return objectStoreProviderType;
    }
    public UnlicensedCapacityTierInfo withObjectStoreProviderType(String objectStoreProviderType) {
        this.objectStoreProviderType = objectStoreProviderType;
        return this;
    }

	private Long objectStoreUsedSpace;

   /**
    * Attribute setter as a Long: objectStoreUsedSpace / object-store-used-space<br>
    * Unlicensed used space, if applicable.
    * 
    */
    @Element("object-store-used-space") @Type("size") @Optional
    public void setObjectStoreUsedSpace(Long objectStoreUsedSpace) {
        this.objectStoreUsedSpace = objectStoreUsedSpace;
    }
    public Long getObjectStoreUsedSpace() {
        return objectStoreUsedSpace;
    }
    public UnlicensedCapacityTierInfo withObjectStoreUsedSpace(Long objectStoreUsedSpace) {
        this.objectStoreUsedSpace = objectStoreUsedSpace;
        return this;
    }

    /**
     * Accepts the same instance, then any instance of this class or a subclass whose provider type
     * and used space both match, nulls matching nulls; null and other types give false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UnlicensedCapacityTierInfo)) {
            return false;
        }
        UnlicensedCapacityTierInfo rhs = ((UnlicensedCapacityTierInfo) obj);
        return new EqualsBuilder()
            .append(this.objectStoreProviderType, rhs.objectStoreProviderType)
            .append(this.objectStoreUsedSpace, rhs.objectStoreUsedSpace)
            .isEquals();
    }

    /**
     * HashCodeBuilder's no-argument form starts at 17 and multiplies by 37 on each append, adding
     * 0 for null, so a record with both fields unset hashes to 17*37*37 = 23273; keep its fields
     * in step with equals.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(objectStoreProviderType)
            .append(objectStoreUsedSpace)
            .toHashCode();
    }

}
