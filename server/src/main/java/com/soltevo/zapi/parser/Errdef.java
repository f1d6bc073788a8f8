package com.soltevo.zapi.parser;

import java.util.Queue;

/**
 * An error value ("@errdef NAME CODE") that the APIs' errno tags name.
 */
public class Errdef {
    private final String name;
    private final Integer code;
    private String desc;

    public Errdef(String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Consumes the description tags that follow the errdef; stops at the first other tag.
     */
    void populate(Queue<Tag> q) {
        for (Tag tag = q.peek(); tag != null && tag.is(TagEnum.DESC); tag = q.peek()) {
            desc = desc == null ? tag.getValue() : desc + " " + tag.getValue();
            q.poll();
        }
    }

    public String getName() {
        return name;
    }

    public Integer getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "Errdef[" + name + "=" + code + "]";
    }
}
