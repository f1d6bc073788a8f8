package com.soltevo.ipc.domain.notification;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

/**
 * Objects of this type store data about event notification.
 */

public class Notification {
	
	/**
	 * Enum of notification scope.
	 */
	public enum Scope {
		GLOBAL(0),
		OBJECT(1);
		
		private final int scope;
		
		Scope(int scope) {
			this.scope = scope;
		}
		
		/**
		 * @return notification scope
		 */
		public int getScopeValue() {
			return scope;
		}
		
		/**
		 * Convert to the Scope type for the given integer value.
		 *
		 * @param val Any integer representing Scope
		 * @return Scope value or null
		 */
		public static Scope getByValue(int val) {
			for (Scope sc : Scope.values()) {
				if (sc.getScopeValue() == val) {
					return sc;
				}
			}
			return null;
		}
	}
	
	/**
	 * Enum of notification type.
	 */
	public enum Type {
		STATIC(0),
		DYNAMIC(1),
		SYSTEM(2);
		
		private final int type;
		
		Type(int type) {
			this.type = type;
		}
		
		/**
		 * @return notification type
		 */
		public int getTypeValue() {
			return type;
		}
		
		/**
		 * Convert to the Type type for the given integer value.
		 *
		 * @param val Any integer representing Type
		 * @return Type value or null
		 */
		public static Type getByValue(int val) {
			for (Type t : Type.values()) {
				if (t.getTypeValue() == val) {
					return t;
				}
			}
			return null;
		}
	}
	
	
	/**
	 * Enum of event level.
	 */
	public enum Level {
		NONE(0),
		INFORMATIONAL(1),
		WARNING(2),
		ERROR(3),
		CRITICAL(4);
		
		private final int notificationLevel;
		
		/**
		 * The logger is static in the enum, so it is set up only after all the constants are
		 * created. The constructor must not use it.
		 */
		private static final Logger logger = Logger.getLogger(Level.class);
		
		Level(int level) {
			notificationLevel = level;
		}
		
		/**
		 * @return notification level
		 */
		public int getNotificationLevelValue() {
			return notificationLevel;
		}
		
		/**
		 * Convert to the Level type for the given level name.
		 *
		 * @param name the name of the Level
		 * @return Level value or Level.None
		 */
		public static Level getByName(String name) {
			// Any name that does not match, including null, is logged and falls back to NONE
			// instead of throwing.
			try {
				return Level.valueOf(name);
			} catch (Exception e) {
				logger.error(MessageFormat.format("Failed to find Level with name: {0}", name));
			}
			return Level.NONE;
		}
		
		/**
		 * Convert to the Level type for the given integer value.
		 *
		 * @param val Any integer representing Level
		 * @return Level value or Level.None
		 */
		public static Level getByValue(int val) {
			// Unknown values also fall back to NONE, unlike Scope and Type, which return null.
			for (Level lvl : Level.values()) {
				if (lvl.getNotificationLevelValue() == val) {
					return lvl;
				}
			}
			return Level.NONE;
		}
		
		/**
		 * Throws NullPointerException if either argument is null. When the two levels are equal,
		 * l2 is returned.
		 */
		public static Level getMaxSeverityLevel(Level l1, Level l2) {
			if (l1.getNotificationLevelValue() > l2.getNotificationLevelValue()) {
				return l1;
			} else {
				return l2;
			}
		}
	}
	
	/**
	 * Options for notifications on dynamic threshold events: either all new events,
	 * or all new events except those due to a policy group limit.
	 */
	public enum DynamicThresholdEventOption {
		
		ALL_NEW_EVENTS(0, "All new events"),
		ALL_NEW_EVENTS_EXCEPT_POLICY_GROUP_LIMIT(1, "All new events, except ones due to policy group limit");
		
		private final int value;
		private final String displayString;
		
		DynamicThresholdEventOption(int value, String displayString) {
			this.value = value;
			this.displayString = displayString;
		}
		
		public int getValue() {
			return value;
		}
		
		public String getDisplayString() {
			return displayString;
		}
		
		/**
		 * Returns null for any value other than 0 or 1.
		 */
		public static DynamicThresholdEventOption getByValue(int value){
			for( DynamicThresholdEventOption option : DynamicThresholdEventOption.values()) {
				if(option.getValue() == value) {
					return option;
				}
			}
			return null;
		}
	}
	
	/**
	 * Enum type of all event type.
	 */
	public enum UMEventType {
		
		/**
		 * These numeric codes differ from Level. ERROR is 1 here but 3 in Level, so the two enums
		 * cannot be converted by number.
		 */
		ERROR(1, "Error"),
		INFORMATIONAL(2, "Information"),
		WARNING(3, "Warning"),
		CRITICAL(4, "Critical");
		
		
		private final int eventType;
		private final String displayString;
		private static final Logger logger = Logger.getLogger(UMEventType.class);

		UMEventType(int eventType, String displayString) {
			this.eventType = eventType;
			this.displayString = displayString;
		}
		
		/**
		 * @return integer value of event type.
		 */
		public int getEventTypeValue() {
			return eventType;
		}
		
		public String getDisplayString() {
			return displayString;
		}
		
		/**
		 * Convert to the UMEventType type for the given event name.
		 *
		 * @param name the event name
		 * @return UMEventType value or null
		 */
		public static UMEventType getByName(String name) {
			// Returns null for a name that does not match and logs it, unlike Level.getByName,
			// which returns NONE.
			try {
				return UMEventType.valueOf(name);
			} catch (Exception e) {
				logger.error(MessageFormat.format("Failed to find UMEventType with ncame: {0}", name));
			}
			return null;
		}
		
		/**
		 * Convert to the UMEventType type for the given integer value.
		 *
		 * @param eventType
		 *            Any integer representing EventType
		 * @return UMEventType value or null
		 */
		public static UMEventType getByValue(int eventType) {
			for (UMEventType type : UMEventType.values()) {
				if (type.getEventTypeValue() == eventType) {
					return type;
				}
			}
			return null;
		}
	}
	
	private long notificationID;
	private Scope scope;
	private Type type;
	private boolean adminAlert;
	private boolean otherAlert;
	private String adminEmail;
	private String email;
	private Level level;
	private UMEventType umEventType;
	private DynamicThresholdEventOption dynamicThresholdEventOption;

	/**
	 * Constructor of Notification.
	 * 
	 * @param eid Event Id
	 * @param lvl Event Level
	 * @param admin If to notify admin
	 * @param emails List of emails to send notifications to
	 * @param scope Scope type
	 * @param type Type of event
	 * @param umEventType umEventType
	 * @param externalNotify If notification should be sent to other service.
	 */
	public Notification(long eid, Level lvl, boolean admin, String emails, Scope scope, Type type, UMEventType umEventType, boolean externalNotify) {
		// adminEmail always starts as an empty string. dynamicThresholdEventOption stays null
		// unless the longer constructor or the setter is used.
		this.notificationID = eid;
		this.level = lvl;
		this.adminAlert = admin;
		this.otherAlert = externalNotify;
		this.adminEmail = "";
		this.email = emails;
		this.scope = scope;
		this.type = type;
		this.umEventType = umEventType;
	}
	
	/**
	 * Constructor of Notification.
	 * 
	 * @param eid Event Id
	 * @param lvl Event Level
	 * @param admin If to notify admin
	 * @param emails List of emails to send notifications to
	 * @param scope Scope type
	 * @param type Type of event
	 * @param umEventType umEventType
	 * @param externalNotify If notification should be sent to other service.
	 * @param dynamicThresholdEventOption the dynamic threshold event option.
	 */
	public Notification(long eid, Level lvl, boolean admin, String emails, Scope scope,
					Type type, UMEventType umEventType, boolean externalNotify, DynamicThresholdEventOption dynamicThresholdEventOption) {
		// The shared fields are set through the other constructor first, and then the option is
		// added.
		this(eid, lvl, admin, emails, scope, type, umEventType, externalNotify);
		this.dynamicThresholdEventOption = dynamicThresholdEventOption;
	}
	
	/**
	 * @return the notificationID
	 */
	public long getNotificationID() {
		return notificationID;
	}

	/**
	 * @param notificationID the notificationID to set
	 */
	public void setNotificationID(long notificationID) {
		this.notificationID = notificationID;
	}

	/**
	 * @return the scope
	 */
	public Scope getScope() {
		return scope;
	}

	/**
	 * @param scope the scope to set
	 */
	public void setScope(Scope scope) {
		this.scope = scope;
	}

	/**
	 * @return the type
	 */
	public Type getType() {
		return type;
	}

	/**
	 * @param type the type to set
	 */
	public void setType(Type type) {
		this.type = type;
	}
	
	/**
	 * @return boolean
	 */
	public boolean getAdminAlertStatus() {
		return adminAlert;
	}
	
	/**
	 * @param adminAlert boolean value
	 */
	public void setAdminAlertStatus(boolean adminAlert) {
		this.adminAlert = adminAlert;
	}
	
	/**
	 * @return boolean
	 */
	public boolean getOtherAlertStatus() {
		return otherAlert;
	}
	
	/**
	 * @param otherAlert boolean value
	 */
	public void setOtherAlertStatus(boolean otherAlert) {
		this.otherAlert = otherAlert;
	}
	
	/**
	 * @return the adminEmail
	 */
	public String getAdminEmail() {
		return adminEmail;
	}
	
	/**
	 * @param adminEmail the adminEmail to set
	 */
	public void setAdminEmail(String adminEmail) {
		this.adminEmail = adminEmail;
	}
	
	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}
	
	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}
	
	/**
	 * @return the notificationLevel
	 */
	public Level getNotificationLevel() {
		return level;
	}
	
	/**
	 * @param level the notificationLevel to set
	 */
	public void setNotificationLevel(Level level) {
		this.level = level;
	}
	
	/**
	 * @return the umEventType
	 */
	public UMEventType getUmEventType() {
		return umEventType;
	}

	/**
	 * @param umEventType the umEventType to set
	 */
	public void setUmEventType(UMEventType umEventType) {
		this.umEventType = umEventType;
	}
	
	
	/**
	 * @return the dynamicThresholdEventOption
	 */
	public DynamicThresholdEventOption getDynamicThresholdEventOption() {
		return dynamicThresholdEventOption;
	}

	/**
	 * @param dynamicThresholdEventOption the dynamicThresholdEventOption to set
	 */
	public void setDynamicThresholdEventOption(
			DynamicThresholdEventOption dynamicThresholdEventOption) {
		this.dynamicThresholdEventOption = dynamicThresholdEventOption;
	}
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Notification [notificationID=");
		builder.append(notificationID);
		builder.append(", scope=");
		builder.append(scope);
		builder.append(", type=");
		builder.append(type);
		builder.append(", adminAlert=");
		builder.append(adminAlert);
		builder.append(", otherAlert=");
		builder.append(otherAlert);
		builder.append(", adminEmail=");
		builder.append(adminEmail);
		builder.append(", email=");
		builder.append(email);
		builder.append(", level=");
		builder.append(level);
		builder.append(", umEventType=");
		builder.append(umEventType);
		builder.append(", dynamicThresholdEventOption=");
		builder.append(dynamicThresholdEventOption);
		builder.append("]");
		return builder.toString();
	}
}
