package com.zenvetia.message.entity;

/** The kinds of group, by the type number the server gives a group. */
public enum GroupPageType {
    OTHER_GROUP(0),
    OLD_CLASS_GROUP(1),
    NEWLY_GROUP(2),
    NEWLY_CLASS_GROUP(3),
    TEAM_GROUP(4),
    OPERATION_GROUP(5),
    COURSE_GROUP(6),
    CLUB_GROUP(7);

    private final int type;

    GroupPageType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
