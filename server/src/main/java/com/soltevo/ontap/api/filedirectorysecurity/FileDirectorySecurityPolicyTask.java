/*
 * Holds one file-directory security policy task as a mutable bean with eight nullable fields that
 * start out null. Each field has an annotated setter that names its element and type, a plain
 * getter, and a with-method that writes the same field and returns this so calls can be chained in
 * any order. The same type is used for the get-iter request's query and desired-attributes and for
 * the get-iter response's record list. The equals and hashCode methods both cover all eight
 * fields.
 */
package com.soltevo.ontap.api.filedirectorysecurity;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("file-directory-security-policy-task")
public class FileDirectorySecurityPolicyTask implements Serializable {

    /**
     * Fixed serialization version. Without it, Java computes one from the class shape, so any
     * member change would stop older serialized instances from deserializing.
     */
    private static final long serialVersionUID = 1L;

    private String accessControl;
    private String ntfsMode;
    /**
     * The setter and the List with-method keep the caller's List reference, so later changes to
     * that list show up in this task. Only the varargs with-method copies into a new ArrayList.
     */
    private List<String> ntfsSd;
    private String path;
    private String policyName;
    private String securityType;
    /**
     * Boxed so that null can stand for a value that was not given. The declared range of 1 to
     * 10000 is only an annotation, so a value such as 0 or 20000 is stored unchanged.
     */
    private Integer taskIndexNumber;
    private String vserver;

    /**
     * The setters' annotations carry the element name and type, but each setter only assigns its
     * field. No setter checks its value, and every setter accepts null.
     */
    @Element("access-control")
    @Type("access-control")
    @Optional
    @Internable
    public void setAccessControl(String accessControl){
        this.accessControl=accessControl;
    }

    public String getAccessControl(){
        return accessControl;
    }

    public FileDirectorySecurityPolicyTask withAccessControl(String accessControl){
        this.accessControl=accessControl;
        return this;
    }

    @Element("ntfs-mode")
    @Type("ntfs-propagation-mode")
    @Optional
    @Internable
    public void setNtfsMode(String ntfsMode){
        this.ntfsMode=ntfsMode;
    }

    public String getNtfsMode(){
        return ntfsMode;
    }

    public FileDirectorySecurityPolicyTask withNtfsMode(String ntfsMode){
        this.ntfsMode=ntfsMode;
        return this;
    }

    @Element("ntfs-sd")
    @Type("file-security-ntfs-sd[]")
    @Optional
    public void setNtfsSd(List<String> ntfsSd){
        this.ntfsSd=ntfsSd;
    }

    public List<String> getNtfsSd(){
        return ntfsSd;
    }

    public FileDirectorySecurityPolicyTask withNtfsSd(List<String> ntfsSd){
        this.ntfsSd=ntfsSd;
        return this;
    }

    /**
     * Copies the array into a new ArrayList, so the stored list can grow and does not track the
     * caller's array. Calling with no arguments stores an empty list, and a null array throws
     * NullPointerException from Arrays.asList.
     */
    public FileDirectorySecurityPolicyTask withNtfsSd(String... ntfsSd){
        this.ntfsSd=new ArrayList<String>(Arrays.asList(ntfsSd));
        return this;
    }

    @Element("path")
    @Type("string")
    @Optional
    public void setPath(String path){
        this.path=path;
    }

    public String getPath(){
        return path;
    }

    public FileDirectorySecurityPolicyTask withPath(String path){
        this.path=path;
        return this;
    }

    @Element("policy-name")
    @Type("file-security-policy-name")
    @Optional
    public void setPolicyName(String policyName){
        this.policyName=policyName;
    }

    public String getPolicyName(){
        return policyName;
    }

    public FileDirectorySecurityPolicyTask withPolicyName(String policyName){
        this.policyName=policyName;
        return this;
    }

    @Element("security-type")
    @Type("security-type")
    @Optional
    @Internable
    public void setSecurityType(String securityType){
        this.securityType=securityType;
    }

    public String getSecurityType(){
        return securityType;
    }

    public FileDirectorySecurityPolicyTask withSecurityType(String securityType){
        this.securityType=securityType;
        return this;
    }

    @Element("task-index-number")
    @Type("integer")
    @Optional
    @Range(min = "1", max = "10000")
    public void setTaskIndexNumber(Integer taskIndexNumber){
        this.taskIndexNumber=taskIndexNumber;
    }

    public Integer getTaskIndexNumber(){
        return taskIndexNumber;
    }

    public FileDirectorySecurityPolicyTask withTaskIndexNumber(Integer taskIndexNumber){
        this.taskIndexNumber=taskIndexNumber;
        return this;
    }

    @Element("vserver")
    @Type("string")
    @Optional
    public void setVserver(String vserver){
        this.vserver=vserver;
    }

    public String getVserver(){
        return vserver;
    }

    public FileDirectorySecurityPolicyTask withVserver(String vserver){
        this.vserver=vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj){
        if(obj==this) {
            return true;
        }
        // instanceof rejects null, so equals(null) returns false. It also accepts subclasses.
        if(!(obj instanceof FileDirectorySecurityPolicyTask)){
            return false;
        }

        FileDirectorySecurityPolicyTask that=(FileDirectorySecurityPolicyTask)obj;

        // Compares the fields pairwise with null-safe equals, so two null fields count as equal.
        // The ntfsSd lists must match element by element in the same order, so the same
        // descriptors in a different order make two tasks unequal.
        return new EqualsBuilder().append(this.accessControl, that.accessControl).append(this.ntfsMode, that.ntfsMode)
        .append(this.ntfsSd, that.ntfsSd).append(this.path, that.path).append(this.policyName, that.policyName)
        .append(this.securityType, that.securityType).append(this.taskIndexNumber, that.taskIndexNumber)
        .append(this.vserver, that.vserver).isEquals();
    }

    @Override
    public int hashCode(){
        // Hashes the same eight fields that equals compares, so equal tasks get equal hashes. Any
        // field added to one of these methods must also be added to the other.
        return new HashCodeBuilder().append(accessControl).append(ntfsMode)
        .append(ntfsSd).append(path).append(policyName).append(securityType).append(taskIndexNumber)
        .append(vserver).toHashCode();
    }
}
