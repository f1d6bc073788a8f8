package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Cluster options to modify the cluster related statistics.
 */

@Typedef("options-related-info-modify")
public class OptionsRelatedInfoModify
		implements Serializable {
	/**
	 * Version 1 is fixed; bump it when the field set changes or old serialized forms will load
	 * with fields silently left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Any field left null means that option is absent from the modify request, so callers set only
	 * what they mean to change.
	 */
	private Boolean autoGivebackEnabled;
	private Boolean failoverEnabled;
	private String haMode;
	/**
	 * This is the one field the read-side options class lacks; it picks the node the change
	 * applies to and, like the rest, is optional.
	 */
	private String node;
	/**
	 * Holds the modify variants of the nested option types, not the read variants, so read results
	 * cannot be passed back in directly.
	 */
	private AdvancedOptionsModify sfoAdvancedOptionsInfoModify;
	private GivebackOptionsModify sfoGivebackOptionsInfoModify;
	private TakeoverOptionsModify sfoTakeoverOptionsInfoModify;

	/**
	 * If true, allows to perform automatic giveback after reboot.
	 *
	 * @return auto-giveback-enabled
	 */
	public Boolean isAutoGivebackEnabled() {
		// Boxed Boolean: null means the option is not being set, not that it is false.
		return this.autoGivebackEnabled;
	}

	/**
	 * If true, allows to perform automatic giveback after reboot.
	 *
	 * @param autoGivebackEnabled
	 */

	@Element("auto-giveback-enabled")
	@Type("boolean")
	@Optional
	public void setAutoGivebackEnabled(Boolean autoGivebackEnabled) {
		this.autoGivebackEnabled = autoGivebackEnabled;
	}

	/**
	 * If true, allows to perform automatic giveback after reboot.
	 *
	 * @param autoGivebackEnabled
	 * @return this object
	 */
	public OptionsRelatedInfoModify withAutoGivebackEnabled(Boolean autoGivebackEnabled) {
		this.autoGivebackEnabled = autoGivebackEnabled;
		return this;
	}

	/**
	 * If true, allows to perform failover.
	 *
	 * @return failover-enabled
	 */
	public Boolean isFailoverEnabled() {
		return this.failoverEnabled;
	}

	/**
	 * If true, allows to perform failover.
	 *
	 * @param failoverEnabled
	 */

	@Element("failover-enabled")
	@Type("boolean")
	@Optional
	public void setFailoverEnabled(Boolean failoverEnabled) {
		this.failoverEnabled = failoverEnabled;
	}

	/**
	 * If true, allows to perform failover.
	 *
	 * @param failoverEnabled
	 * @return this object
	 */
	public OptionsRelatedInfoModify withFailoverEnabled(Boolean failoverEnabled) {
		this.failoverEnabled = failoverEnabled;
		return this;
	}

	/**
	 * The desired high availability mode. This field might be used when creating or modifying a cluster.
	 *
	 * @return ha-mode
	 */
	public String getHaMode() {
		return this.haMode;
	}

	/**
	 * The desired high availability mode. This field might be used when creating or modifying a cluster.
	 *
	 * @param haMode
	 */

	@Element("ha-mode")
	@Type("hamode")
	@Optional
	@Internable
	public void setHaMode(String haMode) {
		this.haMode = haMode;
	}

	/**
	 * The desired high availability mode. This field might be used when creating or modifying a cluster.
	 *
	 * @param haMode
	 * @return this object
	 */
	public OptionsRelatedInfoModify withHaMode(String haMode) {
		this.haMode = haMode;
		return this;
	}

	/**
	 Node name.
	 *
	 * @return node
	 */
	public String getNode() {
		return this.node;
	}

	/**
	 Node name.
	 *
	 * @param node
	 */

	@Element("node")
	@Type("node-name")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	/**
	 Node name.
	 *
	 * @param node
	 * @return this object
	 */
	public OptionsRelatedInfoModify withNode(String node) {
		this.node = node;
		return this;
	}

	/**
	 * Advanced cluster related options.
	 *
	 * @return sfo-advanced-options-info-modify
	 */
	public AdvancedOptionsModify getSfoAdvancedOptionsInfoModify() {
		return this.sfoAdvancedOptionsInfoModify;
	}

	/**
	 * Advanced cluster related options.
	 *
	 * @param sfoAdvancedOptionsInfoModify
	 */

	@Element("sfo-advanced-options-info-modify")
	@Type("advanced-options-modify")
	@Optional
	public void setSfoAdvancedOptionsInfoModify(AdvancedOptionsModify sfoAdvancedOptionsInfoModify) {
		// Stored by reference; later changes to the passed object show up in this request and in
		// its hash code.
		this.sfoAdvancedOptionsInfoModify = sfoAdvancedOptionsInfoModify;
	}

	/**
	 * Advanced cluster related options.
	 *
	 * @param sfoAdvancedOptionsInfoModify
	 * @return this object
	 */
	public OptionsRelatedInfoModify withSfoAdvancedOptionsInfoModify(
			AdvancedOptionsModify sfoAdvancedOptionsInfoModify) {
		this.sfoAdvancedOptionsInfoModify = sfoAdvancedOptionsInfoModify;
		return this;
	}

	/**
	 * Advanced cluster related options with giveback.
	 *
	 * @return sfo-giveback-options-info-modify
	 */
	public GivebackOptionsModify getSfoGivebackOptionsInfoModify() {
		return this.sfoGivebackOptionsInfoModify;
	}

	/**
	 * Advanced cluster related options with giveback.
	 *
	 * @param sfoGivebackOptionsInfoModify
	 */

	@Element("sfo-giveback-options-info-modify")
	@Type("giveback-options-modify")
	@Optional
	public void setSfoGivebackOptionsInfoModify(GivebackOptionsModify sfoGivebackOptionsInfoModify) {
		this.sfoGivebackOptionsInfoModify = sfoGivebackOptionsInfoModify;
	}

	/**
	 * Advanced cluster related options with giveback.
	 *
	 * @param sfoGivebackOptionsInfoModify
	 * @return this object
	 */
	public OptionsRelatedInfoModify withSfoGivebackOptionsInfoModify(
			GivebackOptionsModify sfoGivebackOptionsInfoModify) {
		this.sfoGivebackOptionsInfoModify = sfoGivebackOptionsInfoModify;
		return this;
	}

	/**
	 * Advanced cluster related options with takeover.
	 *
	 * @return sfo-takeover-options-info-modify
	 */
	public TakeoverOptionsModify getSfoTakeoverOptionsInfoModify() {
		return this.sfoTakeoverOptionsInfoModify;
	}

	/**
	 * Advanced cluster related options with takeover.
	 *
	 * @param sfoTakeoverOptionsInfoModify
	 */

	@Element("sfo-takeover-options-info-modify")
	@Type("takeover-options-modify")
	@Optional
	public void setSfoTakeoverOptionsInfoModify(TakeoverOptionsModify sfoTakeoverOptionsInfoModify) {
		this.sfoTakeoverOptionsInfoModify = sfoTakeoverOptionsInfoModify;
	}

	/**
	 * Advanced cluster related options with takeover.
	 *
	 * @param sfoTakeoverOptionsInfoModify
	 * @return this object
	 */
	public OptionsRelatedInfoModify withSfoTakeoverOptionsInfoModify(
			TakeoverOptionsModify sfoTakeoverOptionsInfoModify) {
		this.sfoTakeoverOptionsInfoModify = sfoTakeoverOptionsInfoModify;
		return this;
	}

    /**
     * Value equality across all seven fields, with nulls equal to nulls; relies on the nested
     * modify types defining equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Rejects null and unrelated types; subclasses still pass this check.
        if (!(obj instanceof OptionsRelatedInfoModify))
            return false;

        OptionsRelatedInfoModify that = (OptionsRelatedInfoModify) obj;

        return new EqualsBuilder()
                .append(this.autoGivebackEnabled, that.autoGivebackEnabled)
                .append(this.failoverEnabled, that.failoverEnabled)
                .append(this.haMode, that.haMode)
                .append(this.node, that.node)
                .append(this.sfoAdvancedOptionsInfoModify, that.sfoAdvancedOptionsInfoModify)
                .append(this.sfoGivebackOptionsInfoModify, that.sfoGivebackOptionsInfoModify)
                .append(this.sfoTakeoverOptionsInfoModify, that.sfoTakeoverOptionsInfoModify)

                .isEquals()
                ;
    }

    /**
     * Must cover the same seven fields as equals so equal requests hash alike.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.autoGivebackEnabled)
                .append(this.failoverEnabled)
                .append(this.haMode)
                .append(this.node)
                .append(this.sfoAdvancedOptionsInfoModify)
                .append(this.sfoGivebackOptionsInfoModify)
                .append(this.sfoTakeoverOptionsInfoModify)
                .toHashCode();
    }

}
