/*
 * Lets the user pick one album (section) and hands it back to the caller. onCreate binds the
 * layout, builds the ViewModel and a SectionAdapter that shares it, and then starts loading. When
 * the adapter reports a selection, the activity sets RESULT_OK with the album under the extra
 * "album" and finishes. The ViewModel holds the state shared with the adapter: currAlbum, seeded
 * from initialAlbum when one was passed, plus focusAlbums and allColleges. refreshData fills those
 * two lists through two independent POST requests. The toolbar back button closes the screen
 * without setting a result.
 */
package com.zenvetia.bbs.send;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.databinding.ActivityChooseSectionBinding;
import com.zenvetia.core.IViewModel;
import com.zenvetia.core.greendao.dao.ConcernedAlbumsEntity;
import com.zenvetia.core.greendao.daoutils.ConcernedAlbumsEntityUtil;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.JsonArrayCallback;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.UserUtils;

import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;

/**
 * Registered under this ARouter path so it can be opened by route. Its initialAlbum field is
 * filled by the generated Autowired injector.
 */
@Route(path = "/bbs/SectionChooseActivity")
public class SectionChooseActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read from the "currAlbum" intent extra by the injector, and null when the launcher sent
     * none.
     */
    @Autowired
    ConcernedAlbumsEntity initialAlbum;

    private ActivityChooseSectionBinding binding;
    private ViewModel viewModel;

    @Override
    public int getActionBarLayoutId() {return R.layout.toolbar_choose_section;}

    @Override
    public void initActionbarView(View actionbar)
    {
        // Each method here opens with a Robust patch check. When a patch handles the call, the
        // original body is skipped entirely.
        if (PatchProxy.proxy(new Object[]{actionbar}, this, changeQuickRedirect, false, 9104, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        actionbar.findViewById(R.id.toolbar_choose_section_iv_back)
                .setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9107, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Finishes without calling setResult, so the caller receives the default
                        // canceled result and no album.
                        finish();
                    }
                });
    }

    private SectionAdapter adapter;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9103, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Both the binding and the view model are created before super.onCreate runs, and the
        // adapter is created after it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_section);
        viewModel = new ViewModel(this);
        super.onCreate(savedInstanceState);
        // The adapter is given this same ViewModel instance, so both see the same observable
        // fields.
        adapter = new SectionAdapter(this,viewModel);
        adapter.setOnAlbumSelectedListener(new SectionAdapter.OnAlbumSelectedListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onAlbumSelected(ConcernedAlbumsEntity album) {
                if (PatchProxy.proxy(new Object[]{album}, this, changeQuickRedirect, false, 9106, new Class[]{ConcernedAlbumsEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The chosen album goes back to the caller under the key "album" with RESULT_OK,
                // and then the screen closes.
                Intent intent = new Intent();
                intent.putExtra("album",album);
                setResult(RESULT_OK,intent);
                finish();
            }
        });
        binding.recyclerView.setAdapter(adapter);

        // currAlbum is overwritten only when an initial album arrived; otherwise its get() stays
        // null.
        if(initialAlbum!=null)
            viewModel.currAlbum.set(initialAlbum);

        // Starts both asynchronous list loads. The lists fill in later, whenever each response
        // arrives.
        viewModel.refreshData();
    }

    /**
     * Holds the observable state for this screen and issues the two network requests that populate
     * it.
     */
    public class ViewModel implements IViewModel{
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * This is the preselected album. Nothing in this file changes it after onCreate seeds it.
         */
        public ObservableField<ConcernedAlbumsEntity> currAlbum = new ObservableField<>();
        public ObservableArrayList<ConcernedAlbumsEntity> focusAlbums = new ObservableArrayList<>();
        public ObservableArrayList<ConcernedAlbumsEntity> allColleges = new ObservableArrayList<>();

        public ViewModel(Context context)
        {
            // Keeps the application context, which is what both requests and the user-id lookup
            // receive.
            this.context = context.getApplicationContext();
        }
        private Context context;

        /**
         * Posts the current user's id to ALL_SECTIONS_URL and appends the parsed entries to
         * allColleges.
         */
        public void getAllSections()
        {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9110, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            HttpRequestFactory.post()
                    .url(ApiUrls.ALL_SECTIONS_URL)
                    .addParam("userId", UserUtils.getUserId(context))
                    .withContext(context)
                    .build()
                    .enqueue(new JsonArrayCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onError(Call call, Exception e, int id)
                        {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 9113, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // On failure, the error is only printed and the list keeps its current
                            // contents.
                            e.printStackTrace();
                        }
                        @Override
                        public void onResponse(JSONArray arr, int id)
                        {
                            if (PatchProxy.proxy(new Object[]{arr, new Integer(id)}, this, changeQuickRedirect, false, 9114, new Class[]{JSONArray.class, int.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            if(arr==null)
                                return;
                            // Entries are appended without clearing the list first, so every
                            // successful call adds to what is already there.
                            allColleges.addAll(ConcernedAlbumsEntityUtil.parseFromJsonArray(arr));
                        }
                    });
        }
        /**
         * Posts the current user's id to MY_SUBJECTS_URL and appends the parsed entries to
         * focusAlbums.
         */
        public void getMySubjects()
        {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9109, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            HttpRequestFactory.post()
                    .url(ApiUrls.MY_SUBJECTS_URL)
                    .addParam("userId", UserUtils.getUserId(context))
                    .withContext(context)
                    .build()
                    .enqueue(new JsonArrayCallback() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onError(Call call, Exception e, int id)
                        {
                            if (PatchProxy.proxy(new Object[]{call, e, new Integer(id)}, this, changeQuickRedirect, false, 9111, new Class[]{Call.class, Exception.class, int.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            e.printStackTrace();
                        }
                        @Override
                        public void onResponse(JSONArray arr, int id)
                        {
                            if (PatchProxy.proxy(new Object[]{arr, new Integer(id)}, this, changeQuickRedirect, false, 9112, new Class[]{JSONArray.class, int.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            // A null array ends handling and leaves focusAlbums unchanged.
                            if(arr==null)
                                return;
                            List<ConcernedAlbumsEntity> arrayList = ConcernedAlbumsEntityUtil.parseFromJsonArray(arr);
                            focusAlbums.addAll(arrayList);
                        }
                    });
        }
        /**
         * Fires getMySubjects and then getAllSections without waiting on either. The two responses
         * can arrive in any order, and each fills only its own list.
         */
        public void refreshData() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9108, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            getMySubjects();
            getAllSections();
        }
    }
}
