/*
 * Builds the consent dialog's view tree in code: a vertical layout holds the title, the caller's
 * content view and a row with the disagree and agree buttons. The content view must contain the
 * privacy link id, and that link opens the policy screen over the dialog without closing it. Set
 * both the callback and the close listener before the dialog is shown, because the button and
 * cancel handlers call them directly.
 */
package com.belberex.hcqydzz.huawei.protocol;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belberex.hcqydzz.huawei.R;
import com.belberex.hcqydzz.huawei.privacyview.PrivacyPolicyActivity;

/**
 * Consent dialog: a title, the given content and agree and disagree buttons. Agreeing is stored,
 * so the dialog is not shown again; closing it any other way (Back) is reported to the
 * ICloseDlgListener.
 */
public class ProtocolDialog extends Dialog
{
    /**
     * Only the agree button calls okCallback, and it always passes true.
     */
    public interface ProtocalDialogCallback
    {
        void okCallback(boolean isAgreed);

        void cancelCallback();
    }

    private ProtocalDialogCallback callback;

    private ICloseDlgListener closeDlgListener;

    public ProtocolDialog(Context context, String title, View content)
    {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // 16 dp in pixels, for example 32 px at xhdpi; it pads the layout and the title, and sets
        // the portrait margin.
        int padding = (int) UiHelper.dp2px(context, 16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setPadding(0, 0, 0, padding);
        root.addView(titleView);
        root.addView(content);

        // The content must hold a view with this id, or this call throws while the dialog is being
        // built.
        content.findViewById(R.id.protocol_privacy_link).setOnClickListener(
                v -> context.startActivity(new Intent(context, PrivacyPolicyActivity.class)));

        LinearLayout buttons = new LinearLayout(context);
        // Width 0 with weight 1 on both buttons splits the row into two equal halves.
        buttons.addView(newButton(R.string.protocol_disagree, v -> {
            dismiss();
            callback.cancelCallback();
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        // The agreement is stored before the callback runs, so code reached from okCallback
        // already reads it as agreed.
        buttons.addView(newButton(R.string.protocol_agree, v -> {
            SharedInfoService.getInstance(context).setIsAgreeProtocol(true);
            dismiss();
            callback.okCallback(true);
        }), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);

        // Half the screen in landscape, the screen less a margin in portrait.
        int screenWidth = UiHelper.getScreenWidth(context);
        // For example, at 800 px wide with 32 px padding: portrait gives 800 - 96 = 704 px,
        // landscape gives 400 px.
        int width = UiHelper.isLandscape(context) ? screenWidth / 2 : screenWidth - 3 * padding;
        getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Only Back cancels it: agree and disagree dismiss.
        setOnCancelListener(dialog -> closeDlgListener.onCloseDlg());
    }

    private Button newButton(int textId, View.OnClickListener listener)
    {
        Button button = new Button(getContext());
        button.setText(textId);
        button.setOnClickListener(listener);
        return button;
    }

    public void setCallback(ProtocalDialogCallback callback)
    {
        this.callback = callback;
    }

    public void setICloseDlgListener(ICloseDlgListener closeDlgListener)
    {
        this.closeDlgListener = closeDlgListener;
    }
}
