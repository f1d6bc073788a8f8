package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * WINS NBNS information
 */
@Typedef(value="wins-entry-info")
public class WinsEntryInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String winsAddress;
    private String winsState;

    /**
     * @param winsAddress the winsAddress to set
     */
    @Element("wins-address")@Type("ip-address")@Optional
    public void setWinsAddress(String winsAddress) {
        // The address is stored as a plain string and is not parsed or checked against the
        // ip-address type.
        this.winsAddress = winsAddress;
    }

    /**
     * @return the winsAddress
     */
    public String getWinsAddress() {
        return winsAddress;
    }

    /**
     * Sets the winsAddress
     * @see WinsEntryInfo#setWinsAddress(String)
     * @param winsAddress winsAddress
     * @return a reference to this object
     */
     public WinsEntryInfo withWinsAddress(String winsAddress) {
         this.winsAddress = winsAddress;
         return this;
    }

    /**
     * @param winsState the winsState to set
     */
    @Element("wins-state")@Type("string")@Optional@Internable
    public void setWinsState(String winsState) {
        this.winsState = winsState;
    }

    /**
     * @return the winsState
     */
    public String getWinsState() {
        return winsState;
    }

    /**
     * Sets the winsState
     * @see WinsEntryInfo#setWinsState(String)
     * @param winsState winsState
     * @return a reference to this object
     */
     public WinsEntryInfo withWinsState(String winsState) {
         this.winsState = winsState;
         return this;
    }

    /**
     * Both the address and the state must match for two objects to be equal; nulls on both sides
     * count as a match.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        else if (!(obj instanceof WinsEntryInfo)) {
            return false;
        }
        else {
            WinsEntryInfo that = (WinsEntryInfo)obj;
            return new EqualsBuilder().
                append(this.winsAddress, that.winsAddress).
                append(this.winsState, that.winsState).
                isEquals();
        }
    }

    /**
     * This uses the same two fields as equals, so equal entries always hash the same.
     */
    @Override
    public int hashCode() {
      return new HashCodeBuilder().
          append(this.winsAddress).
          append(this.winsState).
          toHashCode();
    }
}
