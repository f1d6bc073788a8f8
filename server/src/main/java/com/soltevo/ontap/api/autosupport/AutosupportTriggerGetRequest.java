/*
 * Carries the inputs of the autosupport-trigger-get call: two string inputs, node-name and
 * trigger, plus an optional desired-attributes value of type AutosupportTriggerInfo. Only
 * desired-attributes is marked @Optional, and the class lists EINTERNALERROR and EOBJECTNOTFOUND
 * as its error codes. Fields start null and are set through setters or chained with-methods;
 * equals and hashCode use all three fields.
 */
package com.soltevo.ontap.api.autosupport;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("autosupport-trigger-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class AutosupportTriggerGetRequest implements APIRequest<AutosupportTriggerGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    private AutosupportTriggerInfo desiredAttributes;
    private String nodeName;
    private String trigger;

    @Input("desired-attributes")
    @Type("autosupport-trigger-info")
    @Optional
    public void setDesiredAttributes(AutosupportTriggerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public AutosupportTriggerInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    public AutosupportTriggerGetRequest withDesiredAttributes(AutosupportTriggerInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Declared without @Optional, unlike desired-attributes, yet the field starts null and the
    // setter accepts null, so nothing here ensures it is set.
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    public String getNodeName() {
        return this.nodeName;
    }

    public AutosupportTriggerGetRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    // Also declared without @Optional and stored unchecked, like node-name.
    @Input("trigger")
    @Type("string")
    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }

    public String getTrigger() {
        return this.trigger;
    }

    public AutosupportTriggerGetRequest withTrigger(String trigger) {
        this.trigger = trigger;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        // null and objects of other classes fail this test, so equals returns false for them.
        if (!(obj instanceof AutosupportTriggerGetRequest)) return false;
        AutosupportTriggerGetRequest rhs = (AutosupportTriggerGetRequest) obj;
        // All three fields must match; desired-attributes is compared with
        // AutosupportTriggerInfo's own equals.
        return new EqualsBuilder().append(this.desiredAttributes, rhs.desiredAttributes).append(this.nodeName,
                rhs.nodeName).append(this.trigger, rhs.trigger).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.desiredAttributes).append(this.nodeName).append(this.trigger)
                .toHashCode();
    }

}
