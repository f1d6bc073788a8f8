/*
 * String identifiers for the alert actions. The same constants are passed to the action base
 * constructors and returned by AlertGridDisabledActionIdsProvider, so both sides name an action by
 * one value. The private constructor prevents instances.
 */
package com.soltevo.dfm.webui.client.alerts.action;

public class AlertActionIds {

    private AlertActionIds() {
    }

    public static final String ADD_ALERT = "ADD_ALERT";

    public static final String EDIT_ALERT = "EDIT_ALERT";

    public static final String DELETE_ALERT = "DELETE_ALERT";

    public static final String ENABLE_ALERT = "ENABLE_ALERT";

    public static final String DISABLE_ALERT = "DISABLE_ALERT";

    public static final String TEST_ALERT = "TEST_ALERT";

    public static final String CLUSTER_DETAIL = "CLUSTER_DETAIL";

    public static final String VOLUME_DETAIL = "VOLUME_DETAIL";

    public static final String AGGREGATE_DETAIL = "AGGREGATE_DETAIL";

    public static final String VSERVER_DETAIL = "VSERVER_DETAIL";

    public static final String CLUSTER_NODE_DETAILS = "CLUSTER_NODE_DETAILS";

}
