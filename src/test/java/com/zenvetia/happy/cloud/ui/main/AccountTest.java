package com.zenvetia.happy.cloud.ui.main;

import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.nextStarted;
import static com.zenvetia.happy.cloud.ui.launching.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.zenvetia.happy.cloud.R;
import com.zenvetia.happy.cloud.ui.homepage.setpwd.SetPwdDialog;
import com.zenvetia.happy.cloud.ui.launching.LoginTestSupport;
import com.zenvetia.happy.cloud.ui.launching.account.logout.LogOutActivity;
import com.zenvetia.happy.cloud.ui.setting.ChangePassWordActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.backend.StandInBackend;

/** The account safety rows and the change-password dialog. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private StandInBackend backend;

    @After
    public void tearDown() {
        if (backend != null) {
            LoginTestSupport.stop(backend);
        }
    }

    @Test
    public void accountSafetyRowsOpenTheirScreens() {
        AccountSafeActivity screen = Robolectric.buildActivity(AccountSafeActivity.class).setup().get();
        screen.findViewById(R.id.rl_change_pwd).performClick();
        assertEquals(ChangePassWordActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen.findViewById(R.id.rl_change_phone_no).performClick();
        assertEquals(ChangePhoneNoActivity.class.getName(), nextStarted().getComponent().getClassName());
        screen.findViewById(R.id.rl_unregister_user).performClick();
        assertEquals(LogOutActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void passwordDialogRefusesDifferentPasswordsThenChangesIt() throws Exception {
        backend = LoginTestSupport.backend("account");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SetPwdDialog dialog = new SetPwdDialog();
        Bundle args = new Bundle();
        args.putInt("updatePwdPopNumber", 1);
        dialog.setArguments(args);
        dialog.show(host.getSupportFragmentManager(), "setPwd");
        ShadowLooper.idleMainLooper();
        EditText old = dialog.requireView().findViewById(R.id.et_pwd_old);
        EditText fresh = dialog.requireView().findViewById(R.id.et_pwd_new);
        EditText again = dialog.requireView().findViewById(R.id.et_pwd_new_confirm);

        old.setText("oldpass");
        fresh.setText("newpass1");
        again.setText("newpass2");
        assertTrue(dialog.requireView().findViewById(R.id.btn_confirm).isEnabled());
        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests().isEmpty());

        again.setText("newpass1");
        dialog.requireView().findViewById(R.id.btn_confirm).performClick();
        waitFor(() -> "登录密码已设置成功".equals(ShadowToast.getTextOfLatestToast()));
        StandInBackend.Recorded change = backend.requests().get(0);
        assertEquals("oldpass", change.params.get("oldPwd"));
        assertEquals("newpass1", change.params.get("newPwd"));
    }
}
