/*
 * Builds the input of the file-directory-security-policy-task-add call, a request that APIRequest
 * types to yield a FileDirectorySecurityPolicyTaskAddResponse. It carries seven of the record
 * type's fields, all except vserver. Each field has an annotated setter, a getter and a chaining
 * with-method that write or read the same field. No validation happens here, so the required-input
 * and range rules declared in the annotations are not enforced by this class. The equals and
 * hashCode methods cover all seven fields.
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

/**
 * Unlike the get-iter request, this API is declared only for the ontap-vserver family. It lists
 * EOBJECTNOTFOUND as an error code in addition to EINTERNALERROR.
 */
@Api("file-directory-security-policy-task-add")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class FileDirectorySecurityPolicyTaskAddRequest implements APIRequest<FileDirectorySecurityPolicyTaskAddResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String accessControl;
    private String ntfsMode;
    // Holds whatever List the setter or the List with-method was given, with no copy, so the
    // caller and this request share it.
    private List<String> ntfsSd;
    private String path;
    private String policyName;
    private String securityType;
    private Integer taskIndexNumber;

    @Input("access-control")
    @Type("access-control")
    @Optional
    @Internable
    public void setAccessControl(String accessControl){
        this.accessControl=accessControl;
    }

    public String getAccessControl(){
        return accessControl;
    }

    public FileDirectorySecurityPolicyTaskAddRequest withAccessControl(String accessControl){
        this.accessControl=accessControl;
        return this;
    }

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

    public FileDirectorySecurityPolicyTaskAddRequest withNtfsMode(String ntfsMode){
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

    public FileDirectorySecurityPolicyTaskAddRequest withNtfsSd(List<String> ntfsSd){
        this.ntfsSd=ntfsSd;
        return this;
    }

    // Builds a fresh ArrayList from the arguments. For example, withNtfsSd("a", "b") stores a
    // two-element list that is independent of the array. A null array throws NullPointerException.
    public FileDirectorySecurityPolicyTaskAddRequest withNtfsSd(String... ntfsSd){
        this.ntfsSd=new ArrayList<String>(Arrays.asList(ntfsSd));
        return this;
    }

    // path and policy-name are the only two inputs here without @Optional. Their setters still
    // accept null, and this class does not reject a request built without them.
    @Input("path")
    @Type("string")
    public void setPath(String path){
        this.path=path;
    }

    public String getPath(){
        return path;
    }

    public FileDirectorySecurityPolicyTaskAddRequest withPath(String path){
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

    public FileDirectorySecurityPolicyTaskAddRequest withPolicyName(String policyName){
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

    public FileDirectorySecurityPolicyTaskAddRequest withSecurityType(String securityType){
        this.securityType=securityType;
        return this;
    }

    // Declared to take values from 1 to 10000, but the setter stores any Integer, including null,
    // 0 or negative numbers.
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

    public FileDirectorySecurityPolicyTaskAddRequest withTaskIndexNumber(Integer taskIndexNumber){
        this.taskIndexNumber=taskIndexNumber;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj==this) {
            return true;
        }
        if(!(obj instanceof FileDirectorySecurityPolicyTaskAddRequest)){
            return false;
        }

        FileDirectorySecurityPolicyTaskAddRequest that=(FileDirectorySecurityPolicyTaskAddRequest)obj;

        // Compares the seven fields with null-safe equals. The ntfsSd lists must match element by
        // element in the same order.
        return new EqualsBuilder().append(this.accessControl, that.accessControl).append(this.ntfsMode, that.ntfsMode)
        .append(this.ntfsSd, that.ntfsSd).append(this.path, that.path).append(this.policyName, that.policyName)
        .append(this.securityType, that.securityType).append(this.taskIndexNumber, that.taskIndexNumber).isEquals();
    }

    @Override
    public int hashCode(){
        // Hashes the same seven fields that equals compares, so equal requests get equal hashes. A
        // new field needs to be added to both methods.
        return new HashCodeBuilder().append(accessControl).append(ntfsMode)
        .append(ntfsSd).append(path).append(policyName).append(securityType).append(taskIndexNumber).toHashCode();
    }
}
