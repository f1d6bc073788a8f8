/*
 * Holds an error number and reason text as the snaplock-error typed structure, which LogFileInfo
 * nests. Setters map each field to its element, with-methods set the field and return this, and
 * equals and hashCode both use the two fields.
 */
package com.soltevo.ontap.api.snaplock;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("snaplock-error")
public class SnaplockError implements Serializable
{
    private static final long serialVersionUID = 1L;

    private BigInteger errno = null;
    private String reason = null;

    @Element("errno")
    @Type("integer")
    @Range(min = "0", max = "2^64-1")
    public void setErrno(BigInteger errno) {
        this.errno = errno;
    }

    public BigInteger getErrno() {
        return errno;
    }

    public SnaplockError withErrno(BigInteger errno) {
        this.errno = errno;
        return this;
    }

    @Element("reason")
    @Type("string")
    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public SnaplockError withReason(String reason) {
        this.reason = reason;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;

        if ( !(obj instanceof SnaplockError) )
            return false;

        SnaplockError other = (SnaplockError) obj;

        EqualsBuilder builder = new EqualsBuilder();
        // BigInteger compares by value here, so two separately built instances holding 5 match.
        builder.append(errno, other.errno);
        builder.append(reason, other.reason);
        
        return builder.isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder(); 

        builder.append(errno);
        builder.append(reason);

        return builder.toHashCode();
    }
}
