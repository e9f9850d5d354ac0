package com.zenvetia.happy.cloud.ui.contacts;

import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.nextStarted;
import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.launching.LoginTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import standin.backend.StandInBackend;

/** The address book goes up, then the friends who joined are listed and can be followed. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private StandInBackend backend;

    /** The phone's address book: name and number rows. */
    public static class Phones extends ContentProvider {
        static String[][] rows = {};

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String[] row : rows) {
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void setUp() throws Exception {
        backend = LoginTestSupport.backend("contacts");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_CONTACTS");
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new Phones());
    }

    @After
    public void tearDown() {
        LoginTestSupport.stop(backend);
    }

    @Test
    public void addressBookIsUploadedThenJoinedFriendsAreListedAndFollowed() throws Exception {
        Phones.rows = new String[][]{{"小明", "138 0000 1111"}, {"小明", "139-0000-2222"}};
        ContactsInfoActivity info = Robolectric.buildActivity(ContactsInfoActivity.class).setup().get();
        info.findViewById(R.id.contacts_info_load).performClick();

        waitFor(() -> info.isFinishing());
        StandInBackend.Recorded upload = backend.requests().get(0);
        assertEquals("mobile_uc/address_book/uploadAddressBook", upload.path);
        assertTrue(upload.body, upload.body.contains("\"13800001111\"") && upload.body.contains("\"13900002222\""));
        assertEquals(ContactsListActivity.class.getName(), nextStarted().getComponent().getClassName());

        ContactsListActivity list = Robolectric.buildActivity(ContactsListActivity.class).setup().get();
        TextView joined = list.findViewById(R.id.join_melsanor_user);
        waitFor(() -> joined.getText().length() > 0);
        assertEquals(list.getString(R.string.uc_phone_contacts_already_join, 1), joined.getText().toString());
        RecyclerView rows = list.findViewById(R.id.join_melsanor_user_list);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.ib_follow).performClick();
        waitFor(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("7", backend.requests().get(backend.requests().size() - 1).params.get("followUserId"));
    }

    @Test
    public void addressBookWithoutNumbersIsNotSent() throws Exception {
        Phones.rows = new String[][]{{"没有号码", null}};
        ContactsInfoActivity info = Robolectric.buildActivity(ContactsInfoActivity.class).setup().get();
        info.findViewById(R.id.contacts_info_load).performClick();

        waitFor(() -> info.getString(R.string.uc_phone_contacts_no_data).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(backend.requests().isEmpty());
    }
}
