/*
 * Carries the single output of an "invoke-api" call, the string under the "output-data" key, as a
 * bean paired with InvokeApiRequest through the APIResponse type parameter. The setter, getter and
 * chaining with- method all act on outputData, and equals and hashCode depend on that field alone.
 */
package com.soltevo.ontap.api.nameservice;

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
@Status(StatusEnum.UNSUPPORTED)
@Family({"ontap-c","vfiler"})
public class InvokeApiResponse implements APIResponse<InvokeApiRequest>,Serializable {
        // Fixed serial version; changing it stops previously serialized instances from
        // deserializing.
        private static final long serialVersionUID = 1L;
        private String outputData;
        @Output("output-data")
    @Type("string")
    public void setOutputData(String outputData){
        this.outputData = outputData;
    }
    public String getOutputData(){
        return outputData;
    }
    public InvokeApiResponse withOutputData(String outputData){
        this.outputData = outputData;
        return this;
    }
    @Override
    public boolean equals(Object obj) {
        if(obj == this){
            return true;
        }
        if (!(obj instanceof InvokeApiResponse)) {
            return false;
        }
        InvokeApiResponse that = (InvokeApiResponse)obj;
        // Two responses are equal exactly when their outputData strings are equal or both are
        // null.
        return new EqualsBuilder()
            .append(this.outputData, that.outputData)
            .isEquals();
    }
    @Override
    public int hashCode() {
        // The hash is built from outputData only, matching equals, so equal responses always hash
        // alike.
        return new HashCodeBuilder()
            .append(this.outputData)
            .toHashCode();
    }
}
