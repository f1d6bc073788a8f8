/*
 * Carries the inputs of the ems-routing-add-destination call, which its type parameter ties to
 * EmsRoutingAddDestinationResponse. The inputs are a list of destination strings of the declared
 * ems-destination[] type and a message name of the declared ems-id type; neither carries the
 * Optional marker. Each input has an annotated setter for its wire element, a getter and a
 * chaining with- method, and the destinations list also has a varargs form.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-routing-add-destination")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class EmsRoutingAddDestinationRequest implements APIRequest<EmsRoutingAddDestinationResponse>, Serializable {
private static final long serialVersionUID = 1L;


    private List<String> destinations;

    @Input("destinations")
    @Type("ems-destination[]")
    public void setDestinations(List<String> destinations) {
        this.destinations = destinations;
    }

    public List<String> getDestinations() {
        return this.destinations;
    }

    // Stores the given list reference, so the caller and this request share one list.
    public EmsRoutingAddDestinationRequest withDestinations(List<String> destinations) {
        this.destinations = destinations;
        return this;
    }

    // Copies the arguments into a new growable ArrayList, so withDestinations("a", "b") gives [a,
    // b]; a null array throws NullPointerException.
    public EmsRoutingAddDestinationRequest withDestinations(String... destinations) {
        this.destinations = new ArrayList<String>(Arrays.asList(destinations));
        return this;
    }

    private String messageName;

    @Input("message-name")
    @Type("ems-id")
    public void setMessageName(String messageName) {
        this.messageName = messageName;
    }

    public String getMessageName() {
        return this.messageName;
    }

    public EmsRoutingAddDestinationRequest withMessageName(String messageName) {
        this.messageName = messageName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsRoutingAddDestinationRequest)) {
            return false;
        }
        EmsRoutingAddDestinationRequest that = (EmsRoutingAddDestinationRequest)obj;
        // Destinations compare with List.equals, so the same names in another order, or with a
        // duplicate added, make two requests unequal.
        return new EqualsBuilder().append(this.destinations, that.destinations)
                                  .append(this.messageName, that.messageName)
                                  .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.destinations)
                                    .append(this.messageName)
                                    .toHashCode();
    }

}
