/*
 * Describes the input of the file-directory-security-policy-task-get-iter call, declared for both
 * the ontap-cluster and ontap-vserver families. query and desiredAttributes are both
 * FileDirectorySecurityPolicyTask instances, so the record type is reused for both inputs.
 * maxRecords and tag are plain values. The GetIterAPIRequest generic parameters pair this request
 * with FileDirectorySecurityPolicyTaskGetIterResponse and with the task type. The @Override marks
 * show that the interface supplies the getters, setters and with-methods for desiredAttributes and
 * query, plus the with-methods for maxRecords and tag.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-directory-security-policy-task-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileDirectorySecurityPolicyTaskGetIterRequest implements GetIterAPIRequest<FileDirectorySecurityPolicyTaskGetIterResponse, FileDirectorySecurityPolicyTask>, Serializable {

    private static final long serialVersionUID = 1L;

    // Stores the caller's task instance by reference, so changing that task after it is set also
    // changes this request. The query field behaves the same way.
    private FileDirectorySecurityPolicyTask desiredAttributes;
    private Integer maxRecords;
    private FileDirectorySecurityPolicyTask query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("file-directory-security-policy-task")
    @Optional
    public void setDesiredAttributes(FileDirectorySecurityPolicyTask desiredAttributes){
        this.desiredAttributes=desiredAttributes;
    }

    @Override
    public FileDirectorySecurityPolicyTask getDesiredAttributes(){
        return desiredAttributes;
    }

    @Override
    public FileDirectorySecurityPolicyTaskGetIterRequest withDesiredAttributes(FileDirectorySecurityPolicyTask desiredAttributes){
        this.desiredAttributes=desiredAttributes;
        return this;
    }

    // Declared with a lower bound of 1, but the setter stores any value, including null, zero or
    // negatives.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "2^32-1")
    public void setMaxRecords(Integer maxRecords){
        this.maxRecords=maxRecords;
    }

    public Integer getMaxRecords(){
        return maxRecords;
    }

    @Override
    public FileDirectorySecurityPolicyTaskGetIterRequest withMaxRecords(Integer maxRecords){
        this.maxRecords=maxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("file-directory-security-policy-task")
    @Optional
    public void setQuery(FileDirectorySecurityPolicyTask query){
        this.query=query;
    }

    @Override
    public FileDirectorySecurityPolicyTask getQuery(){
        return query;
    }

    @Override
    public FileDirectorySecurityPolicyTaskGetIterRequest withQuery(FileDirectorySecurityPolicyTask query){
        this.query=query;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag){
        this.tag=tag;
    }

    public String getTag(){
        return tag;
    }

    @Override
    public FileDirectorySecurityPolicyTaskGetIterRequest withTag(String tag){
        this.tag=tag;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj==this) {
            return true;
        }
        if(!(obj instanceof FileDirectorySecurityPolicyTaskGetIterRequest)){
            return false;
        }

        FileDirectorySecurityPolicyTaskGetIterRequest that=(FileDirectorySecurityPolicyTaskGetIterRequest)obj;

        // Two requests are equal when both task templates are equal under the task type's own
        // field-by-field equals and maxRecords and tag also match. Two null templates count as
        // equal.
        return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes).append(this.maxRecords
        , that.maxRecords).append(this.query, that.query).append(this.tag, that.tag).isEquals();
    }

    @Override
    public int hashCode(){
        // Combines the task templates' own hash codes with maxRecords and tag, matching the fields
        // that equals compares.
        return new HashCodeBuilder().append(desiredAttributes).append(maxRecords)
        .append(query).append(tag).toHashCode();
    }
}
