/*
 * Holds one module-info record as four nullable wrapper fields. Each field has an annotated setter
 * naming its element, declared type and optional flag or range, a getter, and a with-method that
 * assigns the same field and returns this so calls chain on one instance. No method checks its
 * input, so null or out-of-range values are stored as given. equals and hashCode read the same
 * four fields in the same order, and any new field must be added to both.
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
	 * Fixed, so the serialized form keeps this identifier when fields change instead of one
	 * computed from the class shape.
	 */
	private static final long serialVersionUID = 1L;

    private Boolean moduleError;
    private Boolean sasExpanderMasterModule;
    private String moduleConnectorWwn;
    private Integer moduleNumber;

    public ModuleInfo() {
    }

	@Element("is-module-error")
	@Type("boolean")
    public void setModuleError(Boolean moduleError) {
			this.moduleError = moduleError;
	}
	/**
	 * Returns the wrapper, so null means no value arrived; unboxing it directly in a condition
	 * throws NullPointerException in that case.
	 */
	public Boolean isModuleError() {
			return this.moduleError;
	}
	public ModuleInfo withModuleError(Boolean moduleError) {
			this.moduleError = moduleError;
			return this;
	}

	@Element("is-sas-expander-master-module")
	@Type("boolean")
	@Optional
    public void setSasExpanderMasterModule(Boolean sasExpanderMasterModule) {
			this.sasExpanderMasterModule = sasExpanderMasterModule;
	}
	public Boolean isSasExpanderMasterModule() {
			return this.sasExpanderMasterModule;
	}
	public ModuleInfo withSasExpanderMasterModule(Boolean sasExpanderMasterModule) {
			this.sasExpanderMasterModule = sasExpanderMasterModule;
			return this;
	}

	@Element("module-connector-wwn")
	@Type("string")
	@Optional
	public void setModuleConnectorWwn(String moduleConnectorWwn) {
	this.moduleConnectorWwn = moduleConnectorWwn;
	}
	public String getModuleConnectorWwn() {
	return this.moduleConnectorWwn;
	}
	public ModuleInfo withModuleConnectorWwn(String moduleConnectorWwn) {
	this.moduleConnectorWwn = moduleConnectorWwn;
	return this;
	}

	/**
	 * The 0 to 1 range exists only as an annotation value; the setter below stores any Integer,
	 * including null or 5.
	 */
	@Element("module-number")
	@Type("integer")
	@Range(min = "0", max = "1")
	public void setModuleNumber(Integer moduleNumber) {
			this.moduleNumber = moduleNumber;
	}
	public Integer getModuleNumber() {
			return this.moduleNumber;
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

			return new EqualsBuilder()
							.append(this.moduleError, that.moduleError)
							.append(this.sasExpanderMasterModule, that.sasExpanderMasterModule)
							.append(this.moduleConnectorWwn, that.moduleConnectorWwn)
							.append(this.moduleNumber, that.moduleNumber)
							.isEquals();

	}

	/**
	 * With HashCodeBuilder's defaults of 17 and 37, a null field multiplies the total by 37 and a
	 * set one also adds its hashCode; with only moduleNumber 1 set, 17 times 37 to the fourth plus
	 * 1 gives 31860738, while moduleNumber 0 hashes like null.
	 */
	@Override
	public int hashCode() {

			return new HashCodeBuilder()
							.append(moduleError)
							.append(sasExpanderMasterModule)
							.append(moduleConnectorWwn)
							.append(moduleNumber)
							.toHashCode();
	}

}
