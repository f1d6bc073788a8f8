package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/**
 * <p>Returns the current anti-virus engine definition versions.</p>
 *
 * @see AvGetVersionInfoRequest
 * @ingroup av
 */
@Api("av-get-version-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "ELOWMEMORY"})
public class AvGetVersionInfoResponse implements APIResponse<AvGetVersionInfoRequest>, Serializable {
    // Serialization identity; changing it breaks deserialization of stored responses.
    private static final long serialVersionUID = 1L;
    // Carried on the wire as integer seconds since the epoch but held as a Joda DateTime; for
    // example 86400 stands for the start of 2 January 1970 UTC.
    private DateTime lastUpdateTime;
    // Vendor-defined text; it has no ordering and should not be compared numerically.
    private String spywarePatternVersion;
    private String virusPatternVersion;
    // Vendor-defined 32-bit engine version string, kept apart from the 64-bit string.
    private String vsapi32BitVersion;
    private String vsapi64BitVersion;

    /**
     * <p>State Date and time of the last update of the anti-virus pattern in number of seconds since January 1 1970 UTC.</p>
     *
     * @param lastUpdateTime Value of the lastUpdateTime field
     */
    @Output("last-update-time")
    @Type("integer")
    public void setLastUpdateTime(DateTime lastUpdateTime) {
        // Stores the DateTime as given; the conversion to and from integer seconds happens outside
        // this class.
        this.lastUpdateTime = lastUpdateTime;
    }

    /**
     * <p>State Date and time of the last update of the anti-virus pattern in number of seconds since January 1 1970 UTC.</p>
     *
     * @return Value of the lastUpdateTime field
     */
    public DateTime getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    /**
     * <p>State Date and time of the last update of the anti-virus pattern in number of seconds since January 1 1970 UTC.</p>
     *
     * @param lastUpdateTime Value to set in the lastUpdateTime field
     * @return This object, for method chaining
     */
    public AvGetVersionInfoResponse withLastUpdateTime(DateTime lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
        return this;
    }

    /**
     * <p>State Vendor-defined version string of the installed anti-spyware pattern definitions file.</p>
     *
     * @param spywarePatternVersion Value of the spywarePatternVersion field
     */
    @Output("spyware-pattern-version")
    @Type("string")
    public void setSpywarePatternVersion(String spywarePatternVersion) {
        this.spywarePatternVersion = spywarePatternVersion;
    }

    /**
     * <p>State Vendor-defined version string of the installed anti-spyware pattern definitions file.</p>
     *
     * @return Value of the spywarePatternVersion field
     */
    public String getSpywarePatternVersion() {
        return this.spywarePatternVersion;
    }

    /**
     * <p>State Vendor-defined version string of the installed anti-spyware pattern definitions file.</p>
     *
     * @param spywarePatternVersion Value to set in the spywarePatternVersion field
     * @return This object, for method chaining
     */
    public AvGetVersionInfoResponse withSpywarePatternVersion(String spywarePatternVersion) {
        this.spywarePatternVersion = spywarePatternVersion;
        return this;
    }

    /**
     * <p>State Vendor-defined version string of the installed anti-virus pattern definitions file.</p>
     *
     * @param virusPatternVersion Value of the virusPatternVersion field
     */
    @Output("virus-pattern-version")
    @Type("string")
    public void setVirusPatternVersion(String virusPatternVersion) {
        this.virusPatternVersion = virusPatternVersion;
    }

    /**
     * <p>State Vendor-defined version string of the installed anti-virus pattern definitions file.</p>
     *
     * @return Value of the virusPatternVersion field
     */
    public String getVirusPatternVersion() {
        return this.virusPatternVersion;
    }

    /**
     * <p>State Vendor-defined version string of the installed anti-virus pattern definitions file.</p>
     *
     * @param virusPatternVersion Value to set in the virusPatternVersion field
     * @return This object, for method chaining
     */
    public AvGetVersionInfoResponse withVirusPatternVersion(String virusPatternVersion) {
        this.virusPatternVersion = virusPatternVersion;
        return this;
    }

    /**
     * <p>State Vendor-defined 32-bit version string of the installed anti-virus VSAPI engine.</p>
     *
     * @param vsapi32BitVersion Value of the vsapi32BitVersion field
     */
    @Output("vsapi-32-bit-version")
    @Type("string")
    public void setVsapi32BitVersion(String vsapi32BitVersion) {
        this.vsapi32BitVersion = vsapi32BitVersion;
    }

    /**
     * <p>State Vendor-defined 32-bit version string of the installed anti-virus VSAPI engine.</p>
     *
     * @return Value of the vsapi32BitVersion field
     */
    public String getVsapi32BitVersion() {
        return this.vsapi32BitVersion;
    }

    /**
     * <p>State Vendor-defined 32-bit version string of the installed anti-virus VSAPI engine.</p>
     *
     * @param vsapi32BitVersion Value to set in the vsapi32BitVersion field
     * @return This object, for method chaining
     */
    public AvGetVersionInfoResponse withVsapi32BitVersion(String vsapi32BitVersion) {
        this.vsapi32BitVersion = vsapi32BitVersion;
        return this;
    }

    /**
     * <p>State Vendor-defined 64-bit version string of the installed anti-virus VSAPI engine.</p>
     *
     * @param vsapi64BitVersion Value of the vsapi64BitVersion field
     */
    @Output("vsapi-64-bit-version")
    @Type("string")
    public void setVsapi64BitVersion(String vsapi64BitVersion) {
        this.vsapi64BitVersion = vsapi64BitVersion;
    }

    /**
     * <p>State Vendor-defined 64-bit version string of the installed anti-virus VSAPI engine.</p>
     *
     * @return Value of the vsapi64BitVersion field
     */
    public String getVsapi64BitVersion() {
        return this.vsapi64BitVersion;
    }

    /**
     * <p>State Vendor-defined 64-bit version string of the installed anti-virus VSAPI engine.</p>
     *
     * @param vsapi64BitVersion Value to set in the vsapi64BitVersion field
     * @return This object, for method chaining
     */
    public AvGetVersionInfoResponse withVsapi64BitVersion(String vsapi64BitVersion) {
        this.vsapi64BitVersion = vsapi64BitVersion;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvGetVersionInfoResponse)) {
            return false;
        }
        AvGetVersionInfoResponse that = (AvGetVersionInfoResponse)obj;
        // DateTime equality also compares chronology and zone, so the same instant in two zones is
        // unequal here.
        return new EqualsBuilder()
            .append(this.lastUpdateTime, that.lastUpdateTime)
            .append(this.spywarePatternVersion, that.spywarePatternVersion)
            .append(this.virusPatternVersion, that.virusPatternVersion)
            .append(this.vsapi32BitVersion, that.vsapi32BitVersion)
            .append(this.vsapi64BitVersion, that.vsapi64BitVersion)
            .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Appends the same five fields as equals so equal responses hash alike.
        return new HashCodeBuilder()
            .append(this.lastUpdateTime)
            .append(this.spywarePatternVersion)
            .append(this.virusPatternVersion)
            .append(this.vsapi32BitVersion)
            .append(this.vsapi64BitVersion)
            .toHashCode();
    }
}
