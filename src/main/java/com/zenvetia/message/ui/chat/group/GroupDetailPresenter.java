package com.zenvetia.message.ui.chat.group;

import android.app.Dialog;
import android.content.Context;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.entity.GroupPageInfoEntity;
import com.zenvetia.message.im.common.ChatApiCallback;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The group details: the group (stored copy, else the chat API), its page, members and the user's session, and
 * what the user changes (no-disturb, pin, teachers only, nickname, portrait, follow the owner, join, quit,
 * dismiss) over the chat API (groupChat/...), the stored copies kept in step.
 */
public class GroupDetailPresenter<V extends GroupDetailView> {

    /** A nickname update that was taken, as the view is told it. */
    public static final int NICK_UPDATED = -100;

    private final Context context;
    private final int groupId;
    private WeakReference<V> viewRef;
    private GroupEntity group;

    public GroupDetailPresenter(Context context, int groupId) {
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

    private int myImId() {
        return SimpleImManager.getInstance().getMyImId();
    }

    public void loadGroupInfo() {
        SimpleImManager.getInstance().requestGroupInfo(groupId, new SimpleImManager.RequestGroupInfoCallback() {
            @Override
            public void onGetGroupInfoSuccess(GroupEntity groupEntity) {
                group = groupEntity;
                if (view() != null) {
                    view().onGroupLoaded(groupEntity);
                }
            }

            @Override
            public void onGetGroupInfoFailed(int errCode, String errMsg) {
                if (view() != null) {
                    view().onLoadFailed();
                }
            }
        });
    }

    public void loadGroupPageInfo() {
        HttpRequestFactory.get().url(ChatApiCallback.url("groupChat/getGroupPageInfo")).addParam("groupId", groupId)
                .addParam("userId", UserUtils.getIntUserId(context)).build().enqueue(new ChatApiCallback() {
                    @Override
                    public void onOk(JSONObject json) {
                        JSONObject data = json.optJSONObject("data");
                        if (view() != null) {
                            view().onPageInfoLoaded(data == null ? null : new Gson().fromJson(data.toString(), GroupPageInfoEntity.class));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (view() != null) {
                            view().onPageInfoLoaded(null);
                            view().onNoNetwork();
                        }
                    }
                });
    }

    public void loadSessionInfo() {
        SessionEntity session = IMDBHelper.getSessionFromDB(context, groupId);
        if (session != null && view() != null) {
            view().onSessionLoaded(session);
        }
    }

    /** Who may see a group's details is the app's logged-in user (student or teacher); the screen decides. */
    public void checkGroupPermission(int groupId) {
        if (view() != null) {
            view().refreshPermissionState();
        }
    }

    /** A group's members as groupChat/getGroupMembers gives them; failed: -1 or the refusal's code. */
    public interface MembersCallback {
        void onMembers(List<GroupMemberEntity> members, SparseArray<UserInfoEntity> infos, int memberCount, GroupMemberEntity owner);

        void onFailed(int code, String msg);
    }

    /** The members from groupChat/getGroupMembers (kept in the IM tables), with their users, the owner and the count. */
    public static void requestMembers(final Context context, final int groupId, final MembersCallback callback) {
        HttpRequestFactory.get().url(ChatApiCallback.url("groupChat/getGroupMembers")).addParam("groupId", groupId).build()
                .enqueue(new ChatApiCallback() {
                    @Override
                    public void onOk(JSONObject json) {
                        JSONObject data = json.optJSONObject("data");
                        if (data == null) {
                            onFail(-1, "");
                            return;
                        }
                        Gson gson = new Gson();
                        List<GroupMemberEntity> members = gson.fromJson(data.optString("members", "[]"),
                                new TypeToken<List<GroupMemberEntity>>() { }.getType());
                        List<UserInfoEntity> users = gson.fromJson(data.optString("users", "[]"),
                                new TypeToken<List<UserInfoEntity>>() { }.getType());
                        JSONObject ownerJson = data.optJSONObject("owner");
                        GroupMemberEntity owner = ownerJson == null ? null : gson.fromJson(ownerJson.toString(), GroupMemberEntity.class);
                        SparseArray<UserInfoEntity> infos = new SparseArray<>();
                        for (UserInfoEntity user : users) {
                            infos.put((int) user.getUserImId(), user);
                        }
                        for (GroupMemberEntity member : members) {
                            member.setGroupId(groupId);
                        }
                        IMDBHelper.saveMembers(context, members);
                        IMDBHelper.saveUserList(context, users);
                        callback.onMembers(members, infos, data.optInt("memberCount", members.size()), owner);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        callback.onFailed(code, msg);
                    }
                });
    }

    public void loadMembersFromNet() {
        requestMembers(context, groupId, new MembersCallback() {
            @Override
            public void onMembers(List<GroupMemberEntity> members, SparseArray<UserInfoEntity> infos, int memberCount, GroupMemberEntity owner) {
                if (view() != null) {
                    view().onMembersLoaded(members, infos, memberCount, owner);
                }
            }

            @Override
            public void onFailed(int code, String msg) {
                if (view() != null) {
                    view().onLoadFailed();
                }
            }
        });
    }

    public void loadMembersFromDb() {
        List<GroupMemberEntity> members = IMDBHelper.getSortedMemFromDB(context, groupId);
        members = members == null ? new ArrayList<>() : members;
        SparseArray<UserInfoEntity> infos = IMDBHelper.getUserInfoByMembers(context, members);
        if (view() != null) {
            view().onMembersLoaded(members, infos == null ? new SparseArray<>() : infos, members.size(), null);
        }
    }

    /** The stored group with one change made, kept again. */
    private void storeGroup(java.util.function.Consumer<GroupEntity> change) {
        GroupEntity stored = IMDBHelper.getSingleGroupFromDB(context, (long) groupId);
        stored = stored != null ? stored : group;
        if (stored != null) {
            change.accept(stored);
            IMDBHelper.saveGroupInfo(context, stored);
        }
    }

    private void post(String path, String key, Object value, ChatApiCallback callback) {
        HttpRequestFactory.post().url(ChatApiCallback.url(path)).addParam("groupId", groupId).addParam("imUserId", myImId())
                .addParam(key, value).build().enqueue(callback);
    }

    /** 2: no disturbing, 1: notify. */
    public void setDisturbStatus(final int status) {
        post("groupChat/setDisturbStatus", "status", status, new ChatApiCallback() {
            @Override
            public void onOk(JSONObject json) {
                storeGroup(g -> g.setDisturbStatus(status));
            }
        });
    }

    /** 1: only the teachers' messages are shown. */
    public void setJustShowTeacher(final int justShowTeacher) {
        post("groupChat/setJustShowTeacher", "justShowTeacher", justShowTeacher, new ChatApiCallback() {
            @Override
            public void onOk(JSONObject json) {
                storeGroup(g -> g.setJustShowTeacher(justShowTeacher));
            }
        });
    }

    /** Pins the group's chat on the message list (a SessionPinType), kept with the stored session. */
    public void setSessionTop(int pinType) {
        SessionEntity session = IMDBHelper.getSessionFromDB(context, groupId);
        if (session == null) {
            session = new SessionEntity();
            session.setSessionId(groupId);
            session.setSessionType(ChatType.GROUP.ordinal());
        }
        session.setTopStatus(pinType);
        IMDBHelper.saveSession(context, session);
    }

    public void updateNickName(final GroupMemberEntity member, final String nickName) {
        post("groupChat/updateNickName", "nickName", nickName, new ChatApiCallback() {
            @Override
            public void onOk(JSONObject json) {
                member.setNickName(nickName);
                IMDBHelper.saveMemberInfo(context, member);
                SimpleImManager.getInstance().notifyMemberInfoChanged(member);
                if (view() != null) {
                    view().onNickUpdated(member, NICK_UPDATED);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (view() != null) {
                    view().onNickUpdated(member, code);
                }
            }
        });
    }

    /** Follows (1) or unfollows (0) the group's owner. */
    public void changeConcern(final GroupPageInfoEntity pageInfo, int ownerUserId, final int concern) {
        HttpRequestFactory.post().url(ApiUrls.FOLLOW_USER_URL).addParam("userId", UserUtils.getUserId(context))
                .addParam("attentUserId", ownerUserId).addParam("attentFlag", concern).build().enqueue(new ChatApiCallback() {
                    @Override
                    public void onOk(JSONObject json) {
                        pageInfo.setIsConcern(concern);
                    }
                });
    }

    public void dismissGroup(int groupId, Dialog dialog) {
        dismiss("groupChat/dismissGroup", dialog);
    }

    public void dismissTeamGroup(int groupId, Dialog dialog) {
        dismiss("groupChat/dismissTeamGroup", dialog);
    }

    private void dismiss(String path, final Dialog dialog) {
        post(path, "userId", UserUtils.getIntUserId(context), new ChatApiCallback() {
            @Override
            public void onOk(JSONObject json) {
                storeGroup(g -> g.setGroupStatus(2));
                if (view() != null) {
                    view().onDisbandSuccess(dialog);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (view() != null) {
                    view().onDisbandFailed(dialog);
                }
            }
        });
    }

    /** The user leaves the group: their membership and the group's chat go from the IM tables. */
    public void quitGroup() {
        post("groupChat/quitGroup", "userId", UserUtils.getIntUserId(context), new ChatApiCallback() {
            @Override
            public void onOk(JSONObject json) {
                storeGroup(g -> g.setMemberStatus(3));
                GroupMemberEntity me = IMDBHelper.getSingleMemberFromDB(context, groupId, myImId());
                if (me != null) {
                    IMDBHelper.removeSingleMember(context, me);
                }
                if (view() != null) {
                    view().onDisbandResult(true);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (view() != null) {
                    view().onDisbandResult(false);
                }
            }
        });
    }

    /** The user joins the group; its chat is kept so that it can open. */
    public void joinGroup(final int groupId) {
        post("groupChat/joinGroup", "userId", UserUtils.getIntUserId(context), new ChatApiCallback() {
            @Override
            public void onOk(JSONObject json) {
                SessionEntity session = new SessionEntity();
                session.setSessionId(groupId);
                session.setSessionType(ChatType.GROUP.ordinal());
                session.setSessionName(group == null ? null : group.getGroupName());
                IMDBHelper.saveSession(context, session);
                if (view() != null) {
                    view().onJoinSuccess(groupId);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                if (view() != null) {
                    view().onError(msg);
                }
            }
        });
    }

    public void updateGroupPortrait(final String url) {
        post("groupChat/updateGroupPortrait", "portrait", url, new ChatApiCallback() {
            @Override
            public void onOk(JSONObject json) {
                if (view() != null) {
                    view().showAvatarUrl(url);
                }
            }
        });
    }
}
