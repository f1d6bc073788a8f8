/*
 * Holds the one string result that the cf-hwassist-test call returns, linked through APIResponse
 * to CfHwassistTestRequest. The result is filled by setHwassistTestResult or the chaining
 * withHwassistTestResult and read back by the getter. It is the only state that equals compares
 * and hashCode hashes.
 */
package com.soltevo.ontap.api.cf;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Initiate an HA Send Signal test from the local node to the partner node.
 */

@Api("cf-hwassist-test")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class CfHwassistTestResponse implements APIResponse<CfHwassistTestRequest>, Serializable  {
    private static final long serialVersionUID = 1L;
    /**
     * Null until a setter runs, so readers must allow for a missing result.
     */
    private String hwassistTestResult;


    /** 
     * Appears in normal output, and contains failure details when present.
     * 
     */
    @Output("hwassist-test-result")
    @Type("string")
    public void setHwassistTestResult(String hwassistTestResult) {
        this.hwassistTestResult = hwassistTestResult;
    }
    public String getHwassistTestResult() {
        return hwassistTestResult;
    }

    public CfHwassistTestResponse withHwassistTestResult(String hwassistTestResult) {
        this.hwassistTestResult = hwassistTestResult;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test is also false for null, so no separate null check is needed before
        // the cast below.
        if(!(obj instanceof CfHwassistTestResponse)) {
            return false;
        }
        CfHwassistTestResponse rhs = ((CfHwassistTestResponse) obj);
        return new EqualsBuilder()
            .append(hwassistTestResult, rhs.hwassistTestResult)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With HashCodeBuilder's default seed 17 and multiplier 37, a null result hashes to 17 *
        // 37 + 0 = 629, so two responses that equals treats as equal get the same hash.
        return new HashCodeBuilder()
            .append(hwassistTestResult)
            .toHashCode();
    }

}
