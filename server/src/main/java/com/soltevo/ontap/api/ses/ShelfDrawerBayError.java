/*
 * Mirrors the drawer bay record for the error typedef, with the string mapped to
 * attached-drawer-bay-list-with-error next to the same drawer number, declared as 0 to 254.
 * Setters carry the element mappings, and with-methods assign the same fields and return this for
 * chaining. equals and hashCode cover exactly these two fields, so two instances with the same
 * values, nulls included, compare equal and hash alike.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("shelf-drawer-bay-error")
public class ShelfDrawerBayError implements Serializable {
	private static final long serialVersionUID = 1L;

	private String attachedDrawerBayListWithError;
	private Integer drawerNumber;

	@Element("attached-drawer-bay-list-with-error")
	@Type("string")
	public void setAttachedDrawerBayListWithError(String attachedDrawerBayListWithError) {
		this.attachedDrawerBayListWithError = attachedDrawerBayListWithError;
	}

	public String getAttachedDrawerBayListWithError() {
		return attachedDrawerBayListWithError;
	}

	public ShelfDrawerBayError withAttachedDrawerBayListWithError(String attachedDrawerBayListWithError) {
		this.attachedDrawerBayListWithError = attachedDrawerBayListWithError;
		return this;
	}

	@Element("drawer-number")
	@Type("integer")
	@Range(min="0", max="254")
	public void setDrawerNumber(Integer drawerNumber) {
		this.drawerNumber = drawerNumber;
	}

	public Integer getDrawerNumber() {
		return drawerNumber;
	}

	public ShelfDrawerBayError withDrawerNumber(Integer drawerNumber) {
		this.drawerNumber = drawerNumber;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ShelfDrawerBayError)) {
			return false;
		}
		ShelfDrawerBayError that = (ShelfDrawerBayError) obj;
		return new EqualsBuilder().
			append(this.attachedDrawerBayListWithError, that.attachedDrawerBayListWithError).
			append(this.drawerNumber, that.drawerNumber).
			isEquals();
	}

	/**
	 * With the builder's default seeds the result is (17*37 + h1)*37 + h2, where h1 and h2 are the
	 * fields' own hash codes and a null field adds 0; with both fields null that is 629*37 =
	 * 23273.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder().
			append(this.attachedDrawerBayListWithError).
			append(this.drawerNumber).
			toHashCode();
	}
}

// End ShelfDrawerBayError.java
