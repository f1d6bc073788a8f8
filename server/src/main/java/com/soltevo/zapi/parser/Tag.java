package com.soltevo.zapi.parser;

/**
 * One tag of a doc block: its kind and its text, e.g. "@input name" gives INPUT with value "name".
 */
class Tag {
    private final TagEnum type;
    private String value;

    /**
     * @throws IllegalArgumentException if the tag name is no known {@link TagEnum}
     */
    Tag(String name, String value) {
        this.type = TagEnum.valueOf(name.toUpperCase());
        this.value = value.trim();
    }

    TagEnum getType() {
        return type;
    }

    boolean is(TagEnum tagEnum) {
        return type == tagEnum;
    }

    String getValue() {
        return value;
    }

    /**
     * The value up to its first whitespace.
     */
    String getFirstWord() {
        return value.split("\\s+", 2)[0];
    }

    /**
     * Adds a continuation line to the value, separated by a space.
     */
    void append(String more) {
        value = value + " " + more.trim();
    }

    @Override
    public String toString() {
        return "@" + type.name().toLowerCase() + " " + value;
    }
}
