/*
 * Transfer object for a note on an event; it extends DomainObjectDto with the author, content,
 * creation time, a duration and a reference to the event. All fields are plain holders with no
 * checks.
 */
package com.soltevo.dfm.webui.shared.dto.event;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.Dto;
import java.util.Date;

/**
 * Transfer object of the web UI; its fields are those of EventNoteDto_.
 */
@Dto
public class EventNoteDto extends DomainObjectDto
{
    private String author;
    /**
     * The setter stores the caller's Date instance itself, so later changes to that Date show
     * here.
     */
    private Date createdTimestamp;
    /**
     * Holds only the event's reference (id and type), not the full event.
     */
    private DomainObjectReferenceDto event;
    private String content;
    /**
     * Can be null independently of createdTimestamp; nothing in this class keeps the two in step.
     */
    private Long createdDuration;

    public EventNoteDto()
    {
    }

    public String getAuthor()
    {
        return author;
    }

    public void setAuthor(String author)
    {
        this.author = author;
    }

    public Date getCreatedTimestamp()
    {
        return createdTimestamp;
    }

    public void setCreatedTimestamp(Date createdTimestamp)
    {
        this.createdTimestamp = createdTimestamp;
    }

    public DomainObjectReferenceDto getEvent()
    {
        return event;
    }

    public void setEvent(DomainObjectReferenceDto event)
    {
        this.event = event;
    }

    public String getContent()
    {
        return content;
    }

    public void setContent(String content)
    {
        this.content = content;
    }

    public Long getCreatedDuration()
    {
        return createdDuration;
    }

    public void setCreatedDuration(Long createdDuration)
    {
        this.createdDuration = createdDuration;
    }
}
