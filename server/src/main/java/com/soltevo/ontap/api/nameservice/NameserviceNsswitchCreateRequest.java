/*
 * Describes a request to create an nsswitch entry: one database name, an ordered list of source
 * names, and an optional returnRecord flag. Callers fill it through the annotated setters or
 * through the with-methods, which write the same fields and return this. The javadoc marks
 * nameserviceDatabase and nameserviceSources as mandatory, and only returnRecord carries
 * @Optional. The class itself does no validation, so any unset field stays null. equals and
 * hashCode cover all three fields in declaration order.
 */
package com.soltevo.ontap.api.nameservice;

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

/**
 * 
 * Creates the nsswitch source order database entry. Both '<i>nameservice-database</i>' and '<i>nameservice-sources</i>' fields
 * are mandatory inputs for this API.
 * 
 * 
 */
@Api("nameservice-nsswitch-create")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE",
        "EVSERVER_OPERATION_NOT_PERMITTED" })
public class NameserviceNsswitchCreateRequest implements APIRequest<NameserviceNsswitchCreateResponse>, Serializable
{
    // Fixed at 1; changing it makes serialized forms written under the current value unreadable by
    // this class.
    private static final long serialVersionUID = 1L;

    private String nameserviceDatabase;
    // Order matters, because list equality is positional: the same sources in another order make
    // an unequal request.
    private List<String> nameserviceSources;
    // Boxed so that an unset flag stays null, which is distinct from an explicit false.
    private Boolean returnRecord;

    /**
     * 
     *
     * Gets the nameserviceDatabase value for this NameserviceNsswitchCreateRequest.
     * 
     * 
     */
    public String getNameserviceDatabase()
    {
        return this.nameserviceDatabase;
    }

    /**
     * Sets the nameserviceDatabase value for this NameserviceNsswitchCreateRequest.
     * 
     * 
     */
    @Input("nameservice-database")
    @Type("nss-db-type")
    @Internable
    public void setNameserviceDatabase(String nameserviceDatabase)
    {
        // Unlike return-record, this input carries no @Optional tag.
        this.nameserviceDatabase = nameserviceDatabase;
    }

    /**
     * Sets the nameserviceDatabase value for this NameserviceNsswitchCreateRequest.
     * 
     * 
     */
    public NameserviceNsswitchCreateRequest withNameserviceDatabase(String nameserviceDatabase)
    {
        this.nameserviceDatabase = nameserviceDatabase;
        return this;
    }

    /**
     * 
     *
     * Gets the nameserviceSources value for this NameserviceNsswitchCreateRequest.
     * 
     * 
     */
    public List<String> getNameserviceSources()
    {
        return this.nameserviceSources;
    }

    /**
     * Sets the nameserviceSources value for this NameserviceNsswitchCreateRequest.
     * 
     * 
     */
    @Input("nameservice-sources")
    @Type("nss-source-type[]")
    @Internable
    public void setNameserviceSources(List<String> nameserviceSources)
    {
        // Keeps the caller's list, not a copy, so later edits to that list change this request and
        // its hash.
        this.nameserviceSources = nameserviceSources;
    }

    /**
     * Sets the nameserviceSources value for this NameserviceNsswitchCreateRequest.
     * 
     * 
     */
    public NameserviceNsswitchCreateRequest withNameserviceSources(List<String> nameserviceSources)
    {
        this.nameserviceSources = nameserviceSources;
        return this;
    }

    /**
     * Sets the nameserviceSources value for this NameserviceNsswitchCreateRequest.
     * 
     * 
     */
    public NameserviceNsswitchCreateRequest withNameserviceSources(String... nameserviceSources)
    {
        // Builds a new resizable ArrayList from the arguments in the order given, e.g. ("a", "b")
        // yields [a, b]. A null array throws NullPointerException.
        this.nameserviceSources = new ArrayList<String>(Arrays.asList(nameserviceSources));
        return this;
    }

    /**
     * 
     *
     * Gets the returnRecord value for this NameserviceNsswitchCreateRequest.
     * 
     * 
     */
    public Boolean isReturnRecord()
    {
        // Returns the boxed value as stored. If the flag was never set, unboxing it in an if or a
        // boolean assignment throws NullPointerException.
        return this.returnRecord;
    }

    /**
     * Sets the returnRecord value for this NameserviceNsswitchCreateRequest.
     * 
     * 
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord)
    {
        this.returnRecord = returnRecord;
    }

    /**
     * Sets the returnRecord value for this NameserviceNsswitchCreateRequest.
     * 
     * 
     */
    public NameserviceNsswitchCreateRequest withReturnRecord(Boolean returnRecord)
    {
        this.returnRecord = returnRecord;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // The instanceof test also returns false for null, and it lets subclass instances through.
        if (!(obj instanceof NameserviceNsswitchCreateRequest))
        {
            return false;
        }
        NameserviceNsswitchCreateRequest that = (NameserviceNsswitchCreateRequest) obj;
        // Null fields count as equal to null, and the sources lists are compared with List.equals,
        // position by position.
        return new EqualsBuilder().append(this.nameserviceDatabase, that.nameserviceDatabase)
                .append(this.nameserviceSources, that.nameserviceSources).append(this.returnRecord, that.returnRecord).isEquals();

    }

    @Override
    public int hashCode()
    {
        // With all three fields null the result is 17*37*37*37 = 861101; each non-null field adds
        // its own hashCode at its step.
        return new HashCodeBuilder().append(this.nameserviceDatabase).append(this.nameserviceSources).append(this.returnRecord)
                .toHashCode();

    }
}
