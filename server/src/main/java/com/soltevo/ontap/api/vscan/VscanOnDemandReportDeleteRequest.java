/*
 * Carries the inputs of the vscan-on-demand-report-delete call and pairs through APIRequest with
 * VscanOnDemandReportDeleteResponse. The task name and report file have no @Optional mark, while a
 * Boolean flag about also removing the report file is optional. Each field has a setter, a getter
 * and a chained with-method, and equals and hashCode compare all three fields.
 */
package com.soltevo.ontap.api.vscan;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/*
 * Deletes the on demand task report information and report file.
 * 
 */
@Api("vscan-on-demand-report-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EAPIPRIVILEGE", "EINTERNALERROR", "EINVALIDINPUTERROR", "ERESOURCEINUSE", "EVSERVERNOTFOUND" })
public class VscanOnDemandReportDeleteRequest implements APIRequest<VscanOnDemandReportDeleteResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // Boxed, so null means the flag was not given, which equals and hashCode treat as different
    // from false. Unboxing isDeleteReportFile() while it is null throws NullPointerException.
    private Boolean deleteReportFile;
    private String reportFile;
    private String taskName;

    /*
     * Indicates whether or not to delete the report file. Field in
     * vscan-on-demand-report-delete. This field is optional.
     */
    @Input("delete-report-file")
    @Type("true-false")
    @Optional
    public void setDeleteReportFile(Boolean deleteReportFile) {
        this.deleteReportFile = deleteReportFile;
    }
    public Boolean isDeleteReportFile() {
        return this.deleteReportFile;
    }
    public VscanOnDemandReportDeleteRequest withDeleteReportFile(Boolean deleteReportFile) {
        this.deleteReportFile = deleteReportFile;
        return this;
    }

    /*
     * Name of the report file. Field in vscan-on-demand-report-delete. This
     * field is required.
     */
    @Input("report-file")
    @Type("string")
    public void setReportFile(String reportFile) {
        // Accepts any string, null or empty included; the class does not check the value before it
        // is used.
        this.reportFile = reportFile;
    }
    public String getReportFile() {
        return this.reportFile;
    }
    public VscanOnDemandReportDeleteRequest withReportFile(String reportFile) {
        this.reportFile = reportFile;
        return this;
    }

    /*
     * Name of the on-demand task. Field in
     * vscan-on-demand-report-delete. This field is required.
     */
    @Input("task-name")
    @Type("string")
    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }
    public String getTaskName() {
        return this.taskName;
    }
    // Returns this, so all three inputs can be set in one expression, for example
    // withTaskName("t1").withReportFile("r1").withDeleteReportFile(true).
    public VscanOnDemandReportDeleteRequest withTaskName(String taskName) {
        this.taskName = taskName;
        return this;
    }

    // After the identity and instanceof tests, EqualsBuilder compares the three fields with
    // null-safe equals, so two requests with the same task and file but one flag null and the
    // other false are unequal.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VscanOnDemandReportDeleteRequest)) {
            return false;
        }
        VscanOnDemandReportDeleteRequest rhs = ((VscanOnDemandReportDeleteRequest) obj);
        return new EqualsBuilder()
                        .append(this.deleteReportFile, rhs.deleteReportFile)
                        .append(this.reportFile, rhs.reportFile)
                        .append(this.taskName, rhs.taskName).isEquals();
    }

    // Appends the same three fields in the same order as equals, so equal requests always produce
    // equal hash codes.
    public int hashCode() {
        return new HashCodeBuilder()
                        .append(this.deleteReportFile)
                        .append(this.reportFile)
                        .append(this.taskName)
                        .toHashCode();
    }
}
