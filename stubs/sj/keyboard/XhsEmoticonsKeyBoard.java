// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served).
// A chat input bar: an emoticon button, the text input, a "+" button and a send button, over a function panel.
// The emoticon button opens the emoticon pages (a ViewPager showing the adapter set with setAdapter); the "+"
// button opens the views added with addFuncView. reset() closes the panel.
package sj.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import sj.keyboard.widget.EmoticonsEditText;
import sj.keyboard.widget.FuncLayout;

public class XhsEmoticonsKeyBoard extends LinearLayout {
    private final EmoticonsEditText etChat;
    private final Button btnSend;
    private final LinearLayout emotionKbLayout;
    private final FuncLayout funcLayout;
    private final ViewPager emoticonPager;
    private final LinearLayout funcViews;

    public XhsEmoticonsKeyBoard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        emotionKbLayout = new LinearLayout(context);
        Button btnFace = new Button(context);
        btnFace.setText("☺");
        etChat = new EmoticonsEditText(context);
        Button btnMore = new Button(context);
        btnMore.setText("+");
        btnSend = new Button(context);
        btnSend.setText("发送");
        emotionKbLayout.addView(btnFace, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        emotionKbLayout.addView(etChat, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        emotionKbLayout.addView(btnMore, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        emotionKbLayout.addView(btnSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(emotionKbLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        funcLayout = new FuncLayout(context);
        emoticonPager = new ViewPager(context);
        emoticonPager.setId(View.generateViewId());
        funcViews = new LinearLayout(context);
        funcViews.setOrientation(VERTICAL);
        int panelHeight = getResources().getDisplayMetrics().heightPixels / 3;
        funcLayout.addView(emoticonPager, new LayoutParams(LayoutParams.MATCH_PARENT, panelHeight));
        funcLayout.addView(funcViews, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(funcLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        btnFace.setOnClickListener(v -> funcLayout.toggle(emoticonPager));
        btnMore.setOnClickListener(v -> funcLayout.toggle(funcViews));
    }

    public EmoticonsEditText getEtChat() {
        return etChat;
    }

    public Button getBtnSend() {
        return btnSend;
    }

    /** The input bar (emoticon button, text input and buttons). */
    public View getEmotionKbLayout() {
        return emotionKbLayout;
    }

    /** The emoticon pages. */
    public void setAdapter(PagerAdapter adapter) {
        emoticonPager.setAdapter(adapter);
    }

    public void addOnFuncKeyBoardListener(FuncLayout.OnFuncKeyBoardListener listener) {
        funcLayout.addListener(listener);
    }

    public void addFuncView(View view) {
        funcViews.addView(view);
    }

    /** Closes the function panel. */
    public void reset() {
        funcLayout.close();
    }

    private boolean emoticonsShown() {
        return funcLayout.getVisibility() == VISIBLE && emoticonPager.getVisibility() == VISIBLE;
    }

    /** Whether the input is being typed in (it has the focus) or the emoticon pages are open. */
    public boolean isShowKeyBoardOrEmoji() {
        return emoticonsShown() || etChat.hasFocus();
    }

    /** Opens the emoticon pages. */
    public void showEmojiKb() {
        if (!emoticonsShown()) {
            funcLayout.toggle(emoticonPager);
        }
    }
}
