/*
 * Names the single nsswitch database entry to remove, held in nameserviceDatabase under the
 * 'nameservice-database' input. The setter and the chaining withNameserviceDatabase write the same
 * field, and equals and hashCode depend only on it.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 * Removes the nsswitch source order database entry.
 * 
 * 
 */
@Api("nameservice-nsswitch-destroy")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED" })
public class NameserviceNsswitchDestroyRequest implements APIRequest<NameserviceNsswitchDestroyResponse>, Serializable
{
    private static final long serialVersionUID = 1L;

    // Null until set; this is the request's only state, so two requests naming the same database
    // are equal.
    private String nameserviceDatabase;

    /**
     * 
     *
     * Gets the nameserviceDatabase value for this NameserviceNsswitchDestroyRequest.
     * 
     * 
     */
    public String getNameserviceDatabase()
    {
        return this.nameserviceDatabase;
    }

    /**
     * Sets the nameserviceDatabase value for this NameserviceNsswitchDestroyRequest.
     * 
     * 
     */
    @Input("nameservice-database")
    @Type("nss-db-type")
    @Internable
    public void setNameserviceDatabase(String nameserviceDatabase)
    {
        // Carries no @Optional tag, unlike the return-record input of the create request.
        this.nameserviceDatabase = nameserviceDatabase;
    }

    /**
     * Sets the nameserviceDatabase value for this NameserviceNsswitchDestroyRequest.
     * 
     * 
     */
    public NameserviceNsswitchDestroyRequest withNameserviceDatabase(String nameserviceDatabase)
    {
        this.nameserviceDatabase = nameserviceDatabase;
        return this;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // Rejects null and objects of other types; subclasses still pass the instanceof test.
        if (!(obj instanceof NameserviceNsswitchDestroyRequest))
        {
            return false;
        }
        NameserviceNsswitchDestroyRequest that = (NameserviceNsswitchDestroyRequest) obj;
        // The names are compared with String.equals, which is case-sensitive, so names that differ
        // only in case are not equal.
        return new EqualsBuilder().append(this.nameserviceDatabase, that.nameserviceDatabase).isEquals();

    }

    @Override
    public int hashCode()
    {
        // A null name hashes to 629 (17*37); otherwise the result is 629 plus the string's
        // hashCode.
        return new HashCodeBuilder().append(this.nameserviceDatabase).toHashCode();

    }
}
