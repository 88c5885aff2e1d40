/*
 * Robolectric tests of the terms dialog: each test builds it in a fresh activity, records callback
 * booleans in a shared buffer, clicks one button, and checks both the reported value and that the
 * dialog closed. The agree variant also checks link-enabled text and that back is ignored.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;
import com.dzwlddff.hlx.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {
    /**
     * Appends each reported boolean as text, so a single callback yields exactly "true" or "false"
     * and a duplicate call would fail the equality check.
     */
    private final StringBuilder results = new StringBuilder();
    private FXAlertDialog dialog;

    private void show(boolean isAgree) {
        dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class), new SpannableString("terms"), isAgree);
        dialog.setListener(results::append);
        dialog.show();
    }

    private TextView view(int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void agreeShowsTermsAndOkReportsTrue() {
        show(true);
        assertEquals("terms", "" + view(R.id.fx_tv_new_rule).getText());
        assertTrue(view(R.id.fx_tv_new_rule).getMovementMethod() instanceof LinkMovementMethod);
        // Back must not dismiss; only a button press closes the dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        view(R.id.fx_btn_realname_ok).performClick();
        assertEquals("true", "" + results);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void declineRelabelsAndCancelReportsFalse() {
        show(false);
        assertEquals("温馨提示", "" + view(R.id.fx_id_real_tip).getText());
        view(R.id.fx_btn_realname_next).performClick();
        assertEquals("false", "" + results);
        assertFalse(dialog.isShowing());
    }
}
