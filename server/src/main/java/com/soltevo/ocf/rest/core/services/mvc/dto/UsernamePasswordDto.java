package com.soltevo.ocf.rest.core.services.mvc.dto;

import com.soltevo.dfm.common.option.OptionName;

import java.util.Properties;

/**
 * The credentials part of a settings form: a user name and a password.
 */
public class UsernamePasswordDto {
    private String username;
    private String password;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * The settings as option values by option name; this part gives the SMTP password when one is
     * set (Properties takes no null values), the subclasses add their own.
     */
    public Properties asProperties() {
        Properties properties = new Properties();
        if (password != null) {
            properties.put(OptionName.MAIL_SMTP_PASSWORD.getName(), password);
        }
        return properties;
    }
}
