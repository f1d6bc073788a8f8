package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This is a representation of a quarantine queue entry found in the system or
 * node zapi-quarantine.queue queues. This table is a compilation of
 * information from internal counters and logs.
 */
@Typedef(value="zapi-quarantine-queue-stats")
public class ZapiQuarantineQueueStats implements Serializable {
    /**
     * Every field is optional and starts out null, so a freshly built or partly filled instance is
     * valid and every getter may return null.
     */
    private static final long serialVersionUID = 1L;
    /**
     * BigInteger is needed because the declared range runs to 2^64-1, which does not fit in a
     * signed long.
     */
    private BigInteger age;
    private String apiName;
    private String application;
    private String lastError;
    private String location;
    private String node;
    private String username;
    private String vserver;
    
    /**
     * <p>
     * Getter for the age field.
     * </p>
     * <p>
     * Age of the quarantined item in seconds.<br/>
     * Data Units: seconds<br/>
     * Min: 0<br/>
     * Max: 2^64-1<br/>
     * TypeDef: Follows ZAPI type "integer".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return age
     */
    public BigInteger getAge() {
        return age;
    }
    
    /**
     * <p>
     * Setter for the age field.
     * </p>
     * <p>
     * Age of the quarantined item in seconds.<br/>
     * Data Units: seconds<br/>
     * Min: 0<br/>
     * Max: 2^64-1<br/>
     * TypeDef: Follows ZAPI type "integer".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param age
     */
    @Element("age")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^64-1")
    public void setAge(BigInteger age) {
        this.age = age;
    }
    
    /**
     * <p>
     * Sets the age field for the zapi-quarantine-queue-stats object 
     * being created.
     * @param age The age field value.
     * @return The updated zapi-quarantine-queue-stats object being
     * created.
     */
    public ZapiQuarantineQueueStats withAge(BigInteger age) {
        // Returns this so several with-calls can be chained; it mutates the same object rather
        // than building a copy.
        this.age = age;
        return this;
    }
    
    /**
     * <p>
     * Getter for the apiName field.
     * </p>
     * <p>
     * Name of the API call.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return apiName
     */
    public String getApiName() {
        return apiName;
    }
    
    /**
     * <p>
     * Setter for the apiName field.
     * </p>
     * <p>
     * Name of the API call.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param apiName
     */
    @Element("api-name")
    @Type("string")
    @Optional
    public void setApiName(String apiName) {
        this.apiName = apiName;
    }
    
    /**
     * <p>
     * Sets the apiName field for the zapi-quarantine-queue-stats
     * object being created.
     * @param apiName The apiName field value.
     * @return The updated zapi-quarantine-queue-stats object being
     * created.
     */
    public ZapiQuarantineQueueStats withApiName(String apiName) {
        this.apiName = apiName;
        return this;
    }
    
    /**
     * <p>
     * Getter for the application field.
     * </p>
     * <p>
     * Name of the Client Application making request.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return application
     */
    public String getApplication() {
        return application;
    }
    
    /**
     * <p>
     * Setter for the application field.
     * </p>
     * <p>
     * Name of the Client Application making request.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param application
     */
    @Element("application")
    @Type("string")
    @Optional
    public void setApplication(String application) {
        this.application = application;
    }
    
    /**
     * <p>
     * Sets the application field for the zapi-quarantine-queue-stats
     * object being created.
     * @param application The application field value.
     * @return The updated zapi-quarantine-queue-stats object being
     * created.
     */
    public ZapiQuarantineQueueStats withApplication(String application) {
        this.application = application;
        return this;
    }
    
    /**
     * <p>
     * Getter for the lastError field.
     * </p>
     * <p>
     * Last Reported Error.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return lastError
     */
    public String getLastError() {
        return lastError;
    }
    
    /**
     * <p>
     * Setter for the lastError field.
     * </p>
     * <p>
     * Last Reported Error.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param lastError
     */
    @Element("last-error")
    @Type("string")
    @Optional
    public void setLastError(String lastError) {
        this.lastError = lastError;
    }
    
    /**
     * <p>
     * Sets the lastError field for the zapi-quarantine-queue-stats
     * object being created.
     * @param lastError The lastError field value.
     * @return The updated zapi-quarantine-queue-stats object being
     * created.
     */
    public ZapiQuarantineQueueStats withLastError(String lastError) {
        this.lastError = lastError;
        return this;
    }
    
    /**
     * <p>
     * Getter for the location field.
     * </p>
     * <p>
     * Location of the quarantined item.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return location
     */
    public String getLocation() {
        return location;
    }
    
    /**
     * <p>
     * Setter for the location field.
     * </p>
     * <p>
     * Location of the quarantined item.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param location
     */
    @Element("location")
    @Type("string")
    @Optional
    public void setLocation(String location) {
        this.location = location;
    }
    
    /**
     * <p>
     * Sets the location field for the zapi-quarantine-queue-stats
     * object being created.
     * @param location The location field value.
     * @return The updated zapi-quarantine-queue-stats object being
     * created.
     */
    public ZapiQuarantineQueueStats withLocation(String location) {
        this.location = location;
        return this;
    }
    
    /**
     * <p>
     * Getter for the node field.
     * </p>
     * <p>
     * Node name.<br/>
     * TypeDef: Follows ZAPI type "node-name".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return node
     */
    public String getNode() {
        return node;
    }
    
    /**
     * <p>
     * Setter for the node field.
     * </p>
     * <p>
     * Node name.<br/>
     * TypeDef: Follows ZAPI type "node-name".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param node
     */
    @Element("node")
    @Type("node-name")
    @Optional
    public void setNode(String node) {
        this.node = node;
    }
    
    /**
     * <p>
     * Sets the node field for the zapi-quarantine-queue-stats object 
     * being created.
     * @param node The node field value.
     * @return The updated zapi-quarantine-queue-stats object being
     * created.
     */
    public ZapiQuarantineQueueStats withNode(String node) {
        this.node = node;
        return this;
    }
    
    /**
     * <p>
     * Getter for the username field.
     * </p>
     * <p>
     * Username of ZAPI caller.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return username
     */
    public String getUsername() {
        return username;
    }
    
    /**
     * <p>
     * Setter for the username field.
     * </p>
     * <p>
     * Username of ZAPI caller.<br/>
     * TypeDef: Follows ZAPI type "string".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param username
     */
    @Element("username")
    @Type("string")
    @Optional
    public void setUsername(String username) {
        this.username = username;
    }
    
    /**
     * <p>
     * Sets the username field for the zapi-quarantine-queue-stats
     * object being created.
     * @param username The username field value.
     * @return The updated zapi-quarantine-queue-stats object being
     * created.
     */
    public ZapiQuarantineQueueStats withUsername(String username) {
        this.username = username;
        return this;
    }
    
    /**
     * <p>
     * Getter for the vserver field.
     * </p>
     * <p>
     * Vserver identifier.<br/>
     * TypeDef: Follows ZAPI type "vserverid".
     * <p>
     * <p>
     * It can be null.
     * </p>
     * @return vserver
     */
    public String getVserver() {
        return vserver;
    }
    
    /**
     * <p>
     * Setter for the vserver field.
     * </p>
     * <p>
     * Vserver identifier.<br/>
     * TypeDef: Follows ZAPI type "vserverid".
     * <p>
     * <p>
     * It can be omitted.
     * </p>
     * @param vserver
     */
    @Element("vserver")
    @Type("vserverid")
    @Optional
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    
    /**
     * <p>
     * Sets the vserver field for the zapi-quarantine-queue-stats
     * object being created.
     * @param vserver The vserver field value.
     * @return The updated zapi-quarantine-queue-stats object being
     * created.
     */
    public ZapiQuarantineQueueStats withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }
    
    @Override
    public boolean equals(Object obj) {
        // Identity comparison first, a shortcut that also keeps equals reflexive without walking
        // every field.
        if(obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false instead of throwing.
        if(!(obj instanceof ZapiQuarantineQueueStats)) {
            return false;
        }
        ZapiQuarantineQueueStats that = (ZapiQuarantineQueueStats)obj;
        // EqualsBuilder treats two nulls as equal, so two instances with the same fields left
        // unset compare equal.
        EqualsBuilder eb = new EqualsBuilder();
        // Every field takes part in equality; a field added to the class must be appended here and
        // in hashCode too, or equal objects may hash differently.
        eb.append(this.age, that.age);
        eb.append(this.apiName, that.apiName);
        eb.append(this.application, that.application);
        eb.append(this.lastError, that.lastError);
        eb.append(this.location, that.location);
        eb.append(this.node, that.node);
        eb.append(this.username, that.username);
        eb.append(this.vserver, that.vserver);
        return eb.isEquals();
    }
    
    @Override
    public int hashCode() {
        // Fields are appended in the same order as in equals; the two methods must cover the same
        // fields to keep the equals and hashCode contract for use in sets and map keys.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(age);
        hcb.append(apiName);
        hcb.append(application);
        hcb.append(lastError);
        hcb.append(location);
        hcb.append(node);
        hcb.append(username);
        hcb.append(vserver);
        return hcb.toHashCode();
    }
}
