package com.soltevo.dfm.webui.shared.dto.storage;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.webui.shared.dto.Dto;

@Dto
public class QuotaEmailFormatDto implements IsSerializable {

    private String fromAddress;
    private String subject;
    private String body;
    private String defaultFromAddress;
    private String defaultSubject;
    private String defaultBody;

    /**
     * No-argument constructor, needed for serialization; it leaves all defaults null.
     */
    public QuotaEmailFormatDto() {
    }

    /**
     * Defaults can only be set here, because there are no setters for them. The editable values
     * start null until the with-methods are called.
     */
    public QuotaEmailFormatDto(String defaultFromAddress, String defaultSubject,
            String defaultBody) {
        this.defaultFromAddress = defaultFromAddress;
        this.defaultSubject = defaultSubject;
        this.defaultBody = defaultBody;
    }

    /**
     * @return the fromAddress
     */
    public String getFromAddress() {
        return fromAddress;
    }

    /**
     * @param fromAddress the fromAddress to set
     */
    public QuotaEmailFormatDto withFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
        return this;
    }

    /**
     * @return the subject
     */
    public String getSubject() {
        return subject;
    }

    /**
     * @param subject the subject to set
     */
    public QuotaEmailFormatDto withSubject(String subject) {
        this.subject = subject;
        return this;
    }

    /**
     * @return the body
     */
    public String getBody() {
        return body;
    }

    /**
     * @param body the body to set
     */
    public QuotaEmailFormatDto withBody(String body) {
        this.body = body;
        return this;
    }

    /**
     * @return the defaultFromAddress
     */
    public String getDefaultFromAddress() {
        return defaultFromAddress;
    }

    /**
     * @return the defaultSubject
     */
    public String getDefaultSubject() {
        return defaultSubject;
    }

    /**
     * @return the defaultBody
     */
    public String getDefaultBody() {
        return defaultBody;
    }
}
