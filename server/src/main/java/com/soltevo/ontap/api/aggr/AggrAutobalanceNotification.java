/*
 * Describes one autobalance notification record that holds only the notifying node name. The
 * notification get-iter request uses it as the type of its query and desiredAttributes, and the
 * get-iter response returns a list of it.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-autobalance-notification")
public class AggrAutobalanceNotification implements Serializable {
	private static final long	serialVersionUID	= 1L;
	private String				notifyingNode;

	/**
	 * The node-name type is held as a plain String with no validation, and null leaves the element
	 * unset.
	 */
	@Element("notifying-node")
	@Type("node-name")
	@Optional
	public void setNotifyingNode(String notifyingNode) {
		this.notifyingNode = notifyingNode;
	}

	public String getNotifyingNode() {
		return this.notifyingNode;
	}

	public AggrAutobalanceNotification withNotifyingNode(String notifyingNode) {
		setNotifyingNode(notifyingNode);
		return this;
	}

	/**
	 * Equality rests on notifyingNode alone, so two records with the same node are equal, and two
	 * records that both have null are equal too.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof AggrAutobalanceNotification))
			return false;
		AggrAutobalanceNotification rhs = ((AggrAutobalanceNotification) obj);
		return (new EqualsBuilder())
				.append(this.notifyingNode, rhs.notifyingNode)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return (new HashCodeBuilder())
				.append(this.notifyingNode)
				.toHashCode();
	}

}
