/*
 * Runs a search screen for picking a user to mention, returning the chosen user to the screen that
 * opened it. Typing in the edit box sends the whole text to the presenter on every change, and the
 * presenter reports back through the view callbacks, which fill the list, show the empty state or
 * change the footer. The canLoadMore flag links those footer callbacks to the scroll listener that
 * asks for the next page. Every method first hands its arguments to PatchProxy and returns early
 * when that reports the call as supported.
 */
package com.zenvetia.bbs.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.handmark.pulltorefresh.library.PullToRefreshBase
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.bbs.R
import com.zenvetia.core.KeyboardVisibility
import com.zenvetia.core.PostRecyclerView
import com.zenvetia.core.span.at.AtUserEntity
import com.zenvetia.core.ui.SimpleItemDecoration
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.ui.customView.preload.PreloadFooterView
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.SearchInputFilter
import com.zenvetia.core.utils.ToastUtils

class RemindingSeeSearchActivity : BaseActivity(), RemindingSeeSearchView, TextWatcher,
        TextView.OnEditorActionListener, PostRecyclerView.OnScrollListener, RemindingSeeSearchAdapter.OnAtUserClickListener,
        KeyboardVisibility.KeyboardVisibilityListener {
    /**
     * Built in onCreate with the application context and this view; the callbacks below treat it
     * as nullable and skip calls when it is absent.
     */
    private var presenter: SearchPresenter? = null
    /**
     * Created in setupViews, so any footer callback or reset arriving before onCreate finishes
     * would hit an uninitialized lateinit.
     */
    private lateinit var footerView: PreloadFooterView
    companion object {
        /**
         * Shared by every proxied method of the class; each anonymous listener below declares its
         * own field of the same name, which shadows this one inside it.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * Gates paging in onScroll; the loading, retry and no-result footers clear it, and only
     * enableLoadMore sets it back.
     */
    private var canLoadMore = true
    /**
     * Holds the last non-empty text sent to search, so the adapter can be given the same keyword
     * the results were fetched for.
     */
    private var keyword = ""
    /**
     * Starts true, so scrolling never hides the keyboard until unlockKeyboard has cleared this
     * flag.
     */
    private var keyboardLocked = true
    override fun onCreate(savedInstanceState: Bundle?) {
        if (PatchProxy.proxy(arrayOf<Any?>(savedInstanceState), this, changeQuickRedirect, false, 9027, arrayOf<Class<*>?>(Bundle::class.java), Void.TYPE).isSupported) {
            return
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reminding_see_search)
        // The presenter must exist before bindListeners, because the text listener it adds calls
        // presenter.search.
        presenter = RemindingSeeSearchPresenterImpl(applicationContext, this)
        setupViews()
        bindListeners()
    }

    private fun setupViews() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9028, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        footerView = PreloadFooterView(applicationContext)
        // Pull-to-refresh is turned off; the list pages only through the footer and onScroll.
        findCachedView<PostRecyclerView>(R.id.recyclerView).mode = PullToRefreshBase.Mode.DISABLED
        (findCachedView<PostRecyclerView>(R.id.recyclerView).refreshableView as RecyclerView).itemAnimator.let {
            (it as SimpleItemAnimator).supportsChangeAnimations = false
        }
        // Appends SearchInputFilter to the filters already on the box instead of replacing them,
        // so any filters set in the layout still apply.
        findCachedView<EditText>(R.id.editText).let {
            val filters = it.filters
            val newFilters = arrayOfNulls<InputFilter>(filters.size + 1)
            System.arraycopy(filters, 0, newFilters, 0, filters.size)
            newFilters[filters.size] = SearchInputFilter()
            findCachedView<EditText>(R.id.editText).filters = newFilters
        }

    }

    /**
     * The keyboard listener feeds keyboardLocked, which the inner scroll listener below reads.
     */
    private fun bindListeners() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9029, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        KeyboardVisibility.setEventListener(this, this)
        findCachedView<EditText>(R.id.editText).addTextChangedListener(this)
        findCachedView<EditText>(R.id.editText).setOnEditorActionListener(this)
        findCachedView<TextView>(R.id.cancel).setOnClickListener(object : View.OnClickListener {
            var changeQuickRedirect: ChangeQuickRedirect? = null
            override fun onClick(v: View?) {
                if (PatchProxy.proxy(arrayOf<View?>(v), this, changeQuickRedirect, false, 9046, arrayOf<Class<*>?>(View::class.java), Void.TYPE).isSupported) {
                    return
                }
                this@RemindingSeeSearchActivity.finish()
            }

        })
        findCachedView<ImageButton>(R.id.delete).setOnClickListener(object : View.OnClickListener {
            var changeQuickRedirect: ChangeQuickRedirect? = null
            override fun onClick(v: View?) {
                if (PatchProxy.proxy(arrayOf<View?>(v), this, changeQuickRedirect, false, 9047, arrayOf<Class<*>?>(View::class.java), Void.TYPE).isSupported) {
                    return
                }
                // Clears both the list and the text in one tap.
                resetSearch()
            }

        })
        findCachedView<PostRecyclerView>(R.id.recyclerView).addScrollListener(this)
        findCachedView<PostRecyclerView>(R.id.recyclerView).refreshableView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var changeQuickRedirect: ChangeQuickRedirect? = null
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (PatchProxy.proxy(arrayOf<Any?>(recyclerView, newState), this, changeQuickRedirect, false, 9048, arrayOf<Class<*>?>(RecyclerView::class.java, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
                    return
                }
                // Any scroll state change, including going idle, hides the keyboard while
                // keyboardLocked is false.
                super.onScrollStateChanged(recyclerView, newState)
                // Scrolling the results dismisses the keyboard while it is shown
                if (!keyboardLocked) {
                    findCachedView<EditText>(R.id.editText).let {
                        it.clearFocus()
                        hideSoftKeyboard()
                    }
                }
            }

        })
    }

    private fun resetSearch() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9030, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // The adapter may be null if no results have arrived yet; the safe cast then skips the
        // clear.
        findCachedView<PostRecyclerView>(R.id.recyclerView).refreshableView.adapter.let {
            (it as RemindingSeeSearchAdapter?)?.clear()
        }
        footerView.visibility = View.GONE
        // Setting empty text re-enters onTextChanged, whose empty branch also hides the delete
        // button.
        findCachedView<EditText>(R.id.editText).setText("")
        findCachedView<EditText>(R.id.editText).requestFocus()
        findCachedView<EditText>(R.id.editText).isCursorVisible = true
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(findCachedView<EditText>(R.id.editText), 0)
    }

    override fun showEmptyState() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9031, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        findCachedView<LinearLayout>(R.id.recyclerView).visibility = View.GONE
        findCachedView<ImageView>(R.id.emptyIv).visibility = View.VISIBLE
        findCachedView<TextView>(R.id.emptyTv).visibility = View.VISIBLE
    }

    override fun showNetworkError() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9032, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        ToastUtils.showToast(this, getString(R.string.network_unavailable))
    }

    /**
     * The adapter, its divider and its footer are built once, on the first result; later results
     * only swap the items and the keyword.
     */
    override fun showSearchResults(users: List<AtUserEntity>) {
        if (PatchProxy.proxy(arrayOf<Any?>(users), this, changeQuickRedirect, false, 9033, arrayOf<Class<*>?>(MutableList::class.java), Void.TYPE).isSupported) {
            return
        }
        findCachedView<PostRecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
        findCachedView<ImageView>(R.id.emptyIv).visibility = View.GONE
        findCachedView<TextView>(R.id.emptyTv).visibility = View.GONE
        findCachedView<PostRecyclerView>(R.id.recyclerView).refreshableView.adapter.let {
            if (it == null) {
                // Adding the divider only in the first-time branch keeps dividers from stacking on
                // each new result.
                val builder = SimpleItemDecoration.Builder()
                builder.setColor(resources.getColor(R.color.color_value_e5e5e5))
                // Half a dp gives a hairline divider, inset 12 dp on the left and 32 dp on the
                // right.
                builder.setDividerHeight(DensityUtils.dpToPx(this, .5f).toInt())
                builder.setShowLastDivider(false)
                builder.setLeftMargin(DensityUtils.dpToPx(this, 12f).toInt())
                builder.setRightMargin(DensityUtils.dpToPx(this, 32f).toInt())
                val decoration = builder.build()
                findCachedView<PostRecyclerView>(R.id.recyclerView).refreshableView.addItemDecoration(decoration)
                val adapter = RemindingSeeSearchAdapter(this, users.toMutableList())
                adapter.setKeyWord(keyword)
                adapter.setListener(this)
                adapter.addFooter(footerView)
                findCachedView<PostRecyclerView>(R.id.recyclerView).refreshableView.setAdapter(adapter)
            } else {
                (it as RemindingSeeSearchAdapter?)?.setKeyWord(keyword)
                // Replaces the current list with the new one.
                it?.replaceItems(users)
            }
        }
    }

    override fun showNoResultFooter() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9037, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // Sets a fixed end message and stops paging until enableLoadMore is called.
        footerView.visibility = View.VISIBLE
        footerView.setEnd("没有找到？换个关键词试试吧～")
        canLoadMore = false
    }

    override fun showLoadingFooter() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9034, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        // Clearing the flag first keeps onScroll from asking for the same page again while it
        // loads.
        canLoadMore = false
        footerView.visibility = View.VISIBLE
        footerView.showLoading()
    }

    override fun enableLoadMore() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9036, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        footerView.visibility = View.GONE
        canLoadMore = true
    }

    override fun showRetryFooter() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9035, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        canLoadMore = false
        footerView.visibility = View.VISIBLE
        // The footer becomes a retry button; a tap asks the presenter for the next page while
        // canLoadMore stays false.
        footerView.setClick(object : View.OnClickListener {
            var changeQuickRedirect: ChangeQuickRedirect? = null
            override fun onClick(v: View?) {
                if (PatchProxy.proxy(arrayOf<View?>(v), this, changeQuickRedirect, false, 9049, arrayOf<Class<*>?>(View::class.java), Void.TYPE).isSupported) {
                    return
                }
                presenter?.loadMore()
            }

        })
    }

    override fun lockKeyboard(keyboardHeight: Int) {
        keyboardLocked = true
    }

    /**
     * Stops any fling before allowing scroll-driven hiding of the keyboard.
     */
    override fun unlockKeyboard(keyboardHeight: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(keyboardHeight), this, changeQuickRedirect, false, 9043, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        findCachedView<PostRecyclerView>(R.id.recyclerView).refreshableView.stopScroll()
        keyboardLocked = false
    }

    override fun onScroll(listView: PostRecyclerView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int, scrollState: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(listView, firstVisibleItem, visibleItemCount, totalItemCount, scrollState), this, changeQuickRedirect, false, 9042, arrayOf<Class<*>?>(PostRecyclerView::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // Blocks paging while a page loads, after a failure or after the last page.
        if (!canLoadMore) {
            return
        }
        val adapter = listView.refreshableView.adapter as BaseRecyclerAdapter<*>
        // Skips lists holding only header and footer rows; for example, no headers, one footer and
        // a total of 1 means there is no data.
        if (totalItemCount <= adapter.headerCount + adapter.footerCount) return
        // Preload the next page once fewer than five items remain below the visible ones
        if (totalItemCount - firstVisibleItem - visibleItemCount >= 5) {
            return
        }
        presenter?.loadMore()

    }

    /**
     * Searching already happens as the user types, so the search key only hides the keyboard, or
     * shows a prompt when the box is empty.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(v, actionId, event), this, changeQuickRedirect, false, 9039, arrayOf<Class<*>?>(TextView::class.java, Int::class.javaPrimitiveType, KeyEvent::class.java), Boolean::class.javaPrimitiveType)
        if (result.isSupported) {
            return result.result as Boolean
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val searchStr = v?.text?.toString()
            if (!TextUtils.isEmpty(searchStr)) {
                hideSoftKeyboard()
            } else {
                ToastUtils.showToast(this, "请输入关键词")
            }
            // Returning true consumes the search action, so the keyboard does not run its own
            // default for it.
            return true
        }
        return false
    }

    /**
     * Ends the screen with RESULT_OK and the picked entity under "at_result" for the screen that
     * started it.
     */
    override fun onAtUserClick(atUserEntity: AtUserEntity) {
        if (PatchProxy.proxy(arrayOf<Any?>(atUserEntity), this, changeQuickRedirect, false, 9040, arrayOf<Class<*>?>(AtUserEntity::class.java), Void.TYPE).isSupported) {
            return
        }
        val intent = Intent()
        intent.putExtra("at_result", atUserEntity)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    override fun onDestroy() {
        if (PatchProxy.proxy(arrayOf<Any?>(), this, changeQuickRedirect, false, 9041, arrayOf<Class<*>?>(), Void.TYPE).isSupported) {
            return
        }
        super.onDestroy()
        // Detaching the presenter lets it drop this view, so late results are not delivered to a
        // destroyed screen.
        presenter?.detach()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Runs a search on every non-empty change, with no delay between keystrokes.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (PatchProxy.proxy(arrayOf<Any?>(s, start, before, count), this, changeQuickRedirect, false, 9038, arrayOf<Class<*>?>(CharSequence::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType), Void.TYPE).isSupported) {
            return
        }
        // Example: pasting 12 characters shows a warning, cuts the text to its first 10 and moves
        // the cursor to the end; that setText re-enters this method with length 10, which then
        // runs the search.
        if (s.length > 10) {
            ToastUtils.showToast(this, R.raw.json_warning, "最多输入10个字哦～")
            val newStr = s.subSequence(0, 10)
            findCachedView<EditText>(R.id.editText).setText(newStr)
            findCachedView<EditText>(R.id.editText).setSelection(newStr.length)
        } else if (!TextUtils.isEmpty(s)) {
            keyword = s.toString()
            presenter?.search(keyword)
            findCachedView<ImageButton>(R.id.delete).visibility = View.VISIBLE
        } else {
            findCachedView<ImageButton>(R.id.delete).visibility = View.GONE
            findCachedView<PostRecyclerView>(R.id.recyclerView).refreshableView.adapter.let {
                (it as RemindingSeeSearchAdapter?)?.clear()
            }
            footerView.visibility = View.GONE
        }
    }

    /**
     * Created lazily on first lookup, with one entry per view id.
     */
    private var viewCache: HashMap<Int, View?>? = null
    /**
     * Looks each id up with findViewById once and serves it from the cache after that. A cached
     * null is looked up again on the next call. The cast to T is unchecked, so asking for the
     * wrong view type throws at the caller's use site.
     */
    fun <T : View> findCachedView(id: Int): T {
        val result: PatchProxyResult = PatchProxy.proxy(arrayOf<Any?>(id), this, changeQuickRedirect, false, 9044, arrayOf<Class<*>?>(Int::class.javaPrimitiveType), View::class.java)
        if (result.isSupported) {
            return result.result as T
        }
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v: View? = viewCache!![id]
        if (v == null) {
            v = findViewById<View>(id)
            viewCache!![id] = v
        }
        return v as T
    }

}
