package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 *           Sets the remedial actions for infected files and actions
 *           for files that vscan cannot inspect.  
 *         
 */
@Api("av-set-remedy-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "ELOWMEMORY"})
public class AvSetRemedyInfoRequest implements APIRequest<AvSetRemedyInfoResponse>, Serializable
{
    // Fixed at 1; changing it makes previously serialized requests fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Null means the caller never set it; the field is marked optional and nothing here checks its
    // value.
    private String action;

    /**
     *       Action to take on files that vscan is unable to inspect
     */
    @Input("action")
    @Type("string")
    @Optional
    @Internable
    public void setAction(String action)
    {
        this.action = action;
    }

    /**
     *       Action to take on files that vscan is unable to inspect
     */
    public String getAction()
    {
        return action;
    }

    /**
     *       Action to take on files that vscan is unable to inspect
     */
    public AvSetRemedyInfoRequest withAction(String action)
    {
        // Returns this so calls can be chained; it overwrites any earlier value, including with
        // null.
        this.action = action;
        return this;
    }

    // Stays null unless set; nothing here ties it to the option field, so it can be sent without
    // the matching option.
    private String directory;

    /**
     *       Directory used for backup when option is "backup"
     */
    @Input("directory")
    @Type("string")
    @Optional
    public void setDirectory(String directory)
    {
        this.directory = directory;
    }

    /**
     *       Directory used for backup when option is "backup"
     */
    public String getDirectory()
    {
        return directory;
    }

    /**
     *       Directory used for backup when option is "backup"
     */
    public AvSetRemedyInfoRequest withDirectory(String directory)
    {
        this.directory = directory;
        return this;
    }

    // Stays null unless set; nothing here requires it alongside its matching option value.
    private String extension;

    /**
     *       File extension used for backup when option is 
           "remove_ext"
     */
    @Input("extension")
    @Type("string")
    @Optional
    public void setExtension(String extension)
    {
        this.extension = extension;
    }

    /**
     *       File extension used for backup when option is 
           "remove_ext"
     */
    public String getExtension()
    {
        return extension;
    }

    /**
     *       File extension used for backup when option is 
           "remove_ext"
     */
    public AvSetRemedyInfoRequest withExtension(String extension)
    {
        this.extension = extension;
        return this;
    }

    // Free-form string; no check against allowed values happens in this class.
    private String option;

    /**
     *       Action for infected files
     */
    @Input("option")
    @Type("string")
    @Optional
    @Internable
    public void setOption(String option)
    {
        this.option = option;
    }

    /**
     *       Action for infected files
     */
    public String getOption()
    {
        return option;
    }

    /**
     *       Action for infected files
     */
    public AvSetRemedyInfoRequest withOption(String option)
    {
        this.option = option;
        return this;
    }

    // Held as a string, not a boolean, so any text passes through unchecked.
    private String repair;

    /**
     *       Clean infected files
     */
    @Input("repair")
    @Type("string")
    @Optional
    @Internable
    public void setRepair(String repair)
    {
        this.repair = repair;
    }

    /**
     *       Clean infected files
     */
    public String getRepair()
    {
        return repair;
    }

    /**
     *       Clean infected files
     */
    public AvSetRemedyInfoRequest withRepair(String repair)
    {
        this.repair = repair;
        return this;
    }

    // Two requests are equal only when all five fields match; nulls compare equal to nulls.
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof AvSetRemedyInfoRequest))
            return false;

        AvSetRemedyInfoRequest other = (AvSetRemedyInfoRequest)obj;
        // Every field compared here must also feed hashCode, or equal requests could land in
        // different hash buckets.
        return new EqualsBuilder()
            .append(action, other.action)
            .append(directory, other.directory)
            .append(extension, other.extension)
            .append(option, other.option)
            .append(repair, other.repair)
            .isEquals();
    }

    // Uses the same five fields in the same order as equals, keeping equal objects' hashes equal.
    public int hashCode()
    {
        return new HashCodeBuilder()
            .append(action)
            .append(directory)
            .append(extension)
            .append(option)
            .append(repair)
            .toHashCode();
    }
}
