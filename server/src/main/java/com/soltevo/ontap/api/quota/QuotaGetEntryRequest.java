package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("quota-get-entry")
@Family({"ontap-c","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({
     "EINTERNALERROR",
     "EQUOTADIRECTIVE",
     "EQUOTADOESNOTEXIST",
     "EQUOTAINVALID",
     "EQUOTAPARSEERROR"
})
public class QuotaGetEntryRequest implements APIRequest<QuotaGetEntryResponse>, Serializable {

    // The serialized form depends on this value and on the field set. Adding, removing or renaming
    // a field without changing it lets stale serialized requests load with missing or default
    // values.
    private static final long serialVersionUID = 1L;

    private String policy;
    private String qtree;
    private String quotaTarget;
    private String quotaType;
    private String volume;

    /**
     *  If the Infinite Volumes feature is enabled, the
     *  name of the policy containing the quota entry for
     *  which the information is being looked up. If you
     *  do not provide this option, the quota entry
     *  belonging to the active policy is displayed.
     *
     *  If the Infinite Volumes feature is not enabled,
     *  this input is ignored and has no effect on the
     *  outcome of the API.
     *
     */
    @Input("policy")
    @Type("string")
    @Optional
    @Family("ontap-vserver")
    public void setPolicy(String policy) {
        // Policy is the only input marked @Optional, and the only one limited to the ontap-vserver
        // family, so a null here is a normal case.
        this.policy = policy;
    }

    public String getPolicy() {
        return this.policy;
    }

    /**
     *  Sets the policy <code>policy</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setPolicy(String)
     *  @param policy  If the Infinite Volumes feature is enabled, the
     *  name of the policy containing the quota entry for
     *  which the information is being looked up. If you
     *  do not provide this option, the quota entry
     *  belonging to the active policy is displayed.
     *
     *  If the Infinite Volumes feature is not enabled,
     *  this input is ignored and has no effect on the
     *  outcome of the API.
     *
     *  @return This {@link QuotaGetEntryRequest} object, allowing for method chaining of calls.
     */
    public QuotaGetEntryRequest withPolicy(String policy) {
        // The chained form writes the same field as setPolicy, so the two can be mixed freely on
        // one request.
        this.policy = policy;
        return this;
    }

    /**
     *  The name of the qtree for which the entry
     *  is being looked up. Use an empty string ("") for
     *  a Volume quota entry.
     *
     */
    @Input("qtree")
    @Type("string")
    public void setQtree(String qtree) {
        // An empty string and null are different values here. The empty string selects a volume
        // quota entry, while null sends no qtree at all. They also compare unequal in equals.
        this.qtree = qtree;
    }

    public String getQtree() {
        return this.qtree;
    }

    /**
     *  Sets the qtree <code>qtree</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setQtree(String)
     *  @param qtree  The name of the qtree for which the entry
     *  is being looked up. Use an empty string ("") for
     *  a Volume quota entry.
     *  @return This {@link QuotaGetEntryRequest} object, allowing for method chaining of calls.
     */
    public QuotaGetEntryRequest withQtree(String qtree) {
        this.qtree = qtree;
        return this;
    }

    /**
     *  The target of the quota for which the
     *  entry is being looked up. The <i>quota-target</i>
     *  values that are returned in the
     *  <i>quota-list-entries-info</i> system API can be passed as input
     *  here.
     *
     */
    @Input("quota-target")
    @Type("string")
    @Internable
    public void setQuotaTarget(String quotaTarget) {
        // Values taken from quota-list-entries-info results can be passed back unchanged. Marked
        // @Internable, like quota-type.
        this.quotaTarget = quotaTarget;
    }

    public String getQuotaTarget() {
        return this.quotaTarget;
    }

    /**
     *  Sets the quota-target <code>quotaTarget</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setQuotaTarget(String)
     *  @param quotaTarget  The target of the quota for which the
     *  entry is being looked up. The <i>quota-target</i>
     *  values that are returned in the
     *  <i>quota-list-entries-info</i> system API can be passed as input
     *  here.
     *  @return This {@link QuotaGetEntryRequest} object, allowing for method chaining of calls.
     */
    public QuotaGetEntryRequest withQuotaTarget(String quotaTarget) {
        this.quotaTarget = quotaTarget;
        return this;
    }

    /**
     *  The type of quota for which the entry
     *  is being looked up.
     *
     */
    @Input("quota-type")
    @Type("string")
    @Internable
    public void setQuotaType(String quotaType) {
        // Stored as a free-form string with no check against known quota types.
        this.quotaType = quotaType;
    }

    public String getQuotaType() {
        return this.quotaType;
    }

    /**
     *  Sets the quota-type <code>quotaType</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setQuotaType(String)
     *  @param quotaType  The type of quota for which the entry
     *  is being looked up.
     *  @return This {@link QuotaGetEntryRequest} object, allowing for method chaining of calls.
     */
    public QuotaGetEntryRequest withQuotaType(String quotaType) {
        this.quotaType = quotaType;
        return this;
    }

    /**
     *  The name of the volume for which the entry
     *  is being looked up.
     *
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getVolume() {
        return this.volume;
    }

    /**
     *  Sets the volume <code>volume</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setVolume(String)
     *  @param volume  The name of the volume for which the entry
     *  is being looked up.
     *  @return This {@link QuotaGetEntryRequest} object, allowing for method chaining of calls.
     */
    public QuotaGetEntryRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    // Two requests are equal only when all five inputs match, with null equal only to null. Any
    // field added later must go into both equals and hashCode, or equal requests could hash
    // differently.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof QuotaGetEntryRequest)) {
            return false;
        }

        QuotaGetEntryRequest that = (QuotaGetEntryRequest)obj;
        return new EqualsBuilder()
                .append(this.policy, that.policy)
                .append(this.qtree, that.qtree)
                .append(this.quotaTarget, that.quotaTarget)
                .append(this.quotaType, that.quotaType)
                .append(this.volume, that.volume)
                .isEquals();
    }

    // Uses the same five fields as equals, which keeps equal requests at the same hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.policy)
                .append(this.qtree)
                .append(this.quotaTarget)
                .append(this.quotaType)
                .append(this.volume)
                .toHashCode();
    }
}
