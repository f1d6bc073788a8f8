/*
 * Pairs a drawer number with an address-map string under the "drawer-address-map" typedef; neither
 * property is marked @Optional. Both follow the setter, getter and with-method pattern on one
 * field. equals and hashCode use both fields in the same order.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 *  Describes the drawer address map corresponding to a drawer
 */
@Typedef("drawer-address-map")
public class DrawerAddressMap implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Treated as opaque text: nothing here parses or validates it, and equality is exact string
     * comparison.
     */
    private String addressMap;

    @Element("address-map")
    @Type("string")
    public void setAddressMap(String addressMap) {
        this.addressMap = addressMap;
    }

    
    /**
     *  Represents the address map of this drawer
     */
    public String getAddressMap() {
        return this.addressMap;
    }

    public DrawerAddressMap withAddressMap(String addressMap) {
        this.addressMap = addressMap; return this;
    }

    /**
     * The setter stores any Integer, so the 0 to 254 range is declared only, and the field stays
     * null until assigned.
     */
    private Integer drawerNumber;

    @Element("drawer-number")
    @Type("integer")
    @Range(min = "0", max = "254")
    public void setDrawerNumber(Integer drawerNumber) {
        this.drawerNumber = drawerNumber;
    }

    
    /**
     *  The drawer number for this particular drawer address map
     */
    public Integer getDrawerNumber() {
        return this.drawerNumber;
    }

    /**
     * Mutates this object and returns it for chaining; no copy is made.
     */
    public DrawerAddressMap withDrawerNumber(Integer drawerNumber) {
        this.drawerNumber = drawerNumber; return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
          return true;
        }
        if (!(obj instanceof DrawerAddressMap)) {
          return false;
        }

        DrawerAddressMap that = (DrawerAddressMap) obj;
        // Null-safe comparison: two maps with the same drawerNumber but one addressMap null and
        // the other set are unequal, while both null match.
        return new EqualsBuilder()
                        .append(this.addressMap, that.addressMap)
                        .append(this.drawerNumber, that.drawerNumber)
                        .isEquals();
    }

    @Override
    public int hashCode() {
        // Same two fields and order as equals, keeping equal maps hashing alike; a field changed
        // after insertion into a hash-based collection leaves the entry under its old hash.
        return new HashCodeBuilder()
                        .append(this.addressMap)
                        .append(this.drawerNumber)
                        .toHashCode();
    }

}
