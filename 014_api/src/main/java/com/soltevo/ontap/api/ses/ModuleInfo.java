/*
 * Models one module's state as three nullable wrapper fields, bound by setter annotations to
 * is-module-error, is-sas-expander-master-module and module-number; EnclosureInfo holds a list of
 * these. Each field is written by its setter or by a with-method that assigns the same field and
 * returns this for chaining. Each getter returns null until its field is set. equals and hashCode
 * run over all three fields in one order.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("module-info")
public class ModuleInfo implements Serializable {
    /**
     * A stream written with a different value fails to deserialize into this class.
     */
    private static final long serialVersionUID = 1L;
    private Boolean moduleError;
    private Boolean sasExpanderMasterModule;
    private Integer moduleNumber;

    @Element("is-module-error")
    @Type("boolean")
    public void setModuleError(Boolean moduleError) {
        this.moduleError = moduleError;
    }

    public Boolean isModuleError() {
        return moduleError;
    }

    public ModuleInfo withModuleError(Boolean moduleError) {
        this.moduleError = moduleError;
        return this;
    }

    @Element("is-sas-expander-master-module")
    @Type("boolean")    @Optional
    public void setSasExpanderMasterModule(Boolean sasExpanderMasterModule) {
        this.sasExpanderMasterModule = sasExpanderMasterModule;
    }

    public Boolean isSasExpanderMasterModule() {
        return sasExpanderMasterModule;
    }

    public ModuleInfo withSasExpanderMasterModule(Boolean sasExpanderMasterModule) {
        this.sasExpanderMasterModule = sasExpanderMasterModule;
        return this;
    }

    @Element("module-number")
    @Type("integer")
    @Range(min = "0", max = "1")
    public void setModuleNumber(Integer moduleNumber) {
        this.moduleNumber = moduleNumber;
    }

    public Integer getModuleNumber() {
        return moduleNumber;
    }

    public ModuleInfo withModuleNumber(Integer moduleNumber) {
        this.moduleNumber = moduleNumber;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ModuleInfo)) {
            return false;
        }
        ModuleInfo that = (ModuleInfo) obj;
        // Two nulls match; a null against a value does not.
        return new EqualsBuilder()
                .append(this.moduleError, that.moduleError)
                .append(this.sasExpanderMasterModule, that.sasExpanderMasterModule)
                .append(this.moduleNumber, that.moduleNumber)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Folds in the same fields equals compares, starting at 17 and multiplying by 37 per
        // field; with all three fields null the result is 17 * 37^3 = 861101.
        return new HashCodeBuilder()
                .append(moduleError)
                .append(sasExpanderMasterModule)
                .append(moduleNumber)
                .toHashCode();
    }
}
