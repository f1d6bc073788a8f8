package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This one type serves both as the per-record result and as the query and desired-attributes
 * template in the get-iter request.
 */
@Typedef("iscsi-service-info")
public class IscsiServiceInfo implements Serializable {

    
    private static final long serialVersionUID = 1L;

        
    private String aliasName;
    /**
     * A boxed Boolean, so null means the value was not reported, which is distinct from false.
     */
    private Boolean available;
    private String nodeName;
    private String vserver;

    /**
     * The alias name of the iSCSI target node.
     * 
     */
    @Element("alias-name")
    @Type("string")
    @Optional
    @Range(min="1", max="128")
    public void setAliasName(String aliasName) {
        // The 1 to 128 length bound is declarative only and is not checked in this setter.
        this.aliasName = aliasName;
    }

    public String getAliasName() {
        return this.aliasName;

    }
    public IscsiServiceInfo withAliasName(String aliasName) {
      this.aliasName = aliasName;
      return this;
    }

    /**
     * Specifies whether the service is available in the Vserver.
     * 
     */
    @Element("is-available")
    @Type("boolean")
    @Optional
    public void setAvailable(Boolean available) {
        this.available = available;
    }

    /**
     * It returns the boxed value and can be null, so unboxing it directly can throw a
     * NullPointerException.
     */
    public Boolean isAvailable() {
        return this.available;

    }
    public IscsiServiceInfo withAvailable(Boolean available) {
      this.available = available;
      return this;
    }

    /**
     * The iSCSI target node name.
     * 
     */
    @Element("node-name")
    @Type("string")
    @Optional
    @Range(min="1", max="128")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;

    }
    public IscsiServiceInfo withNodeName(String nodeName) {
      this.nodeName = nodeName;
      return this;
    }

    /**
     * The name of the Vserver associated with this iSCSI service.
     * 
     */
    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;

    }
    public IscsiServiceInfo withVserver(String vserver) {
      this.vserver = vserver;
      return this;
    }

    /**
     * Equality method for this class.
     *
     * @param obj is an instance of the present class.
     * @return Returns false when there is an equality mismatch between the objects.
     */
    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
          return true;
        }
        if(!(obj instanceof IscsiServiceInfo)) {
          return false;
        }
        IscsiServiceInfo that = (IscsiServiceInfo) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        // Every field takes part in equality, so a partly filled query template equals only a
        // template with the same nulls.
        equalsBuilder.append(this.aliasName,that.aliasName);
        equalsBuilder.append(this.available,that.available);
        equalsBuilder.append(this.nodeName,that.nodeName);
        equalsBuilder.append(this.vserver,that.vserver);
        return equalsBuilder.isEquals();
    }

    /**
     * Get the hash code value for this class.
     *
     * @return Returns the hash code of this object.
     */
    @Override
    public int hashCode() {
        // It uses the same fields and order as equals, so keep the two in step when you add a
        // field.
        HashCodeBuilder hashCodeBuilder =new HashCodeBuilder();
        hashCodeBuilder.append(this.aliasName);
        hashCodeBuilder.append(this.available);
        hashCodeBuilder.append(this.nodeName);
        hashCodeBuilder.append(this.vserver);
        return hashCodeBuilder.toHashCode();
    }

}
