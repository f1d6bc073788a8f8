package com.soltevo.dfm.protect.wfa.dto;

import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.io.Serializable;

/** This interface represents the data objects that are used for WFA's Query API. */
@RuntimeRetainedGwtCompatible
public interface WfaQueryMapperInput extends Serializable {

    /**
     * Returns the name of the WFA Query
     */
    String getName();

    /**
     * Returns the UUID of the WFA Query.
     */
    String getUuid();

    /**
     * Returns the 'info' message.
     */
    String getInfoMessage();

}
