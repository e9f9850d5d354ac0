package com.zenvetia.core.event;

/** Event points of the new-user questionnaire and the consult button, by the id they are recorded under. */
public enum EventCode {
    NEW_USER_INFO_QUESTION_ANSWER("new_user_info_question_answer"),
    ME_CONSULT_BUTTON_CLICK("me_consult_button_click");

    private final String eventId;

    EventCode(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }
}
