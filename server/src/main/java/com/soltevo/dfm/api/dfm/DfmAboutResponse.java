/*
 * Holds the reply values of the dfm-about call as a mutable bean, with an annotated setter, a
 * getter and a chaining with-method per value, all writing the same field so whichever call comes
 * last wins. equals and hashCode read the same five fields in the same order, so a field added
 * later must go into both builders as well.
 */
package com.soltevo.dfm.api.dfm;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * Data ONTAP API Response Object for DfmAbout.
 * Returns basic information about OnCommand Report server.
 *
 * This API is unsupported.
 */
@Api("dfm-about")
@Status(StatusEnum.UNSUPPORTED)
public class DfmAboutResponse implements APIResponse<DfmAboutRequest>, Serializable {

    /**
     * Kept fixed at 1 so Java serialization still accepts streams written before a field was added
     * or removed; a field missing from the stream reads back as null.
     */
    private static final long serialVersionUID = 1L;

    private String hostName;

    private String snmpLocalEngineId;

    private String systemId;

    /**
     * A Joda DateTime, so equals below compares both the instant and the chronology with its zone:
     * the same moment held in two different zones makes two responses unequal.
     */
    private DateTime systemTime;

    private String version;

    @Output("host-name")
    @Type("string")
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getHostName() {
        return hostName;
    }

    /**
     * Assigns the same field as setHostName but returns this, so calls chain, e.g. new
     * DfmAboutResponse().withHostName(h).withVersion(v); the value is stored as given, null
     * included, with no check.
     */
    public DfmAboutResponse withHostName(String hostName) {
        this.hostName = hostName;
        return this;
    }

    @Output("snmp-local-engine-id")
    @Type("string")
    public void setSnmpLocalEngineId(String snmpLocalEngineId) {
        this.snmpLocalEngineId = snmpLocalEngineId;
    }

    public String getSnmpLocalEngineId() {
        return snmpLocalEngineId;
    }

    public DfmAboutResponse withSnmpLocalEngineId(String snmpLocalEngineId) {
        this.snmpLocalEngineId = snmpLocalEngineId;
        return this;
    }

    @Output("system-id")
    @Type("string")
    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public String getSystemId() {
        return systemId;
    }

    public DfmAboutResponse withSystemId(String systemId) {
        this.systemId = systemId;
        return this;
    }

    @Output("system-time")
    @Type("timestamp")
    public void setSystemTime(DateTime systemTime) {
        this.systemTime = systemTime;
    }

    public DateTime getSystemTime() {
        return systemTime;
    }

    public DfmAboutResponse withSystemTime(DateTime systemTime) {
        this.systemTime = systemTime;
        return this;
    }

    @Output("version")
    @Type("string")
    public void setVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public DfmAboutResponse withVersion(String version) {
        this.version = version;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference shortcut; the instanceof test below also turns null into false and lets a
        // subclass instance compare equal on these five fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DfmAboutResponse)) {
            return false;
        }
        final DfmAboutResponse that = (DfmAboutResponse) obj;
        return new EqualsBuilder()
            .append(this.hostName, that.hostName)
            .append(this.snmpLocalEngineId, that.snmpLocalEngineId)
            .append(this.systemId, that.systemId)
            .append(this.systemTime, that.systemTime)
            .append(this.version, that.version)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // The default HashCodeBuilder starts at 17 and multiplies by 37 for each appended value, a
        // null adding nothing after the multiply: with all five fields null the result is 17 ×
        // 37^5 = 1178847269.
        return new HashCodeBuilder()
            .append(hostName)
            .append(snmpLocalEngineId)
            .append(systemId)
            .append(systemTime)
            .append(version)
            .toHashCode();
    }
}
