/*
 * Holds an API name and a list of ApiChangeOpaqueInfo entries as a serializable value object. The
 * setters carry the element names in their annotations. Each field has a plain setter, a getter
 * and a with-method that returns this, so calls can be chained. equals and hashCode use the same
 * two fields, so two instances match exactly when both fields match.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("api-change-info")
public class ApiChangeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String apiName;
    /**
     * The list setter and the List with-method both store the caller's own list. Later edits to
     * that list therefore show through here and change this object's hash; only the varargs
     * with-method makes a separate list.
     */
    private List<ApiChangeOpaqueInfo> changeData;

    @Element("api-name")
    @Type("string")
    @Optional
    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public String getApiName() {
        return this.apiName;
    }

    public ApiChangeInfo withApiName(String apiName) {
        this.apiName = apiName;
        return this;
    }

    @Element("change-data")
    @Type("api-change-opaque-info[]")
    @Optional
    public void setChangeData(List<ApiChangeOpaqueInfo> changeData) {
        this.changeData = changeData;
    }

    public List<ApiChangeOpaqueInfo> getChangeData() {
        return this.changeData;
    }

    public ApiChangeInfo withChangeData(List<ApiChangeOpaqueInfo> changeData) {
        this.changeData = changeData;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, which can grow and does not follow the original
     * array. Calling it with no arguments leaves an empty list, and an empty list equals neither
     * null nor an unset field.
     */
    public ApiChangeInfo withChangeData(ApiChangeOpaqueInfo... changeData) {
        this.changeData = new ArrayList<ApiChangeOpaqueInfo>(Arrays.asList(changeData));
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiChangeInfo)) {
            return false;
        }
        ApiChangeInfo rhs = (ApiChangeInfo)obj;
        // Fields compare with equals, and two nulls match. The lists compare element by element in
        // order, so [a, b] and [b, a] are not equal.
        return (new EqualsBuilder()).append(this.apiName, rhs.apiName).append(this.changeData, rhs.changeData).isEquals();
    }

    public int hashCode() {
        // Hashes the same two fields in the same order as equals, so equal objects get equal
        // hashes. Changing either field after putting the object into a hash set or map changes
        // its hash.
        return (new HashCodeBuilder()).append(this.apiName).append(this.changeData).toHashCode();
    }
}
