package com.soltevo.transition.common.util.ontap.malformedzapi.shelf;

import com.soltevo.common.zapi.annotation.Typedef;

/**
 * A shelf channel as storage-shelf-environment-list-info of a RollingRock (8.1) 7-Mode system
 * reports it: the elements of the SierraNevada form, under its own type.
 */
@Typedef("rr-shelf-environ-channel-info")
public class RRShelfEnvironChannelInfo extends SNShelfEnvironChannelInfo {

    private static final long serialVersionUID = 1L;
}
