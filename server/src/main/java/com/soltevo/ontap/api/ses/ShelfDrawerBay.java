/*
 * Holds one shelf drawer bay record for the zapi typedef named by the class annotation: the string
 * mapped to attached-drawer-bay-list and an Integer drawer number. Each field has an annotated
 * setter, a getter, and a with-method that assigns the field and returns this, so values can be
 * set in one chained expression. equals and hashCode read the same two fields, so instances
 * holding equal values, nulls included, compare equal and hash alike.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("shelf-drawer-bay")
public class ShelfDrawerBay implements Serializable {
	private static final long serialVersionUID = 1L;

	private String attachedDrawerBayList;
	private Integer drawerNumber;

	@Element("attached-drawer-bay-list")
	@Type("string")
	public void setAttachedDrawerBayList(String attachedDrawerBayList) {
		this.attachedDrawerBayList = attachedDrawerBayList;
	}

	public String getAttachedDrawerBayList() {
		return attachedDrawerBayList;
	}

	public ShelfDrawerBay withAttachedDrawerBayList(String attachedDrawerBayList) {
		this.attachedDrawerBayList = attachedDrawerBayList;
		return this;
	}

	/**
	 * The annotation declares 0 to 254, but the setter stores any Integer as given, null included.
	 */
	@Element("drawer-number")
	@Type("integer")
	@Range(min="0", max="254")
	public void setDrawerNumber(Integer drawerNumber) {
		this.drawerNumber = drawerNumber;
	}

	public Integer getDrawerNumber() {
		return drawerNumber;
	}

	public ShelfDrawerBay withDrawerNumber(Integer drawerNumber) {
		this.drawerNumber = drawerNumber;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ShelfDrawerBay)) {
			return false;
		}
		ShelfDrawerBay that = (ShelfDrawerBay) obj;
		return new EqualsBuilder().
			append(this.attachedDrawerBayList, that.attachedDrawerBayList).
			append(this.drawerNumber, that.drawerNumber).
			isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().
			append(this.attachedDrawerBayList).
			append(this.drawerNumber).
			toHashCode();
	}
}

// End ShelfDrawerBay.java
