package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("quota-get-entry")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
     "EINTERNALERROR",
     "EQUOTADIRECTIVE",
     "EQUOTADOESNOTEXIST",
     "EQUOTAINVALID",
     "EQUOTAPARSEERROR"
})
public class QuotaGetEntryResponse implements APIResponse<QuotaGetEntryRequest>, Serializable {

    // Changing the field set without changing this value affects how existing serialized responses
    // load.
    private static final long serialVersionUID = 1L;

    // All limits are kept as raw strings because the value "-" means the default limit is used.
    // Parsing them as numbers would fail on that value.
    private String diskLimit;
    private String fileLimit;
    // Uses a boxed Boolean so that an absent optional output stays null instead of becoming false.
    private Boolean performUserMapping;
    private QuotaError quotaError;
    private String softDiskLimit;
    private String softFileLimit;
    private String threshold;

    /**
     *  The hard quota limit on the amount of disk
     *  space in use. When the limit is reached, the
     *  application receives disk full messages
     *  and data is not written.
     *
     *  A value of "-" indicates that the default limit
     *  is used.
     *
     */
    @Output("disk-limit")
    @Type("string")
    public void setDiskLimit(String diskLimit) {
        // Stored exactly as received, with no parsing or unit conversion.
        this.diskLimit = diskLimit;
    }

    public String getDiskLimit() {
        return this.diskLimit;
    }

    /**
     *  Sets the disk-limit <code>diskLimit</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setDiskLimit(String)
     *  @param diskLimit  The hard quota limit on the amount of disk
     *  space in use. When the limit is reached, the
     *  application receives disk full messages
     *  and data is not written.
     *
     *  A value of "-" indicates that the default limit
     *  is used.
     *
     *  @return This {@link QuotaGetEntryResponse} object, allowing for method chaining of calls.
     */
    public QuotaGetEntryResponse withDiskLimit(String diskLimit) {
        this.diskLimit = diskLimit;
        return this;
    }

    /**
     *  The hard quota limit on the number of
     *  files that can be used. When the limit
     *  is reached no more files can be created.
     *
     *  A value of "-" indicates that the default limit
     *  is used.
     *
     */
    @Output("file-limit")
    @Type("string")
    public void setFileLimit(String fileLimit) {
        this.fileLimit = fileLimit;
    }

    public String getFileLimit() {
        return this.fileLimit;
    }

    /**
     *  Sets the file-limit <code>fileLimit</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setFileLimit(String)
     *  @param fileLimit  The hard quota limit on the number of
     *  files that can be used. When the limit
     *  is reached no more files can be created.
     *
     *  A value of "-" indicates that the default limit
     *  is used.
     *
     *  @return This {@link QuotaGetEntryResponse} object, allowing for method chaining of calls.
     */
    public QuotaGetEntryResponse withFileLimit(String fileLimit) {
        this.fileLimit = fileLimit;
        return this;
    }

    /**
     *  When enabled, perform kerberos name lookups for NT and UNIX
     *  users in order to authenticate users for quota activation.
     *  This enables quotas to be applied for different names where the
     *  NT and UNIX user credentials point to the same actual user id.
     *
     */
    @Output("perform-user-mapping")
    @Type("boolean")
    @Optional
    public void setPerformUserMapping(Boolean performUserMapping) {
        // May be left null because the output is @Optional.
        this.performUserMapping = performUserMapping;
    }

    // Returns the boxed value, so unboxing it directly throws NullPointerException when the output
    // was absent.
    public Boolean isPerformUserMapping() {
        return this.performUserMapping;
    }

    /**
     *  Sets the perform-user-mapping <code>performUserMapping</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setPerformUserMapping(Boolean)
     *  @param performUserMapping  When enabled, perform kerberos name lookups for NT and UNIX
     *  users in order to authenticate users for quota activation.
     *  This enables quotas to be applied for different names where the
     *  NT and UNIX user credentials point to the same actual user id.
     *
     *  @return This {@link QuotaGetEntryResponse} object, allowing for method chaining of calls.
     */
    public QuotaGetEntryResponse withPerformUserMapping(Boolean performUserMapping) {
        this.performUserMapping = performUserMapping;
        return this;
    }

    /**
     *  List of error details, if any
     *
     */
    @Output("quota-error")
    @Type("quota-error")
    @Optional
    public void setQuotaError(QuotaError quotaError) {
        // Null when the output is absent, which it may be because it is @Optional. The field holds
        // a single QuotaError even though the description speaks of a list.
        this.quotaError = quotaError;
    }

    public QuotaError getQuotaError() {
        return this.quotaError;
    }

    /**
     *  Sets the quota-error <code>quotaError</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setQuotaError(QuotaError)
     *  @param quotaError  List of error details, if any
     *
     *  @return This {@link QuotaGetEntryResponse} object, allowing for method chaining of calls.
     */
    public QuotaGetEntryResponse withQuotaError(QuotaError quotaError) {
        this.quotaError = quotaError;
        return this;
    }

    /**
     *  The soft quota limit on the amount of
     *  disk used. If the usage exceeds this limit a
     *  warning is triggered. If triggers are configured,
     *  then a trigger is fired.
     *
     *  A value of "-" indicates that the default limit
     *  is used.
     *
     */
    @Output("soft-disk-limit")
    @Type("string")
    public void setSoftDiskLimit(String softDiskLimit) {
        this.softDiskLimit = softDiskLimit;
    }

    public String getSoftDiskLimit() {
        return this.softDiskLimit;
    }

    /**
     *  Sets the soft-disk-limit <code>softDiskLimit</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setSoftDiskLimit(String)
     *  @param softDiskLimit  The soft quota limit on the amount of
     *  disk used. If the usage exceeds this limit a
     *  warning is triggered. If triggers are configured,
     *  then a trigger is fired.
     *
     *  A value of "-" indicates that the default limit
     *  is used.
     *
     *  @return This {@link QuotaGetEntryResponse} object, allowing for method chaining of calls.
     */
    public QuotaGetEntryResponse withSoftDiskLimit(String softDiskLimit) {
        this.softDiskLimit = softDiskLimit;
        return this;
    }

    /**
     *  The soft quota limit on the number of
     *  files that can be created. If the total
     *  number of existing files exceeds this limit a
     *  warning is triggered. If triggers are configured,
     *  then a trigger is fired.
     *
     *  A value of "-" indicates that the default limit
     *  is used.
     *
     */
    @Output("soft-file-limit")
    @Type("string")
    public void setSoftFileLimit(String softFileLimit) {
        this.softFileLimit = softFileLimit;
    }

    public String getSoftFileLimit() {
        return this.softFileLimit;
    }

    /**
     *  Sets the soft-file-limit <code>softFileLimit</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setSoftFileLimit(String)
     *  @param softFileLimit  The soft quota limit on the number of
     *  files that can be created. If the total
     *  number of existing files exceeds this limit a
     *  warning is triggered. If triggers are configured,
     *  then a trigger is fired.
     *
     *  A value of "-" indicates that the default limit
     *  is used.
     *
     *  @return This {@link QuotaGetEntryResponse} object, allowing for method chaining of calls.
     */
    public QuotaGetEntryResponse withSoftFileLimit(String softFileLimit) {
        this.softFileLimit = softFileLimit;
        return this;
    }

    /**
     *  The disk limit at which a notification
     *  is sent to syslog, in kilobytes. This value is
     *  calculated as a percentage of the effective
     *  disk limit.
     *
     *  A value of "-" indicates that the default limit
     *  is used.
     *
     */
    @Output("threshold")
    @Type("string")
    public void setThreshold(String threshold) {
        // Holds the threshold as the same raw string form as the limits, where "-" means the
        // default applies.
        this.threshold = threshold;
    }

    public String getThreshold() {
        return this.threshold;
    }

    /**
     *  Sets the threshold <code>threshold</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setThreshold(String)
     *  @param threshold  The disk limit at which a notification
     *  is sent to syslog, in kilobytes. This value is
     *  calculated as a percentage of the effective
     *  disk limit.
     *
     *  A value of "-" indicates that the default limit
     *  is used.
     *
     *  @return This {@link QuotaGetEntryResponse} object, allowing for method chaining of calls.
     */
    public QuotaGetEntryResponse withThreshold(String threshold) {
        this.threshold = threshold;
        return this;
    }

    // All seven outputs take part in equality, including the nested QuotaError, which is compared
    // through its own equals.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof QuotaGetEntryResponse)) {
            return false;
        }

        QuotaGetEntryResponse that = (QuotaGetEntryResponse)obj;
        return new EqualsBuilder()
                .append(this.diskLimit, that.diskLimit)
                .append(this.fileLimit, that.fileLimit)
                .append(this.performUserMapping, that.performUserMapping)
                .append(this.quotaError, that.quotaError)
                .append(this.softDiskLimit, that.softDiskLimit)
                .append(this.softFileLimit, that.softFileLimit)
                .append(this.threshold, that.threshold)
                .isEquals();
    }

    // Uses the same fields as equals, which keeps equal responses at the same hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.diskLimit)
                .append(this.fileLimit)
                .append(this.performUserMapping)
                .append(this.quotaError)
                .append(this.softDiskLimit)
                .append(this.softFileLimit)
                .append(this.threshold)
                .toHashCode();
    }
}
