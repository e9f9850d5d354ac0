package com.zenvetia.bbs.send;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The sections a post can go to: "常用学部" (the user's) and "全部学部", the one chosen marked.
 * The lists are the screen's observable ones, so rows follow as they load.
 */
public class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnAlbumSelectedListener {
        void onAlbumSelected(ConcernedAlbumsEntity album);
    }

    private final Context context;
    private final SectionChooseActivity.ViewModel viewModel;
    private final List<Object> rows = new ArrayList<>();
    private OnAlbumSelectedListener listener;

    public SectionAdapter(Context context, SectionChooseActivity.ViewModel viewModel) {
        this.context = context;
        this.viewModel = viewModel;
        ObservableList.OnListChangedCallback<ObservableList<ConcernedAlbumsEntity>> changed = new ObservableList.OnListChangedCallback<ObservableList<ConcernedAlbumsEntity>>() {
            @Override
            public void onChanged(ObservableList<ConcernedAlbumsEntity> sender) {
                rebuild();
            }

            @Override
            public void onItemRangeChanged(ObservableList<ConcernedAlbumsEntity> sender, int start, int count) {
                rebuild();
            }

            @Override
            public void onItemRangeInserted(ObservableList<ConcernedAlbumsEntity> sender, int start, int count) {
                rebuild();
            }

            @Override
            public void onItemRangeMoved(ObservableList<ConcernedAlbumsEntity> sender, int from, int to, int count) {
                rebuild();
            }

            @Override
            public void onItemRangeRemoved(ObservableList<ConcernedAlbumsEntity> sender, int start, int count) {
                rebuild();
            }
        };
        viewModel.focusAlbums.addOnListChangedCallback(changed);
        viewModel.allColleges.addOnListChangedCallback(changed);
        rebuild();
    }

    public void setOnAlbumSelectedListener(OnAlbumSelectedListener listener) {
        this.listener = listener;
    }

    private void rebuild() {
        rows.clear();
        if (!viewModel.focusAlbums.isEmpty()) {
            rows.add("常用学部");
            rows.addAll(viewModel.focusAlbums);
        }
        if (!viewModel.allColleges.isEmpty()) {
            rows.add("全部学部");
            rows.addAll(viewModel.allColleges);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof String ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        int padding = (int) DensityUtils.dpToPx(context, 12);
        view.setPadding(padding, padding, padding, padding);
        view.setTextColor(viewType == 0 ? 0xFF999999 : 0xFF333333);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        Object row = rows.get(position);
        if (row instanceof String) {
            view.setText((String) row);
            view.setOnClickListener(null);
            return;
        }
        ConcernedAlbumsEntity album = (ConcernedAlbumsEntity) row;
        String name = TextUtils.isEmpty(album.getAlbumName()) ? album.getAlbumParentName() : album.getAlbumName();
        ConcernedAlbumsEntity current = viewModel.currAlbum.get();
        boolean chosen = current != null && current.getAlbumParentId() == album.getAlbumParentId()
                && current.getAlbumChildId() == album.getAlbumChildId();
        view.setText(chosen ? name + "  ✓" : name);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAlbumSelected(album);
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
