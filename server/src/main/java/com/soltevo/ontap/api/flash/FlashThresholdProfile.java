package com.soltevo.ontap.api.flash;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <flash-threshold-profile>: the definition of a threshold profile.
 * It has three attributes: the name of the threshold profile, the node it belongs to,
 * and the thresholds that make up the threshold profile.
 */
@Typedef("flash-threshold-profile")
public class FlashThresholdProfile implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stored by reference in both the setter and the list form of withFlashThreshold; callers that
     * keep changing their list also change this profile.
     */
    private List<FlashThreshold> flashThreshold;
    private String node;
    private String profile;

    /**
     * A collection of thresholds for a profile. Each <flash-threshold> entry
     * represents a single threshold.
     */
    @Element("flash-threshold")
    @Type("flash-threshold[]")
    public void setFlashThreshold(List<FlashThreshold> flashThreshold) {
        this.flashThreshold = flashThreshold;
    }

    /**
     * A collection of thresholds for a profile. Each <flash-threshold> entry
     * represents a single threshold.<br>
     */
    public List<FlashThreshold> getFlashThreshold() {
        return flashThreshold;
    }

    /**
     * A collection of thresholds for a profile. Each <flash-threshold> entry
     * represents a single threshold.
     */
    public FlashThresholdProfile withFlashThreshold(List<FlashThreshold> flashThreshold) {
        this.flashThreshold = flashThreshold;
        return this;
    }

    /**
     * A collection of thresholds for a profile. Each <flash-threshold> entry
     * represents a single threshold.
     */
    public FlashThresholdProfile withFlashThreshold(FlashThreshold ... flashThreshold) {
        // A fresh ArrayList is built from the varargs array, so this list is independent of the
        // array and supports add and remove.
        this.flashThreshold = new ArrayList<FlashThreshold>(Arrays.asList(flashThreshold));
        return this;
    }

    /**
     * A node name is unique within the cluster. If the node name is not specified, the result contains the thresholds for all the nodes in the cluster.
     */
    @Element("node")
    @Type("string")
    @Family("ontap-cluster")
    public void setNode(String node) {
        // Node is marked for the ontap-cluster family only; null here means the node element is
        // absent.
        this.node = node;
    }

    /**
     * A node name is unique within the cluster. If the node name is not specified, the result contains the thresholds for all the nodes in the cluster.<br>
     */
    public String getNode() {
        return node;
    }

    /**
     * A node name is unique within the cluster. If the node name is not specified, the result contains the thresholds for all the nodes in the cluster.
     */
    public FlashThresholdProfile withNode(String node) {
        this.node = node;
        return this;
    }

    /**
     * The name of the threshold profile. If the name is not specified, the result contains the status for all profiles.
     */
    @Element("profile")
    @Type("string")
    public void setProfile(String profile) {
        this.profile = profile;
    }

    /**
     * The name of the threshold profile. If the name is not specified, the result contains the status for all profiles.<br>
     */
    public String getProfile() {
        return profile;
    }

    /**
     * The name of the threshold profile. If the name is not specified, the result contains the status for all profiles.
     */
    public FlashThresholdProfile withProfile(String profile) {
        this.profile = profile;
        return this;
    }

    /**
    * Check for equality with another object
    *
    */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if(!(obj instanceof FlashThresholdProfile)) {
            return false;
        }
        FlashThresholdProfile rhs = ((FlashThresholdProfile) obj);
        EqualsBuilder eb = new EqualsBuilder();
        // Threshold lists are compared element by element in order, so the same thresholds in
        // another order make the profiles unequal.
        eb.append(flashThreshold, rhs.flashThreshold);
        eb.append(node, rhs.node);
        eb.append(profile, rhs.profile);
        return eb.isEquals();
    }

    /**
     * Return a hash code value for this object
     *
     */
    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        // Kept in step with equals over the same three fields.
        hcb.append(flashThreshold);
        hcb.append(node);
        hcb.append(profile);
        return hcb.toHashCode();
    }
}
