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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * Invoke an AutoSupport message.
 * </p>
 */
@Api("autosupport-invoke")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AutosupportInvokeRequest implements APIRequest<AutosupportInvokeResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String message;
    private String nodeName;
    // force is a Boolean, not a boolean, so that null can mean "not sent", which is different from
    // false.
    private Boolean force;
    private String type;
    private String uri;


    /**
     * Set the message<br>
     * <b>Required:</b> false<br>
     * <p>
     * Message to be sent with the AutoSupport.
     *
     * @param message A subject for the AutoSupport message.
     */
    @Input("message")
    @Type("string")
    @Optional
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Get the message<br>
     * <b>Required:</b> false
     * <p>
     * Message to be sent with the AutoSupport.
     *
     * @return message
     */
    public String getMessage() {
        return this.message;
    }

    /**
     * Set the message<br>
     * <b>Required:</b> false<br>
     * <p>
     * Message to be sent with the AutoSupport.
     *
     * @param message A subject for the AutoSupport message.
     */
    public AutosupportInvokeRequest withMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Set the nodeName<br>
     * <b>Required:</b> true<br>
     * <p>
     * The node on which the AutoSupport is to be invoked.
     *
     * @param nodeName On non-clustered Data ONTAP, the only valid value for this field is 'localhost'. On clustered Data ONTAP, this field is specified for cluster, valid values for this field are 'localhost' and name of any node in the cluster;
     */
    @Input("node-name")
    @Type("string")
    public void setNodeName(String nodeName) {
        this.nodeName = nodeName;
    }

    /**
     * Get the nodeName<br>
     * <b>Required:</b> true
     * <p>
     * The node on which the AutoSupport is to be invoked.
     *
     * @return nodeName
     */
    public String getNodeName() {
        return this.nodeName;
    }

    /**
     * Set the nodeName<br>
     * <b>Required:</b> true<br>
     * <p>
     * The node on which the AutoSupport is to be invoked.
     *
     * @param nodeName On non-clustered Data ONTAP, the only valid value for this field is 'localhost'. On clustered Data ONTAP, this field is specified for cluster, valid values for this field are 'localhost' and name of any node in the cluster;
     */
    public AutosupportInvokeRequest withNodeName(String nodeName) {
        this.nodeName = nodeName;
        return this;
    }

    /**
     * Set the force<br>
     * <b>Required:</b> false<br>
     * <p>
     * Force sending of AutoSupport messages to the ems if 'ems' is in the ToAddr with priority 'noteworthy'.
     *
     * @param force <ul> <li>true - Override the priority of 'ems' in all destinations to be 'noteworthy'</li> <li>false - Do not override the priority of any destinations</li> </ul>
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(Boolean force) {
        this.force = force;
    }

    /**
     * Get the force<br>
     * <b>Required:</b> false
     * <p>
     * Force sending of AutoSupport messages to the ems if 'ems' is in the ToAddr with priority 'noteworthy'.
     *
     * @return force
     */
    public Boolean isForce() {
        // The getter is named isForce, not getForce, to follow the bean convention for boolean
        // properties. It can return null even so, and unboxing that null throws a
        // NullPointerException.
        return this.force;
    }

    /**
     * Set the force<br>
     * <b>Required:</b> false<br>
     * <p>
     * Force sending of AutoSupport messages to the ems if 'ems' is in the ToAddr with priority 'noteworthy'.
     *
     * @param force <ul> <li>true - Override the priority of 'ems' in all destinations to be 'noteworthy'</li> <li>false - Do not override the priority of any destinations</li> </ul>
     */
    public AutosupportInvokeRequest withForce(Boolean force) {
        this.force = force;
        return this;
    }

    /**
     * Set the type<br>
     * <b>Required:</b> true<br>
     * <p>
     * Specifies whether invoking a new or repeat AutoSupport.
     *
     * @param type The possible values for the AutoSupport invoke style.
     */
    @Input("type")
    @Type("asup-invoke-style")
    @Internable
    public void setType(String type) {
        // type has no @Optional, so it is required. @Internable marks it as taking values from the
        // asup-invoke-style type.
        this.type = type;
    }

    /**
     * Get the type<br>
     * <b>Required:</b> true
     * <p>
     * Specifies whether invoking a new or repeat AutoSupport.
     *
     * @return type
     */
    public String getType() {
        return this.type;
    }

    /**
     * Set the type<br>
     * <b>Required:</b> true<br>
     * <p>
     * Specifies whether invoking a new or repeat AutoSupport.
     *
     * @param type The possible values for the AutoSupport invoke style.
     */
    public AutosupportInvokeRequest withType(String type) {
        this.type = type;
        return this;
    }

    /**
     * Set the uri<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the URI's of HTTP or HTTPS or MAIL servers to which the AutoSupport is sent. This field is required for repeat style of AutoSupport messages.
     *
     * @param uri URL to an HTTP, HTTPS, or SMTP destination.
     */
    @Input("uri")
    @Type("string")
    @Optional
    public void setUri(String uri) {
        // The documentation requires uri for the repeat style even though the annotation marks it
        // optional. That dependency on type is not enforced in this class.
        this.uri = uri;
    }

    /**
     * Get the uri<br>
     * <b>Required:</b> false
     * <p>
     * Specifies the URI's of HTTP or HTTPS or MAIL servers to which the AutoSupport is sent. This field is required for repeat style of AutoSupport messages.
     *
     * @return uri
     */
    public String getUri() {
        return this.uri;
    }

    /**
     * Set the uri<br>
     * <b>Required:</b> false<br>
     * <p>
     * Specifies the URI's of HTTP or HTTPS or MAIL servers to which the AutoSupport is sent. This field is required for repeat style of AutoSupport messages.
     *
     * @param uri URL to an HTTP, HTTPS, or SMTP destination.
     */
    public AutosupportInvokeRequest withUri(String uri) {
        this.uri = uri;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof AutosupportInvokeRequest)) {
            return false;
        }

        AutosupportInvokeRequest that = (AutosupportInvokeRequest) obj;
        // The fields are compared in alphabetical order, not declaration order. Order does not
        // affect the result of equals.
        return new EqualsBuilder()
                .append(this.force, that.force)
                .append(this.message, that.message)
                .append(this.nodeName, that.nodeName)
                .append(this.type, that.type)
                .append(this.uri, that.uri)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.force)
                .append(this.message)
                .append(this.nodeName)
                .append(this.type)
                .append(this.uri)
                .toHashCode();
    }

}
