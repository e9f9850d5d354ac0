/*
 * Shows one message's title, content and send time, taken either directly from intent extras or
 * fetched from the server by id. The companion builds both kinds of intent, and onCreate chooses
 * the path by checking for the noticeId extra. On the id path, the activity's own
 * MessageCenterViewModel loads the detail, and the LiveData observer fills in the text views.
 */
package com.zenvetia.happy.cloud.ui.main.mine.message

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

import com.gyf.immersionbar.ImmersionBar
import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.databinding.ActivityMessageDetailBinding

class MessageDetailActivity : AppCompatActivity() {

    companion object IntentFactory {

        /**
         * The detail is fetched when the screen opens, so no text appears until the answer
         * arrives.
         */
        fun createIntentForId(context: AppCompatActivity, noticeId: Long): Intent {
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra("noticeId", noticeId)
            return intent
        }

        /**
         * Used when the caller already has the text, so no request is made.
         */
        fun createIntentWithDetails(
            context: AppCompatActivity,
            title: String,
            content: String,
            time: String
        ): Intent {
            val intent = Intent(context, MessageDetailActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("content", content)
            intent.putExtra("time", time)
            return intent
        }

        /** The home screen's notice link opens the detail by id under this name. */
        fun newIntent(context: AppCompatActivity, noticeId: Long): Intent = createIntentForId(context, noticeId)
    }

    private lateinit var binding: ActivityMessageDetailBinding

    private lateinit var viewModel: MessageCenterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageDetailBinding.inflate(layoutInflater)
        // ViewModelProvider(this) scopes the view model to this activity, so it is a separate
        // instance from the one the list screen uses.
        viewModel = ViewModelProvider(this).get(MessageCenterViewModel::class.java)
        setContentView(binding.root)
        // Loading starts before the observer is attached. This does no harm because LiveData hands
        // its current value to an observer once it becomes active.
        initContent()
        bindListeners()
    }

    private fun bindListeners() {
        binding.backButton.setOnClickListener { finish() }
        viewModel.detailLiveData.observe(this) { message ->
            // A failed detail request delivers null; keep the screen as it is.
            if (message == null) return@observe
            binding.titleText.text = message.title
            binding.contentText.text = message.content
            binding.sendTimeText.text = message.sendTime
        }
    }

    private fun initContent() {
        setupImmersiveBar()
        if (intent.hasExtra("noticeId")) {
            loadMessageFromIntent()
        } else {
            showIntentExtras()
        }
    }

    private fun setupImmersiveBar() {
        ImmersionBar.with(this).apply {
            fitsSystemWindows(true)
            statusBarColor(R.color.color_value_ffffff)
            statusBarDarkFont(true)
            // init() applies the settings above, so it must come after them.
            init()
        }
    }

    private fun showIntentExtras() {
        binding.titleText.text = intent.getStringExtra("title")
        binding.contentText.text = intent.getStringExtra("content")
        binding.sendTimeText.text = intent.getStringExtra("time")
    }

    private fun loadMessageFromIntent() {
        // initContent has already checked that the extra exists, so the 0L default applies only if
        // the extra was not stored as a Long.
        viewModel.loadDetail(intent.getLongExtra("noticeId", 0L))
    }
}
