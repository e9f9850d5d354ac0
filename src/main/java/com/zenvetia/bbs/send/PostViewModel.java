package com.zenvetia.bbs.send;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;

/**
 * The post editor's state: the section the post goes to (parent and child, and its name), the
 * editor's hint, whether the post can be sent and whether nothing is uploading.
 */
public class PostViewModel implements IViewModel {
    public final ObservableInt albumParentId = new ObservableInt();
    public final ObservableInt albumChildId = new ObservableInt();
    public final ObservableField<String> albumName = new ObservableField<>();
    /** The section chosen, handed to the section chooser so it shows which one it is. */
    public final ObservableField<ConcernedAlbumsEntity> currentAlbumId = new ObservableField<>();
    public final ObservableField<String> hint = new ObservableField<>("分享你的学习心得、经验或问题吧~");
    public final ObservableBoolean canSend = new ObservableBoolean(false);
    public final ObservableBoolean uploadIdle = new ObservableBoolean(true);

    public PostViewModel(Context context) {
    }

    public void initAlbum(int albumParentId, int albumChildId, String albumName) {
        this.albumParentId.set(albumParentId);
        this.albumChildId.set(albumChildId);
        this.albumName.set(albumName);
        ConcernedAlbumsEntity album = new ConcernedAlbumsEntity();
        album.setAlbumParentId(albumParentId);
        album.setAlbumChildId(albumChildId);
        album.setAlbumName(albumName);
        currentAlbumId.set(album);
    }

    /** The section the chooser gave back; nothing changes without one. */
    public void onAlbumSelected(ConcernedAlbumsEntity album) {
        if (album == null) {
            return;
        }
        String name = album.getAlbumName() == null || album.getAlbumName().isEmpty() ? album.getAlbumParentName() : album.getAlbumName();
        initAlbum(album.getAlbumParentId(), album.getAlbumChildId(), name);
    }

    /** After a post went out: nothing to send until the next is written. */
    public void reset() {
        canSend.set(false);
        uploadIdle.set(true);
    }
}
