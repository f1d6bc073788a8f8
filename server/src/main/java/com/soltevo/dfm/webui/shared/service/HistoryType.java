package com.soltevo.dfm.webui.shared.service;

import com.google.gwt.user.client.rpc.IsSerializable;

/**
 * History type used to specify the period of history charts.
 */
public enum HistoryType implements IsSerializable {

    /**
     * Serialized by constant name for RPC; renaming a constant breaks exchange with clients that
     * still use the old name.
     */
    WEEKLY,
    MONTHLY,
    YEARLY;
}
