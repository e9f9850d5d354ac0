/*
 * Builds the footer of a class detail screen: a two-week date strip, the course list for the
 * selected day, an expandable syllabus list and a year-month heading. Construction inflates the
 * layout, wires the adapters with no data, then creates a ClassDetailPresenter and asks it to load
 * details for the given item number, type and province. The presenter answers through
 * showFootEntity, hideFootView or onError. showFootEntity stores the entity that setCourseList
 * later searches when the date adapter reports a tap. Child views are looked up once and kept in a
 * cache keyed by id.
 */
package com.zenvetia.mall.mall.classdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.ListUtils
import com.zenvetia.mall.R
import com.zenvetia.mall.entity.ClassDetailFootEntity
import com.zenvetia.mall.entity.CourseEntity
import com.zenvetia.mall.entity.DateEntity
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap

class ClassDetailFootView : FrameLayout, DateSelectListener, ClassDetailPresenter.ClassDetailView {

    /**
     * Fourteen days starting today; the same list instance is handed to the date adapter, which
     * changes its highlight and marker flags in place.
     */
    private lateinit var dateList: List<DateEntity>
    private var dateAdapter: ClassDetailDateAdapter? = null
    private var courseAdapter: ClassCourseAdapter? = null
    private var groupAdapter: CourseGroupAdapter? = null
    private var presenter : ClassDetailPresenter? = null
    /**
     * Null until showFootEntity receives data; setCourseList treats null as a day with no courses.
     */
    private var footEntity : ClassDetailFootEntity? = null
    private var context: Context
    private var itemNo : String?
    private var itemType : Int
    private var provinceId : String?
    private var viewCache : HashMap<Int, View>? = null

    constructor(context: Context, itemNo : String, itemType: Int, provinceId: String) : super(context) {
        this.context = context
        this.itemNo = itemNo
        this.itemType = itemType
        this.provinceId = provinceId
        // initView runs after all fields are assigned because the presenter load it triggers reads
        // itemNo, itemType and provinceId.
        initView()
    }

    private fun initView() {
        val footView = LayoutInflater.from(context).inflate(R.layout.footer_class_detail, this, false)
        // The footer must be added before any findCachedView call, since lookups search this
        // view's children.
        addView(footView)

        //初始化数据和课程RecyclerView
        initDateAndCourseViews()

        //初始化Presenter
        initPresenter()
    }

    /**
     * 初始化数据和课程RecyclerView
     */
    private fun initDateAndCourseViews() {
        dateList = getTwoWeekDate()

        //初始化星期RecyclerView
        (findCachedView(R.id.rv_date_list) as RecyclerView).layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dateAdapter = ClassDetailDateAdapter(context, dateList, this)
        (findCachedView(R.id.rv_date_list) as RecyclerView).adapter = dateAdapter

        //初始化课程RecyclerView
        (findCachedView(R.id.rv_class_list) as RecyclerView).layoutManager = LinearLayoutManager(context)
        val courseList = ArrayList<CourseEntity>()
        courseAdapter = ClassCourseAdapter(context, courseList)
        (findCachedView(R.id.rv_class_list) as RecyclerView).adapter = courseAdapter


        //课程大纲
        groupAdapter = CourseGroupAdapter(context, footEntity?.subjectVoList)
        (findCachedView(R.id.class_group_list) as MyExpandableListView).setAdapter(groupAdapter)

        //初始化年月
        val date = Date(System.currentTimeMillis())
        val calendar = Calendar.getInstance()
        calendar.time = date
        (findCachedView(R.id.tv_class_detail_date) as TextView).text = context.getString(R.string.course_year_month, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1)
    }

    /**
     * 初始化Presenter
     */
    private fun initPresenter() {
        presenter = ClassDetailPresenter(this)
        // Null ids would be sent as empty strings.
        presenter?.loadClassDetail(itemNo ?: "", itemType, provinceId ?: "")
    }

    /**
     * 加两周日期
     */
    private fun getTwoWeekDate(): List<DateEntity> {
        val dateList = ArrayList<DateEntity>()
        val date = Date(System.currentTimeMillis())
        (0..13).mapTo(dateList) { DateEntity(addDays(date, it), if (it == 0) true else false, false) }
        return dateList
    }

    /**
     * 加天数后返回日期
     *
     * @param date 日期
     * @param days 加的天数
     */
    private fun addDays(date: Date, days: Int): Date {
        var returnDate: Date
        val cld = Calendar.getInstance()
        cld.time = date
        // Calendar is lenient by default, so an out-of-range day rolls over, e.g. the 30th plus 5
        // in a 31-day month gives the 4th of the next month.
        cld.set(Calendar.DATE, cld.get(Calendar.DATE) + days)
        returnDate = cld.time
        return returnDate
    }

    /**
     * 在RecycleView选中item（即该日期的课程列表）
     *
     * @param date
     */
    override fun setCourseList(date: Date) {
        // Walks arrangeVoList in order. The first entry whose date matches and has courses shows
        // the list and stops the loop, while each other entry shows the empty state until a later
        // match overrides it. A matching entry with an empty courseList counts as no match.
        if (footEntity != null && !ListUtils.isEmpty(footEntity?.arrangeVoList)) {
            for (entity in footEntity!!.arrangeVoList) {
                if (DensityUtils.formatDateKey(date.time) == entity.attendDate && !ListUtils.isEmpty(entity.courseList)) {
                    (findCachedView(R.id.rv_class_list) as RecyclerView).visibility = View.VISIBLE
                    (findCachedView(R.id.tv_course_tips) as TextView).visibility = View.VISIBLE
                    (findCachedView(R.id.tv_no_course) as TextView).visibility = View.GONE
                    if (courseAdapter != null) {
                        courseAdapter!!.setCourseList(entity.courseList)
                    }
                    break
                } else {
                    (findCachedView(R.id.rv_class_list) as RecyclerView).visibility = View.GONE
                    (findCachedView(R.id.tv_course_tips) as TextView).visibility = View.GONE
                    (findCachedView(R.id.tv_no_course) as TextView).visibility = View.VISIBLE
                }
            }
        } else {
            (findCachedView(R.id.rv_class_list) as RecyclerView).visibility = View.GONE
            (findCachedView(R.id.tv_course_tips) as TextView).visibility = View.GONE
            (findCachedView(R.id.tv_no_course) as TextView).visibility = View.VISIBLE
        }
    }

    /**
     * Receives a month already in the range 1..12 from the date adapter.
     */
    override fun showYearMonth(year :Int, month: Int) {
        (findCachedView(R.id.tv_class_detail_date) as TextView).text = context.getString(R.string.course_year_month, year, month)
    }

    /**
     * 显示详情列表
     */
    override fun showFootEntity(f: ClassDetailFootEntity?) {
        // A null result collapses the whole footer, the same as onError.
        if (f == null) {
            hideFootView()
            return
        }
        footEntity = f

        // Gives the date strip the schedule so days with arrangements get markers; the course list
        // then shows index 0, which is today.
        dateAdapter?.setClassDates(footEntity!!.arrangeVoList)

        //初始化当天课程列表
        setCourseList(dateList[0].date)

        //刷新大纲列表
        if (ListUtils.isEmpty(footEntity!!.subjectVoList)) {
            (findCachedView(R.id.class_group_list) as MyExpandableListView).visibility = View.GONE
            (findCachedView(R.id.tv_no_category) as TextView).visibility = View.VISIBLE
        } else {
            (findCachedView(R.id.class_group_list) as MyExpandableListView).visibility = View.VISIBLE
            groupAdapter?.apply {
                setSubjectList(footEntity!!.subjectVoList)
            }
        }

        // Expands the first syllabus group whenever the list holds any group.
        if ((findCachedView(R.id.class_group_list) as MyExpandableListView).count > 0) {
            (findCachedView(R.id.class_group_list) as MyExpandableListView).expandGroup(0)
        }
    }

    override fun hideFootView() {
        (findCachedView(R.id.ll_class_detail_foot_view) as LinearLayout).visibility = View.GONE
    }

    /**
     * A failed load collapses the footer in the same way as an empty response.
     */
    override fun onError() {
        (findCachedView(R.id.ll_class_detail_foot_view) as LinearLayout).visibility = View.GONE
    }

    /**
     * Creates the map on first use, then stores each lookup by id. Callers cast the result without
     * a null check, so every id they pass must exist in the inflated footer layout.
     */
    fun findCachedView(id: Int): View? {
        var viewCache = viewCache
        if (viewCache == null) {
            viewCache = HashMap<Int, View>()
            this.viewCache = viewCache
        }
        var view: View? = viewCache[id]
        if (view == null) {
            view = findViewById(id)
            viewCache[id] = view
        }
        return view
    }

}
