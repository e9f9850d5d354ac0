package com.zenvetia.bbs;

/**
 * Binding ids of this module, as the data binding compiler generates them; they match
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;

  public static final int albumChildId = 2;

  public static final int albumChildName = 3;

  public static final int albumParentId = 4;

  public static final int albumParentName = 5;

  public static final int answerContent = 6;

  public static final int appletsId = 7;

  public static final int ask = 8;

  public static final int button = 9;

  public static final int cardBackgroundMap = 10;

  public static final int cardContent = 11;

  public static final int cardContentType = 12;

  public static final int cardKey = 13;

  public static final int cardName = 14;

  public static final int cardSort = 15;

  public static final int categoryId = 16;

  public static final int clickListener = 17;

  public static final int commentsAnswerList = 18;

  public static final int concerned = 19;

  public static final int content = 20;

  public static final int createTime = 21;

  public static final int currMoney = 22;

  public static final int currRecord = 23;

  public static final int customUrl = 24;

  public static final int deleteFlag = 25;

  public static final int deviceType = 26;

  public static final int discussCount = 27;

  public static final int drawAmount = 28;

  public static final int entity = 29;

  public static final int externalLinks = 30;

  public static final int fragment = 31;

  public static final int handler = 32;

  public static final int hasUnfold = 33;

  public static final int hide = 34;

  public static final int icon = 35;

  public static final int id = 36;

  public static final int imageUrl = 37;

  public static final int index = 38;

  public static final int indexBcg = 39;

  public static final int integralNum = 40;

  public static final int isCollection = 41;

  public static final int isEnableClickAvatar = 42;

  public static final int isPraise = 43;

  public static final int isRemind = 44;

  public static final int item = 45;

  public static final int itemDesc = 46;

  public static final int itemNo = 47;

  public static final int itemPic = 48;

  public static final int itemType = 49;

  public static final int likeCount = 50;

  public static final int likeIt = 51;

  public static final int maxRecord = 52;

  public static final int mediaLinks = 53;

  public static final int mobileText = 54;

  public static final int modifyTime = 55;

  public static final int money = 56;

  public static final int moneyModel = 57;

  public static final int onlyPoster = 58;

  public static final int participantNum = 59;

  public static final int position = 60;

  public static final int post = 61;

  public static final int postFacility = 62;

  public static final int postGlobal = 63;

  public static final int postGlobalTop = 64;

  public static final int postLinkList = 65;

  public static final int postMasterId = 66;

  public static final int postNum = 67;

  public static final int postSlaveCount = 68;

  public static final int postSlaveList = 69;

  public static final int postStar = 70;

  public static final int postStyleType = 71;

  public static final int postSubject = 72;

  public static final int postTime = 73;

  public static final int postTop = 74;

  public static final int postedRead = 75;

  public static final int praiseCount = 76;

  public static final int price = 77;

  public static final int prodId = 78;

  public static final int prodImage = 79;

  public static final int product = 80;

  public static final int questionContent = 81;

  public static final int questionTime = 82;

  public static final int relation = 83;

  public static final int replyCount = 84;

  public static final int replyTime = 85;

  public static final int report = 86;

  public static final int repostSourceId = 87;

  public static final int richText = 88;

  public static final int score = 89;

  public static final int sendFromPC = 90;

  public static final int shareCount = 91;

  public static final int shared = 92;

  public static final int showArrow = 93;

  public static final int showDivider = 94;

  public static final int showSpace = 95;

  public static final int skipParam = 96;

  public static final int sortRuleReverse = 97;

  public static final int subject = 98;

  public static final int subjectId = 99;

  public static final int subjectImageUrl = 100;

  public static final int subjectName = 101;

  public static final int tag = 102;

  public static final int targetType = 103;

  public static final int targetUrl = 104;

  public static final int teacher = 105;

  public static final int teacherImageUrl = 106;

  public static final int teacherName = 107;

  public static final int title = 108;

  public static final int topicBrief = 109;

  public static final int topicId = 110;

  public static final int topicText = 111;

  public static final int topicTitle = 112;

  public static final int totalAmount = 113;

  public static final int userId = 114;

  public static final int userNickname = 115;

  public static final int view = 116;

  public static final int viewModel = 117;

  public static final int vip = 118;

  public static final int visibility = 119;

  public static final int vmodel = 120;

  public static final int wbVmodel = 121;
}
