/*
 * Holds the identifying values of one iSCSI PR nexus for the "iscsi-pr-nexus" typedef: the
 * initiator, isid, a third-party initiator name and two tag fields. Each field has an annotated
 * setter, a getter and a with-method that returns this. The three optional setters carry @Family
 * tags that differ: thirdPartyInitiatorName and tpgroupTag name "ontap-vserver", while tpgtag
 * names "ontap-c" and "vfiler". equals and hashCode cover all five fields, whether set or not.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("iscsi-pr-nexus")
public class IscsiPrNexus implements Serializable {

	private static final long serialVersionUID = 1L;

	private String initiator;
	private String isid;
	private String thirdPartyInitiatorName;
	private Integer tpgroupTag;
	private String tpgtag;

	@Element("initiator")
	@Type("string")
	public void setInitiator(String initiator) {
		this.initiator = initiator;
	}

	public String getInitiator() {
		return initiator;
	}

	public IscsiPrNexus withInitiator(String initiator) {
		this.initiator = initiator;
		return this;
	}

	@Element("isid")
	@Type("string")
	public void setIsid(String isid) {
		this.isid = isid;
	}

	public String getIsid() {
		return isid;
	}

	public IscsiPrNexus withIsid(String isid) {
		this.isid = isid;
		return this;
	}

	@Element("third-party-initiator-name")
	@Type("string")
	@Optional
	@Family("ontap-vserver")
	public void setThirdPartyInitiatorName(String thirdPartyInitiatorName) {
		this.thirdPartyInitiatorName = thirdPartyInitiatorName;
	}

	public String getThirdPartyInitiatorName() {
		return thirdPartyInitiatorName;
	}

	public IscsiPrNexus withThirdPartyInitiatorName(String thirdPartyInitiatorName) {
		this.thirdPartyInitiatorName = thirdPartyInitiatorName;
		return this;
	}

	/**
	 * The declared range, 0 to 2^16-1 (0 to 65535), fits inside Integer. The setter does not check
	 * the range itself, so an out-of-range Integer is stored as given.
	 */
	@Element("tpgroup-tag")
	@Type("integer")
	@Optional
	@Family("ontap-vserver")
	@Range(min = "0", max = "2^16-1")
	public void setTpgroupTag(Integer tpgroupTag) {
		this.tpgroupTag = tpgroupTag;
	}

	public Integer getTpgroupTag() {
		return tpgroupTag;
	}

	public IscsiPrNexus withTpgroupTag(Integer tpgroupTag) {
		this.tpgroupTag = tpgroupTag;
		return this;
	}

	/**
	 * This tag is typed as a string, unlike the integer tpgroupTag, and the two are separate
	 * fields; setting one does not fill in the other.
	 */
	@Element("tpgtag")
	@Type("string")
	@Optional
	@Family({"ontap-c", "vfiler"})
	public void setTpgtag(String tpgtag) {
		this.tpgtag = tpgtag;
	}

	public String getTpgtag() {
		return tpgtag;
	}

	public IscsiPrNexus withTpgtag(String tpgtag) {
		this.tpgtag = tpgtag;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof IscsiPrNexus)) {
			return false;
		}
		IscsiPrNexus that = (IscsiPrNexus) obj;
		// Null optional fields compare equal to null, so two nexus objects that leave the same
		// family-specific fields unset are equal whenever their remaining fields match.
		return new EqualsBuilder()
				.append(this.initiator, that.initiator)
				.append(this.isid, that.isid)
				.append(this.thirdPartyInitiatorName, that.thirdPartyInitiatorName)
				.append(this.tpgroupTag, that.tpgroupTag)
				.append(this.tpgtag, that.tpgtag)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.initiator)
				.append(this.isid)
				.append(this.thirdPartyInitiatorName)
				.append(this.tpgroupTag)
				.append(this.tpgtag)
				.toHashCode();
	}
}
