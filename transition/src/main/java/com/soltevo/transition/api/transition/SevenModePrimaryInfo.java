/*
 * A serializable record of one 7-Mode primary system made of three address strings. Each has an
 * annotated setter, a getter, and a with-method that sets the field on this instance and returns
 * it for chaining. equals and hashCode cover all three fields in the same order, so two records
 * match only when every address, including the owning vFiler, is equal or null on both sides.
 */
package com.soltevo.transition.api.transition;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A 7-Mode primary system of a secondary project: its management address and the data-copy address (and the vFiler that owns it).
 */
@Typedef("seven-mode-primary-info")
public class SevenModePrimaryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * This field and dataCopyIpaddressOwningVfiler are stored independently; nothing here requires
     * one when the other is set.
     */
    private String dataCopyIpaddress;

    @Element("data-copy-ipaddress")
    @Type("string")
    @Optional
    public void setDataCopyIpaddress(String dataCopyIpaddress) {
        this.dataCopyIpaddress = dataCopyIpaddress;
    }

    public String getDataCopyIpaddress() {
        return dataCopyIpaddress;
    }

    public SevenModePrimaryInfo withDataCopyIpaddress(String dataCopyIpaddress) {
        this.dataCopyIpaddress = dataCopyIpaddress;
        return this;
    }

    private String dataCopyIpaddressOwningVfiler;

    @Element("data-copy-ipaddress-owning-vfiler")
    @Type("string")
    @Optional
    public void setDataCopyIpaddressOwningVfiler(String dataCopyIpaddressOwningVfiler) {
        this.dataCopyIpaddressOwningVfiler = dataCopyIpaddressOwningVfiler;
    }

    public String getDataCopyIpaddressOwningVfiler() {
        return dataCopyIpaddressOwningVfiler;
    }

    public SevenModePrimaryInfo withDataCopyIpaddressOwningVfiler(String dataCopyIpaddressOwningVfiler) {
        this.dataCopyIpaddressOwningVfiler = dataCopyIpaddressOwningVfiler;
        return this;
    }

    private String managementIpaddress;

    @Element("management-ipaddress")
    @Type("string")
    public void setManagementIpaddress(String managementIpaddress) {
        this.managementIpaddress = managementIpaddress;
    }

    public String getManagementIpaddress() {
        return managementIpaddress;
    }

    public SevenModePrimaryInfo withManagementIpaddress(String managementIpaddress) {
        this.managementIpaddress = managementIpaddress;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // This also returns false for null, since null is not an instance of any type.
        if (!(obj instanceof SevenModePrimaryInfo)) {
            return false;
        }
        SevenModePrimaryInfo rhs = (SevenModePrimaryInfo) obj;
        return new EqualsBuilder().append(this.dataCopyIpaddress, rhs.dataCopyIpaddress).append(this.dataCopyIpaddressOwningVfiler, rhs.dataCopyIpaddressOwningVfiler).append(this.managementIpaddress, rhs.managementIpaddress).isEquals();
    }

    @Override
    public int hashCode() {
        // With all three addresses null this gives 17*37^3 = 861101, the same hash as any other
        // all-null record.
        return new HashCodeBuilder().append(this.dataCopyIpaddress).append(this.dataCopyIpaddressOwningVfiler).append(this.managementIpaddress).toHashCode();
    }
}
