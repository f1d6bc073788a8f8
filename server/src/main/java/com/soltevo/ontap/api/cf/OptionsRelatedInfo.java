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
 * Options for failover/giveback/takeover and related statistics.
 */

@Typedef("options-related-info")
public class OptionsRelatedInfo
		implements Serializable {
	/**
	 * Version 1 is fixed; changing the fields without bumping it breaks compatibility with earlier
	 * serialized forms without any error.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Boolean rather than boolean, so null stands for an absent element distinct from false;
	 * unboxing a null here throws NullPointerException.
	 */
	private Boolean autoGivebackEnabled;
	private Boolean failoverEnabled;
	private String haMode;
	/**
	 * The three nested option objects are stored by reference; a caller that mutates one after
	 * setting it also changes this object and its hash code.
	 */
	private AdvancedOptions sfoAdvancedOptionsInfo;
	private GivebackOptions sfoGivebackOptionsInfo;
	private TakeoverOptions sfoTakeoverOptionsInfo;

	/**
	 * If true, allows to perform automatic giveback after reboot.
	 *
	 * @return auto-giveback-enabled
	 */
	public Boolean isAutoGivebackEnabled() {
		// Named isX yet returns a boxed Boolean; callers using it in a condition must check for
		// null first.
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
	public OptionsRelatedInfo withAutoGivebackEnabled(Boolean autoGivebackEnabled) {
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
	public OptionsRelatedInfo withFailoverEnabled(Boolean failoverEnabled) {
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
		// Carries the desired mode, while the node info class carries the current one; both use
		// the "hamode" wire type as a String.
		this.haMode = haMode;
	}

	/**
	 * The desired high availability mode. This field might be used when creating or modifying a cluster.
	 *
	 * @param haMode
	 * @return this object
	 */
	public OptionsRelatedInfo withHaMode(String haMode) {
		this.haMode = haMode;
		return this;
	}

	/**
	 * Advanced cluster related options.
	 *
	 * @return sfo-advanced-options-info
	 */
	public AdvancedOptions getSfoAdvancedOptionsInfo() {
		return this.sfoAdvancedOptionsInfo;
	}

	/**
	 * Advanced cluster related options.
	 *
	 * @param sfoAdvancedOptionsInfo
	 */

	@Element("sfo-advanced-options-info")
	@Type("advanced-options")
	@Optional
	public void setSfoAdvancedOptionsInfo(AdvancedOptions sfoAdvancedOptionsInfo) {
		this.sfoAdvancedOptionsInfo = sfoAdvancedOptionsInfo;
	}

	/**
	 * Advanced cluster related options.
	 *
	 * @param sfoAdvancedOptionsInfo
	 * @return this object
	 */
	public OptionsRelatedInfo withSfoAdvancedOptionsInfo(AdvancedOptions sfoAdvancedOptionsInfo) {
		this.sfoAdvancedOptionsInfo = sfoAdvancedOptionsInfo;
		return this;
	}

	/**
	 * Advanced cluster related options with giveback.
	 *
	 * @return sfo-giveback-options-info
	 */
	public GivebackOptions getSfoGivebackOptionsInfo() {
		return this.sfoGivebackOptionsInfo;
	}

	/**
	 * Advanced cluster related options with giveback.
	 *
	 * @param sfoGivebackOptionsInfo
	 */

	@Element("sfo-giveback-options-info")
	@Type("giveback-options")
	@Optional
	public void setSfoGivebackOptionsInfo(GivebackOptions sfoGivebackOptionsInfo) {
		this.sfoGivebackOptionsInfo = sfoGivebackOptionsInfo;
	}

	/**
	 * Advanced cluster related options with giveback.
	 *
	 * @param sfoGivebackOptionsInfo
	 * @return this object
	 */
	public OptionsRelatedInfo withSfoGivebackOptionsInfo(GivebackOptions sfoGivebackOptionsInfo) {
		this.sfoGivebackOptionsInfo = sfoGivebackOptionsInfo;
		return this;
	}

	/**
	 * Advanced cluster related options with takeover.
	 *
	 * @return sfo-takeover-options-info
	 */
	public TakeoverOptions getSfoTakeoverOptionsInfo() {
		return this.sfoTakeoverOptionsInfo;
	}

	/**
	 * Advanced cluster related options with takeover.
	 *
	 * @param sfoTakeoverOptionsInfo
	 */

	@Element("sfo-takeover-options-info")
	@Type("takeover-options")
	@Optional
	public void setSfoTakeoverOptionsInfo(TakeoverOptions sfoTakeoverOptionsInfo) {
		this.sfoTakeoverOptionsInfo = sfoTakeoverOptionsInfo;
	}

	/**
	 * Advanced cluster related options with takeover.
	 *
	 * @param sfoTakeoverOptionsInfo
	 * @return this object
	 */
	public OptionsRelatedInfo withSfoTakeoverOptionsInfo(TakeoverOptions sfoTakeoverOptionsInfo) {
		this.sfoTakeoverOptionsInfo = sfoTakeoverOptionsInfo;
		return this;
	}

    /**
     * Equality includes the nested option objects, so it depends on those classes defining their
     * own value equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // instanceof rejects null and foreign types but admits subclasses.
        if (!(obj instanceof OptionsRelatedInfo))
            return false;

        OptionsRelatedInfo that = (OptionsRelatedInfo) obj;

        // Nulls on both sides count as equal for every field, including the nested objects.
        return new EqualsBuilder()
                .append(this.autoGivebackEnabled, that.autoGivebackEnabled)
                .append(this.failoverEnabled, that.failoverEnabled)
                .append(this.haMode, that.haMode)
                .append(this.sfoAdvancedOptionsInfo, that.sfoAdvancedOptionsInfo)
                .append(this.sfoGivebackOptionsInfo, that.sfoGivebackOptionsInfo)
                .append(this.sfoTakeoverOptionsInfo, that.sfoTakeoverOptionsInfo)

                .isEquals()
                ;
    }

    /**
     * Appends the same six fields as equals so equal objects share a hash; keep the two lists in
     * step.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.autoGivebackEnabled)
                .append(this.failoverEnabled)
                .append(this.haMode)
                .append(this.sfoAdvancedOptionsInfo)
                .append(this.sfoGivebackOptionsInfo)
                .append(this.sfoTakeoverOptionsInfo)
                .toHashCode();
    }

}
