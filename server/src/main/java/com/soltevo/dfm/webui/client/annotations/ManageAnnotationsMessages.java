/*
 * A GWT Messages interface whose methods are bound at compile time to localized format strings for
 * the annotations pages, with each argument filling a placeholder. The two @Select methods pick
 * among per-value variants of their message by the enum constant passed in. ManageAnnotationsPanel
 * uses mapUiPageTitle as its page heading.
 */
package com.soltevo.dfm.webui.client.annotations;

import com.google.gwt.i18n.client.Messages;
import com.soltevo.dfm.webui.client.annotations.widgets.MemberAnnotationsDef;
import com.soltevo.dfm.webui.client.annotations.widgets.MemberAnnotationsTypeDef;

public interface ManageAnnotationsMessages extends Messages
{

    // *** ManageAnnotations UI Messages Localized - Start ****

    String pageTitle();

    String viewAnnotations();

    // Manage Annotations Rules ui Messages
    String annotationTypeCount( String annotationPairs, long count );

    String annotationName( @Select MemberAnnotationsDef def );

    String annotationType( @Select MemberAnnotationsTypeDef def );

    String annotationNameText();

    String description();

    String descriptionNotProvided();
    
    String annotationDescription();

    String values();

    String properties();

    String edit();

    String delete();

    String create();

    String manageRules();

    String actions();

    String annotations();

    String annotationsViewTopMessage();

    String annotationRulesViewTopMessage();

    String annotationRules();

    String manualAnnotateDialogDesc( String numOfObjects );

    String annotationValuePairs();
    
    String mapUiPageTitle();
    // *** ManageAnnotations UI Messages Localized - End ****

}
