package com.soltevo.dfm.api.test;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * This ZAPI runs the history analysis job. It is only meant for testing.
 */
@Api("test-run-history-analysis-job")
@Status(StatusEnum.TEST)
@Errno({"EINVALIDINPUTERROR", "EOBJECTAMBIGUOUS", "EOBJECTNOTFOUND"})
public class TestRunHistoryAnalysisJobResponse 
        implements APIResponse<TestRunHistoryAnalysisJobRequest>, Serializable 
{
    // The class has no fields, so its serial form is empty apart from the class identity.
    private static final long serialVersionUID = 1;
    
   /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        // With no fields, every instance of this type equals every other instance, and null fails
        // the instanceof test.
        return (obj == this) || (obj instanceof TestRunHistoryAnalysisJobResponse);
    }

    /**
     * Returns the hashCode for this object.
     * @return The hashCode for this object
     */
    @Override
    public int hashCode() {
        // An empty builder yields the same constant for every instance, which agrees with equals
        // treating all instances as one.
        return new HashCodeBuilder()
            .toHashCode();
    }
}
