package com.zenvetia.message;

/**
 * Binding ids of this module, as the data binding compiler generates them; they match
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int albumChildId = 1;

  public static final int albumChildName = 2;

  public static final int albumParentId = 3;

  public static final int albumParentName = 4;

  public static final int answerContent = 5;

  public static final int appletsId = 6;

  public static final int cardBackgroundMap = 7;

  public static final int cardContent = 8;

  public static final int cardContentType = 9;

  public static final int cardKey = 10;

  public static final int cardName = 11;

  public static final int cardSort = 12;

  public static final int categoryId = 13;

  public static final int classAffect = 14;

  public static final int commentsAnswerList = 15;

  public static final int concerned = 16;

  public static final int content = 17;

  public static final int createTime = 18;

  public static final int currMoney = 19;

  public static final int currRecord = 20;

  public static final int deleteFlag = 21;

  public static final int deviceType = 22;

  public static final int discussCount = 23;

  public static final int drawAmount = 24;

  public static final int externalLinks = 25;

  public static final int groupType = 26;

  public static final int hasUnfold = 27;

  public static final int hide = 28;

  public static final int id = 29;

  public static final int imageUrl = 30;

  public static final int integralNum = 31;

  public static final int isCollection = 32;

  public static final int isConcern = 33;

  public static final int isPraise = 34;

  public static final int isRemind = 35;

  public static final int itemDesc = 36;

  public static final int itemNo = 37;

  public static final int itemPic = 38;

  public static final int itemType = 39;

  public static final int likeCount = 40;

  public static final int likeIt = 41;

  public static final int mCreaterImId = 42;

  public static final int mCreaterNickName = 43;

  public static final int mCreaterPortrait = 44;

  public static final int mGroupDesp = 45;

  public static final int mGroupName = 46;

  public static final int mGroupPortrait = 47;

  public static final int mIsGroupDismissed = 48;

  public static final int mIsShowStudyReport = 49;

  public static final int mSubjectName = 50;

  public static final int maxRecord = 51;

  public static final int mediaLinks = 52;

  public static final int member = 53;

  public static final int memberList = 54;

  public static final int mobileText = 55;

  public static final int modifyTime = 56;

  public static final int onlyPoster = 57;

  public static final int pageInfo = 58;

  public static final int postFacility = 59;

  public static final int postGlobal = 60;

  public static final int postGlobalTop = 61;

  public static final int postLinkList = 62;

  public static final int postMasterId = 63;

  public static final int postSlaveCount = 64;

  public static final int postSlaveList = 65;

  public static final int postStar = 66;

  public static final int postStyleType = 67;

  public static final int postSubject = 68;

  public static final int postTime = 69;

  public static final int postTop = 70;

  public static final int postedRead = 71;

  public static final int praiseCount = 72;

  public static final int price = 73;

  public static final int prodId = 74;

  public static final int prodImage = 75;

  public static final int questionContent = 76;

  public static final int questionTime = 77;

  public static final int relation = 78;

  public static final int replyCount = 79;

  public static final int replyTime = 80;

  public static final int report = 81;

  public static final int repostSourceId = 82;

  public static final int richText = 83;

  public static final int sendFromPC = 84;

  public static final int shareCount = 85;

  public static final int shared = 86;

  public static final int sortRuleReverse = 87;

  public static final int targetType = 88;

  public static final int targetUrl = 89;

  public static final int teacher = 90;

  public static final int teacherImageUrl = 91;

  public static final int teacherName = 92;

  public static final int title = 93;

  public static final int topicBrief = 94;

  public static final int topicId = 95;

  public static final int topicText = 96;

  public static final int topicTitle = 97;

  public static final int totalAmount = 98;

  public static final int userId = 99;

  public static final int userNickname = 100;

  public static final int view = 101;

  public static final int vip = 102;
}
