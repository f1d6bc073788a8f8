/*
 * Gathers the settings for talking to a workflow automation host (host, port, user name, password)
 * and to the database it reads from (address, port, data source name, the chosen user and
 * password, and the users to pick from), plus an interval. The values travel together as one
 * GWT-serializable bean, and nothing here checks one against another.
 */
package com.soltevo.dfm.webui.shared.dto.outbound.wfa;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.authorizationunit.AuthorizationUnitDto;
import java.util.List;

/**
 * The connection to the workflow automation host and the database user its data source reads with.
 */
@Dto
public class WfaConfigurationDto implements IsSerializable {
    private String wfaHost;
    /**
     * Primitive int, so it reads 0 rather than null when never set; the same holds for mySqlPort
     * and interval.
     */
    private int wfaPort;
    private String userName;
    private String password;
    /**
     * The users offered for selection. selectedDbUser is a separate string, and nothing here
     * checks that it names one of them.
     */
    private List<AuthorizationUnitDto> availableDbUsers;
    private String selectedDbUser;
    private String selectedDbUserPassword;
    /**
     * Held as text, so a host name or an address fits equally; nothing here parses it.
     */
    private String mySqlIp;
    private int mySqlPort;
    private int interval;
    /**
     * Null until set, like every reference field here.
     */
    private String dataSourceName;

    public String getWfaHost() {
        return wfaHost;
    }

    public void setWfaHost(String wfaHost) {
        this.wfaHost = wfaHost;
    }

    public int getWfaPort() {
        return wfaPort;
    }

    public void setWfaPort(int wfaPort) {
        this.wfaPort = wfaPort;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public List<AuthorizationUnitDto> getAvailableDbUsers() {
        return availableDbUsers;
    }

    public void setAvailableDbUsers(List<AuthorizationUnitDto> availableDbUsers) {
        this.availableDbUsers = availableDbUsers;
    }

    public String getSelectedDbUser() {
        return selectedDbUser;
    }

    public void setSelectedDbUser(String selectedDbUser) {
        this.selectedDbUser = selectedDbUser;
    }

    public String getSelectedDbUserPassword() {
        return selectedDbUserPassword;
    }

    public void setSelectedDbUserPassword(String selectedDbUserPassword) {
        this.selectedDbUserPassword = selectedDbUserPassword;
    }

    public String getMySqlIp() {
        return mySqlIp;
    }

    public void setMySqlIp(String mySqlIp) {
        this.mySqlIp = mySqlIp;
    }

    public int getMySqlPort() {
        return mySqlPort;
    }

    public void setMySqlPort(int mySqlPort) {
        this.mySqlPort = mySqlPort;
    }

    public int getInterval() {
        return interval;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public String getDataSourceName() {
        return dataSourceName;
    }

    public void setDataSourceName(String dataSourceName) {
        this.dataSourceName = dataSourceName;
    }
}
