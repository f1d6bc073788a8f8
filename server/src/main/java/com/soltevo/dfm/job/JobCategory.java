/*
 * Job categories with default purge settings: both categories purge hourly, public jobs after 31
 * days and private jobs after 4 hours.
 */
package com.soltevo.dfm.job;

import org.joda.time.Duration;
import org.joda.time.Period;

public enum JobCategory {
    PUBLIC(MsgKey.JOB_CATEGORY_PUBLIC) { 
        @Override
        public Duration getDefaultPurgeFrequency() {
            return Period.hours(1).toStandardDuration();
        }
        
        @Override
        public Duration getDefaultPurgeAge() {
            // Period.days(31) converts to a standard duration of 31 × 24 hours, ignoring
            // daylight-saving changes.
            return Period.days(31).toStandardDuration();
        }
    },
    PRIVATE(MsgKey.JOB_CATEGORY_PRIVATE) { 
        @Override
        public Duration getDefaultPurgeFrequency() {
            return Period.hours(1).toStandardDuration();
        }
        
        @Override
        public Duration getDefaultPurgeAge() {
            return Period.hours(4).toStandardDuration();
        }
    };
    
    /**
     * Stored as a message key and localized on each getName call.
     */
    private MsgKey name;
    
    private JobCategory(MsgKey name) {
        this.name = name;
    }
    
    public abstract Duration getDefaultPurgeFrequency();
    
    public abstract Duration getDefaultPurgeAge();
    
    public String getName() {
        return name.localize();
    }
}
