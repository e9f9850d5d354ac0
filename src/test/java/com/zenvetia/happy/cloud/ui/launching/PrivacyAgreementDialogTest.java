package com.zenvetia.happy.cloud.ui.launching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.zenvetia.core.utils.AgreementListener;
import com.zenvetia.happy.cloud.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The first-launch consent: both agreements are links, and each button reports its answer once. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementDialogTest {

    private final StringBuilder answers = new StringBuilder();

    private PrivacyAgreementDialog show() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog();
        dialog.setListener(new AgreementListener() {
            @Override
            public void onAgree(DialogFragment d) {
                answers.append("agree;");
            }

            @Override
            public void onDisagree() {
                answers.append("disagree;");
            }
        });
        host.getSupportFragmentManager().beginTransaction().add(dialog, "privacyAgree").commitNowAllowingStateLoss();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void agreementTitlesAreLinksAndAgreeIsReported() {
        PrivacyAgreementDialog dialog = show();
        TextView content = dialog.requireView().findViewById(R.id.privacy_content);
        Spanned text = (Spanned) content.getText();
        assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);
        assertFalse(dialog.isCancelable());

        dialog.requireView().findViewById(R.id.privacy_submit).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("agree;", answers.toString());
        assertTrue(dialog.isRemoving() || !dialog.isAdded());
    }

    @Test
    public void disagreeIsReported() {
        PrivacyAgreementDialog dialog = show();
        dialog.requireView().findViewById(R.id.privacy_cancel).performClick();
        assertEquals("disagree;", answers.toString());
    }
}
