package com.soltevo.dfm.api.test;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This ZAPI runs the history analysis job. It is only meant for testing.
 */
@Api("test-run-history-analysis-job")
@Privilege("Storage.Administer")
@Status(StatusEnum.TEST)
@Errno({"EINVALIDINPUTERROR", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND"})
public class TestRunHistoryAnalysisJobRequest implements APIRequest<TestRunHistoryAnalysisJobResponse>, Serializable {
    // The serial form holds only objectType, so renaming or retyping it breaks deserialising
    // stored instances.
    private static final long serialVersionUID = 1;
    private String objectType;
        
    /**
     * ObjectType
     * 
     * @param objectType Required. 
     */
    @Input("object-type")
    @Type("obj-type")
    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    /**
     * ObjectType
     * 
     * @return Required. 
     */
    public String getObjectType() {
        return objectType;
    }

    /**
     * Sets the value of {@link #objectType}. <p>Expects object-type to be {@code objectType}
     * 
     * @param objectType Required. 
     * @return this object
     */
    public TestRunHistoryAnalysisJobRequest withObjectType(String objectType) {
        this.objectType = objectType;
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TestRunHistoryAnalysisJobRequest)) {
            return false;
        }    
        TestRunHistoryAnalysisJobRequest that = (TestRunHistoryAnalysisJobRequest) obj;
        // Equality rests only on objectType, so two requests that name the same type are
        // interchangeable, and both being null also counts as equal.
        return new EqualsBuilder()
            .append(this.objectType, that.objectType)
            .isEquals();
    }

    /**
     * Returns the hashCode for this object.
     * @return The hashCode for this object
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.objectType)
            .toHashCode();
    }
}
