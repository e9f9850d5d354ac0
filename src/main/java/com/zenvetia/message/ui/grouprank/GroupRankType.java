package com.zenvetia.message.ui.grouprank;

/** The ranks of a group, by the type number the server gives each. */
public enum GroupRankType {
    LIVENESS(1),
    AMOUNT(2),
    RANKLIST_ESTIMATED_SCORE(3),
    ATTEND(4),
    RANKLIST_EXERCISES_COUNT(5),
    RANKLIST_ESTIMATED_INCREAMENT(6);

    private final int type;

    GroupRankType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
