package com.zenvetia.message.entity;

import com.zenvetia.core.IKeepEntity;

/** A quick-link card of the head teacher (read from the message's JSON): what it opens and with which parameter. */
public class IMQuickLinksEntity implements IKeepEntity {

    private String linkName;
    private String linkType;
    private String linkParam;

    public String getLinkName() {
        return linkName;
    }

    public String getLinkType() {
        return linkType;
    }

    public String getLinkParam() {
        return linkParam;
    }
}
