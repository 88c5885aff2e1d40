/*
 * Shows a modal dialog whose body is a styled text with tappable links, and reports the user's
 * choice through an FXCallback. The constructor inflates the layout, then finds the views, fills
 * them and wires the buttons, in that order. Each button passes true or false to the callback and
 * then closes the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dzwlddff.hlx.R;

public class FXAlertDialog extends Dialog {
    private Context context;
    private Button btn_ok, btn_cancel;
    private TextView tv_content, tv_title;
    private SpannableString ss;
    private boolean isAgree;
    private FXCallback fxCallback;

    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // The back key and outside taps cannot close it, so only a button ends the dialog.
        setCancelable(false);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // Must come before initView, since findViewById looks up views in this layout.
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;

        initView();
        initData();
        initEvent();
    }

    /**
     * Call this before the dialog can be clicked, because both handlers call fxCallback without a
     * null check.
     */
    public void setListener(FXCallback fxCallback) {
        this.fxCallback = fxCallback;
    }

    private void initView() {
        btn_ok = this.findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = this.findViewById(R.id.fx_btn_realname_next);
        tv_content = this.findViewById(R.id.fx_tv_new_rule);
        tv_title = this.findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        // When isAgree is true, the layout's own title and button labels are kept.
        if (!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }

        tv_content.setText(ss);
        // Makes clickable spans inside ss respond to taps.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ok button always reports true, whatever its label says.
                fxCallback.onResult(true);
                dismiss();
            }
        });

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }

}
