package com.zenvetia.message.ui.chat.groupchat.holder.newholder;

import android.view.View;
import android.widget.TextView;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.message.R;
import com.zenvetia.message.im.modules.message.IMMessageHelper;

/** A line across the chat: a message taken back, a teacher who took over, the place in the queue. */
public class TipsHolderViewrv extends BaseChatAdapterHolderrv {

    private final TextView contentView;

    public TipsHolderViewrv(View itemView) {
        super(itemView);
        contentView = itemView.findViewById(R.id.tv_content);
    }

    public void bind(MessageEntity entity) {
        if (entity.getContentType() == IMMessageHelper.CONTENT_ARTIFICIAL_SUCCESS) {
            contentView.setText(mContext.getString(R.string.consult_artificial_success, entity.getFromName()));
        } else {
            contentView.setText(entity.getContent());
        }
    }
}
