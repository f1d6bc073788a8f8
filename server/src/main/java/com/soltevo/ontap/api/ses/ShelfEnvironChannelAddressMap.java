/*
 * Represents a shelf's environment channel address map: a string address map, an optional list of
 * DrawerAddressMap entries and a shelf id declared as 0 to 255. Values go in through annotated
 * setters or chaining with-methods and come out through getters. The list can come in two ways: as
 * a caller's List, which is kept by reference, or as varargs, which are copied into a fresh
 * ArrayList. equals and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.ses;

import com.soltevo.common.zapi.annotation.Element;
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

@Typedef("shelf-environ-channel-address-map")
public class ShelfEnvironChannelAddressMap implements Serializable {
	private static final long serialVersionUID = 1L;

	private String addressMap;
	private List<DrawerAddressMap> drawerAddressMapList;
	private Integer shelfId;

	@Element("address-map")
	@Type("string")
	public void setAddressMap(String addressMap) {
		this.addressMap = addressMap;
	}

	public String getAddressMap() {
		return addressMap;
	}

	public ShelfEnvironChannelAddressMap withAddressMap(String addressMap) {
		this.addressMap = addressMap;
		return this;
	}

	@Element("drawer-address-map-list")
	@Type("drawer-address-map[]")
	@Optional
	public void setDrawerAddressMapList(List<DrawerAddressMap> drawerAddressMapList) {
		this.drawerAddressMapList = drawerAddressMapList;
	}

	public List<DrawerAddressMap> getDrawerAddressMapList() {
		return drawerAddressMapList;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through
	 * getDrawerAddressMapList and change what equals and hashCode see.
	 */
	public ShelfEnvironChannelAddressMap withDrawerAddressMapList(List<DrawerAddressMap> drawerAddressMapList) {
		this.drawerAddressMapList = drawerAddressMapList;
		return this;
	}

	/**
	 * Arrays.asList gives a fixed-size view over the varargs array, so copying it into an
	 * ArrayList lets the stored list grow and keeps it apart from that array; a call with no
	 * arguments stores an empty list rather than null.
	 */
	public ShelfEnvironChannelAddressMap withDrawerAddressMapList(DrawerAddressMap... drawerAddressMapList) {
		this.drawerAddressMapList = new ArrayList<DrawerAddressMap>(Arrays.asList(drawerAddressMapList));
		return this;
	}

	@Element("shelf-id")
	@Type("integer")
	@Range(min="0", max="255")
	public void setShelfId(Integer shelfId) {
		this.shelfId = shelfId;
	}

	public Integer getShelfId() {
		return shelfId;
	}

	public ShelfEnvironChannelAddressMap withShelfId(Integer shelfId) {
		this.shelfId = shelfId;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ShelfEnvironChannelAddressMap)) {
			return false;
		}
		ShelfEnvironChannelAddressMap that = (ShelfEnvironChannelAddressMap) obj;
		return new EqualsBuilder().
			append(this.addressMap, that.addressMap).
			append(this.drawerAddressMapList, that.drawerAddressMapList).
			append(this.shelfId, that.shelfId).
			isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().
			append(this.addressMap).
			append(this.drawerAddressMapList).
			append(this.shelfId).
			toHashCode();
	}
}

// End ShelfEnvironChannelAddressMap.java
