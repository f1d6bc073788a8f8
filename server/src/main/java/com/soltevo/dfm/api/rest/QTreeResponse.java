/*
 * JAXB response serialized as a qtree root element with qtreeId and qtreeName children. Only the
 * two annotated fields are written, because the access type is NONE.
 */
package com.soltevo.dfm.api.rest;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

@XmlRootElement(name = "qtree")
@XmlAccessorType(XmlAccessType.NONE)
public class QTreeResponse {
    @XmlElement
    private Long qtreeId;

    @XmlElement
    private String qtreeName;

    public Long getQtreeId() {
        return qtreeId;
    }

    public String getQtreeName() {
        return qtreeName;
    }

    /**
     * Returns this instance rather than a copy, so id and name can be set in one chained
     * expression.
     */
    public QTreeResponse withQtreeId(Long id) {
        this.qtreeId = id;
        return this;
    }

    public QTreeResponse withQtreeName(String name) {
        this.qtreeName = name;
        return this;
    }
}
