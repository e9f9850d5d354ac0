package com.zenvetia.core;

/**
 * Binding ids of the core module. The app build gives every module's BR the app's numbers, so
 * these are the values of com.zenvetia.happy.cloud.BR.
 */
public class BR {
  public static final int _all = 0;

  public static final int albumChildId = 2;

  public static final int albumChildName = 3;

  public static final int albumParentId = 4;

  public static final int albumParentName = 5;

  public static final int categoryId = 23;

  public static final int content = 28;

  public static final int createTime = 31;

  public static final int currMoney = 32;

  public static final int deleteFlag = 39;

  public static final int deviceType = 40;

  public static final int drawAmount = 43;

  public static final int externalLinks = 49;

  public static final int hasUnfold = 62;

  public static final int hide = 64;

  public static final int isCollection = 70;

  public static final int isPraise = 74;

  public static final int mobileText = 88;

  public static final int modifyTime = 90;

  public static final int onlyPoster = 94;

  public static final int postFacility = 105;

  public static final int postGlobal = 106;

  public static final int postGlobalTop = 107;

  public static final int postLinkList = 108;

  public static final int postMasterId = 109;

  public static final int postSlaveCount = 110;

  public static final int postSlaveList = 111;

  public static final int postStar = 112;

  public static final int postStyleType = 113;

  public static final int postSubject = 114;

  public static final int postTime = 115;

  public static final int postTop = 116;

  public static final int praiseCount = 118;

  public static final int prodId = 122;

  public static final int prodImage = 123;

  public static final int relation = 131;

  public static final int replyCount = 134;

  public static final int report = 136;

  public static final int repostSourceId = 137;

  public static final int richText = 138;

  public static final int sendFromPC = 145;

  public static final int shareCount = 148;

  public static final int shared = 149;

  public static final int sortRuleReverse = 156;

  public static final int teacher = 169;

  public static final int topicId = 185;

  public static final int topicText = 186;

  public static final int totalAmount = 188;

  public static final int userId = 191;

  public static final int userNickname = 193;

  public static final int vip = 197;
}
