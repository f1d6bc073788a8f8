/*
 * Named group of APIs, with optional synopsis and discussion text. Equality, hashing and ordering
 * use the name alone, so two categories with the same name count as duplicates even when their
 * text differs.
 */
package com.soltevo.zapi.parser;

import java.util.Queue;

public class Category implements Comparable<Category>
{
    private String name;
    private String synopsis;
    private String discussion;

    public Category(String name) {
        this.name = name;
    }

    public void populate(Queue<Tag> q) {
        // Takes only the leading synopsis and discussion tags off the queue. The first other tag
        // is left in place for the next consumer, because it is peeked and not polled. A repeated
        // tag overwrites the earlier value.
        for (Tag tag = q.peek(); tag != null; tag = q.peek()) {
            if (tag.is(TagEnum.SYNOPSIS)) {
                synopsis = tag.getValue();
            }
            else if (tag.is(TagEnum.DISCUSSION)) {
                discussion = tag.getValue();
            }
            else {
                break;
            }

            q.poll();
        }
    }

    public String getName() {
        return name;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getDiscussion() {
        return discussion;
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Category) {
            return name.equals(((Category)obj).name);
        }
        else
            return false;
    }

    @Override
    public int compareTo(Category obj) {
        return name.compareTo(obj.name);
    }
}
