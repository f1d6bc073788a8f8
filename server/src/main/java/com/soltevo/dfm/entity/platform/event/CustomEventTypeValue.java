/*
 * User-defined value of a CustomEventType. Instances are built only through create(), which
 * namespaces the internal name with the type name and enables event generation immediately.
 * setSeverity keeps the impact level and outbound trap OID in step with the chosen severity.
 */
package com.soltevo.dfm.entity.platform.event;

import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.platform.validation.ValidateMaxLength;
import com.soltevo.dfm.entity.platform.validation.ValidateNotBlank;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;
import jakarta.persistence.SecondaryTable;

@Entity
@DiscriminatorValue("platform.event.CustomEventTypeValue")
@SecondaryTable(name = "CustomEventTypeValue")
public class CustomEventTypeValue extends EventTypeValue<CustomEventType> {

	/**
	 * Stored in the secondary CustomEventTypeValue table.
	 */
	@Basic
	@Column(table = "CustomEventTypeValue")
	private String unqualifiedPrettyName;

	CustomEventTypeValue() {
		// Zero arg constructor for Hibernate.
	}

	/**
	 * The third super argument joins the type name and internal name, for example "Backup" and
	 * "done" give "Backup:done"; type must be non-null.
	 */
	private CustomEventTypeValue(CustomEventType type, String internalName, String unqualifiedPrettyName) {
		super(type, internalName, type.getName() + CustomEventType.NAMESPACE_SEPARATOR + internalName);
		this.unqualifiedPrettyName = unqualifiedPrettyName;
		// custom event type values generate events from creation on
		setEventGenerationEnabled(true);
	}

	/**
	 * The only public way to build an instance, because the constructors are private or
	 * package-private.
	 */
	public static CustomEventTypeValue create(CustomEventType type, String internalName, String unqualifiedPrettyName) {
		return new CustomEventTypeValue(type, internalName, unqualifiedPrettyName);
	}

	/**
	 * Copies the impact level and trap OID from the severity; a null severity throws after
	 * super.setSeverity has already run.
	 */
	@Override
	public void setSeverity(EventSeverity severity) {
		super.setSeverity(severity);
		super.setImpactLevel(severity.getImpactLevel());
		super.setOutboundTrapOID(severity.getTrapOid());
	}

	@Override
	public String getUniqueName() {
		return super.getUniqueName();
	}

	/**
	 * The pretty name must be non-blank and at most 126 characters.
	 */
	@ValidateMaxLength(max = 126, errorEnum = ErrorEnum.EINVALIDINPUT, msgKey = MsgKey.EVENT_CUSTOM_EVENT_TYPE_PRETTY_EVENT_NAME_INVALID_LENGTH)
	@ValidateNotBlank(errorEnum = ErrorEnum.EINVALIDINPUT, msgKey = MsgKey.EVENT_CUSTOM_EVENT_TYPE_PRETTY_EVENT_NAME_BLANK)
	public String getUnqualifiedPrettyName() {
		return unqualifiedPrettyName;
	}

	/**
	 * For example, type "Backup" with "Completed" gives "Backup:Completed".
	 */
	@Override
	public String getPrettyName() {
		return getType().getName() + CustomEventType.NAMESPACE_SEPARATOR + getUnqualifiedPrettyName();
	}
}
