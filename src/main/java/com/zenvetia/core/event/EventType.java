package com.zenvetia.core.event;

/** Event points of the home, shop, community and consult entries, by the id they are recorded under. */
public enum EventType {
    HOME_FUNCTION_CLICK("home_function_click"),
    HOME_BOUTIQUE_CLICK("home_boutique_click"),
    HOME_CONSULT_BUTTON_CLICK("home_consult_button_click"),
    ME_CONSULT_BUTTON_CLICK("me_consult_button_click"),
    COMMUNITY_AD_CLICK("community_ad_click"),
    SHOP_BENKE_BANNER_CLICK("shop_benke_banner_click"),
    SHOP_BENKE_BOTTOM_BUTTON_CLICK("shop_benke_bottom_button_click");

    private final String eventId;

    EventType(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }
}
