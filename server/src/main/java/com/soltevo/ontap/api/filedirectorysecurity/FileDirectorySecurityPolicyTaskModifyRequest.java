/*
 * Carries the input of the file-directory-security-policy-task-modify call. It has the same fields
 * as the add request except access-control, which has no setter here and so cannot be sent through
 * this class. Like the add request, it is declared for the ontap-vserver family with
 * EINTERNALERROR and EOBJECTNOTFOUND, and APIRequest types its result as
 * FileDirectorySecurityPolicyTaskModifyResponse. Each of the six fields has an annotated setter, a
 * getter and a chaining with-method. None of these methods validates, so declared ranges and
 * required inputs are not enforced here.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api("file-directory-security-policy-task-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileDirectorySecurityPolicyTaskModifyRequest implements APIRequest<FileDirectorySecurityPolicyTaskModifyResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String ntfsMode;
    // Keeps the list passed to the setter or the List with-method as is, so the caller and this
    // request share one list object.
    private List<String> ntfsSd;
    private String path;
    private String policyName;
    private String securityType;
    private Integer taskIndexNumber;

    @Input("ntfs-mode")
    @Type("ntfs-propagation-mode")
    @Optional
    @Internable
    public void setNtfsMode(String ntfsMode){
        this.ntfsMode=ntfsMode;
    }

    public String getNtfsMode(){
        return ntfsMode;
    }

    public FileDirectorySecurityPolicyTaskModifyRequest withNtfsMode(String ntfsMode){
        this.ntfsMode=ntfsMode;
        return this;
    }

    @Input("ntfs-sd")
    @Type("file-security-ntfs-sd[]")
    @Optional
    public void setNtfsSd(List<String> ntfsSd){
        this.ntfsSd=ntfsSd;
    }

    public List<String> getNtfsSd(){
        return ntfsSd;
    }

    public FileDirectorySecurityPolicyTaskModifyRequest withNtfsSd(List<String> ntfsSd){
        this.ntfsSd=ntfsSd;
        return this;
    }

    // Copies the arguments into a new ArrayList that does not follow later changes to the array. A
    // null array throws NullPointerException from Arrays.asList.
    public FileDirectorySecurityPolicyTaskModifyRequest withNtfsSd(String... ntfsSd){
        this.ntfsSd=new ArrayList<String>(Arrays.asList(ntfsSd));
        return this;
    }

    // path and policy-name are the only inputs declared without @Optional, unlike the other four.
    // The setter still stores null without complaint.
    @Input("path")
    @Type("string")
    public void setPath(String path){
        this.path=path;
    }

    public String getPath(){
        return path;
    }

    public FileDirectorySecurityPolicyTaskModifyRequest withPath(String path){
        this.path=path;
        return this;
    }

    @Input("policy-name")
    @Type("file-security-policy-name")
    public void setPolicyName(String policyName){
        this.policyName=policyName;
    }

    public String getPolicyName(){
        return policyName;
    }

    public FileDirectorySecurityPolicyTaskModifyRequest withPolicyName(String policyName){
        this.policyName=policyName;
        return this;
    }

    @Input("security-type")
    @Type("security-type")
    @Optional
    @Internable
    public void setSecurityType(String securityType){
        this.securityType=securityType;
    }

    public String getSecurityType(){
        return securityType;
    }

    public FileDirectorySecurityPolicyTaskModifyRequest withSecurityType(String securityType){
        this.securityType=securityType;
        return this;
    }

    // Declared to take values from 1 to 10000, but the setter performs no check, so an
    // out-of-range value reaches the request unchanged.
    @Input("task-index-number")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "10000")
    public void setTaskIndexNumber(Integer taskIndexNumber){
        this.taskIndexNumber=taskIndexNumber;
    }

    public Integer getTaskIndexNumber(){
        return taskIndexNumber;
    }

    public FileDirectorySecurityPolicyTaskModifyRequest withTaskIndexNumber(Integer taskIndexNumber){
        this.taskIndexNumber=taskIndexNumber;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj==this) {
            return true;
        }
        if(!(obj instanceof FileDirectorySecurityPolicyTaskModifyRequest)){
            return false;
        }

        FileDirectorySecurityPolicyTaskModifyRequest that=(FileDirectorySecurityPolicyTaskModifyRequest)obj;

        // Compares all six fields with null-safe equals. The ntfsSd lists must hold the same
        // descriptors in the same order.
        return new EqualsBuilder().append(this.ntfsMode, that.ntfsMode).append(this.ntfsSd, that.ntfsSd)
        .append(this.path, that.path).append(this.policyName, that.policyName).append(this.securityType
        , that.securityType).append(this.taskIndexNumber, that.taskIndexNumber).isEquals();
    }

    @Override
    public int hashCode(){
        // Hashes the same six fields that equals compares, so equal modify requests get equal
        // hashes. Both methods must change together when fields are added.
        return new HashCodeBuilder().append(ntfsMode).append(ntfsSd).append(path)
        .append(policyName).append(securityType).append(taskIndexNumber).toHashCode();
    }
}
