/*
 * Describes one storage system through six string properties: names, addresses and version. Each
 * has a setter annotated with its element name and type, a getter, and a chainable withX that
 * returns this. Four setters are marked optional, while dataCopyIpaddress and storageSystemName
 * are not, though nothing here checks that any field is set. equals and hashCode use all six
 * fields in the same order.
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
 * The type annotation comes before the doc comment here; Java still attaches it to the class.
 */
@Typedef(value="storage-system-info-7-mode")
/**
 * Describes the Data ONTAP 7-Mode storage system information.
 */
public class StorageSystemInfo7Mode implements Serializable {
    /**
     * Serialization writes all six strings.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Alternate IP address of the storage system.
     * @Optional
     */
    private String alternateIp;
    /**
     * IP address to be used for data copy.
     */
    private String dataCopyIpaddress;
    /**
     * Storage system name.
     */
    private String storageSystemName;
    /**
     * System name.
     * @Optional
     */
    private String systemName;
    /**
     * Operating system version of the storage system.
     * @Optional
     */
    private String version;
    /**
     * vFiler name.
     * @Optional
     */
    private String vfilerName;

    /**
     * Alternate IP address of the storage system.
     * @Optional
     */
    @Element("alternate-ip")
    @Type("string")
    @Optional()
    public void setAlternateIp(String alternateIp) {
        // Any string is accepted; no address format is checked.
        this.alternateIp = alternateIp;
    }

    public String getAlternateIp() {
        return alternateIp;
    }

    public StorageSystemInfo7Mode withAlternateIp(String alternateIp) {
        this.alternateIp = alternateIp;
        return this;
    }

    /**
     * IP address to be used for data copy.
     */
    @Element("data-copy-ipaddress")
    @Type("string")
    public void setDataCopyIpaddress(String dataCopyIpaddress) {
        // Kept apart from alternateIp, and no relation between the two addresses is enforced.
        this.dataCopyIpaddress = dataCopyIpaddress;
    }

    public String getDataCopyIpaddress() {
        return dataCopyIpaddress;
    }

    public StorageSystemInfo7Mode withDataCopyIpaddress(String dataCopyIpaddress) {
        this.dataCopyIpaddress = dataCopyIpaddress;
        return this;
    }

    /**
     * Storage system name.
     */
    @Element("storage-system-name")
    @Type("string")
    public void setStorageSystemName(String storageSystemName) {
        // Not marked optional, unlike systemName, yet it is stored without a null check.
        this.storageSystemName = storageSystemName;
    }

    public String getStorageSystemName() {
        return storageSystemName;
    }

    public StorageSystemInfo7Mode withStorageSystemName(String storageSystemName) {
        this.storageSystemName = storageSystemName;
        return this;
    }

    /**
     * System name.
     * @Optional
     */
    @Element("system-name")
    @Type("string")
    @Optional()
    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public String getSystemName() {
        return systemName;
    }

    public StorageSystemInfo7Mode withSystemName(String systemName) {
        this.systemName = systemName;
        return this;
    }

    /**
     * Operating system version of the storage system.
     * @Optional
     */
    @Element("version")
    @Type("string")
    @Optional()
    public void setVersion(String version) {
        // Compared as plain text in equals, so "8.1" and "8.1.0" count as different versions.
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public StorageSystemInfo7Mode withVersion(String version) {
        this.version = version;
        return this;
    }

    /**
     * vFiler name.
     * @Optional
     */
    @Element("vfiler-name")
    @Type("string")
    @Optional()
    public void setVfilerName(String vfilerName) {
        this.vfilerName = vfilerName;
    }

    public String getVfilerName() {
        return vfilerName;
    }

    public StorageSystemInfo7Mode withVfilerName(String vfilerName) {
        this.vfilerName = vfilerName;
        return this;
    }

    /**
     * Rejects null and other types, short-cuts on identity, then compares the six strings
     * pairwise, with null equal only to null.
     */
    @Override
    public boolean equals(Object obj) {
        if ((obj == null)||(!(obj instanceof StorageSystemInfo7Mode))) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        StorageSystemInfo7Mode that = ((StorageSystemInfo7Mode) obj);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.alternateIp, that.alternateIp);
        eb.append(this.dataCopyIpaddress, that.dataCopyIpaddress);
        eb.append(this.storageSystemName, that.storageSystemName);
        eb.append(this.systemName, that.systemName);
        eb.append(this.version, that.version);
        eb.append(this.vfilerName, that.vfilerName);
        return eb.isEquals();
    }

    /**
     * Each field folds in after the previous one in the order used by equals; a null field only
     * multiplies the total by 37.
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.alternateIp);
        hb.append(this.dataCopyIpaddress);
        hb.append(this.storageSystemName);
        hb.append(this.systemName);
        hb.append(this.version);
        hb.append(this.vfilerName);
        return hb.toHashCode();
    }

}
