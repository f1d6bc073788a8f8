/*
 * Lists the CSS class names an HA pair picture needs for its node, interconnect and disk states,
 * plus the state where HA is not possible.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.nodes.ha;

public interface HaPairImageStyleInterface
{
    public String getNodeErrorCss();

    public String getNodeWarningCss();

    public String getNodeNormalCss();

    public String getNodeErrorWithOutConnectorCss();

    public String getInterconnectNormalCss();

    public String getInterconnectErrorCss();

    public String getDiskNormalCss();

    public String getDiskWarningCss();

    public String getDiskErrorCss();

    public String getHaNotPossibleCss();
}
