/*
 * Result of the invoke-api call: the output of the operation that was run, returned as a single
 * string. It is paired with InvokeApiRequest, and equality and hashing rest on that one field.
 */
package com.soltevo.ontap.api.test;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("invoke-api")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.UNSUPPORTED)
public class InvokeApiResponse implements APIResponse<InvokeApiRequest>, Serializable
{
    
    private static final long serialVersionUID = 1L;
    
    // The only output. It is not marked Optional, but it stays null until a setter or with-method
    // is called.
    private String outputData;

    public InvokeApiResponse()
    {
        super();
    }

    /**
     * Results of API which was invoked.
     *
     */
    @Output("output-data")
    @Type("string")
    public void setOutputData(String outputData)
    {
        this.outputData = outputData;
    }
    // Makes the same assignment as the setter but returns this, so the response can be built in
    // one expression.
    public InvokeApiResponse withOutputData(String outputData)
    {
        this.outputData = outputData;
        return this;
    }
    public String getOutputData()
    {
        return outputData;
    }

    // Equal when outputData matches, where two nulls count as a match; a null argument or another
    // type returns false.
    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (!(obj instanceof InvokeApiResponse))
            return false;
        InvokeApiResponse rhs = (InvokeApiResponse) obj;
        EqualsBuilder equalsBuilder = new EqualsBuilder();
        equalsBuilder.append(this.outputData, rhs.outputData);
        return equalsBuilder.isEquals();
    }

    // Built from the same single field as equals.
    public int hashCode()
    {
        HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
        hashCodeBuilder.append(this.outputData);
        return hashCodeBuilder.toHashCode();
    }


}

/* End of InvokeApiResponse.java */
