package com.zenvetia.mall;

/**
 * Binding ids of this module, as the data binding compiler generates them; they match
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int actionKey = 1;

  public static final int actionName = 2;

  public static final int actionType = 3;

  public static final int activityDesc = 4;

  public static final int activityGuidelineUrl = 5;

  public static final int activityId = 6;

  public static final int activityLabel = 7;

  public static final int activityName = 8;

  public static final int activityType = 9;

  public static final int adImgUrl = 10;

  public static final int adPic = 11;

  public static final int addTime = 12;

  public static final int albumChildId = 13;

  public static final int albumChildName = 14;

  public static final int albumParentId = 15;

  public static final int albumParentName = 16;

  public static final int alpha = 17;

  public static final int answerContent = 18;

  public static final int appletsId = 19;

  public static final int atmo = 20;

  public static final int begin = 21;

  public static final int cardBackgroundMap = 22;

  public static final int cardContent = 23;

  public static final int cardContentType = 24;

  public static final int cardKey = 25;

  public static final int cardName = 26;

  public static final int cardSort = 27;

  public static final int cardStatus = 28;

  public static final int categoryIcon = 29;

  public static final int categoryId = 30;

  public static final int categoryIsOpen = 31;

  public static final int categoryName = 32;

  public static final int channelAppids = 33;

  public static final int chapterName = 34;

  public static final int chooseType = 35;

  public static final int classId = 36;

  public static final int collectAdId = 37;

  public static final int collegeName = 38;

  public static final int color = 39;

  public static final int comment = 40;

  public static final int commentAnswerId = 41;

  public static final int commentCounts = 42;

  public static final int commentsAnswerList = 43;

  public static final int concerned = 44;

  public static final int conditionDuration = 45;

  public static final int consignUrl = 46;

  public static final int content = 47;

  public static final int countDown = 48;

  public static final int countTime = 49;

  public static final int coupon = 50;

  public static final int course = 51;

  public static final int courseName = 52;

  public static final int courseShortName = 53;

  public static final int courseType = 54;

  public static final int coursesStartTime = 55;

  public static final int coverage = 56;

  public static final int createTime = 57;

  public static final int currMoney = 58;

  public static final int currRecord = 59;

  public static final int currThreshold = 60;

  public static final int currentCoursesCount = 61;

  public static final int currentThreshold = 62;

  public static final int daily = 63;

  public static final int defaultSales = 64;

  public static final int deleteFlag = 65;

  public static final int deviceType = 66;

  public static final int discussCount = 67;

  public static final int drawAmount = 68;

  public static final int endTime = 69;

  public static final int entity = 70;

  public static final int errorNum = 71;

  public static final int examPaperId = 72;

  public static final int examPaperName = 73;

  public static final int externalLinks = 74;

  public static final int finishNum = 75;

  public static final int firstProject = 76;

  public static final int freePublic = 77;

  public static final int gift = 78;

  public static final int giftList = 79;

  public static final int giftName = 80;

  public static final int hasUnfold = 81;

  public static final int hide = 82;

  public static final int icon = 83;

  public static final int id = 84;

  public static final int imageUrl = 85;

  public static final int index = 86;

  public static final int insurance = 87;

  public static final int insuranceInfoResult = 88;

  public static final int insuranceName = 89;

  public static final int insuranceNo = 90;

  public static final int insuranceResult = 91;

  public static final int insuranceShowInfoList = 92;

  public static final int integralNum = 93;

  public static final int isCollection = 94;

  public static final int isOdd = 95;

  public static final int isPraise = 96;

  public static final int isRemind = 97;

  public static final int isSupportInsurance = 98;

  public static final int isSupportLoan = 99;

  public static final int itemDesc = 100;

  public static final int itemIntro = 101;

  public static final int itemName = 102;

  public static final int itemNo = 103;

  public static final int itemPic = 104;

  public static final int itemPrice = 105;

  public static final int itemSeq = 106;

  public static final int itemStyleType = 107;

  public static final int itemTitle = 108;

  public static final int itemType = 109;

  public static final int itermPrice = 110;

  public static final int label = 111;

  public static final int lastOperateTime = 112;

  public static final int levelVal = 113;

  public static final int likeCount = 114;

  public static final int likeIt = 115;

  public static final int list = 116;

  public static final int liveEndTime = 117;

  public static final int liveEndTimeNum = 118;

  public static final int liveId = 119;

  public static final int livePlay = 120;

  public static final int liveStartTime = 121;

  public static final int liveStartTimeNum = 122;

  public static final int liveStatus = 123;

  public static final int loadSelectPersentSegment = 124;

  public static final int lowPrice = 125;

  public static final int maxCoverage = 126;

  public static final int maxRecord = 127;

  public static final int mediaLinks = 128;

  public static final int mobileImg = 129;

  public static final int mobilePicUrl = 130;

  public static final int mobileText = 131;

  public static final int modifyTime = 132;

  public static final int name = 133;

  public static final int nickname = 134;

  public static final int nikeName = 135;

  public static final int noticeUrl = 136;

  public static final int onlyPoster = 137;

  public static final int openId = 138;

  public static final int originId = 139;

  public static final int packageId = 140;

  public static final int pageNum = 141;

  public static final int pageSize = 142;

  public static final int pages = 143;

  public static final int parentId = 144;

  public static final int payGift = 145;

  public static final int payGiftActivity = 146;

  public static final int payer = 147;

  public static final int pcImg = 148;

  public static final int pcPicUrl = 149;

  public static final int playSeconds = 150;

  public static final int position = 151;

  public static final int postFacility = 152;

  public static final int postGlobal = 153;

  public static final int postGlobalTop = 154;

  public static final int postLinkList = 155;

  public static final int postMasterId = 156;

  public static final int postSlaveCount = 157;

  public static final int postSlaveList = 158;

  public static final int postStar = 159;

  public static final int postStyleType = 160;

  public static final int postSubject = 161;

  public static final int postTime = 162;

  public static final int postTop = 163;

  public static final int postedRead = 164;

  public static final int praiseCount = 165;

  public static final int premium = 166;

  public static final int premiumText = 167;

  public static final int presentRandomSelectNum = 168;

  public static final int presentType = 169;

  public static final int presentTypeLabel = 170;

  public static final int price = 171;

  public static final int prodId = 172;

  public static final int prodImage = 173;

  public static final int productNo = 174;

  public static final int protocolUrl = 175;

  public static final int question = 176;

  public static final int questionContent = 177;

  public static final int questionTime = 178;

  public static final int questionnaireId = 179;

  public static final int recommendActivityIds = 180;

  public static final int recommendId = 181;

  public static final int reductionActivity = 182;

  public static final int regionId = 183;

  public static final int regionIds = 184;

  public static final int regionName = 185;

  public static final int relation = 186;

  public static final int replay = 187;

  public static final int replyAnswerId = 188;

  public static final int replyAnswerList = 189;

  public static final int replyCount = 190;

  public static final int replyTime = 191;

  public static final int replyType = 192;

  public static final int report = 193;

  public static final int repostSourceId = 194;

  public static final int richText = 195;

  public static final int rightNum = 196;

  public static final int salePrice = 197;

  public static final int sales = 198;

  public static final int salesRelationShip = 199;

  public static final int salesRelationship = 200;

  public static final int selected = 201;

  public static final int sendFromPC = 202;

  public static final int serviceType = 203;

  public static final int shareCount = 204;

  public static final int shared = 205;

  public static final int shortNickName = 206;

  public static final int size = 207;

  public static final int skuId = 208;

  public static final int skuName = 209;

  public static final int sort = 210;

  public static final int sortRuleReverse = 211;

  public static final int stage = 212;

  public static final int startTime = 213;

  public static final int status = 214;

  public static final int studentTaskDetailId = 215;

  public static final int subject = 216;

  public static final int subjectList = 217;

  public static final int suitActivity = 218;

  public static final int tagCode = 219;

  public static final int tagName = 220;

  public static final int targetType = 221;

  public static final int targetUrl = 222;

  public static final int task = 223;

  public static final int taskDate = 224;

  public static final int taskDateDetail = 225;

  public static final int taskDateNum = 226;

  public static final int taskDetailId = 227;

  public static final int taskDetailNum = 228;

  public static final int taskDetailState = 229;

  public static final int taskId = 230;

  public static final int taskList = 231;

  public static final int taskState = 232;

  public static final int taskType = 233;

  public static final int taskdetailId = 234;

  public static final int teachUnitId = 235;

  public static final int teacher = 236;

  public static final int teacherImageUrl = 237;

  public static final int teacherName = 238;

  public static final int teacherWxId = 239;

  public static final int teacherWxQrUrl = 240;

  public static final int thresholdInfo = 241;

  public static final int thresholdType = 242;

  public static final int thresholdTypeLabel = 243;

  public static final int time = 244;

  public static final int timeDiscountActivity = 245;

  public static final int timeShowTxt = 246;

  public static final int title = 247;

  public static final int toNickName = 248;

  public static final int toNickname = 249;

  public static final int toUid = 250;

  public static final int todayDataList = 251;

  public static final int todayTaskCount = 252;

  public static final int todayTaskfinish = 253;

  public static final int topicBrief = 254;

  public static final int topicId = 255;

  public static final int topicQuestionId = 256;

  public static final int topicText = 257;

  public static final int topicTitle = 258;

  public static final int total = 259;

  public static final int totalAmount = 260;

  public static final int totalApplyNumber = 261;

  public static final int totalCoursesCount = 262;

  public static final int uid = 263;

  public static final int userId = 264;

  public static final int userNickname = 265;

  public static final int value = 266;

  public static final int videoDuration = 267;

  public static final int videoId = 268;

  public static final int videoType = 269;

  public static final int videoUrl = 270;

  public static final int view = 271;

  public static final int viewModel = 272;

  public static final int vip = 273;

  public static final int vm = 274;

  public static final int vmodel = 275;

  /** A variable of adapter_mall_registered_course that the mapper's name table does not list. */
  public static final int liveTimeText = 276;

  /** Variables of the shop's bindings that the mapper's name table does not list. */
  public static final int freePub = 277;

  public static final int taskEntity = 278;

  public static final int count = 279;

  public static final int classDetail = 280;

  public static final int item = 281;

  public static final int model = 282;

  public static final int odd = 283;
}
