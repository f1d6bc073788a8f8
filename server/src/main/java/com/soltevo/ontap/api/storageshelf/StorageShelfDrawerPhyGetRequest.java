/*
 * Carries the inputs of the storage-shelf-drawer-phy-get call: a shelf string, drawer and phy
 * numbers, and a desired-attributes record. Through APIRequest it names
 * StorageShelfDrawerPhyGetResponse as its reply type. drawer and phy have no @Optional annotation
 * while shelf and desiredAttributes do, but every setter simply stores its argument.
 */
package com.soltevo.ontap.api.storageshelf;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-shelf-drawer-phy-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class StorageShelfDrawerPhyGetRequest implements APIRequest<StorageShelfDrawerPhyGetResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	private StorageShelfDrawerPhyInfo desiredAttributes;

	@Input("desired-attributes")
	@Type("storage-shelf-drawer-phy-info")
	@Optional
	public void setDesiredAttributes(final StorageShelfDrawerPhyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;

	}

	public StorageShelfDrawerPhyInfo getDesiredAttributes() {
		return desiredAttributes;
	}

	public StorageShelfDrawerPhyGetRequest withDesiredAttributes(final StorageShelfDrawerPhyInfo desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
		return this;
	}

	// drawer and phy are Longs, so the full range of 0 to 2^32-1 = 4294967295 fits. Neither setter
	// checks the bounds or rejects null.
	private Long drawer;

	@Input("drawer")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setDrawer(final Long drawer) {
		this.drawer = drawer;

	}

	public Long getDrawer() {
		return drawer;
	}

	public StorageShelfDrawerPhyGetRequest withDrawer(final Long drawer) {
		this.drawer = drawer;
		return this;
	}

	private Long phy;

	@Input("phy")
	@Type("integer")
	@Range(min = "0", max = "2^32-1")
	public void setPhy(final Long phy) {
		this.phy = phy;

	}

	public Long getPhy() {
		return phy;
	}

	public StorageShelfDrawerPhyGetRequest withPhy(final Long phy) {
		this.phy = phy;
		return this;
	}

	private String shelf;

	@Input("shelf")
	@Type("string")
	@Optional
	public void setShelf(final String shelf) {
		this.shelf = shelf;

	}

	public String getShelf() {
		return shelf;
	}

	public StorageShelfDrawerPhyGetRequest withShelf(final String shelf) {
		this.shelf = shelf;
		return this;
	}

	// Compares all four inputs. Two requests for the same shelf, drawer and phy but with different
	// desiredAttributes are unequal.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof StorageShelfDrawerPhyGetRequest)) {
			return false;
		}
		final StorageShelfDrawerPhyGetRequest that = (StorageShelfDrawerPhyGetRequest) obj;

		return new EqualsBuilder().append(this.desiredAttributes, that.desiredAttributes)
				.append(this.drawer, that.drawer)
				.append(this.phy, that.phy)
				.append(this.shelf, that.shelf)
				.isEquals();
	}

	// Hashes the same four fields as equals, so equal requests hash alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.desiredAttributes)
				.append(this.drawer)
				.append(this.phy)
				.append(this.shelf)
				.toHashCode();
	}
}
