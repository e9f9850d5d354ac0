/*
 * Builds a full-screen overlay that lists class-type entries in a vertical RecyclerView and slides
 * that list in and out. The three-argument constructor inflates the layout and wires up the
 * adapter and a tap-to-close view. show() attaches the overlay to the activity's layout_content
 * container and animates the list's translationY from its inflated offset to 0. dismiss() animates
 * it back and detaches the overlay once that animation ends. The showing flag is set in show() and
 * cleared only at the end of dismiss's animation, so a second show() cannot add the view twice.
 */
package com.zenvetia.mall.mall.detail;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.mall.R;
import com.zenvetia.mall.entity.ClassTypeEntity;
import com.zenvetia.mall.mall.detail.adapter.ClassTypeAdapter;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Each method first asks PatchProxy whether a loaded hot patch handles the call with the given id;
 * if so, the method returns at once and its own body is skipped.
 */
public final class SeeAllClassTypeLayout extends FrameLayout {
    /**
     * Handle that PatchProxy consults for a patch; when no patch supplies a method, isSupported is
     * false and the normal body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private RecyclerView recyclerView;
    /**
     * True from show() until the end of dismiss's animation, so any show() call in that span does
     * nothing.
     */
    private boolean showing = false;
    private View anchorView;
    /**
     * The list's translationY right after inflation, used as its hidden position; show() slides
     * from it to 0 and dismiss() slides back to it.
     */
    private float defaultTranslationY;

    /**
     * Only this constructor inflates the content, so show() and dismiss() need an instance built
     * here; with the other constructors recyclerView stays null.
     */
    public SeeAllClassTypeLayout(@NonNull Context context, List<ClassTypeEntity> payModes, View anchorView) {
        super(context);
        setupContent(payModes);
        this.anchorView = anchorView;
    }

    public SeeAllClassTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SeeAllClassTypeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Inflates the dialog layout with attachToRoot true, so its views become children of this
     * frame. It then gives the list a white background and one adapter row per entry, and makes
     * clickView close the overlay.
     */
    private void setupContent(List<ClassTypeEntity> payModes) {
        if (PatchProxy.proxy(new Object[]{payModes}, this, changeQuickRedirect, false, 28619, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        Context context = getContext();
        LayoutInflater.from(context).inflate(R.layout.dialog_mall_detail_class_type, this, true);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setBackgroundColor(Color.WHITE);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ClassTypeAdapter adapter = new ClassTypeAdapter(context, payModes);
        adapter.enableTopMargin();
        recyclerView.setAdapter(adapter);
        // The listener holds this layout only through a weak reference.
        findViewById(R.id.clickView).setOnClickListener(new DismissClickListener(this));
        // Read after inflation so it picks up any translationY given in the layout XML; for
        // example, a layout offset of 600 px makes 600 the start of show() and the end of
        // dismiss().
        defaultTranslationY = recyclerView.getTranslationY();
    }

    /**
     * Adds the overlay only when hosted by a BaseActivity, then slides the list into place over
     * 350 ms.
     */
    public void show() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28620, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (showing) return;
        showing = true;
        Context context = getContext();
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            // Looks up the activity's content root so the overlay can join the screen's
            // layout_content container.
            ViewGroup decorView = (ViewGroup) ((ViewGroup) activity.getWindow().getDecorView()).findViewById(android.R.id.content);
            // -1, -1 are MATCH_PARENT, so the overlay fills the whole container.
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(-1, -1);
            ViewGroup layoutContent = decorView.findViewById(R.id.layout_content);
            layoutContent.addView(this, lp);
            // join_class gets a Z of 1000 so it draws above sibling views with lower Z.
            decorView.findViewById(R.id.join_class).setZ(1000f);
            float y = recyclerView.getTranslationY();
            // Starts from the current offset when it is not 0 (for example, 300 part-way through a
            // slide) and otherwise from defaultTranslationY, then ends at 0, where the list sits
            // in place.
            ValueAnimator animator = ValueAnimator.ofFloat(y == 0 ? defaultTranslationY : y, 0f);
            animator.setDuration(350);
            animator.addUpdateListener(animation -> updateTranslationHide(animation));
            animator.start();
        }
    }

    /**
     * Slides the list back to defaultTranslationY over 350 ms; only after that does it remove the
     * overlay and clear showing, so isShowing() reports true until then.
     */
    public void dismiss() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28621, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (showing) {
            float translationY = recyclerView.getTranslationY();
            // Starts at the list's current offset rather than at 0.
            ValueAnimator animator = ValueAnimator.ofFloat(translationY, defaultTranslationY);
            animator.addListener(new Animator.AnimatorListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onAnimationStart(Animator animation) {

                }

                // Removal waits for the animation's end so the list is seen sliding away; showing
                // is reset here so a later show() can re-add the view.
                @Override
                public void onAnimationEnd(Animator animation) {
                    if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 28624, new Class[]{Animator.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    Context context = getContext();
                    if (context instanceof BaseActivity) {
                        BaseActivity activity = (BaseActivity) context;
                        ViewGroup decorView = (ViewGroup) ((ViewGroup) activity.getWindow().getDecorView()).findViewById(android.R.id.content);
                        ViewGroup layoutContent = decorView.findViewById(R.id.layout_content);
                        layoutContent.removeView(SeeAllClassTypeLayout.this);
                    }
                    showing = false;
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            animator.setDuration(350);
            animator.addUpdateListener(animation -> updateTranslationShow(animation));
            animator.start();
        }
    }

    /**
     * Copies each animated value, a pixel offset, into the list's translationY; dismiss() drives
     * this one.
     */
    private void updateTranslationShow(ValueAnimator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 28622, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
            return;
        }
        float percent = (float) animation.getAnimatedValue();
        recyclerView.setTranslationY(percent);
    }

    /**
     * Same step as updateTranslationShow, but driven by the show() animation.
     */
    private void updateTranslationHide(ValueAnimator animation) {
        if (PatchProxy.proxy(new Object[]{animation}, this, changeQuickRedirect, false, 28623, new Class[]{ValueAnimator.class}, Void.TYPE).isSupported) {
            return;
        }
        float percent = (float) animation.getAnimatedValue();
        recyclerView.setTranslationY(percent);
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Closes the overlay on click while holding it through a WeakReference, so the listener alone
     * does not keep the layout reachable; once the layout is collected, clicks are ignored.
     */
    public static class DismissClickListener implements View.OnClickListener {

        public static ChangeQuickRedirect changeQuickRedirect;
        WeakReference<SeeAllClassTypeLayout> layoutRef;

        DismissClickListener(SeeAllClassTypeLayout layout) {
            this.layoutRef = new WeakReference<>(layout);
        }

        @Override
        public void onClick(View v) {
            if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 28625, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            if (layoutRef == null || layoutRef.get() == null) return;
            layoutRef.get().dismiss();
        }
    }

}
