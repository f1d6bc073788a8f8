package com.soltevo.ontap.api.nvme;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Information about NVMe service. 
 * 
 */

@Typedef("nvme-target-service-info")
public class NvmeTargetServiceInfo implements Serializable {

    /**
     * Fixed serial version shared by all fields below; keep it stable only while the serialized
     * shape stays compatible.
     */
    private static final long serialVersionUID = 1L;
    
    /* is-available */
    private Boolean available;

    /**
     * Setter for is-available
     * 
     * <p>
     * Specifies if the service is available. 
     * <p>
     */
    @Element("is-available")
    @Type("boolean")
    @Optional
    public void setAvailable(Boolean available) {
        this.available = available;
    }
    /**
     * Boolean wrapper, so a missing is-available element yields null rather than false; unboxing
     * it directly throws.
     */
    public Boolean isAvailable() {
        return available;
    }

    /**
     * Sets the <code>is-available</code> element.
     * <br>
     * Specifies if the service is available.
     * <br>   
     */
    public NvmeTargetServiceInfo withAvailable(Boolean available) {
        this.available = available;
        return this;
    }

    /* vserver */
    private String vserver;

    /**
     * Setter for vserver
     * 
     * <p>
     * Name of the Vserver. 
     * <p>
     */
    @Element("vserver")
    @Type("non-repos-vserver-name")
    @Optional
    public void setVserver(String vserver) {
        // The vserver name is stored as given; the non-repos-vserver-name type annotation is not
        // checked here.
        this.vserver = vserver;
    }
    public String getVserver() {
        return vserver;
    }

    /**
     * Sets the <code>vserver</code> element.
     * <br>
     * Name of the Vserver.
     * <br>   
     */
    public NvmeTargetServiceInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    /* vserver-uuid */
    private String vserverUuid;

    /**
     * Setter for vserver-uuid
     * 
     * <p>
     * UUID of the Vserver. 
     * <p>
     */
    @Element("vserver-uuid")
    @Type("uuid")
    @Optional
    public void setVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
    }
    public String getVserverUuid() {
        return vserverUuid;
    }

    /**
     * Sets the <code>vserver-uuid</code> element.
     * <br>
     * UUID of the Vserver.
     * <br>   
     */
    public NvmeTargetServiceInfo withVserverUuid(String vserverUuid) {
        this.vserverUuid = vserverUuid;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if (obj == this) { return true; }
        if (!(obj instanceof NvmeTargetServiceInfo)) { return false; }
        NvmeTargetServiceInfo rhs = ((NvmeTargetServiceInfo) obj);
        // All three fields take part in equality, so two entries for the same vserver differing
        // only in availability are unequal.
        return new EqualsBuilder()
            .append(available, rhs.available)
            .append(vserver, rhs.vserver)
            .append(vserverUuid, rhs.vserverUuid)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // Must append the same fields as equals to keep the equals/hashCode contract.
        return new HashCodeBuilder()
            .append(available)
            .append(vserver)
            .append(vserverUuid)
            .toHashCode();
    }
}
