/*
 * Holds one piece of user feedback: an id, insert date, mood rating, category, free text, a URL
 * location and a sent flag. Setters return this so calls chain, as in new
 * FeedbackData().setFeedback(text).setFeedbackType(type). The nested enums map names and integer
 * codes to constants; their name lookups log an error and return a default instead of throwing.
 */
package com.soltevo.ipc.domain.feedback;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.text.MessageFormat;
import java.util.Date;

import org.apache.log4j.Logger;

public class FeedbackData
{
  private static final Logger LOG = Logger.getLogger(FeedbackData.class);
  /**
   * A boxed Long, so it is null until setId is called, unlike the primitive sentToAsup flag which
   * starts false.
   */
  private Long id;
  private Date insertDate;
  private EmoteState emoteState;
  private FeedbackType feedbackType;
  private String feedback;
  private String urlLocation;
  private boolean sentToAsup;

  public static enum EmoteState
  {
    BLANK(0), NOT_HAPPY(1), WORRIED(2), NORMAL(3), HAPPY(4), EXCITED(5);

    private final int state;

    private EmoteState(int state) { this.state = state; }

    public int getState()
    {
      return state; } 
    /**
     * Jackson calls this to build an EmoteState from an integer; it scans the six constants in
     * order, so 4 gives HAPPY, while an unmatched value such as 7 gives null rather than an error.
     */
    @JsonCreator
    public static EmoteState getNameByValue(int value) {
      for (EmoteState em : values()) {
        if (em.state == value) {
          return em;
        }
      }
      return null;
    }

    /**
     * valueOf needs the exact constant name, so "happy" or a null name throws, is caught, and ends
     * in NORMAL.
     */
    public static EmoteState getByName(String name)
    {
      try
      {
        return valueOf(name);
      } catch (Exception e) {
      }
      // Reached only after valueOf failed; the empty catch discards the exception, so this log
      // line is the only record of the bad name.
      LOG.error(MessageFormat.format("Failed to find EmoteState with name: {0}", new Object[] { name }));
    return NORMAL;
  }
 }

  public static enum FeedbackType { SUGGESTION(1), COMPLIMENT(2), BROKEN(3);

    private final int type;

    private FeedbackType(int type) { this.type = type; }

    public int getType()
    {
      return type; } 
    /**
     * Same lookup as EmoteState.getByName, except that an unknown or null name falls back to
     * SUGGESTION.
     */
    public static FeedbackType getByName(String name) {
      try {
        return valueOf(name);
      } catch (Exception e) {
      }
      LOG.error(MessageFormat.format("Failed to find FeedbackType with name: {0}", new Object[] { name }));
    return SUGGESTION;
  }
 }

  public EmoteState getEmoteState()
  {
    return this.emoteState;
  }

  public FeedbackData setEmoteState(EmoteState emoteState) {
    this.emoteState = emoteState;
    return this;
  }

  public FeedbackType getFeedbackType() {
    return this.feedbackType;
  }

  public FeedbackData setFeedbackType(FeedbackType feedbackType) {
    this.feedbackType = feedbackType;
    return this;
  }

  public String getFeedback() {
    return this.feedback;
  }

  public FeedbackData setFeedback(String feedback) {
    this.feedback = feedback;
    return this;
  }

  public String getUrlLocation() {
    return this.urlLocation;
  }

  public FeedbackData setUrlLocation(String urlLocation) {
    this.urlLocation = urlLocation;
    return this;
  }

  public boolean getSentToAsup() {
    return this.sentToAsup;
  }

  public FeedbackData setSentToAsup(boolean sentToAsup) {
    this.sentToAsup = sentToAsup;
    return this;
  }

  public Long getId() {
    return this.id;
  }

  public FeedbackData setId(Long id) {
    this.id = id;
    return this;
  }

  public Date getInsertDate() {
    return this.insertDate;
  }

  public FeedbackData setInsertDate(Date insertDate) {
    this.insertDate = insertDate;
    return this;
  }
}
