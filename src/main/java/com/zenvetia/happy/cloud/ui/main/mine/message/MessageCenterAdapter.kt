/*
 * Shows a list of messages in a RecyclerView, binding each row through a generated view binding
 * and the shared MessageCenterViewModel. The adapter keeps no copy of the data. It changes the
 * list passed to its constructor and sends the matching change notice after each edit, so rows
 * should be changed through replaceMessages, addMessages, refreshItem and removeItem rather than
 * by editing that list directly.
 */
package com.zenvetia.happy.cloud.ui.main.mine.message

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.happy.cloud.R
import com.zenvetia.happy.cloud.databinding.ItemMessageCenterBinding

class MessageCenterAdapter(
    private val viewModel: MessageCenterViewModel,
    private val messageList: MutableList<Message>
) : RecyclerView.Adapter<MessageCenterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_message_center, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(viewModel, messageList[position], position)
    }

    override fun getItemCount(): Int = messageList.size

    /**
     * Clears and refills the same list object, then redraws every row because no per-item
     * difference is worked out.
     */
    fun replaceMessages(data: List<Message>) {
        messageList.clear()
        messageList.addAll(data)
        notifyDataSetChanged()
    }

    fun addMessages(data: List<Message>) {
        // The size is read before appending so the notice starts at the first new row: with 20
        // rows and 10 new ones it reports 10 rows inserted at position 20.
        val previousSize = messageList.size
        messageList.addAll(data)
        notifyItemRangeInserted(previousSize, data.size)
    }

    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    fun removeItem(position: Int) {
        // The message is read before removal so its noticeId can go to the delete request; the row
        // is then removed locally without waiting for the server's answer.
        val message = messageList[position]
        viewModel.deleteMessage(message.noticeId)
        messageList.removeAt(position)
        notifyItemRemoved(position)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemMessageCenterBinding.bind(view)

        fun bind(viewModel: MessageCenterViewModel, message: Message, position: Int) {
            binding.viewModel = viewModel
            binding.message = message
            binding.position = position
            // Titles longer than ten characters are cut to seven plus an ellipsis.
            binding.titleText.text =
                if (message.title.length > 10) "${message.title.take(7)}..." else message.title
            binding.sendTimeText.text = "发送时间：${message.sendTime}"
            binding.contentText.text = message.content
            // Only read == 1 hides the unread marker; any other value shows it.
            binding.messageStatusView.visibility =
                if (message.read == 1) View.GONE else View.VISIBLE
        }
    }
}
