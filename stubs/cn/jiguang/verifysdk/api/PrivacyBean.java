// Stand-in for JiGuang's one-click login SDK (cn.jiguang.verifysdk, not served). One-click login is a sign-in
// service that can't be had here: the SDK answers that it is not available.
// One agreement shown on the authorization page: its name, its address and the separator before it.
package cn.jiguang.verifysdk.api;

public class PrivacyBean {
    private final String name;
    private final String url;
    private final String separator;

    public PrivacyBean(String name, String url, String separator) {
        this.name = name;
        this.url = url;
        this.separator = separator;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getSeparator() {
        return separator;
    }
}
