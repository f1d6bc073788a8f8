/*
 * Describes one log file as the log-file-info typed structure: its base name, full path, size,
 * formatted retention date and a nested SnaplockError. Each field has an annotated setter that
 * maps it to an element name, a getter, and a with-method that sets the same field and returns
 * this for chaining. All fields start null, and only log-basename lacks @Optional. equals and
 * hashCode cover all five fields in the same order, so the two stay consistent.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("log-file-info")
public class LogFileInfo implements Serializable
{
    private static final long serialVersionUID = 1L;

    /**
     * Kept as a string rather than a number, so it holds whatever text the element carries;
     * nothing here parses or range-checks it.
     */
    private String fileSize = null;
    /**
     * Already formatted text; this class uses no date type and does no parsing.
     */
    private String formattedRetentionDate = null;
    private String logBasename = null;
    private String logCompletePath = null;
    private SnaplockError snaplockError = null;

    @Element("file-size")
    @Type("string")
    @Optional
    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileSize() {
        return fileSize;
    }

    public LogFileInfo withFileSize(String fileSize) {
        this.fileSize = fileSize;
        return this;
    }

    @Element("formatted-retention-date")
    @Type("string")
    @Optional
    public void setFormattedRetentionDate(String formattedRetentionDate) {
        this.formattedRetentionDate = formattedRetentionDate;
    }

    public String getFormattedRetentionDate() {
        return formattedRetentionDate;
    }

    public LogFileInfo withFormattedRetentionDate(String formattedRetentionDate) {
        this.formattedRetentionDate = formattedRetentionDate;
        return this;
    }

    @Element("log-basename")
    @Type("string")
    public void setLogBasename(String logBasename) {
        this.logBasename = logBasename;
    }

    public String getLogBasename() {
        return logBasename;
    }

    public LogFileInfo withLogBasename(String logBasename) {
        this.logBasename = logBasename;
        return this;
    }

    @Element("log-complete-path")
    @Type("string")
    @Optional
    public void setLogCompletePath(String logCompletePath) {
        this.logCompletePath = logCompletePath;
    }

    public String getLogCompletePath() {
        return logCompletePath;
    }

    public LogFileInfo withLogCompletePath(String logCompletePath) {
        this.logCompletePath = logCompletePath;
        return this;
    }

    /**
     * A nested structure whose own equals and hashCode feed into this class's, so two entries with
     * equal errno and reason in their errors match.
     */
    @Element("snaplock-error")
    @Type("snaplock-error")
    @Optional
    public void setSnaplockError(SnaplockError snaplockError) {
        this.snaplockError = snaplockError;
    }

    public SnaplockError getSnaplockError() {
        return snaplockError;
    }

    public LogFileInfo withSnaplockError(SnaplockError snaplockError) {
        this.snaplockError = snaplockError;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ( !(obj instanceof LogFileInfo) )
            return false;

        LogFileInfo other = (LogFileInfo) obj;

        EqualsBuilder builder = new EqualsBuilder();
        // Fields are compared in declaration order; a null on both sides counts as equal, a null
        // on one side only does not.
        builder.append(fileSize, other.fileSize);
        builder.append(formattedRetentionDate, other.formattedRetentionDate);
        builder.append(logBasename, other.logBasename);
        builder.append(logCompletePath, other.logCompletePath);
        builder.append(snaplockError, other.snaplockError);
        
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(); 

        builder.append(fileSize);
        builder.append(formattedRetentionDate);
        builder.append(logBasename);
        builder.append(logCompletePath);
        builder.append(snaplockError);

        return builder.toHashCode();
    }
}
