/*
 * Pairs an initiator name with a numeric LUN id under the "conflicting-map-info" typedef; the id
 * is typed "integer" but held as a nullable Long. The setters carry the annotations, the
 * with-methods return this for chaining, and equals and hashCode both use the two fields.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("conflicting-map-info")
public class ConflictingMapInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String initiatorName;
	private Long lunId;

	@Element("initiator-name")
	@Type("string")
	public void setInitiatorName(String initiatorName) {
		this.initiatorName = initiatorName;
	}

	public String getInitiatorName() {
		return initiatorName;
	}

	public ConflictingMapInfo withInitiatorName(String initiatorName) {
		this.initiatorName = initiatorName;
		return this;
	}

	@Element("lun-id")
	@Type("integer")
	public void setLunId(Long lunId) {
		this.lunId = lunId;
	}

	public Long getLunId() {
		return lunId;
	}

	public ConflictingMapInfo withLunId(Long lunId) {
		this.lunId = lunId;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof ConflictingMapInfo)) {
			return false;
		}
		ConflictingMapInfo that = (ConflictingMapInfo) obj;
		return new EqualsBuilder()
			.append(this.initiatorName, that.initiatorName)
			.append(this.lunId, that.lunId)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The two fields fold as (17·37 + name hash)·37 + id hash; with a null name and id 3 that
		// is 629·37 + 3 = 23276.
		return new HashCodeBuilder()
			.append(this.initiatorName)
			.append(this.lunId)
			.toHashCode();
	}
}
