/*
 * Holds the three string inputs of the transition-cft-export-lunmap call: file path, project name
 * and svm name. Each is keyed by a hyphenated input name and typed string. Each field has a plain
 * setter, a getter, and a with-method that sets it and returns this for chaining. equals and
 * hashCode both cover all three fields in the same order, so two requests with the same values act
 * as one key in hash-based collections.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Its Errno list is the same as the one on TransitionCftExportLunmapResponse, including E_NO_LUNS
 * and E_INAPPROPRIATE_SESSION_STATUS.
 */
@Api("transition-cft-export-lunmap")
@Status(StatusEnum.UNSUPPORTED)
@Errno({
           "E_INAPPROPRIATE_SESSION_STATUS", "E_INTERNAL_ERROR", "E_INVALID_SESSION_NAME", "E_NO_ENTRY", "E_NO_LUNS"
       })
public class TransitionCftExportLunmapRequest
    implements APIRequest<TransitionCftExportLunmapResponse>,
    Serializable
{

    private static final long serialVersionUID = 1L;

    private String            filePath;

    private String            projectName;

    private String            svmName;

    // None of the three inputs here is marked Optional, unlike the two error lists in the import
    // request.
    @Input("file-path")
    @Type("string")
    public void setFilePath(String filePath)
    {
        this.filePath = filePath;
    }

    public String getFilePath()
    {
        return filePath;
    }

    // Like every with-method here, it assigns the field and returns this, so a caller can chain
    // the path, project and svm in one expression.
    public TransitionCftExportLunmapRequest withFilePath(String filePath)
    {
        this.filePath = filePath;
        return this;
    }

    @Input("project-name")
    @Type("string")
    public void setProjectName(String projectName)
    {
        this.projectName = projectName;
    }

    public String getProjectName()
    {
        return projectName;
    }

    public TransitionCftExportLunmapRequest withProjectName(String projectName)
    {
        this.projectName = projectName;
        return this;
    }

    @Input("svm-name")
    @Type("string")
    public void setSvmName(String svmName)
    {
        this.svmName = svmName;
    }

    public String getSvmName()
    {
        return svmName;
    }

    public TransitionCftExportLunmapRequest withSvmName(String svmName)
    {
        this.svmName = svmName;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (!(obj instanceof TransitionCftExportLunmapRequest))
        {
            return false;
        }

        TransitionCftExportLunmapRequest that = (TransitionCftExportLunmapRequest) obj;

        // Every field is compared null-safely, so a request with only svmName set equals another
        // only if that one also has null file path and project name.
        return new EqualsBuilder().append(filePath, that.filePath)
                                  .append(projectName, that.projectName)
                                  .append(svmName, that.svmName)
                                  .isEquals();

    }

    @Override
    public int hashCode()
    {
        // Appends the same fields in the same order as equals, which keeps equal requests at equal
        // hash codes.
        return new HashCodeBuilder().append(filePath)
                                    .append(projectName)
                                    .append(svmName)
                                    .toHashCode();
    }

}
