/*
 * Serializable label-value entry for job detail display, tagged with a PropertyType that tells the
 * client how to render it. The static builders fix the type, and only the two volume link builders
 * also set a link id, so every other property keeps linkId null.
 */
package com.soltevo.dfm.webui.shared.job;

import com.google.gwt.user.client.rpc.IsSerializable;

/** Job detail property field info. */

public class TaskDetailProperty implements IsSerializable {

    public enum PropertyType {
        TEXT, TRUNCATED_TEXT, VOLUME_DETAILS_LINK, VOLUME_DETAILS_PROTECTION_LINK, SPACE;
    }

    /**
     * Id used by the two link types; it stays null unless setLinkId is called.
     */
    private Long linkId;

    private String label;

    private String value;

    private PropertyType type;

    TaskDetailProperty() {
        // for serialization
    }

    /**
     * Defaults to TRUNCATED_TEXT, the same type that buildTruncatedTextProperty uses.
     */
    public TaskDetailProperty(String label, String value) {
        this(label, value, PropertyType.TRUNCATED_TEXT);
    }

    public TaskDetailProperty(String label, String value, PropertyType type) {
        this.label = label;
        this.value = value;
        this.type = type;
    }

    public String getLabel() {
        return this.label;
    }

    public String getValue() {
        return this.value;
    }

    public PropertyType getType() {
        return this.type;
    }

    public Long getLinkId() {
        return linkId;
    }

    public void setLinkId(final Long linkId) {
        this.linkId = linkId;
    }

    public static TaskDetailProperty buildTextProperty(final String label, final String value) {
        return new TaskDetailProperty(label, value, PropertyType.TEXT);
    }

    public static TaskDetailProperty buildTruncatedTextProperty(final String label, final String value) {
        return new TaskDetailProperty(label, value, PropertyType.TRUNCATED_TEXT);
    }

    /**
     * Label and value are both null, so code reading a SPACE property gets null from getLabel and
     * getValue.
     */
    public static TaskDetailProperty buildSpaceProperty(){
        return new TaskDetailProperty(null, null, PropertyType.SPACE);

    }


    /**
     * Creates the property and then sets linkId; a null linkId is stored as given.
     */
    public static TaskDetailProperty buildVolumeLinkProperty(final String label, final String value, final Long linkId) {
        final TaskDetailProperty property = new TaskDetailProperty(label, value, PropertyType.VOLUME_DETAILS_LINK);
        property.setLinkId(linkId);
        return property;
    }

    public static TaskDetailProperty buildVolumeProtectionLinkProperty(final String label, final String value, final Long linkId) {
        final TaskDetailProperty property = new TaskDetailProperty(label, value, PropertyType.VOLUME_DETAILS_PROTECTION_LINK);
        property.setLinkId(linkId);
        return property;
    }
}
