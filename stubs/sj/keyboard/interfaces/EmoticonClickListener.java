// Stand-in for XhsEmoticonsKeyboard (sj.keyboard, not served).
package sj.keyboard.interfaces;

public interface EmoticonClickListener<T> {
    void onEmoticonClick(T o, int actionType, boolean isDelBtn);
}
