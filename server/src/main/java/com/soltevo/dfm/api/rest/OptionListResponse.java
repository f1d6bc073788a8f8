package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.List;

/**
 * The root and element names are set explicitly and use capitalised forms.
 */
@XmlRootElement(name = "OptionListResponse")
@XmlAccessorType(XmlAccessType.NONE)
public class OptionListResponse {

    /**
     * Written as "ErrorDescription". It may be set alongside a non-empty option list.
     */
    @XmlElement(name = "ErrorDescription")
    private String errorDescription;

    /**
     * This field is public, but with accessor type NONE only this annotation makes it bound. Code
     * may read or write it without going through the getter.
     */
    @XmlElement(name = "OptionList")
    public List<OptionResponse> optionList;

    /**
     * Gets the value of optionList property.
     *
     * @return possible object is {@link List}
     *
     */
    public List<OptionResponse> getOptionList() {
            return optionList;
    }

    /**
     * Sets the value of optionList property.
     *
     * @param value allowed object is {@link List}
     *
     */
    public void setOptionList(List<OptionResponse> value) {
            this.optionList = value;
    }

    /**
     * Gets the value of errorDescription property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getErrorDescription() {
            return errorDescription;
    }

    /**
     * Sets the value of errorDescription property.
     *
     * @param value allowed object is {@link String}
     *
     */
    public void setErrorDescription(String value) {
            this.errorDescription = value;
    }


}
