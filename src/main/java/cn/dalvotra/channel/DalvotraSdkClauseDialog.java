/*
 * Builds a modal agreement dialog from an inflated layout holding a title, a WebView and
 * cancel/agree buttons. Either button first dismisses the dialog and then, if a listener is
 * registered, reports the choice through OnClauseButtonClickListener. The title text and the page
 * are never set here; the protected fields are left for subclasses to fill.
 */
package cn.dalvotra.channel;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.TextView;

import com.dalvotra.R;

/**
 * <p>Title: DalvotraSdkClauseDialog.java</P>
 * <p>Description: 公有协议框
 * </P>
 */
public abstract class DalvotraSdkClauseDialog extends Dialog {
	protected TextView title;
	protected WebView webView;

	protected Button cancelButton;
	protected Button agreeButton;

	protected OnClauseButtonClickListener onClauseButtonClickListener;

	public DalvotraSdkClauseDialog(Context context, int theme) {

		super(context, theme);

		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View clauseView = layoutInflater.inflate(R.layout.dalvotra_clause_layout, null);
		title = (TextView) clauseView.findViewById(R.id.dalvotra_line_clause_title_textView);
		webView = (WebView) clauseView.findViewById(R.id.dalvotra_line_clause_content_webView);
		// Links tapped in the page load into this same WebView; returning true tells the WebView
		// the URL was handled here.
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});

		WebSettings webSettings = webView.getSettings();
		// Together with overview mode, lays the page out at its wide viewport and zooms out so its
		// width fits the view.
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);

		cancelButton = (Button) clauseView
				.findViewById(R.id.dalvotra_line_clause_cancel_button);
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				DalvotraSdkClauseDialog.this.dismiss();
				// The listener is optional; with none set the button only closes the dialog.
				if (null != onClauseButtonClickListener) {
					onClauseButtonClickListener.onCancel();
				}
			}
		});

		agreeButton = (Button) clauseView
				.findViewById(R.id.dalvotra_line_clause_agree_button);
		agreeButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				DalvotraSdkClauseDialog.this.dismiss();
				if (null != onClauseButtonClickListener) {
					onClauseButtonClickListener.onAgree();
				}
			}
		});

		this.setContentView(clauseView);

		// Neither outside taps nor the back key close the dialog, so only the two buttons can.
		this.setCanceledOnTouchOutside(false);
		this.setCancelable(false);
	}

	public void setOnClauseButtonClickListener(
			OnClauseButtonClickListener onClauseButtonClickListener) {
		this.onClauseButtonClickListener = onClauseButtonClickListener;
	}

	public interface OnClauseButtonClickListener {
		void onAgree();

		void onCancel();
	}
}
