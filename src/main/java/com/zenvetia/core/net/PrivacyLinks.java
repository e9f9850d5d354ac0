package com.zenvetia.core.net;

/** The agreement pages (full URLs, fixed when the class loads) and the welfare-item endpoints (paths). */
public final class PrivacyLinks {

    public static final String NET_SERVICE_H5_URL = NetEnv.getBaseUrl() + "h5/serviceAgreement.html";
    public static final String NET_PRIVACY_H5_URL = NetEnv.getBaseUrl() + "h5/privacyPolicy.html";

    public static final String ALBUM_DETAIL_URL = "mobile_um/album/albumDetail";

    public static final String exchangeItemUrl = "mobile_uc/welfare/exchangeItem";
    public static final String listMoreMyItemsUrl = "mobile_uc/welfare/listMyItems";
    public static final String listMoreProductsUrl = "mobile_uc/welfare/listProducts";
    public static final String cancelUseItemUrl = "mobile_uc/welfare/cancelUseItem";
    public static final String consumeItemUrl = "mobile_uc/welfare/consumeItem";

    private PrivacyLinks() {
    }
}
