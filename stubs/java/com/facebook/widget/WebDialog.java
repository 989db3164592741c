/*
 * Stand-in for the Facebook Android SDK 3.x (sign-in and Graph API), not served here: the requests and feed
 * dialogs, as a plain dialog showing its input with two buttons, "Send" (android.R.id.button1) and "Cancel"
 * (android.R.id.button2). Send completes with values made from the input ("request" and "to[i]" for a requests
 * dialog, "post_id" for a feed dialog); the Cancel button completes with no values and no error, as the web form's
 * cancel does; closing the dialog (back) gives FacebookOperationCanceledException.
 */
package com.facebook.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.Session;

import java.util.concurrent.atomic.AtomicLong;

import stub.StubAccounts;

public class WebDialog extends Dialog {
    /**
     * Request and post ids are made from this local counter, where the SDK's dialog takes them
     * from Facebook's answer.
     */
    private static final AtomicLong lastId = new AtomicLong(1000000000000000L);

    private final boolean feed;
    private final Session session;
    private final Bundle parameters;
    private OnCompleteListener onCompleteListener;
    private boolean completed;

    public interface OnCompleteListener {
        void onComplete(Bundle values, FacebookException error);
    }

    private WebDialog(Context context, boolean feed, Session session, Bundle parameters) {
        super(context);
        this.feed = feed;
        this.session = session;
        this.parameters = parameters != null ? parameters : new Bundle();
        // Only a text line and two buttons are shown, where the SDK loads Facebook's web form.
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(context);
        text.setText(feed ? this.parameters.getString("name") : this.parameters.getString("message"));
        layout.addView(text);
        addButton(layout, android.R.id.button1, "Send", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        addButton(layout, android.R.id.button2, "Cancel", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complete(new Bundle(), null);
            }
        });
        setContentView(layout);
        setTitle(this.parameters.getString("title"));
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                complete(null, new FacebookOperationCanceledException("User canceled the dialog"));
            }
        });
    }

    private void send() {
        // A null or unopened session fails only here, on Send, through the listener; the SDK's
        // builder already throws FacebookException when given such a session.
        if (session == null || !session.isOpened()) {
            complete(null, new FacebookException("Attempted to use a session that was not open."));
            return;
        }
        Bundle values = new Bundle();
        if (feed) {
            values.putString("post_id", StubAccounts.get("facebook").optString("id") + "_" + lastId.incrementAndGet());
        } else {
            values.putString("request", String.valueOf(lastId.incrementAndGet()));
            // Receivers are read as given from the comma-separated "to" parameter, where the SDK
            // reports the friends the user chose in the web form.
            String to = parameters.getString("to");
            int i = 0;
            for (String id : (to != null ? to : "").split(",")) {
                if (id.trim().length() > 0) {
                    values.putString("to[" + i++ + "]", id.trim());
                }
            }
        }
        complete(values, null);
    }

    private static void addButton(LinearLayout layout, int id, String text, View.OnClickListener listener) {
        Button button = new Button(layout.getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        layout.addView(button);
    }

    private void complete(Bundle values, FacebookException error) {
        if (completed) {
            return;
        }
        completed = true;
        dismiss();
        if (onCompleteListener != null) {
            onCompleteListener.onComplete(values, error);
        }
    }

    /** What the two builders share: the dialog's context, session, input and listener. */
    public static class Builder {
        private final Context context;
        private final Session session;
        private final Bundle parameters;
        private final boolean feed;
        private OnCompleteListener listener;

        Builder(Context context, Session session, Bundle parameters, boolean feed) {
            this.context = context;
            this.session = session;
            this.parameters = parameters;
            this.feed = feed;
        }

        public Builder setOnCompleteListener(OnCompleteListener listener) {
            this.listener = listener;
            return this;
        }

        public WebDialog build() {
            WebDialog dialog = new WebDialog(context, feed, session, parameters);
            dialog.onCompleteListener = listener;
            return dialog;
        }
    }

    public static class RequestsDialogBuilder extends Builder {
        public RequestsDialogBuilder(Context context, Session session, Bundle parameters) {
            super(context, session, parameters, false);
        }
    }

    public static class FeedDialogBuilder extends Builder {
        public FeedDialogBuilder(Context context, Session session, Bundle parameters) {
            super(context, session, parameters, true);
        }
    }
}
