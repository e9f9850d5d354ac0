package com.zenvetia.core.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.bbs.R;
import com.zenvetia.bbs.entity.teacherprofile.TeacherCommentEntity;
import com.zenvetia.bbs.user.profile.teacher.TeacherCommentAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BaseRecyclerAdapterTest {

    private static TeacherCommentEntity comment(String name, String content) {
        return new TeacherCommentEntity("2024-05-01", 4, 7, name, null, content);
    }

    /** The view the list shows at an adapter position, scrolled into view. */
    private static View rowAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void adapterShowsHeaderItemsAndFooterAndReportsAClick() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<TeacherCommentEntity> picked = new ArrayList<>();
        List<TeacherCommentEntity> comments = Arrays.asList(comment("小王", "讲得清楚"), comment("小李", "很耐心"));
        TeacherCommentAdapter adapter = new TeacherCommentAdapter(activity, comments, picked::add);
        View header = new TextView(activity);
        View footer = new TextView(activity);
        adapter.addHeader(header);
        adapter.addFooter(footer);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);

        assertEquals(4, adapter.getItemCount());
        assertSame(header, rowAt(list, 0));
        assertEquals("小王", text(rowAt(list, 1), R.id.tv_nickname));
        assertEquals("很耐心", text(rowAt(list, 2), R.id.tv_content));
        assertSame(footer, rowAt(list, 3));

        rowAt(list, 2).findViewById(R.id.iv_avatar).performClick();
        assertEquals(Arrays.asList(comments.get(1)), picked);
    }

    @Test
    public void removingTheHeaderShiftsTheItemsUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TeacherCommentAdapter adapter = new TeacherCommentAdapter(activity, Arrays.asList(comment("小王", "讲得清楚")), null);
        View header = new TextView(activity);
        adapter.addHeader(header);
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        assertSame(header, rowAt(list, 0));

        adapter.removeHeader(header);
        assertEquals(1, adapter.getItemCount());
        assertEquals("小王", text(rowAt(list, 0), R.id.tv_nickname));
    }
}
