package com.zenvetia.message.group.role;

/** A member's role in a group; the stored value is the 1-based position here, NORMAL last. */
public enum MemberRole {
    OWN("群主"),
    TEACHER("老师"),
    MONITOR("班长"),
    STUDY("学习委员"),
    DISCIPLINE("纪律委员"),
    LEADER("组长"),
    SPEAK("发言人"),
    PRIMARY("初级学员"),
    MIDDLE("中级学员"),
    SENIOR("高级学员"),
    WEALTHY("学霸"),
    MANAGER("管理员"),
    NORMAL("成员");

    private final String roleName;

    MemberRole(String roleName) {
        this.roleName = roleName;
    }

    public int getValue() {
        return ordinal() + 1;
    }

    /** The name of the role with this value; "" for none. */
    public static String getRoleName(int value) {
        return value > 0 && value <= values().length ? values()[value - 1].roleName : "";
    }
}
