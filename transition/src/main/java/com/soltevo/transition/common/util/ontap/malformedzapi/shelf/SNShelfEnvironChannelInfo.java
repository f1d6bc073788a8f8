package com.soltevo.transition.common.util.ontap.malformedzapi.shelf;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

/**
 * A shelf channel as storage-shelf-environment-list-info of a SierraNevada (8.2) 7-Mode system
 * reports it. Its flags and counts are read as text, since these releases do not answer in the
 * types of the regular shelf-environ-channel-info; {@link ConverterUtils} turns it into that.
 */
@Typedef("sn-shelf-environ-channel-info")
public class SNShelfEnvironChannelInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String channelName;

    private String channelMonitorEnabled;

    private String shelfChannelFailure;

    private String shelvesPresent;

    @Element("channel-name")
    @Type("string")
    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    @Element("is-channel-monitor-enabled")
    @Type("string")
    @Optional
    public void setChannelMonitorEnabled(String channelMonitorEnabled) {
        this.channelMonitorEnabled = channelMonitorEnabled;
    }

    public String getChannelMonitorEnabled() {
        return channelMonitorEnabled;
    }

    @Element("is-shelf-channel-failure")
    @Type("string")
    @Optional
    public void setShelfChannelFailure(String shelfChannelFailure) {
        this.shelfChannelFailure = shelfChannelFailure;
    }

    public String getShelfChannelFailure() {
        return shelfChannelFailure;
    }

    @Element("shelves-present")
    @Type("string")
    @Optional
    public void setShelvesPresent(String shelvesPresent) {
        this.shelvesPresent = shelvesPresent;
    }

    public String getShelvesPresent() {
        return shelvesPresent;
    }
}
