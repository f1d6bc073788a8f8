/*
 * Holds the output of the file-directory-security-policy-task-get-iter call: a list of task
 * records, a record count and a next-tag string. The GetIterAPIResponse generic parameters tie it
 * to FileDirectorySecurityPolicyTaskGetIterRequest and to the FileDirectorySecurityPolicyTask
 * record type. Fields are set through annotated setters or chaining with-methods. Nothing here
 * links numRecords to the size of attributesList, so each must be set separately.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("file-directory-security-policy-task-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class FileDirectorySecurityPolicyTaskGetIterResponse implements GetIterAPIResponse<FileDirectorySecurityPolicyTaskGetIterRequest, FileDirectorySecurityPolicyTask>, Serializable {

    private static final long serialVersionUID = 1L;

    // The List setter and with-method keep the given list without copying. A caller holding that
    // list therefore sees and causes changes to the records.
    private List<FileDirectorySecurityPolicyTask> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("file-directory-security-policy-task[]")
    @Optional
    public void setAttributesList(List<FileDirectorySecurityPolicyTask> attributesList){
        this.attributesList=attributesList;
    }

    public List<FileDirectorySecurityPolicyTask> getAttributesList(){
        return attributesList;
    }

    public FileDirectorySecurityPolicyTaskGetIterResponse withAttributesList(List<FileDirectorySecurityPolicyTask> attributesList){
        this.attributesList=attributesList;
        return this;
    }

    // Copies the varargs into a new ArrayList. For example, withAttributesList(task) yields a
    // one-element list, and calling it with no arguments yields an empty list rather than null.
    public FileDirectorySecurityPolicyTaskGetIterResponse withAttributesList(FileDirectorySecurityPolicyTask... attributesList){
        this.attributesList=new ArrayList<FileDirectorySecurityPolicyTask>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag){
        this.nextTag=nextTag;
    }

    public String getNextTag(){
        return nextTag;
    }

    public FileDirectorySecurityPolicyTaskGetIterResponse withNextTag(String nextTag){
        this.nextTag=nextTag;
        return this;
    }

    // num-records is the only output declared without @Optional. Its declared range starts at 0,
    // whereas the request's max-records starts at 1. The setter itself accepts any Integer,
    // including null.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords){
        this.numRecords=numRecords;
    }

    public Integer getNumRecords(){
        return numRecords;
    }

    public FileDirectorySecurityPolicyTaskGetIterResponse withNumRecords(Integer numRecords){
        this.numRecords=numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj==this) {
            return true;
        }
        if(!(obj instanceof FileDirectorySecurityPolicyTaskGetIterResponse)){
            return false;
        }

        FileDirectorySecurityPolicyTaskGetIterResponse that=(FileDirectorySecurityPolicyTaskGetIterResponse)obj;

        // Lists are compared element by element in order using each task's equals, so two
        // responses with the same records in a different order are unequal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList).append(this.nextTag
        , that.nextTag).append(this.numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode(){
        // Hashes the same three fields that equals compares. The list's hash is built from each
        // task's hashCode.
        return new HashCodeBuilder().append(attributesList).append(nextTag)
        .append(numRecords).toHashCode();
    }
}
