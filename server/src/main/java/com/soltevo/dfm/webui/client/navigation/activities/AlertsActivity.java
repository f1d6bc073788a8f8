/*
 * Shows the alerts list for the place set through withPlace or, when the place carries an action
 * token, clears the panel and opens the alert form for editing or adding instead. The place must
 * be set before start runs, because start, onStop and both form helpers read it without a null
 * check. The add path builds a preselected resource and event type from the place's string fields,
 * and opens an empty form when any of them is blank or an id does not parse.
 */
package com.soltevo.dfm.webui.client.navigation.activities;

import com.google.common.collect.Sets;
import com.google.gwt.activity.shared.AbstractActivity;
import com.google.gwt.activity.shared.Activity;
import com.google.gwt.event.shared.EventBus;
import com.google.gwt.user.client.ui.AcceptsOneWidget;
import com.google.inject.Inject;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.webui.client.alerts.presenter.AlertsPresenter;
import com.soltevo.dfm.webui.client.alerts.presenter.CreateAlertPresenter;
import com.soltevo.dfm.webui.client.navigation.places.AlertsPlace;
import com.soltevo.dfm.webui.client.rbac.OnCommandRbacConfigurations;
import com.soltevo.dfm.webui.client.util.StringUtils;
import com.soltevo.dfm.webui.shared.dto.event.AlertDto;
import com.soltevo.dfm.webui.shared.dto.event.AlertResourceObjectDto;
import com.soltevo.dfm.webui.shared.dto.event.EventTypeValueDto;

import java.util.ArrayList;
import java.util.List;

public class AlertsActivity extends AbstractActivity {

   @Inject
   private AlertsPresenter alertsPresenter;

   @Inject
   private CreateAlertPresenter createAlertPresenter;

   private AlertsPlace alertsPlace;

   /**
    * Populate widget with activity view, tie presenter with its view, start
    * presenter activity. If the place carries an action, opens the
    * according form for it instead.
    */
   @Override
   public void start(AcceptsOneWidget panel, EventBus eventBus) {
      // Either condition alone is enough to hide the list's action tools.
      if (alertsPlace.getReadOnlyAlertsFlag() || OnCommandRbacConfigurations.isRoleOperator()) {
         alertsPresenter.hideActionTools();
      }
      String action = alertsPlace.getActionToken();
      if (action != null) {
         // The panel is cleared for every action, so an action other than edit or add leaves it
         // empty and opens no form.
         panel.setWidget(null);
         if ("edit".equals(action)) {
            performEditAlert();
         } else if ("add".equals(action)) {
            performAddAlert();
         }
      } else {
         // Reloads the list for the place's source id before its view goes into the panel.
         alertsPresenter.refresh(alertsPlace.getSourceId());
         panel.setWidget(alertsPresenter.getAlertsView());
      }
   }

   @Override
   public void onStop() {
      performViewStop();
   }

   public Activity withPlace(AlertsPlace place) {
      alertsPlace = place;
      return this;
   }

   private void performViewStop() {
      // Clears the flag on the place object itself, so a later start with the same place does not
      // keep the read-only state.
      alertsPlace.setReadOnlyAlertsFlag(false);
      alertsPresenter.hideMessagePanel();
   }

   private void performEditAlert() {
      // Operators cannot open the edit form. The source id is parsed as the alert id, so "42"
      // gives 42L, while a null or non-numeric id throws NumberFormatException, which is swallowed
      // and no form opens.
      if (createAlertPresenter != null && !OnCommandRbacConfigurations.isRoleOperator()) {
         try {
            createAlertPresenter.setSelectedAlertId(Long.valueOf(alertsPlace.getSourceId()));
            createAlertPresenter.initialize(true);
         } catch (NumberFormatException e) {
         }
      }
   }

   private void performAddAlert() {
      final String eventSourceFullName = alertsPlace.getEventSourceFullName();
      final String eventSourceEntityType = alertsPlace.getEventSourceEntityType();
      final String eventSourceResourceType = alertsPlace.getEventSourceResourceType();
      final String eventTypeValuePrettyName = alertsPlace.getEventTypeValuePrettyName();

      Long eventSourceObjectId = null;
      Long eventTypeValueId = null;
      // Both ids must parse; a failure on either, including a null string, marks the prefill as
      // invalid.
      boolean invalidId = false;
      try {
         eventSourceObjectId = Long.valueOf(alertsPlace.getEventSourceId());
         eventTypeValueId = Long.valueOf(alertsPlace.getEventTypeValueId());
      } catch (NumberFormatException e) {
         invalidId = true;
      }

      // The form is prefilled only when all four strings are non-blank and both ids parsed;
      // otherwise the else branch opens an empty add form.
      if (!StringUtils.isNullOrBlank(eventSourceFullName) && !StringUtils.isNullOrBlank(eventSourceEntityType)
            && !StringUtils.isNullOrBlank(eventSourceResourceType)
            && !StringUtils.isNullOrBlank(eventTypeValuePrettyName) && !invalidId) {

         AlertResourceObjectDto alertResourceObjectDto = (AlertResourceObjectDto) new AlertResourceObjectDto()
               .withFullName(eventSourceFullName).withType(eventSourceEntityType).withObjectId(eventSourceObjectId);
         // ResourceType.valueOf throws IllegalArgumentException for a name that is not an enum
         // constant, and nothing here catches it.
         alertResourceObjectDto.setResourceType(ResourceType.valueOf(eventSourceResourceType));

         EventTypeValueDto eventTypeValueDto = new EventTypeValueDto();
         eventTypeValueDto.setObjectId(eventTypeValueId);
         eventTypeValueDto.setPrettyName(eventTypeValuePrettyName);

         AlertDto alertDto = new AlertDto().withEventTypeValues(Sets.newHashSet(eventTypeValueDto))
               .withAlertResourceObjects(Sets.newHashSet(alertResourceObjectDto));

         List<AlertResourceObjectDto> selectedResourceList = new ArrayList<AlertResourceObjectDto>();
         selectedResourceList.add(alertResourceObjectDto);

         // The same resource object goes into both the selected list and the alert model, and
         // initialize runs before the events model is set.
         createAlertPresenter.initialize(false, selectedResourceList, null);
         createAlertPresenter.setSelectedEventsModel(alertDto);
      } else {
         createAlertPresenter.initialize(false);
      }

   }
}
