/*
 * Lists contention threshold states, each with an int code for storage and lookup. getEnum turns a
 * code back into a constant. setThresholdState merges a static state (CRITICAL or ACCEPTABLE) with
 * a dynamic state (NORMAL, ABNORMAL_HIGH or ABNORMAL_LOW) into one combined state.
 */
package com.soltevo.narwhal.contention.domain;

import com.soltevo.narwhal.util.enums.EnumReverseLookup;
import com.soltevo.narwhal.util.enums.EnumReversible;

public enum ContentionAnalysisThresholdState implements EnumReversible {
	UNKNOWN(-1),
	/**
	 * Each code is the previous constant's code plus one, so NORMAL is 0 and ABNORMAL_CRITICAL is
	 * 10. Inserting a constant shifts the codes of every constant after it.
	 */
	NORMAL(UNKNOWN.toInt()+1),
	ACCEPTABLE(NORMAL.toInt()+1),
	NORMAL_ACCEPTABLE(ACCEPTABLE.toInt()+1),
	NORMAL_CRITICAL(NORMAL_ACCEPTABLE.toInt()+1),
	ABNORMAL_LOW_ACCEPTABLE(NORMAL_CRITICAL.toInt()+1),
	ABNORMAL_HIGH_ACCEPTABLE(ABNORMAL_LOW_ACCEPTABLE.toInt()+1),
	ABNORMAL_HIGH(ABNORMAL_HIGH_ACCEPTABLE.toInt()+1),
	ABNORMAL_LOW(ABNORMAL_HIGH.toInt()+1),
	ABNORMAL_LOW_CRITICAL(ABNORMAL_LOW.toInt()+1),
	CRITICAL(ABNORMAL_LOW_CRITICAL.toInt()+1),
        ABNORMAL_CRITICAL(CRITICAL.toInt()+1);
	
	private final int value;
	
	/**
	 * Built once from the enum class and queried by getEnum with an int code.
	 */
	private static final EnumReverseLookup<ContentionAnalysisThresholdState> MAP
            = new EnumReverseLookup<ContentionAnalysisThresholdState>(ContentionAnalysisThresholdState.class);
	
	ContentionAnalysisThresholdState(int val) {
		this.value = val;
	}

	public static ContentionAnalysisThresholdState getEnum(int value) {
        ContentionAnalysisThresholdState e = MAP.get(value);
        
        // A code with no constant, such as 11, yields UNKNOWN rather than null.
        if(e==null) {
            return UNKNOWN;
        }
        
        return e;
    }


        @Override
        public int toInt() {
            return value;
        }
        
        public static ContentionAnalysisThresholdState setThresholdState(ContentionAnalysisThresholdState staticCritical,ContentionAnalysisThresholdState dynAbnormal) 
        {
        //start with unknown and modify to appropriate result state
            ContentionAnalysisThresholdState state=UNKNOWN;
            // With both inputs present, the pair picks the result. For example, CRITICAL with
            // ABNORMAL_HIGH gives ABNORMAL_CRITICAL, and ACCEPTABLE with ABNORMAL_LOW gives
            // ABNORMAL_LOW_ACCEPTABLE.
            if ((staticCritical != null) && (dynAbnormal != null))
            {
                if ((staticCritical == CRITICAL) && (dynAbnormal == ABNORMAL_HIGH))
                {
                    state = ABNORMAL_CRITICAL;
                }
                else if ((staticCritical == CRITICAL) && (dynAbnormal == ABNORMAL_LOW))
                {
                    state = ABNORMAL_LOW_CRITICAL;
                }
                else if ((staticCritical == CRITICAL) && (dynAbnormal == NORMAL))
                {
                	state = NORMAL_CRITICAL;
                }
                else if ((staticCritical == ACCEPTABLE) && (dynAbnormal == ABNORMAL_LOW))
                {
                	state = ABNORMAL_LOW_ACCEPTABLE;
                }
                else if ((staticCritical == ACCEPTABLE) && (dynAbnormal == ABNORMAL_HIGH))
                {
                	state = ABNORMAL_HIGH_ACCEPTABLE;
                }
                else
                {
                    // Every other pairing lands here. That includes ACCEPTABLE with NORMAL and
                    // pairs holding UNKNOWN.
                    state = NORMAL_ACCEPTABLE;
                }
            }
            else if (staticCritical != null)
            {
                // With only one input present, that input is returned unchanged.
                state = staticCritical;
            }
            else if (dynAbnormal != null)
            {
                state = dynAbnormal;
            }
            // When both inputs are null, the result stays UNKNOWN.
            return state;
        }
}
