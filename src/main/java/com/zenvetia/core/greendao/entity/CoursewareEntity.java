package com.zenvetia.core.greendao.entity;

import com.zenvetia.core.greendao.dao.CourseEntity;

/**
 * A courseware item of a course: a lesson video (or its replay) or a file to download.
 */
public class CoursewareEntity {

    private String courseId;

    private String courseName;

    private String packageName;

    private String playWebcastId;

    private String courseOnShowId;

    private String liveProvider;

    private String type;

    private String fileName;

    private String filePath;

    private String fileSize;

    private Integer bundleId;

    private String bundleName;

    private String courseTime;

    private boolean makeUp;

    private boolean training;

    private int replayState;

    private String quizzesGroupId;

    private String teacherUnitId;

    private String attendClassTeacher;

    private String attendClassTime;

    private String attendClassDate;

    private String teacherAvatar;

    private Integer subjectId;

    private String subjectName;

    private long countDownSecond;

    public String getCourseId() {
        return this.courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return this.courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPlayWebcastId() {
        return this.playWebcastId;
    }

    public void setPlayWebcastId(String playWebcastId) {
        this.playWebcastId = playWebcastId;
    }

    public String getCourseOnShowId() {
        return this.courseOnShowId;
    }

    public void setCourseOnShowId(String courseOnShowId) {
        this.courseOnShowId = courseOnShowId;
    }

    public String getLiveProvider() {
        return this.liveProvider;
    }

    public void setLiveProvider(String liveProvider) {
        this.liveProvider = liveProvider;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFileName() {
        return this.fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return this.filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileSize() {
        return this.fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public Integer getBundleId() {
        return this.bundleId;
    }

    public void setBundleId(Integer bundleId) {
        this.bundleId = bundleId;
    }

    public String getBundleName() {
        return this.bundleName;
    }

    public void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    public String getCourseTime() {
        return this.courseTime;
    }

    public void setCourseTime(String courseTime) {
        this.courseTime = courseTime;
    }

    public boolean isMakeUp() {
        return this.makeUp;
    }

    public void setMakeUp(boolean makeUp) {
        this.makeUp = makeUp;
    }

    public boolean isTraining() {
        return this.training;
    }

    public void setTraining(boolean training) {
        this.training = training;
    }

    public int getReplayState() {
        return this.replayState;
    }

    public void setReplayState(int replayState) {
        this.replayState = replayState;
    }

    public String getQuizzesGroupId() {
        return this.quizzesGroupId;
    }

    public void setQuizzesGroupId(String quizzesGroupId) {
        this.quizzesGroupId = quizzesGroupId;
    }

    public String getTeacherUnitId() {
        return this.teacherUnitId;
    }

    public void setTeacherUnitId(String teacherUnitId) {
        this.teacherUnitId = teacherUnitId;
    }

    public String getAttendClassTeacher() {
        return this.attendClassTeacher;
    }

    public void setAttendClassTeacher(String attendClassTeacher) {
        this.attendClassTeacher = attendClassTeacher;
    }

    public String getAttendClassTime() {
        return this.attendClassTime;
    }

    public void setAttendClassTime(String attendClassTime) {
        this.attendClassTime = attendClassTime;
    }

    public String getAttendClassDate() {
        return this.attendClassDate;
    }

    public void setAttendClassDate(String attendClassDate) {
        this.attendClassDate = attendClassDate;
    }

    public String getTeacherAvatar() {
        return this.teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public Integer getSubjectId() {
        return this.subjectId;
    }

    public void setSubjectId(Integer subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return this.subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public long getCountDownSecond() {
        return this.countDownSecond;
    }

    public void setCountDownSecond(long countDownSecond) {
        this.countDownSecond = countDownSecond;
    }

    /** The lesson as the video screen takes it. */
    public CourseEntity convertCourseEntity() {
        CourseEntity course = new CourseEntity();
        course.setPlayWebcastId(playWebcastId);
        course.setCourseOnShowId(courseOnShowId);
        course.setCourseName(courseName);
        course.setLiveProvider(liveProvider);
        course.setQuizzesGroupId(quizzesGroupId);
        course.setTeacherAvatar(teacherAvatar);
        course.setAttendClassDate(attendClassDate);
        course.setAttendClassTime(attendClassTime);
        course.setCourseTeacherName(attendClassTeacher);
        course.setReplayState(replayState);
        course.setType(type);
        course.setSubjectId(subjectId);
        course.setSubjectName(subjectName);
        try {
            course.setCourseId(courseId == null ? null : Integer.valueOf(courseId));
        } catch (NumberFormatException e) {
            course.setCourseId(null);
        }
        return course;
    }
}
