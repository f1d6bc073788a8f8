/*
 * Holds five optional string values for one object-store-vol-btuuids-info record. Each value can
 * be filled by its annotated setter or by a with-method, which assigns the same field and returns
 * this so calls can be chained. Only the setters carry the Element, Type and Optional annotations;
 * the getters and with-methods are plain. The equals and hashCode methods walk all five fields in
 * the same order, so two instances match exactly when every field matches, and two nulls count as
 * a match.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("object-store-vol-btuuids-info")
public class ObjectStoreVolBtuuidsInfo implements Serializable
{
	/**
	 * A fixed UID stops Java serialization from deriving one from the class shape, so adding a
	 * field does not by itself make older serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	private String aggregate;
    private String binUuid;
    private String buftreeUuid;
    private String objectStoreName;
    private String volUuid;

    /** aggregate */
    @Element("aggregate")
    @Type("string")
    @Optional
    public void setAggregate(String aggregate) {
        // Stores the value as given, null included; equals then treats a null here as matching
        // only another null.
        this.aggregate = aggregate;
    }
    public String getAggregate() {
        return aggregate;
    } 
    /** aggregate */
    public ObjectStoreVolBtuuidsInfo withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }

    /** bin-uuid */
    @Element("bin-uuid")
    @Type("string")
    @Optional
    public void setBinUuid(String binUuid) {
        this.binUuid = binUuid;
    }
    public String getBinUuid() {
        return binUuid;
    } 
    /** bin-uuid */
    public ObjectStoreVolBtuuidsInfo withBinUuid(String binUuid) {
        this.binUuid = binUuid;
        return this;
    }

    /** buftree-uuid */
    @Element("buftree-uuid")
    @Type("string")
    @Optional
    public void setBuftreeUuid(String buftreeUuid) {
        this.buftreeUuid = buftreeUuid;
    }
    public String getBuftreeUuid() {
        return buftreeUuid;
    } 
    /** buftree-uuid */
    public ObjectStoreVolBtuuidsInfo withBuftreeUuid(String buftreeUuid) {
        this.buftreeUuid = buftreeUuid;
        return this;
    }

    /** object-store-name */
    @Element("object-store-name")
    @Type("string")
    @Optional
    public void setObjectStoreName(String objectStoreName) {
        this.objectStoreName = objectStoreName;
    }
    public String getObjectStoreName() {
        return objectStoreName;
    } 
    /** object-store-name */
    public ObjectStoreVolBtuuidsInfo withObjectStoreName(String objectStoreName) {
        this.objectStoreName = objectStoreName;
        return this;
    }

    /** vol-uuid */
    @Element("vol-uuid")
    @Type("string")
    @Optional
    public void setVolUuid(String volUuid) {
        this.volUuid = volUuid;
    }
    public String getVolUuid() {
        return volUuid;
    } 
    /** vol-uuid */
    public ObjectStoreVolBtuuidsInfo withVolUuid(String volUuid) {
        this.volUuid = volUuid;
        return this;
    }


    /**
     * A null argument fails the instanceof test and yields false, while a subclass instance passes
     * it and is compared field by field.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObjectStoreVolBtuuidsInfo)) {
            return false;
        }

        ObjectStoreVolBtuuidsInfo that = (ObjectStoreVolBtuuidsInfo) obj;

        return new EqualsBuilder()
            .append(this.aggregate, that.aggregate)
            .append(this.binUuid, that.binUuid)
            .append(this.buftreeUuid, that.buftreeUuid)
            .append(this.objectStoreName, that.objectStoreName)
            .append(this.volUuid, that.volUuid)
            .isEquals();
    }

    /**
     * Hashes the same five fields that equals compares, so equal instances hash alike; since every
     * field is mutable, changing one after the object is stored as a hash set element or map key
     * leaves it filed under its old hash.
     */
    @Override
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(this.aggregate)
            .append(this.binUuid)
            .append(this.buftreeUuid)
            .append(this.objectStoreName)
            .append(this.volUuid)
            .toHashCode();
    }
}
