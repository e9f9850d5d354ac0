package com.zenvetia.core.greendao.dao;

import android.os.Parcel;
import android.os.Parcelable;
import com.zenvetia.core.greendao.entity.LessonEntity;
import com.zenvetia.core.nodestudy.ShortVideoEntity;
import java.util.List;
import org.greenrobot.greendao.annotation.Convert;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A lesson as the live and replay screens open it; saved when it is opened from the course directory.
 */
@Entity
public class CourseEntity implements Parcelable {

    @Id(autoincrement = true)
    private Long id;

    private Long teachUnitId;

    private String attendClassDate;

    private String attendClassTime;

    private String ordDetailId;

    private Integer courseLiveStatus;

    private String productionName;

    private String courseName;

    private String courseOnShowId;

    private String classId;

    private String courseTeacherName;

    private String liveProvider;

    private String playWebcastId;

    private String quizzesGroupId;

    private Boolean isFree;

    private Boolean attend;

    private Integer isTraining;

    @Convert(converter = AttachmentEntity.ListConverter.class, columnType = String.class)
    private List<AttachmentEntity> attachments;

    private Boolean isBF;

    private Boolean isRecordOrLive;

    private String audioURL;

    private String homeworkId;

    private String pdfReadTimeForMakeUp;

    @Convert(converter = AttachmentEntity.Converter.class, columnType = String.class)
    private AttachmentEntity attachmentForMakeUp;

    private String pdfUrlForMakeUp;

    private Integer videoTimeForReplay;

    private String playWebcastIdForMakeUp;

    private String preparePostUrl;

    private String teacherAvatar;

    private String type;

    private String isFakeLive;

    private Integer videoTimeForMakeup;

    public String roundBeginTime;

    public String roundEndTime;

    private String teacherWeChatNumber;

    private Integer courseId;

    private Integer subjectId;

    private Integer taskDetailId;

    private Integer videoId;

    private Integer liveSource;

    private String livePlaybackId;

    private Integer learnedPercent;

    private Long merchantId;

    private String attendClassTimeStart;

    private String attendClassTimeEnd;

    private Integer teacherId;

    private Boolean isWorkFinished;

    private String countDownTime;

    private Integer replayState;

    private String liveProviderMakeUp;

    private Integer liveReplaySource;

    private Integer learnedMinute;

    private Integer isNewLive;

    private String chapterName;

    private String subjectName;

    @Transient
    private ShortVideoEntity shortVideoEntity;

    /** 1: the lesson has knowledge-point fragments to study; set by the directory, not stored. */
    @Transient
    private int hasFragment;

    @Generated(hash = 74145308)
    public CourseEntity(Long id, Long teachUnitId, String attendClassDate, String attendClassTime, String ordDetailId, Integer courseLiveStatus, String productionName, String courseName, String courseOnShowId, String classId, String courseTeacherName, String liveProvider, String playWebcastId, String quizzesGroupId, Boolean isFree, Boolean attend, Integer isTraining, List<AttachmentEntity> attachments, Boolean isBF, Boolean isRecordOrLive, String audioURL, String homeworkId, String pdfReadTimeForMakeUp, AttachmentEntity attachmentForMakeUp, String pdfUrlForMakeUp, Integer videoTimeForReplay, String playWebcastIdForMakeUp, String preparePostUrl, String teacherAvatar, String type, String isFakeLive, Integer videoTimeForMakeup, String roundBeginTime, String roundEndTime, String teacherWeChatNumber, Integer courseId, Integer subjectId, Integer taskDetailId, Integer videoId, Integer liveSource, String livePlaybackId, Integer learnedPercent, Long merchantId, String attendClassTimeStart, String attendClassTimeEnd, Integer teacherId, Boolean isWorkFinished, String countDownTime, Integer replayState, String liveProviderMakeUp, Integer liveReplaySource, Integer learnedMinute, Integer isNewLive, String chapterName, String subjectName) {
        this.id = id;
        this.teachUnitId = teachUnitId;
        this.attendClassDate = attendClassDate;
        this.attendClassTime = attendClassTime;
        this.ordDetailId = ordDetailId;
        this.courseLiveStatus = courseLiveStatus;
        this.productionName = productionName;
        this.courseName = courseName;
        this.courseOnShowId = courseOnShowId;
        this.classId = classId;
        this.courseTeacherName = courseTeacherName;
        this.liveProvider = liveProvider;
        this.playWebcastId = playWebcastId;
        this.quizzesGroupId = quizzesGroupId;
        this.isFree = isFree;
        this.attend = attend;
        this.isTraining = isTraining;
        this.attachments = attachments;
        this.isBF = isBF;
        this.isRecordOrLive = isRecordOrLive;
        this.audioURL = audioURL;
        this.homeworkId = homeworkId;
        this.pdfReadTimeForMakeUp = pdfReadTimeForMakeUp;
        this.attachmentForMakeUp = attachmentForMakeUp;
        this.pdfUrlForMakeUp = pdfUrlForMakeUp;
        this.videoTimeForReplay = videoTimeForReplay;
        this.playWebcastIdForMakeUp = playWebcastIdForMakeUp;
        this.preparePostUrl = preparePostUrl;
        this.teacherAvatar = teacherAvatar;
        this.type = type;
        this.isFakeLive = isFakeLive;
        this.videoTimeForMakeup = videoTimeForMakeup;
        this.roundBeginTime = roundBeginTime;
        this.roundEndTime = roundEndTime;
        this.teacherWeChatNumber = teacherWeChatNumber;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.taskDetailId = taskDetailId;
        this.videoId = videoId;
        this.liveSource = liveSource;
        this.livePlaybackId = livePlaybackId;
        this.learnedPercent = learnedPercent;
        this.merchantId = merchantId;
        this.attendClassTimeStart = attendClassTimeStart;
        this.attendClassTimeEnd = attendClassTimeEnd;
        this.teacherId = teacherId;
        this.isWorkFinished = isWorkFinished;
        this.countDownTime = countDownTime;
        this.replayState = replayState;
        this.liveProviderMakeUp = liveProviderMakeUp;
        this.liveReplaySource = liveReplaySource;
        this.learnedMinute = learnedMinute;
        this.isNewLive = isNewLive;
        this.chapterName = chapterName;
        this.subjectName = subjectName;
    }

    @Generated(hash = 1245360168)
    public CourseEntity() {
    }

    /** The lesson of a day's live list, as the today-live card opens it. */
    public CourseEntity(LessonEntity lesson) {
        this(null, lesson.getTeachUnitId(), lesson.getAttendClassDate(), lesson.getAttendClassTime(), null,
                lesson.getCourseLiveStatus(), lesson.getPackageName(), lesson.getTeachUnitName(), lesson.getCourseOnShowId(),
                null, lesson.getAttendClassTeacher(), lesson.getLiveProvider(), lesson.getPlayWebcastId(),
                lesson.getQuizzesGroupId(), false, lesson.isAttend() != null && lesson.isAttend() == 1, lesson.isTraining(),
                lesson.getAttachmentList(), null, null, lesson.getAudioURL(), lesson.getHomeworkId(),
                lesson.getAttachmentForMakeUp() == null || lesson.getAttachmentForMakeUp().getPdfReadTimeForMakeUp() == null
                        ? null : String.valueOf(lesson.getAttachmentForMakeUp().getPdfReadTimeForMakeUp()),
                lesson.getAttachmentForMakeUp(), null, 0, null, lesson.getPreparePostUrl(), lesson.getTeacherAvatar(),
                "lesson", "0", 0, null, null, null, 0, 0, null, 0, 0, null, 0, 0L, null, null,
                lesson.getTeacherId() == null ? 0 : lesson.getTeacherId(),
                lesson.isWorkFinished() != null && lesson.isWorkFinished() == 1, null,
                lesson.getReplayState() == null ? 0 : lesson.getReplayState(), lesson.getLiveProviderMakeUp(),
                0, 0, 0, null, lesson.getSubjectName());
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTeachUnitId() {
        return this.teachUnitId;
    }

    public void setTeachUnitId(Long teachUnitId) {
        this.teachUnitId = teachUnitId;
    }

    public String getAttendClassDate() {
        return this.attendClassDate;
    }

    public void setAttendClassDate(String attendClassDate) {
        this.attendClassDate = attendClassDate;
    }

    public String getAttendClassTime() {
        return this.attendClassTime;
    }

    public void setAttendClassTime(String attendClassTime) {
        this.attendClassTime = attendClassTime;
    }

    public String getOrdDetailId() {
        return this.ordDetailId;
    }

    public void setOrdDetailId(String ordDetailId) {
        this.ordDetailId = ordDetailId;
    }

    public Integer getCourseLiveStatus() {
        return this.courseLiveStatus;
    }

    public void setCourseLiveStatus(Integer courseLiveStatus) {
        this.courseLiveStatus = courseLiveStatus;
    }

    public String getProductionName() {
        return this.productionName;
    }

    public void setProductionName(String productionName) {
        this.productionName = productionName;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCourseOnShowId() {
        return this.courseOnShowId;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }

    public String getClassId() {
        return this.classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCourseTeacherName() {
        return this.courseTeacherName;
    }

    public void setCourseTeacherName(String courseTeacherName) {
        this.courseTeacherName = courseTeacherName;
    }

    public String getLiveProvider() {
        return this.liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public String getPlayWebcastId() {
        return this.playWebcastId;
    }

    public void setPlayWebcastId(String playWebcastId) {
        this.playWebcastId = playWebcastId;
    }

    public String getQuizzesGroupId() {
        return this.quizzesGroupId;
    }

    public void setQuizzesGroupId(String quizzesGroupId) {
        this.quizzesGroupId = quizzesGroupId;
    }

    public Boolean getIsFree() {
        return this.isFree;
    }

    public void setIsFree(Boolean isFree) {
        this.isFree = isFree;
    }

    public Boolean getAttend() {
        return this.attend;
    }

    public void setAttend(Boolean attend) {
        this.attend = attend;
    }

    public Integer getIsTraining() {
        return this.isTraining;
    }

    public void setIsTraining(Integer isTraining) {
        this.isTraining = isTraining;
    }

    public List<AttachmentEntity> getAttachments() {
        return this.attachments;
    }

    public void setAttachments(List<AttachmentEntity> attachments) {
        this.attachments = attachments;
    }

    public Boolean getIsBF() {
        return this.isBF;
    }

    public void setIsBF(Boolean isBF) {
        this.isBF = isBF;
    }

    /** Unset reads as false (a live lesson): the course screens take it as a plain boolean. */
    public Boolean getIsRecordOrLive() {
        return this.isRecordOrLive != null && this.isRecordOrLive;
    }

    public void setIsRecordOrLive(Boolean isRecordOrLive) {
        this.isRecordOrLive = isRecordOrLive;
    }

    /** The name the lesson builders set the flag under. */
    public void setRecordOrLive(Boolean isRecordOrLive) {
        this.isRecordOrLive = isRecordOrLive;
    }

    public int getHasFragment() {
        return this.hasFragment;
    }

    public void setHasFragment(int hasFragment) {
        this.hasFragment = hasFragment;
    }

    public String getAudioURL() {
        return this.audioURL;
    }

    public void setAudioURL(String audioURL) {
        this.audioURL = audioURL;
    }

    public String getHomeworkId() {
        return this.homeworkId;
    }

    public void setHomeworkId(String homeworkId) {
        this.homeworkId = homeworkId;
    }

    public String getPdfReadTimeForMakeUp() {
        return this.pdfReadTimeForMakeUp;
    }

    public void setPdfReadTimeForMakeUp(String pdfReadTimeForMakeUp) {
        this.pdfReadTimeForMakeUp = pdfReadTimeForMakeUp;
    }

    public AttachmentEntity getAttachmentForMakeUp() {
        return this.attachmentForMakeUp;
    }

    public void setAttachmentForMakeUp(AttachmentEntity attachmentForMakeUp) {
        this.attachmentForMakeUp = attachmentForMakeUp;
    }

    public String getPdfUrlForMakeUp() {
        return this.pdfUrlForMakeUp;
    }

    public void setPdfUrlForMakeUp(String pdfUrlForMakeUp) {
        this.pdfUrlForMakeUp = pdfUrlForMakeUp;
    }

    public Integer getVideoTimeForReplay() {
        return this.videoTimeForReplay;
    }

    public void setVideoTimeForReplay(Integer videoTimeForReplay) {
        this.videoTimeForReplay = videoTimeForReplay;
    }

    public String getPlayWebcastIdForMakeUp() {
        return this.playWebcastIdForMakeUp;
    }

    public void setPlayWebcastIdForMakeUp(String playWebcastIdForMakeUp) {
        this.playWebcastIdForMakeUp = playWebcastIdForMakeUp;
    }

    public String getPreparePostUrl() {
        return this.preparePostUrl;
    }

    public void setPreparePostUrl(String preparePostUrl) {
        this.preparePostUrl = preparePostUrl;
    }

    public String getTeacherAvatar() {
        return this.teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getIsFakeLive() {
        return this.isFakeLive;
    }

    public void setIsFakeLive(String isFakeLive) {
        this.isFakeLive = isFakeLive;
    }

    public Integer getVideoTimeForMakeup() {
        return this.videoTimeForMakeup;
    }

    public void setVideoTimeForMakeup(Integer videoTimeForMakeup) {
        this.videoTimeForMakeup = videoTimeForMakeup;
    }

    public String getRoundBeginTime() {
        return this.roundBeginTime;
    }

    public void setRoundBeginTime(String roundBeginTime) {
        this.roundBeginTime = roundBeginTime;
    }

    public String getRoundEndTime() {
        return this.roundEndTime;
    }

    public void setRoundEndTime(String roundEndTime) {
        this.roundEndTime = roundEndTime;
    }

    public String getTeacherWeChatNumber() {
        return this.teacherWeChatNumber;
    }

    public void setTeacherWeChatNumber(String teacherWeChatNumber) {
        this.teacherWeChatNumber = teacherWeChatNumber;
    }

    public Integer getCourseId() {
        return this.courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public Integer getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public Integer getTaskDetailId() {
        return this.taskDetailId;
    }

    public void setTaskDetailId(Integer taskDetailId) {
        this.taskDetailId = taskDetailId;
    }

    public Integer getVideoId() {
        return this.videoId;
    }

    public void setVideoId(Integer videoId) {
        this.videoId = videoId;
    }

    public Integer getLiveSource() {
        return this.liveSource;
    }

    public void setLiveSource(Integer liveSource) {
        this.liveSource = liveSource;
    }

    public String getLivePlaybackId() {
        return this.livePlaybackId;
    }

    public void setLivePlaybackId(String livePlaybackId) {
        this.livePlaybackId = livePlaybackId;
    }

    public Integer getLearnedPercent() {
        return this.learnedPercent;
    }

    public void setLearnedPercent(Integer learnedPercent) {
        this.learnedPercent = learnedPercent;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getAttendClassTimeStart() {
        return this.attendClassTimeStart;
    }

    public void setAttendClassTimeStart(String attendClassTimeStart) {
        this.attendClassTimeStart = attendClassTimeStart;
    }

    public String getAttendClassTimeEnd() {
        return this.attendClassTimeEnd;
    }

    public void setAttendClassTimeEnd(String attendClassTimeEnd) {
        this.attendClassTimeEnd = attendClassTimeEnd;
    }

    public Integer getTeacherId() {
        return this.teacherId;
    }

    public void setTeacherId(Integer teacherId) {
        this.teacherId = teacherId;
    }

    public Boolean getIsWorkFinished() {
        return this.isWorkFinished;
    }

    public void setIsWorkFinished(Boolean isWorkFinished) {
        this.isWorkFinished = isWorkFinished;
    }

    public String getCountDownTime() {
        return this.countDownTime;
    }

    public void setCountDownTime(String countDownTime) {
        this.countDownTime = countDownTime;
    }

    public Integer getReplayState() {
        return this.replayState;
    }

    public void setReplayState(Integer replayState) {
        this.replayState = replayState;
    }

    public String getLiveProviderMakeUp() {
        return this.liveProviderMakeUp;
    }

    public void setLiveProviderMakeUp(String liveProviderMakeUp) {
        this.liveProviderMakeUp = liveProviderMakeUp;
    }

    public Integer getLiveReplaySource() {
        return this.liveReplaySource;
    }

    public void setLiveReplaySource(Integer liveReplaySource) {
        this.liveReplaySource = liveReplaySource;
    }

    public Integer getLearnedMinute() {
        return this.learnedMinute;
    }

    public void setLearnedMinute(Integer learnedMinute) {
        this.learnedMinute = learnedMinute;
    }

    public Integer getIsNewLive() {
        return this.isNewLive;
    }

    public void setIsNewLive(Integer isNewLive) {
        this.isNewLive = isNewLive;
    }

    public String getChapterName() {
        return this.chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public ShortVideoEntity getShortVideoEntity() {
        return this.shortVideoEntity;
    }

    public void setShortVideoEntity(ShortVideoEntity shortVideoEntity) {
        this.shortVideoEntity = shortVideoEntity;
    }

    protected CourseEntity(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        teachUnitId = (Long) in.readValue(Long.class.getClassLoader());
        attendClassDate = in.readString();
        attendClassTime = in.readString();
        ordDetailId = in.readString();
        courseLiveStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        productionName = in.readString();
        courseName = in.readString();
        courseOnShowId = in.readString();
        classId = in.readString();
        courseTeacherName = in.readString();
        liveProvider = in.readString();
        playWebcastId = in.readString();
        quizzesGroupId = in.readString();
        isFree = (Boolean) in.readValue(Boolean.class.getClassLoader());
        attend = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isTraining = (Integer) in.readValue(Integer.class.getClassLoader());
        attachments = new AttachmentEntity.ListConverter().convertToEntityProperty(in.readString());
        isBF = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isRecordOrLive = (Boolean) in.readValue(Boolean.class.getClassLoader());
        audioURL = in.readString();
        homeworkId = in.readString();
        pdfReadTimeForMakeUp = in.readString();
        attachmentForMakeUp = new AttachmentEntity.Converter().convertToEntityProperty(in.readString());
        pdfUrlForMakeUp = in.readString();
        videoTimeForReplay = (Integer) in.readValue(Integer.class.getClassLoader());
        playWebcastIdForMakeUp = in.readString();
        preparePostUrl = in.readString();
        teacherAvatar = in.readString();
        type = in.readString();
        isFakeLive = in.readString();
        videoTimeForMakeup = (Integer) in.readValue(Integer.class.getClassLoader());
        roundBeginTime = in.readString();
        roundEndTime = in.readString();
        teacherWeChatNumber = in.readString();
        courseId = (Integer) in.readValue(Integer.class.getClassLoader());
        subjectId = (Integer) in.readValue(Integer.class.getClassLoader());
        taskDetailId = (Integer) in.readValue(Integer.class.getClassLoader());
        videoId = (Integer) in.readValue(Integer.class.getClassLoader());
        liveSource = (Integer) in.readValue(Integer.class.getClassLoader());
        livePlaybackId = in.readString();
        learnedPercent = (Integer) in.readValue(Integer.class.getClassLoader());
        merchantId = (Long) in.readValue(Long.class.getClassLoader());
        attendClassTimeStart = in.readString();
        attendClassTimeEnd = in.readString();
        teacherId = (Integer) in.readValue(Integer.class.getClassLoader());
        isWorkFinished = (Boolean) in.readValue(Boolean.class.getClassLoader());
        countDownTime = in.readString();
        replayState = (Integer) in.readValue(Integer.class.getClassLoader());
        liveProviderMakeUp = in.readString();
        liveReplaySource = (Integer) in.readValue(Integer.class.getClassLoader());
        learnedMinute = (Integer) in.readValue(Integer.class.getClassLoader());
        isNewLive = (Integer) in.readValue(Integer.class.getClassLoader());
        chapterName = in.readString();
        subjectName = in.readString();
        shortVideoEntity = (ShortVideoEntity) in.readValue(getClass().getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(teachUnitId);
        dest.writeString(attendClassDate);
        dest.writeString(attendClassTime);
        dest.writeString(ordDetailId);
        dest.writeValue(courseLiveStatus);
        dest.writeString(productionName);
        dest.writeString(courseName);
        dest.writeString(courseOnShowId);
        dest.writeString(classId);
        dest.writeString(courseTeacherName);
        dest.writeString(liveProvider);
        dest.writeString(playWebcastId);
        dest.writeString(quizzesGroupId);
        dest.writeValue(isFree);
        dest.writeValue(attend);
        dest.writeValue(isTraining);
        dest.writeString(new AttachmentEntity.ListConverter().convertToDatabaseValue(attachments));
        dest.writeValue(isBF);
        dest.writeValue(isRecordOrLive);
        dest.writeString(audioURL);
        dest.writeString(homeworkId);
        dest.writeString(pdfReadTimeForMakeUp);
        dest.writeString(new AttachmentEntity.Converter().convertToDatabaseValue(attachmentForMakeUp));
        dest.writeString(pdfUrlForMakeUp);
        dest.writeValue(videoTimeForReplay);
        dest.writeString(playWebcastIdForMakeUp);
        dest.writeString(preparePostUrl);
        dest.writeString(teacherAvatar);
        dest.writeString(type);
        dest.writeString(isFakeLive);
        dest.writeValue(videoTimeForMakeup);
        dest.writeString(roundBeginTime);
        dest.writeString(roundEndTime);
        dest.writeString(teacherWeChatNumber);
        dest.writeValue(courseId);
        dest.writeValue(subjectId);
        dest.writeValue(taskDetailId);
        dest.writeValue(videoId);
        dest.writeValue(liveSource);
        dest.writeString(livePlaybackId);
        dest.writeValue(learnedPercent);
        dest.writeValue(merchantId);
        dest.writeString(attendClassTimeStart);
        dest.writeString(attendClassTimeEnd);
        dest.writeValue(teacherId);
        dest.writeValue(isWorkFinished);
        dest.writeString(countDownTime);
        dest.writeValue(replayState);
        dest.writeString(liveProviderMakeUp);
        dest.writeValue(liveReplaySource);
        dest.writeValue(learnedMinute);
        dest.writeValue(isNewLive);
        dest.writeString(chapterName);
        dest.writeString(subjectName);
        dest.writeValue(shortVideoEntity);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CourseEntity> CREATOR = new Creator<CourseEntity>() {
        @Override
        public CourseEntity createFromParcel(Parcel in) {
            return new CourseEntity(in);
        }

        @Override
        public CourseEntity[] newArray(int size) {
            return new CourseEntity[size];
        }
    };
}
