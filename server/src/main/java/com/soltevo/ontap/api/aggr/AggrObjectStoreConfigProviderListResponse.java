/*
 * Holds the three string lists returned by the config-provider-list call. Each list can be set
 * through an annotated setter that maps it to an output name, or through chained with-methods that
 * return this object. Every list starts null and stays null unless set, since all three outputs
 * are marked optional. Equality and hashing both cover all three lists in the same order, so two
 * responses match only when each pair of lists matches element by element.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Produces a list of available and supported aggregate provider status values.
 * 
 */
@Api("aggr-object-store-config-provider-list")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EOBJECTNOTFOUND"
})
public class AggrObjectStoreConfigProviderListResponse implements APIResponse<AggrObjectStoreConfigProviderListRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null until set, and a null list is not equal to an empty list under equals below, so the two
    // cases stay distinct.
    private List<String> availableProviderStatus;
    private List<String> availableProviders;
    private List<String> supportedProviders;

    @Output("available-provider-status")
    @Type("string[]")
    @Optional
    public void setAvailableProviderStatus(List<String> availableProviderStatus) {
        this.availableProviderStatus = availableProviderStatus;
    }

    public List<String> getAvailableProviderStatus() {
        return this.availableProviderStatus;
    }

    // Stores the caller's list itself rather than a copy, so later changes the caller makes to
    // that list show through this response.
    public AggrObjectStoreConfigProviderListResponse withAvailableProviderStatus(List<String> availableProviderStatus) {
        this.availableProviderStatus = availableProviderStatus;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the stored list can grow or shrink apart from
    // the array. Calling with no arguments stores an empty list, while passing a null array throws
    // NullPointerException from Arrays.asList.
    public AggrObjectStoreConfigProviderListResponse withAvailableProviderStatus(String... availableProviderStatus) {
        this.availableProviderStatus = new ArrayList<String>(Arrays.asList(availableProviderStatus));
        return this;
    }

    @Output("available-providers")
    @Type("string[]")
    @Optional
    public void setAvailableProviders(List<String> availableProviders) {
        this.availableProviders = availableProviders;
    }

    public List<String> getAvailableProviders() {
        return this.availableProviders;
    }

    public AggrObjectStoreConfigProviderListResponse withAvailableProviders(List<String> availableProviders) {
        this.availableProviders = availableProviders;
        return this;
    }

    // Copies the same way as the other varargs overloads: withAvailableProviders("a", "b") stores
    // a new two-element list holding "a" then "b".
    public AggrObjectStoreConfigProviderListResponse withAvailableProviders(String... availableProviders) {
        this.availableProviders = new ArrayList<String>(Arrays.asList(availableProviders));
        return this;
    }

    @Output("supported-providers")
    @Type("string[]")
    @Optional
    public void setSupportedProviders(List<String> supportedProviders) {
        this.supportedProviders = supportedProviders;
    }

    public List<String> getSupportedProviders() {
        return this.supportedProviders;
    }

    public AggrObjectStoreConfigProviderListResponse withSupportedProviders(List<String> supportedProviders) {
        this.supportedProviders = supportedProviders;
        return this;
    }

    // Same copying as above: passing three names stores a fresh three-element list in argument
    // order.
    public AggrObjectStoreConfigProviderListResponse withSupportedProviders(String... supportedProviders) {
        this.supportedProviders = new ArrayList<String>(Arrays.asList(supportedProviders));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof AggrObjectStoreConfigProviderListResponse)) return false;
        AggrObjectStoreConfigProviderListResponse that = (AggrObjectStoreConfigProviderListResponse) obj;
        // Each append falls back to List.equals, so order matters: a list of [a, b] and one of [b,
        // a] make two different responses.
        return new EqualsBuilder()
            .append(this.availableProviderStatus, that.availableProviderStatus)
            .append(this.availableProviders, that.availableProviders)
            .append(this.supportedProviders, that.supportedProviders)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the fields in the same order equals compares them, so equal responses always
        // produce equal hash codes.
        return new HashCodeBuilder().append(this.availableProviderStatus).append(this.availableProviders).append(this.supportedProviders).toHashCode();
    }

}
