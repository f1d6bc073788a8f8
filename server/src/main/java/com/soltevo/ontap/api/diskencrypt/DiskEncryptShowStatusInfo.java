/*
 * Holds one status record for disk sanitize or encrypt/decrypt work on a node: three disk
 * counters, a SED-support flag, the latest operation's name, the node name and the operation's
 * start and execute times. Each of the eight fields has a setter carrying its wire element name,
 * type and range, a getter, and a with-method that sets the same field and returns this so calls
 * can be chained. The request classes use the same type both as a query and as a
 * desired-attributes template. Every element is optional, so any field may stay null.
 */
package com.soltevo.ontap.api.diskencrypt;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

@Typedef("disk-encrypt-show-status-info")
public class DiskEncryptShowStatusInfo implements Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * The three counters are Long rather than Integer because their declared range runs to 2^32-1
     * = 4294967295, above Integer.MAX_VALUE of 2147483647; null means the element was not set.
     */
    private Long diskDoneCount;
    private Long diskStartCount;
    private Long diskSuccessCount;
    /**
     * Boxed Boolean, so an unset flag stays null instead of defaulting to false.
     */
    private Boolean sedSupport;
    private String latestOp;
    private String nodeName;
    private DateTime opExecuteTime;
    private DateTime opStartTime;

    /**
     * number of disks done with sanitize or encrypt/decrypt operation
     */
    @Element("disk-done-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDiskDoneCount(Long diskDoneCount)
    {
        this.diskDoneCount = diskDoneCount;
    }

    public Long getDiskDoneCount()
    {
        return this.diskDoneCount;
    }

    /**
     * Does the same assignment as the setter but returns this, so a record can be built in one
     * chain, e.g. new DiskEncryptShowStatusInfo().withNodeName(n).withSedSupport(true); it changes
     * this instance and makes no copy.
     */
    public DiskEncryptShowStatusInfo withDiskDoneCount(Long diskDoneCount)
    {
        this.diskDoneCount = diskDoneCount;
        return this;
    }

    /**
     * number of disk started sanitize or encrypt/decrypt operation
     */
    @Element("disk-start-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDiskStartCount(Long diskStartCount)
    {
        this.diskStartCount = diskStartCount;
    }

    public Long getDiskStartCount()
    {
        return this.diskStartCount;
    }

    public DiskEncryptShowStatusInfo withDiskStartCount(Long diskStartCount)
    {
        this.diskStartCount = diskStartCount;
        return this;
    }

    /**
     * number of disk succeed with sanitize or encrypt/decrypt operation
     */
    @Element("disk-success-count")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setDiskSuccessCount(Long diskSuccessCount)
    {
        this.diskSuccessCount = diskSuccessCount;
    }

    public Long getDiskSuccessCount()
    {
        return this.diskSuccessCount;
    }

    public DiskEncryptShowStatusInfo withDiskSuccessCount(Long diskSuccessCount)
    {
        this.diskSuccessCount = diskSuccessCount;
        return this;
    }

    /**
     * Does the system support SEDs?
     */
    @Element("is-sed-support")
    @Type("boolean")
    @Optional
    public void setSedSupport(Boolean sedSupport)
    {
        this.sedSupport = sedSupport;
    }

    /**
     * Returns the boxed value, which may be null; assigning it straight to a boolean would then
     * throw NullPointerException.
     */
    public Boolean isSedSupport()
    {
        return this.sedSupport;
    }

    public DiskEncryptShowStatusInfo withSedSupport(Boolean sedSupport)
    {
        this.sedSupport = sedSupport;
        return this;
    }

    /**
     * Latest node level operation
     */
    @Element("latest-op")
    @Type("string")
    @Optional
    @Internable
    public void setLatestOp(String latestOp)
    {
        this.latestOp = latestOp;
    }

    public String getLatestOp()
    {
        return this.latestOp;
    }

    public DiskEncryptShowStatusInfo withLatestOp(String latestOp)
    {
        this.latestOp = latestOp;
        return this;
    }

    /**
     * Node name
     */
    @Element("node-name")
    @Type("string")
    @Optional
    public void setNodeName(String nodeName)
    {
        this.nodeName = nodeName;
    }

    public String getNodeName()
    {
        return this.nodeName;
    }

    public DiskEncryptShowStatusInfo withNodeName(String nodeName)
    {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * latest op Execution time
     */
    @Element("op-execute-time")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setOpExecuteTime(DateTime opExecuteTime)
    {
        this.opExecuteTime = opExecuteTime;
    }

    public DateTime getOpExecuteTime()
    {
        return this.opExecuteTime;
    }

    public DiskEncryptShowStatusInfo withOpExecuteTime(DateTime opExecuteTime)
    {
        this.opExecuteTime = opExecuteTime;
        return this;
    }

    /**
     * latest op start time
     */
    @Element("op-start-time")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^31-1")
    public void setOpStartTime(DateTime opStartTime)
    {
        this.opStartTime = opStartTime;
    }

    public DateTime getOpStartTime()
    {
        return this.opStartTime;
    }

    public DiskEncryptShowStatusInfo withOpStartTime(DateTime opStartTime)
    {
        this.opStartTime = opStartTime;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false here.
        if (!(obj instanceof DiskEncryptShowStatusInfo)) {
            return false;
        }
        DiskEncryptShowStatusInfo that = (DiskEncryptShowStatusInfo) obj;
        // A record equals another only when all eight fields match. EqualsBuilder counts two nulls
        // as equal, so two empty records are equal. Joda DateTime.equals also compares chronology
        // and zone, so the same instant held in two zones makes the records unequal.
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.diskDoneCount, that.diskDoneCount);
        eb.append(this.diskStartCount, that.diskStartCount);
        eb.append(this.diskSuccessCount, that.diskSuccessCount);
        eb.append(this.sedSupport, that.sedSupport);
        eb.append(this.latestOp, that.latestOp);
        eb.append(this.nodeName, that.nodeName);
        eb.append(this.opExecuteTime, that.opExecuteTime);
        eb.append(this.opStartTime, that.opStartTime);
        return eb.isEquals();
    }

    @Override
    public int hashCode()
    {
        // Appends the same eight fields as equals, so equal records hash alike; a field added to
        // one method must be added to the other. The fields are mutable, so changing one after the
        // record is stored in a hash set or used as a map key changes its hash.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(this.diskDoneCount);
        hcb.append(this.diskStartCount);
        hcb.append(this.diskSuccessCount);
        hcb.append(this.sedSupport);
        hcb.append(this.latestOp);
        hcb.append(this.nodeName);
        hcb.append(this.opExecuteTime);
        hcb.append(this.opStartTime);
        return hcb.toHashCode();
    }
}
