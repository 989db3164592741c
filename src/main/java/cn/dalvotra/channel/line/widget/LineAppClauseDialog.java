/*
 * Shows a full-screen translucent clause dialog filled from a get-clause respond bean, which
 * supplies the web page URL, the title and both button labels. Tapping agree disables both buttons
 * and notifies the inherited listener. Each change of window focus sets the static IGNORECHECK
 * flag of the login validity check strategy to true, and dismissing the dialog sets it back to
 * false.
 */
package cn.dalvotra.channel.line.widget;

import android.content.Context;
import android.view.View;

import cn.dalvotra.channel.DalvotraSdkClauseDialog;
import cn.dalvotra.channel.line.networkInterface_model.get_clause.LineGetClauseRespondBean;
import cn.dalvotra.channel.line.sdkcommand_model.login_validity_check.LineLoginValidityCheckHandleStrategy;

public class LineAppClauseDialog extends DalvotraSdkClauseDialog {
    public LineAppClauseDialog(LineGetClauseRespondBean getClauseRespondBean, Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        webView.loadUrl(getClauseRespondBean.getUrl());
        title.setText(getClauseRespondBean.getTitle());
        cancelButton.setText(getClauseRespondBean.getCancel());
        agreeButton.setText(getClauseRespondBean.getAgree());

        agreeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap does nothing and both buttons stay enabled. With one,
                // both buttons are disabled before onAgree runs, so a second tap cannot fire it
                // again.
                if (onClauseButtonClickListener != null) {
                    cancelButton.setEnabled(false);
                    agreeButton.setEnabled(false);
                    onClauseButtonClickListener.onAgree();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // The flag is cleared before the superclass dismiss runs.
        LineLoginValidityCheckHandleStrategy.IGNORECHECK = false;
        super.dismiss();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This runs on both gaining and losing focus, so the flag turns true either way.
        LineLoginValidityCheckHandleStrategy.IGNORECHECK = true;
        super.onWindowFocusChanged(hasFocus);
    }
}
