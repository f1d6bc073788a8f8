/*
 * Holds the identifying attributes of a volume clone's parent (numeric ids, name, snapshot id and
 * name, uuid and vserver name) as a mutable bean of seven optional fields. Each field has an
 * annotated setter, a getter, and a with-method that calls the setter and returns this same
 * instance, so values can be chained onto one object. Unset fields read back as null. equals and
 * hashCode use all seven fields in one order.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Attributes of the parent of a volume clone.
 */
@Typedef("volume-clone-parent-attributes")
public class VolumeCloneParentAttributes
    implements Serializable
{
    /**
     * Fixed at 1 so the serialized form keeps one UID when fields are added; a field absent from
     * an older stream comes back null.
     */
    private static final long serialVersionUID = 1L;

    // Instance data items:
    private BigInteger dsid;
    /**
     * msid, dsid and snapshotId are BigInteger because their declared range reaches 2^64-1, past
     * Long.MAX_VALUE.
     */
    private BigInteger msid;
    private String     name;
    private BigInteger snapshotId;
    private String     snapshotName;
    private String     uuid;
    private String     vserverName;

    // Methods:

    @Element("dsid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setDsid(final BigInteger dsid)
    {
        this.dsid = dsid;
    }
    public BigInteger getDsid()
    {
        return this.dsid;
    }
    public VolumeCloneParentAttributes withDsid(final BigInteger dsid)
    {
        this.setDsid(dsid); return this;
    }

    @Element("msid")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setMsid(final BigInteger msid)
    {
        this.msid = msid;
    }
    public BigInteger getMsid()
    {
        return this.msid;
    }
    public VolumeCloneParentAttributes withMsid(final BigInteger msid)
    {
        this.setMsid(msid); return this;
    }

    @Element("name")
    @Type("volume-name")
    @Optional
    public void setName(final String name)
    {
        // The element is typed volume-name rather than string, as vserverName is typed
        // vserver-name and uuid is typed uuid, but the setter still takes and stores a plain
        // String without checking its form.
        this.name = name;
    }
    public String getName()
    {
        return this.name;
    }
    public VolumeCloneParentAttributes withName(final String name)
    {
        this.setName(name); return this;
    }

    @Element("snapshot-id")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setSnapshotId(final BigInteger snapshotId)
    {
        // snapshotId and snapshotName are set independently; nothing keeps them referring to the
        // same snapshot.
        this.snapshotId = snapshotId;
    }
    public BigInteger getSnapshotId()
    {
        return this.snapshotId;
    }
    public VolumeCloneParentAttributes withSnapshotId(final BigInteger snapshotId)
    {
        this.setSnapshotId(snapshotId); return this;
    }

    @Element("snapshot-name")
    @Type("string")
    @Optional
    public void setSnapshotName(final String snapshotName)
    {
        this.snapshotName = snapshotName;
    }
    public String getSnapshotName()
    {
        return this.snapshotName;
    }
    public VolumeCloneParentAttributes withSnapshotName(final String snapshotName)
    {
        this.setSnapshotName(snapshotName); return this;
    }

    @Element("uuid")
    @Type("uuid")
    @Optional
    public void setUuid(final String uuid)
    {
        // Any String is stored; no UUID format check happens here.
        this.uuid = uuid;
    }
    public String getUuid()
    {
        return this.uuid;
    }
    public VolumeCloneParentAttributes withUuid(final String uuid)
    {
        this.setUuid(uuid); return this;
    }

    @Element("vserver-name")
    @Type("vserver-name")
    @Optional
    public void setVserverName(final String vserverName)
    {
        this.vserverName = vserverName;
    }
    public String getVserverName()
    {
        return this.vserverName;
    }
    public VolumeCloneParentAttributes withVserverName(final String vserverName)
    {
        this.setVserverName(vserverName); return this;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if ( obj == this ) return true;
        if ( !( obj instanceof VolumeCloneParentAttributes ) ) return false;

        final VolumeCloneParentAttributes that = (VolumeCloneParentAttributes)obj;
        // All seven fields are compared, with null matching only null; because the type test uses
        // instanceof, a subclass instance can compare equal.
        return new EqualsBuilder()
            .append(this.dsid, that.dsid)
            .append(this.msid, that.msid)
            .append(this.name, that.name)
            .append(this.snapshotId, that.snapshotId)
            .append(this.snapshotName, that.snapshotName)
            .append(this.uuid, that.uuid)
            .append(this.vserverName, that.vserverName)
            .isEquals();
    }

    @Override
    public int hashCode()
    {
        // Uses the same seven fields as equals, so equal objects get equal hash codes; change a
        // field only before the object goes into a hashed collection.
        return new HashCodeBuilder()
            .append(this.dsid)
            .append(this.msid)
            .append(this.name)
            .append(this.snapshotId)
            .append(this.snapshotName)
            .append(this.uuid)
            .append(this.vserverName)
            .toHashCode();
    }
}
