/*
 * Carries one row of the annotation rule live list. The row holds the rule's rank and name, its
 * annotation type and value as name-and-id pairs, the value's full name as text, and a count of
 * annotated objects. The two NameIdDto getters carry an ExportFormatter annotation naming
 * NameIdExportFieldFormatter for those properties.
 */
package com.soltevo.dfm.webui.shared.dto.annotation;

import com.soltevo.dfm.webui.shared.dto.DomainObjectDto;
import com.soltevo.dfm.webui.shared.dto.Dto;
import com.soltevo.dfm.webui.shared.dto.formatter.NameIdExportFieldFormatter;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.nwf.shared.list.export.ExportFormatter;

@Dto
public class AnnotationRuleLiveListDto extends DomainObjectDto
{
    /**
     * Primitive int, so an unset rank reads as 0 rather than null.
     */
    private int rank;
    private String name;

    private NameIdDto annotationType;
    private NameIdDto annotationValue;
    private String annotationValueFullName;

    /**
     * Primitive long, so an unset count reads as 0, whereas the NameIdDto fields stay null until
     * set.
     */
    private long numberOfAnnotatedObjects;

    // property getters and setters

    public int getRank()
    {
        return rank;
    }

    public void setRank(int rank)
    {
        this.rank = rank;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public long getNumberOfAnnotatedObjects()
    {
        return numberOfAnnotatedObjects;
    }

    public void setNumberOfAnnotatedObjects(long numberOfAnnotatedObjects)
    {
        this.numberOfAnnotatedObjects = numberOfAnnotatedObjects;
    }

    /**
     * Returns the stored NameIdDto itself, not a copy.
     */
    @ExportFormatter(formatterClass = NameIdExportFieldFormatter.class)
    public NameIdDto getAnnotationType()
    {
        return annotationType;
    }

    public void setAnnotationType(NameIdDto annotationType)
    {
        this.annotationType = annotationType;
    }

    @ExportFormatter(formatterClass = NameIdExportFieldFormatter.class)
    public NameIdDto getAnnotationValue()
    {
        return annotationValue;
    }

    public void setAnnotationValue(NameIdDto annotationValue)
    {
        this.annotationValue = annotationValue;
    }

    public String getAnnotationValueFullName()
    {
        return annotationValueFullName;
    }

    public void setAnnotationValueFullName(String annotationValueFullName)
    {
        this.annotationValueFullName = annotationValueFullName;
    }
}
