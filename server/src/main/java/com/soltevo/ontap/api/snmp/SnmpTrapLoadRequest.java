/*
 * Request for the "snmp-trap-load" call, holding one filename string; its APIRequest type
 * parameter pairs it with SnmpTrapLoadResponse. The filename is stored as given, with no check on
 * its path or existence.
 */
package com.soltevo.ontap.api.snmp;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 
 *         SNMP trap load loads SNMP trap data from a file.
 * 
 */
@Api("snmp-trap-load")
@Status(StatusEnum.PUBLIC)
@Errno({ "EONTAPI_EINVAL", "EONTAPI_ENOENT", "EONTAPI_ENOMEM" })
public class SnmpTrapLoadRequest implements APIRequest<SnmpTrapLoadResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    // The filename stays null until it is set. Both equals and hashCode accept null.
    private String filename;

    @Input("filename")
    @Type("string")
    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getFilename() {
        return filename;
    }

    public SnmpTrapLoadRequest withFilename(String filename) {
        this.filename = filename;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SnmpTrapLoadRequest)) {
            return false;
        }

        SnmpTrapLoadRequest that = (SnmpTrapLoadRequest) obj;
        // Requests are equal only when their filenames are equal strings, so "a/b" and "a//b" are
        // unequal even if they name the same file. Two null filenames count as equal.
        return new EqualsBuilder().append(this.filename, that.filename).isEquals();
    }

    @Override
    public int hashCode() {
        // The hash is 17 × 37 plus the filename's hash, or 629 when the filename is null, keeping
        // it in step with equals.
        return new HashCodeBuilder().append(filename).toHashCode();
    }

}
