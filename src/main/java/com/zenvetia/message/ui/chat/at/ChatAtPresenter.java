package com.zenvetia.message.ui.chat.at;

import android.content.Context;
import android.icu.text.Transliterator;
import android.text.TextUtils;
import android.util.SparseArray;

import com.melsanor.internal.imsdk.imservice.model.GroupMemberKickRespModel;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.message.im.common.ChatApiCallback;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.ui.chat.group.GroupDetailPresenter;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * A group's members for the member list and the @-mention picker: sorted by the first letter of their names
 * (pinyin for Chinese), searched by name or letters, and removed by a manager (groupChat/kickMember).
 */
public class ChatAtPresenter<V extends ChatAtView> {

    /** How removing a member ended. */
    public interface RemoveCallback {
        void onRemoveSuccess(GroupMemberKickRespModel message);

        void onRemoveFailed(int errorCode, String errorMsg);
    }

    private static Transliterator toLatin;
    private final Context context;
    private final int groupId;
    private WeakReference<V> viewRef;
    private final List<MemberItem> members = new ArrayList<>();

    public ChatAtPresenter(Context context, int groupId) {
        this.context = context;
        this.groupId = groupId;
    }

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        viewRef = null;
    }

    private V view() {
        return viewRef == null ? null : viewRef.get();
    }

    /** showType 1 (@-mention) or 2 (member list): both list all members. */
    public void loadMembers(int showType) {
        GroupDetailPresenter.requestMembers(context, groupId, new GroupDetailPresenter.MembersCallback() {
            @Override
            public void onMembers(List<GroupMemberEntity> list, SparseArray<UserInfoEntity> infos, int memberCount, GroupMemberEntity owner) {
                deliver(list, infos);
            }

            @Override
            public void onFailed(int code, String msg) {
                List<GroupMemberEntity> stored = IMDBHelper.getSortedMemFromDB(context, groupId);
                if (stored == null || stored.isEmpty()) {
                    if (view() != null) {
                        view().onMemberListLoaded(null);
                    }
                    return;
                }
                deliver(stored, IMDBHelper.getUserInfoByMembers(context, stored));
            }
        });
    }

    private void deliver(List<GroupMemberEntity> list, SparseArray<UserInfoEntity> infos) {
        infos = infos == null ? new SparseArray<>() : infos;
        members.clear();
        for (GroupMemberEntity member : list) {
            UserInfoEntity user = infos.get(member.getUserImId());
            String name = !TextUtils.isEmpty(member.getNickName()) ? member.getNickName() : user == null ? "" : user.getName();
            members.add(new MemberItem(member, name == null ? "" : name, indexOf(name)));
        }
        Collections.sort(members, (a, b) -> {
            if (!a.getIndex().equals(b.getIndex())) {
                return "#".equals(a.getIndex()) ? 1 : "#".equals(b.getIndex()) ? -1 : a.getIndex().compareTo(b.getIndex());
            }
            return latin(a.getName()).compareTo(latin(b.getName()));
        });
        List<String> indexes = new ArrayList<>();
        for (MemberItem item : members) {
            if (!indexes.contains(item.getIndex())) {
                indexes.add(item.getIndex());
            }
        }
        if (view() != null) {
            view().onMemberListLoaded(new MemberListResult(new ArrayList<>(members), indexes, infos));
        }
    }

    /** Members whose name, or its letters, contain the text. */
    public void search(String text) {
        String key = text.trim().toLowerCase(Locale.ROOT);
        List<MemberItem> found = new ArrayList<>();
        for (MemberItem item : members) {
            if (item.getName().toLowerCase(Locale.ROOT).contains(key) || latin(item.getName()).contains(key)) {
                found.add(item);
            }
        }
        if (view() != null) {
            view().showMemberList(found);
        }
    }

    public void removeMember(final int groupId, final int memberImId, final RemoveCallback callback) {
        HttpRequestFactory.post().url(ChatApiCallback.url("groupChat/kickMember")).addParam("groupId", groupId)
                .addParam("imUserId", SimpleImManager.getInstance().getMyImId()).addParam("memberImId", memberImId).build()
                .enqueue(new ChatApiCallback() {
                    @Override
                    public void onOk(JSONObject json) {
                        GroupMemberEntity gone = new GroupMemberEntity();
                        gone.setGroupId(groupId);
                        gone.setUserImId(memberImId);
                        callback.onRemoveSuccess(new GroupMemberKickRespModel(groupId, Collections.singletonList(memberImId)));
                        SimpleImManager.getInstance().notifyMembersKicked(Collections.singletonList(gone));
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        callback.onRemoveFailed(code, msg);
                    }
                });
    }

    /** The name in lower-case Latin letters (Chinese as pinyin without tones). */
    static String latin(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        if (toLatin == null) {
            toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
        return toLatin.transliterate(name);
    }

    static String indexOf(String name) {
        String letters = latin(name);
        char first = letters.isEmpty() ? '#' : Character.toUpperCase(letters.charAt(0));
        return first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
    }
}
