/*
 * Output bean for security-key-manager-create-key, holding an error status, a key id and two lists
 * of node names. Each field has an annotated setter, a getter and a fluent with-method. The list
 * fields also take a varargs with-method that copies its arguments into a new ArrayList. Every
 * field is optional and stays null when the output is absent, so readers must null-check a list
 * before iterating it. equals and hashCode cover all four fields, and the lists compare through
 * List.equals, which depends on order.
 */
package com.soltevo.ontap.api.securitykeymanager;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("security-key-manager-create-key")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecurityKeyManagerCreateKeyResponse implements APIResponse<SecurityKeyManagerCreateKeyRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Typed on the wire as keymanager-status but held as a plain String, so no value check happens
    // here.
    private String errorStatus;
    private String keyId;
    // Elements are node names, per the @Type on the setter; a null list and an empty list are
    // different values and do not compare equal.
    private List<String> restoreFailureList;
    private List<String> restoreSuccessList;

    @Output("error-status")
    @Type("keymanager-status")
    @Optional
    public void setErrorStatus(String errorStatus) {
        this.errorStatus = errorStatus;
    }

    public String getErrorStatus() {
        return this.errorStatus;
    }

    public SecurityKeyManagerCreateKeyResponse withErrorStatus(String errorStatus) {
        this.errorStatus = errorStatus;
        return this;
    }

    @Output("key-id")
    @Type("string")
    @Optional
    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeyId() {
        return this.keyId;
    }

    public SecurityKeyManagerCreateKeyResponse withKeyId(String keyId) {
        this.keyId = keyId;
        return this;
    }

    @Output("restore-failure-list")
    @Type("node-name[]")
    @Optional
    public void setRestoreFailureList(List<String> restoreFailureList) {
        this.restoreFailureList = restoreFailureList;
    }

    public List<String> getRestoreFailureList() {
        return this.restoreFailureList;
    }

    // Stores the caller's list reference as given, so later changes the caller makes to that list
    // show up in this response.
    public SecurityKeyManagerCreateKeyResponse withRestoreFailureList(List<String> restoreFailureList) {
        this.restoreFailureList = restoreFailureList;
        return this;
    }

    // Copies into a fresh mutable ArrayList: withRestoreFailureList("n1", "n2") gives a
    // two-element list that can later be added to. A call with no arguments gives an empty list
    // rather than null, and passing a null array throws NullPointerException.
    public SecurityKeyManagerCreateKeyResponse withRestoreFailureList(String... restoreFailureList) {
        this.restoreFailureList = new ArrayList<>(Arrays.asList(restoreFailureList));
        return this;
    }

    @Output("restore-success-list")
    @Type("node-name[]")
    @Optional
    public void setRestoreSuccessList(List<String> restoreSuccessList) {
        this.restoreSuccessList = restoreSuccessList;
    }

    public List<String> getRestoreSuccessList() {
        return this.restoreSuccessList;
    }

    public SecurityKeyManagerCreateKeyResponse withRestoreSuccessList(List<String> restoreSuccessList) {
        this.restoreSuccessList = restoreSuccessList;
        return this;
    }

    // Same copying rule as the failure list: each call replaces the whole list rather than
    // appending to what was there.
    public SecurityKeyManagerCreateKeyResponse withRestoreSuccessList(String... restoreSuccessList) {
        this.restoreSuccessList = new ArrayList<>(Arrays.asList(restoreSuccessList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityKeyManagerCreateKeyResponse)) {
            return false;
        }

        SecurityKeyManagerCreateKeyResponse that = (SecurityKeyManagerCreateKeyResponse)obj;
        // Lists compare element by element in order, so success lists of ["n1","n2"] and
        // ["n2","n1"] make two otherwise identical responses unequal.
        return new EqualsBuilder()
                .append(this.errorStatus, that.errorStatus)
                .append(this.keyId, that.keyId)
                .append(this.restoreFailureList, that.restoreFailureList)
                .append(this.restoreSuccessList, that.restoreSuccessList)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.errorStatus)
                .append(this.keyId)
                .append(this.restoreFailureList)
                .append(this.restoreSuccessList)
                .toHashCode();
    }
}
