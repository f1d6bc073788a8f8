/*
 * Carries the inputs of the autosupport-invoke-diagnostic call as a mutable, serializable bean: a
 * force flag, a subject string, a node name, a list of subsystem names and a uri. Each setter
 * carries its element name and declared type as annotations, and nodeName and subsystems are the
 * only ones without @Optional. Fluent with-methods assign the same fields and return this for
 * chaining. The APIRequest type parameter ties the class to AutosupportInvokeDiagnosticResponse,
 * and equals and hashCode cover all five fields in one order.
 */
package com.soltevo.ontap.api.autosupport;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

// name="autosupport-invoke-diagnostic"
// namespace="ontap-cluster"
// stability="Public"
@Api("autosupport-invoke-diagnostic")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"E_ASUP_COLLECTION_DISABLED",
        "E_ASUP_TRIGGER_DISABLED",
        "E_ASUP_TRIGGER_THROTTLED"})
public class AutosupportInvokeDiagnosticRequest
        implements APIRequest<AutosupportInvokeDiagnosticResponse>, Serializable {


    // A Boolean wrapper, so null stands for unset. Unboxing isForce() directly in a condition
    // throws NullPointerException when it was never assigned.
    @Input("force") @Type("boolean") @Optional public void setForce(Boolean force) { this.force = force; }
    public Boolean isForce() {
       return this.force;
    }

    /**
     * 
     * Set the force property:
     * 
     * 
     * @param force
     * 					The new force property value
     */
    public AutosupportInvokeDiagnosticRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    @Input("message-subject") @Type("string") @Optional public void setMessageSubject(String messageSubject) { this.messageSubject = messageSubject; }
    public String getMessageSubject() {
       return this.messageSubject;
    }

    /**
     * 
     * Set the messageSubject property:
     * 
     * 
     * @param messageSubject
     * 					The new messageSubject property value
     */
    public AutosupportInvokeDiagnosticRequest withMessageSubject(String messageSubject) {
        this.messageSubject = messageSubject;
        return this;
    }

    // Has no @Optional, and nothing in this class checks that it was set before the request is
    // used. The field stays null until assigned.
    @Input("node-name") @Type("string") public void setNodeName(String nodeName) { this.nodeName = nodeName; }
    public String getNodeName() {
       return this.nodeName;
    }

    /**
     * 
     * Set the nodeName property:
     * 
     * 
     * @param nodeName
     * 					The new nodeName property value
     */
    public AutosupportInvokeDiagnosticRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    // Elements are plain strings declared as asup-subsystems. The List overload keeps the caller's
    // list by reference, so later edits to that list change this request.
    @Input("subsystems") @Type("asup-subsystems[]") @Internable public void setSubsystems(List<String> subsystems) { this.subsystems = subsystems; }
    public List<String> getSubsystems() {
       return this.subsystems;
    }

    /**
     * 
     * Set the subsystems property:
     * -element type: asup-subsystems
     * 
     * 
     * @param subsystems
     * 					The new subsystems property value
     */
    public AutosupportInvokeDiagnosticRequest withSubsystems(List<String> subsystems) {
        this.subsystems = subsystems;
        return this;
    }


    /**
     * 
     * Set the subsystems property:
     * -element type: asup-subsystems
     * 
     * 
     * @param subsystems
     * 					The new subsystems property value
     */
    public AutosupportInvokeDiagnosticRequest withSubsystems(String...subsystems) {
        // Copies the arguments into a fresh ArrayList. withSubsystems("a", "b") stores a
        // two-element list unaffected by later writes to the array, and withSubsystems() stores an
        // empty list.
        this.subsystems = new ArrayList<String>(Arrays.asList(subsystems));
        return this;
    }

    @Input("uri") @Type("string") @Optional public void setUri(String uri) { this.uri = uri; }
    public String getUri() {
       return this.uri;
    }

    /**
     * 
     * Set the uri property:
     * 
     * 
     * @param uri
     * 					The new uri property value
     */
    public AutosupportInvokeDiagnosticRequest withUri(String uri) {
        this.uri = uri;
        return this;
    }

    /**
     * @see Object#equals
     */
    @Override
    public boolean equals(Object obj) {
        // EqualsBuilder lets a null match only another null, so a request with force unset is
        // unequal to one with force set to false.
        if (obj == this) return true;
        if (!(obj instanceof AutosupportInvokeDiagnosticRequest)) return false;
        AutosupportInvokeDiagnosticRequest rhs = ((AutosupportInvokeDiagnosticRequest) obj);
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.force, rhs.force);
        equalsBuilder.append(this.messageSubject, rhs.messageSubject);
        equalsBuilder.append(this.nodeName, rhs.nodeName);
        equalsBuilder.append(this.subsystems, rhs.subsystems);
        equalsBuilder.append(this.uri, rhs.uri);
        return equalsBuilder.isEquals();
    }

    /**
     * @see Object#hashCode
     */
    @Override
    public int hashCode() {
        // Uses the same field order as equals, which keeps equal requests on equal hashes.
        // Reordering the appends changes the hash values produced.
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.force);
        hashCodeBuilder.append(this.messageSubject);
        hashCodeBuilder.append(this.nodeName);
        hashCodeBuilder.append(this.subsystems);
        hashCodeBuilder.append(this.uri);
        return hashCodeBuilder.toHashCode();
    }

    private java.lang.Boolean force;

    private java.lang.String messageSubject;

    private java.lang.String nodeName;

    private java.util.List<String> subsystems;

    private java.lang.String uri;

    // Pinned at 1, so serialized requests still read after the set of fields changes.
    private static final long serialVersionUID = 1L;

}
