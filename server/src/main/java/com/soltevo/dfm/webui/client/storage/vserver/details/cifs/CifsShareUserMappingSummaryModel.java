/*
 * Plain holder for one grid row's display strings: position, direction, pattern and replacement.
 * The values live in ordinary fields and are never put into the BaseModel property map, so reading
 * them by property name through get returns null; the grid panel's renderers call these getters
 * instead.
 */
package com.soltevo.dfm.webui.client.storage.vserver.details.cifs;

import com.extjs.gxt.ui.client.data.BaseModel;

public class CifsShareUserMappingSummaryModel extends BaseModel {

    private String index;

    private String fromTo;

    private String pattern;

    private String replaceWith;

    /**
     * index carries the position already converted to text by the grid panel.
     */
    public CifsShareUserMappingSummaryModel(String index, String fromTo, String pattern, String replaceWith) {
        this.index = index;
        this.fromTo = fromTo;
        this.pattern = pattern;
        this.replaceWith = replaceWith;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getFromTo() {
        return fromTo;
    }

    public void setFromTo(String fromTo) {
        this.fromTo = fromTo;
    }

    public String getPattern() {
        return pattern;
    }

    public void setPattern(String pattern) {
        this.pattern = pattern;
    }

    public String getReplaceWith() {
        return replaceWith;
    }

    public void setReplaceWith(String replaceWith) {
        this.replaceWith = replaceWith;
    }

}
