/*
 * Holds six optional strings that name a VM's boot, core and log disk, each as an area name plus a
 * file name, tagged as elements of the vm-system-disks type. Values go in through void setters or
 * chaining with-methods and come out through getters, with nothing checked or derived along the
 * way. Two instances are equal when all six strings match, with null equal only to null, and
 * hashCode covers the same six fields.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("vm-system-disks")
public class VmSystemDisks implements Serializable {
    /**
     * The version is pinned so deserializing relies on this fixed number rather than on one
     * computed from the class's fields and methods.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The fields come in pairs per disk kind, an area name and a file name, and either half of a
     * pair may stay null on its own.
     */
    private String vmBootdiskAreaName;
    private String vmBootdiskFileName;
    private String vmCorediskAreaName;
    private String vmCorediskFileName;
    private String vmLogdiskAreaName;
    private String vmLogdiskFileName;

    /**
     * <p>
     * bootdisk area name
     * </p>
     */
    @Element("vm-bootdisk-area-name")
    @Type("string")
    @Optional
    public void setVmBootdiskAreaName(String vmBootdiskAreaName) {
        this.vmBootdiskAreaName = vmBootdiskAreaName;
    }

    public String getVmBootdiskAreaName() {
        return vmBootdiskAreaName;
    }

    /**
     * Returns this so several disk names can be set in one chain; the setter above makes the same
     * assignment without returning anything.
     */
    public VmSystemDisks withVmBootdiskAreaName(String vmBootdiskAreaName) {
        this.vmBootdiskAreaName = vmBootdiskAreaName;
        return this;
    }

    /**
     * <p>
     * bootdisk area file name
     * </p>
     */
    @Element("vm-bootdisk-file-name")
    @Type("string")
    @Optional
    public void setVmBootdiskFileName(String vmBootdiskFileName) {
        this.vmBootdiskFileName = vmBootdiskFileName;
    }

    public String getVmBootdiskFileName() {
        return vmBootdiskFileName;
    }

    public VmSystemDisks withVmBootdiskFileName(String vmBootdiskFileName) {
        this.vmBootdiskFileName = vmBootdiskFileName;
        return this;
    }

    /**
     * <p>
     * coredisk area name
     * </p>
     */
    @Element("vm-coredisk-area-name")
    @Type("string")
    @Optional
    public void setVmCorediskAreaName(String vmCorediskAreaName) {
        this.vmCorediskAreaName = vmCorediskAreaName;
    }

    public String getVmCorediskAreaName() {
        return vmCorediskAreaName;
    }

    /**
     * The area and file name of the core disk are set by separate calls, so setting one leaves the
     * other at whatever it held before.
     */
    public VmSystemDisks withVmCorediskAreaName(String vmCorediskAreaName) {
        this.vmCorediskAreaName = vmCorediskAreaName;
        return this;
    }

    /**
     * <p>
     * coredisk area file name
     * </p>
     */
    @Element("vm-coredisk-file-name")
    @Type("string")
    @Optional
    public void setVmCorediskFileName(String vmCorediskFileName) {
        this.vmCorediskFileName = vmCorediskFileName;
    }

    public String getVmCorediskFileName() {
        return vmCorediskFileName;
    }

    public VmSystemDisks withVmCorediskFileName(String vmCorediskFileName) {
        this.vmCorediskFileName = vmCorediskFileName;
        return this;
    }

    /**
     * <p>
     * logdisk area name
     * </p>
     */
    @Element("vm-logdisk-area-name")
    @Type("string")
    @Optional
    public void setVmLogdiskAreaName(String vmLogdiskAreaName) {
        this.vmLogdiskAreaName = vmLogdiskAreaName;
    }

    public String getVmLogdiskAreaName() {
        return vmLogdiskAreaName;
    }

    public VmSystemDisks withVmLogdiskAreaName(String vmLogdiskAreaName) {
        this.vmLogdiskAreaName = vmLogdiskAreaName;
        return this;
    }

    /**
     * <p>
     * logdisk area file name
     * </p>
     */
    @Element("vm-logdisk-file-name")
    @Type("string")
    @Optional
    public void setVmLogdiskFileName(String vmLogdiskFileName) {
        this.vmLogdiskFileName = vmLogdiskFileName;
    }

    public String getVmLogdiskFileName() {
        return vmLogdiskFileName;
    }

    public VmSystemDisks withVmLogdiskFileName(String vmLogdiskFileName) {
        this.vmLogdiskFileName = vmLogdiskFileName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof VmSystemDisks)) {
            return false;
        }
        // The cast cannot throw, since the instanceof test has already returned false for null and
        // for other types.
        VmSystemDisks that = (VmSystemDisks)obj;
        // Each pair is compared with String.equals, which is case-sensitive, and two nulls count
        // as equal, so a record with nothing set equals any other record with nothing set.
        return new EqualsBuilder().append(this.vmBootdiskAreaName, that.vmBootdiskAreaName)
            .append(this.vmBootdiskFileName, that.vmBootdiskFileName)
            .append(this.vmCorediskAreaName, that.vmCorediskAreaName)
            .append(this.vmCorediskFileName, that.vmCorediskFileName)
            .append(this.vmLogdiskAreaName, that.vmLogdiskAreaName)
            .append(this.vmLogdiskFileName, that.vmLogdiskFileName).isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same six fields as equals, so equal instances always share a hash code; a
        // field added to one method needs adding to the other.
        return new HashCodeBuilder().append(this.vmBootdiskAreaName).append(this.vmBootdiskFileName)
            .append(this.vmCorediskAreaName).append(this.vmCorediskFileName).append(this.vmLogdiskAreaName)
            .append(this.vmLogdiskFileName).toHashCode();
    }
}
